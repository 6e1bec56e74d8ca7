/*
 * Chooses, from the nullable iconMode flag, which of two generated billing-address layouts
 * supplies the root view and the address form binding, so callers can use one form binding without
 * checking the mode. Only an explicit true selects the icon layout, while false and null both fall
 * back to the standard layout. The other properties are read directly from one binding or the
 * other whatever the mode. Because of this, both bindings must be inflated and passed in even
 * though only one root is shown.
 */
package com.tortavio.fragment.creditCard

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.tortavio.databinding.BillingAddressInfoFormBinding
import com.tortavio.databinding.FragmentBillingAddressBinding
import com.tortavio.databinding.FragmentBillingAddressIconBinding
import com.tortavio.view.LoadingButton

class CustomBillingAddressBindingAdapter(
    iconMode: Boolean?,
    billingAddressIconBinding: FragmentBillingAddressIconBinding,
    billingAddressBinding: FragmentBillingAddressBinding
) {

    /**
     * Comparing with true handles the nullable flag. For example, iconMode = null gives
     * billingAddressBinding.root here.
     */
    val rootView: CoordinatorLayout = if (iconMode == true) {
        billingAddressIconBinding.root
    } else {
        billingAddressBinding.root
    }

    val billingAddressInfo: BillingAddressInfoFormBinding = if (iconMode == true) {
        billingAddressIconBinding.billingAddressInfo
    } else {
        billingAddressBinding.billingAddressInfo
    }

    /**
     * The icon-layout views below are exposed even when the standard layout is active.
     */
    val scrollViewIcon: NestedScrollView = billingAddressIconBinding.scrollViewIcon
    val nextButtonContainerIcon: FrameLayout = billingAddressIconBinding.nextButtonContainerIcon
    val nextButtonIcon: LoadingButton = billingAddressIconBinding.nextButtonIcon
    val backButtonParentIcon: FrameLayout = billingAddressIconBinding.backButtonParentIcon

    val scrollView: NestedScrollView = billingAddressBinding.scrollView
    val header: LinearLayout = billingAddressBinding.header
    val backButton: View = billingAddressBinding.backButton
    val nextButtonContainer: FrameLayout = billingAddressBinding.nextButtonContainer
    val nextButton: LoadingButton = billingAddressBinding.nextButton
    val backButtonParent: FrameLayout = billingAddressBinding.backButtonParent
}

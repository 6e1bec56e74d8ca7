/*
 * Chooses between the icon and standard billing address layouts based on a nullable flag. The root
 * and content properties come from the icon binding only when isIcon is exactly true; a null or
 * false flag selects the standard binding. Every other property reads a fixed view from one
 * specific binding, whatever the flag says, so callers can reach the buttons and scroll views of
 * both layouts. Both bindings must already be inflated, because every property reads them during
 * construction.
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

class BillingAddressViews(
    isIcon: Boolean?,
    billingAddressIconBinding: FragmentBillingAddressIconBinding,
    billingAddressBinding: FragmentBillingAddressBinding
) {
    /**
     * The check isIcon == true treats null the same as false, so a missing flag gives the standard
     * layout's root.
     */
    val root: CoordinatorLayout = if (isIcon == true) {
        billingAddressIconBinding.root
    } else {
        billingAddressBinding.root
    }

    val content: BillingAddressInfoFormBinding = if (isIcon == true) {
        billingAddressIconBinding.billingAddressInfo
    } else {
        billingAddressBinding.billingAddressInfo
    }

    /**
     * The icon-prefixed fields read the icon binding even when root points at the standard layout.
     */
    val iconScrollView: NestedScrollView = billingAddressIconBinding.scrollViewIcon
    val iconNextButtonContainer: FrameLayout = billingAddressIconBinding.nextButtonContainerIcon
    val iconNextButton: LoadingButton = billingAddressIconBinding.nextButtonIcon
    val iconBackButtonParent: FrameLayout = billingAddressIconBinding.backButtonParentIcon
    val scrollView: NestedScrollView = billingAddressBinding.scrollView
    val header: LinearLayout = billingAddressBinding.header
    val backButton: View = billingAddressBinding.backButton
    val nextButtonContainer: FrameLayout = billingAddressBinding.nextButtonContainer
    val nextButton: LoadingButton = billingAddressBinding.nextButton
    val backButtonParent: FrameLayout = billingAddressBinding.backButtonParent
    /**
     * This is always the standard binding's root, so it matches root only when isIcon is not true.
     */
    val rootLayout: CoordinatorLayout = billingAddressBinding.root

}

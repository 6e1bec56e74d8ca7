package com.tortavio.fragment.creditCard

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.tortavio.databinding.CreditCardInfoFormBinding
import com.tortavio.databinding.FragmentCreditCardBinding
import com.tortavio.databinding.FragmentCreditCardIconBinding
import com.tortavio.view.LoadingButton

class CustomCreditCardBindingAdapter(
    iconMode: Boolean?,
    creditCardIconBinding: FragmentCreditCardIconBinding,
    creditCardBinding: FragmentCreditCardBinding
) {

    /**
     * The same rule is used for creditCardInfo below, so rootView and creditCardInfo always come
     * from one layout.
     */
    val rootView: CoordinatorLayout = if (iconMode == true) {
        creditCardIconBinding.root
    } else {
        creditCardBinding.root
    }

    val creditCardInfo: CreditCardInfoFormBinding = if (iconMode == true) {
        creditCardIconBinding.creditCardInfo
    } else {
        creditCardBinding.creditCardInfo
    }

    val scrollViewIcon: NestedScrollView = creditCardIconBinding.scrollViewIcon
    val nextButtonContainerIcon: FrameLayout = creditCardIconBinding.nextButtonContainerIcon
    val nextButtonIcon: LoadingButton = creditCardIconBinding.nextButtonIcon
    val backButtonParentIcon: FrameLayout = creditCardIconBinding.backButtonParentIcon

    val scrollView: NestedScrollView = creditCardBinding.scrollView
    val header: LinearLayout = creditCardBinding.header
    val backButton: View = creditCardBinding.backButton
    val nextButtonContainer: FrameLayout = creditCardBinding.nextButtonContainer
    val nextButton: LoadingButton = creditCardBinding.nextButton
    val backButtonParent: FrameLayout = creditCardBinding.backButtonParent

}

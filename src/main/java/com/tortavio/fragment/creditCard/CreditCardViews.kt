/*
 * Chooses between the icon and standard credit card layouts. The shared root and content
 * properties come from the icon binding only when the nullable flag is exactly true. All remaining
 * properties expose views from one particular binding regardless of the flag. Both bindings are
 * read while the object is constructed, so each must be inflated before it is created.
 */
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

class CreditCardViews(
    isIcon: Boolean?,
    creditCardIconBinding: FragmentCreditCardIconBinding,
    creditCardBinding: FragmentCreditCardBinding
) {
    /**
     * A null flag falls through to the standard layout, just as false does.
     */
    val root: CoordinatorLayout = if (isIcon == true) {
        creditCardIconBinding.root
    } else {
        creditCardBinding.root
    }

    val content: CreditCardInfoFormBinding = if (isIcon == true) {
        creditCardIconBinding.creditCardInfo
    } else {
        creditCardBinding.creditCardInfo
    }

    /**
     * These four fields come from the icon binding no matter which layout root selected.
     */
    val iconScrollView: NestedScrollView = creditCardIconBinding.scrollViewIcon
    val iconNextButtonContainer: FrameLayout = creditCardIconBinding.nextButtonContainerIcon
    val iconNextButton: LoadingButton = creditCardIconBinding.nextButtonIcon
    val iconBackButtonParent: FrameLayout = creditCardIconBinding.backButtonParentIcon
    val scrollView: NestedScrollView = creditCardBinding.scrollView
    val header: LinearLayout = creditCardBinding.header
    val backButton: View = creditCardBinding.backButton
    val nextButtonContainer: FrameLayout = creditCardBinding.nextButtonContainer
    val nextButton: LoadingButton = creditCardBinding.nextButton
    val backButtonParent: FrameLayout = creditCardBinding.backButtonParent
    /**
     * This is the standard binding's root whatever the flag says, unlike root, which depends on
     * isIcon.
     */
    val rootLayout: CoordinatorLayout = creditCardBinding.root

}

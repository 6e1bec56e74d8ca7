package com.tortavio.fragment.creditCard

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.FormBinding2
import app.binding.LoadingFormBinding2
import app.binding.ScreenLoadingBinding
import com.tortavio.view.LoadingButton

/**
 * Picks the root and form content from the icon or plain binding. isIcon null is treated as false.
 */
class CreditCardViews(
    isIcon: Boolean?,
    creditCardIconBinding: ScreenLoadingBinding,
    creditCardBinding: LoadingFormBinding2
) {
    val root: CoordinatorLayout = if (isIcon == true) {
        creditCardIconBinding.root
    } else {
        creditCardBinding.root
    }

    /**
     * Uses the same test as root, so content always sits in the chosen layout.
     */
    val content: FormBinding2 = if (isIcon == true) {
        creditCardIconBinding.priceRow
    } else {
        creditCardBinding.headerSection
    }

    /**
     * These fields always read their named binding. Callers must pick the icon or plain set to
     * match isIcon.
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
    val rootLayout: CoordinatorLayout = creditCardBinding.rootLayout

}

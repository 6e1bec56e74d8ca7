package app.booking.ui

import N0.FontStyle
import J.Text
import V.composableLambdaInstance
import androidx.compose.runtime.Composable
import com.tortavio.R
import w.RowScope
import com.sydalio.android.`$InternalALPlugin`

/**
 * Singleton lambda wrappers for CrossRegionalBilling.
 *
 * This file contains pre-instantiated composable lambda instances that are created once
 * and reused across the application lifecycle to avoid creating new instances on every recomposition.
 */
object CrossRegionalBillingSingletons {

    /**
     * Outlined button singleton lambda.
     * Used as the content of the outlined button.
     */
    val outlinedButtonLambda: @Composable RowScope.() -> Unit = composableLambdaInstance(-1153644460, false) {
        OutlinedButtonContent.renderOutlinedButton(this)
    }

    /**
     * Billing form singleton lambda.
     */
    val billingFormLambda: @Composable () -> Unit = composableLambdaInstance(-1692113359, false) {
        BillingFormContent.renderBillingForm()
    }
}

/**
 * Pure function objects for composable content rendering.
 * Each object contains pure functions that render composable content.
 */
private object OutlinedButtonContent {
    @Composable
    fun renderOutlinedButton(buttonScope: RowScope) {
        // The label is looked up from the whats_new string resource through sydalioString rather
        // than written inline.
        Text(`$InternalALPlugin`.getStringCompose(R.string.whats_new), fontStyle = FontStyle.a())
    }
}

private object BillingFormContent {
    @Composable
    fun renderBillingForm() {
        // BillingForm gets no arguments here, so what it shows cannot depend on whoever invokes
        // this lambda.
        BillingForm()
    }
}

/*
 * Fills the card form on CreditCardActivity in change-card mode and picks the expiry from the date
 * picker. A bad number is refused; then the test passes the billing-address step and reads the new
 * card back from billing information.
 */
package com.tortavio.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import com.tortavio.R
import com.tortavio.fragment.creditCard.BillingAddressFragment
import com.tortavio.fragment.creditCard.CreditCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import java.util.Calendar

/** Job 67: a new card with its expiry from the picker and its billing address replaces the card on file; a number failing the checksum is refused. */
class CreditCardTest : AppTest() {

    @Test
    fun anInvalidNumberIsRefusedAndANewCardWithItsAddressIsSaved() {
        signedIn()
        val screen = open(CreditCardActivity::class.java, Intent().putExtra("ICON_MODE", false).putExtra("CHANGE_CARD", true))
        val card = screen.supportFragmentManager.findFragmentByTag("creditCard") as CreditCardFragment
        val form = card.infoFormBinding
        form.creditNameTextField.setText("Alex Rivera")
        // This number fails the Luhn check by its last digit; the 4111111111111111 used further
        // down passes.
        form.creditNumberTextField.setText("4111111111111112")
        form.creditExpirationTextField.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based, so 5 is June and shows as "06"; the year is two ahead and shows
        // by its last two digits.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 2, 5, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        val year = (Calendar.getInstance().get(Calendar.YEAR) + 2).toString()
        assertEquals(screen.getString(R.string.app_creditCardExpDateFormat, "06", year.takeLast(2)), form.creditExpirationTextField.text.toString())

        card.binding.nextButton.performClick()
        assertEquals(screen.getString(R.string.app_invalidCreditCardAlert), form.errorTextView.text.toString())
        settle(1)

        form.creditNumberTextField.setText("4111111111111111")
        card.binding.nextButton.performClick()
        settle(2)
        val address = screen.supportFragmentManager.findFragmentByTag("billingAddress") as BillingAddressFragment
        // The address step opens prefilled with the member's first address line, which is then
        // changed.
        assertEquals("250 W 39th St", address.infoFormBinding.addressLine1TextField.text.toString())
        address.infoFormBinding.addressLine1TextField.setText("1 Main St")
        address.binding.nextButton.performClick()
        // The activity finishing marks the change as done; billing information must then report
        // the tail 1111 and the new first line.
        assertTrue(settle { screen.isFinishing })

        val billing = open(BillingInformationActivity::class.java)
        assertTrue(settle { billing.viewModel.getPrimaryPaymentMethod()?.tail == "1111" })
        assertEquals("1 Main St", billing.viewModel.getPrimaryPaymentMethod()?.address?.line1)
    }
}

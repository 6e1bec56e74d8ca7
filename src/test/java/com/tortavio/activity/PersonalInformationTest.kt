/*
 * Checks the personal information screen against the seeded member and the edit flows it starts.
 * The first test reads the shown weight in whichever unit the view model prefers, edits gender and
 * weight through dialogs opened from the section rows, and submits an underage date. The second
 * opens the phone and home address editors from their rows, has each refuse blank input, then
 * checks the saved values in ApiStub's member JSON. Every wait goes through settle, so the
 * screen's asynchronous work can land before a view is read.
 */
package com.tortavio.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import com.tortavio.util.functions.extensions.UnitLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import testing.AppTest
import java.time.LocalDate

/** Job 71: personal information shows the member in the chosen units; gender and weight edits are saved; an underage birthday is refused. */
class PersonalInformationTest : AppTest() {

    @Test
    fun editsAreSavedInTheChosenUnitsAndAnUnderageBirthdayIsRefused() {
        signedIn()
        val screen = open(PersonalInformationActivity::class.java)
        // The name text filling in marks the member's data as loaded, and the later reads depend
        // on it.
        assertTrue(settle { screen.binding.text7.text.isNotEmpty() })
        assertEquals("Alex Rivera", screen.binding.text7.text.toString())
        // The expected strings follow the unit preference the view model already holds, so the
        // test passes on metric and imperial settings alike.
        val metric = screen.viewModel.unitPreference == UnitLocale.METRIC
        // Builds the text the screen should show for a weight: with metric, 64 and 141 give the
        // kilograms format of 64; otherwise they give the pounds format of 141.
        val weight = { kg: Int, lb: Int -> if (metric) screen.getString(R.string.kilograms_format, kg) else screen.getString(R.string.pounds_format, lb) }
        assertEquals(weight(64, 141), screen.binding.text9.text.toString())

        screen.binding.section3.performClick()
        // radioOption1 in the gender dialog is expected to select male.
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.radioOption1).performClick()
        assertTrue(settle { screen.binding.text3.text.toString() == screen.getString(R.string.male) })

        screen.binding.section9.performClick()
        val weightDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker value is in the preferred unit, 70 kg or 154 lb, so the check below uses the
        // same pair.
        weightDialog.findViewById<NumberPicker>(R.id.number_picker)!!.value = if (metric) 70 else 154
        weightDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { screen.binding.text9.text.toString() == weight(70, 154) })

        // Kept so the test can show that a refused date leaves the displayed birthday unchanged.
        val birthday = screen.binding.titleText.text.toString()
        screen.binding.section1.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A date seventeen years back from today is expected to be refused as underage.
        val tooYoung = LocalDate.now().minusYears(17)
        // DatePicker months run 0 to 11 while monthValue runs 1 to 12, so a March date passes 2.
        picker.updateDate(tooYoung.year, tooYoung.monthValue - 1, tooYoung.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        // The refusal appears as the latest dialog's message, holding the invalid age text.
        assertEquals(screen.getString(R.string.invalid_age), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString())
        assertEquals(birthday, screen.binding.titleText.text.toString())
    }

    @Test
    fun phoneWithSmsOptInAndHomeAddressPickedFromTheListsAreSavedAndBlankFieldsAreRefused() {
        signedIn()
        val info = open(PersonalInformationActivity::class.java)
        assertTrue(settle { info.binding.text7.text.isNotEmpty() })

        info.binding.section8.performClick()
        // The row click starts the phone editor, and the intent it sent is used to open that
        // editor as a real screen.
        val phone = open(EditPhoneActivity::class.java, next(info)!!)
        assertTrue(settle { phone.binding.phoneNumberTextField.text.toString() == "+12125550147" })
        // A single space counts as blank and is refused: the editor stays open with its error text
        // set.
        phone.binding.phoneNumberTextField.setText(" ")
        phone.binding.saveChangesButton.performClick()
        settle(1)
        assertEquals(phone.getString(R.string.invalid_email_error), phone.binding.errorTextView.text.toString())
        assertFalse(phone.isFinishing)
        phone.binding.phoneNumberTextField.setText("+13125550199")
        // Turning on the SMS promotion toggle before saving should set the member's SMS marketing
        // opt-in.
        phone.binding.termsOfUseSmsContainer.promotionTextToggle.isChecked = true
        phone.binding.saveChangesButton.performClick()
        assertTrue(settle { phone.isFinishing })
        assertEquals("+13125550199", ApiStub.member().get("phoneNumber").asString)
        // The opt-in may land after the phone number, so it is waited for before the assert.
        settle { ApiStub.member().getAsJsonObject("communication_preferences").getAsJsonObject("sms").get("marketing_opt_in").asBoolean }
        assertTrue(ApiStub.member().getAsJsonObject("communication_preferences").getAsJsonObject("sms").get("marketing_opt_in").asBoolean)

        info.binding.section6.performClick()
        val address = open(EditHomeAddressActivity::class.java, next(info)!!)
        assertTrue(settle { address.binding.addressLine1TextField.text.toString() == "250 W 39th St" })
        assertEquals("United States", address.binding.countryTextField.text.toString())
        address.binding.countryTextField.performClick()
        val countries = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // Picking Canada by its position in the country list is expected to empty the state field.
        countries.clickOnItem(countries.items.indexOf("Canada"))
        settle(1)
        assertEquals("", address.binding.stateTextField.text.toString())
        address.binding.stateTextField.performClick()
        val states = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The state list follows the chosen country.
        assertEquals(listOf("Alberta", "British Columbia", "Ontario"), states.items.map { it.toString() })
        // Position 2 is Ontario, which the saved address records as ON.
        states.clickOnItem(2)
        address.binding.addressLine1TextField.setText("100 King St W")
        address.binding.addressLine2TextField.setText("")
        address.binding.cityTextField.setText("")
        address.binding.zipCodeTextField.setText("M5X 1A9")
        address.binding.saveChangesButton.performClick()
        settle(1)
        assertEquals(address.getString(R.string.editHomeAddress_allFieldRequired), address.binding.errorTextView.text.toString())
        assertFalse(address.isFinishing)
        address.binding.cityTextField.setText("Toronto")
        address.binding.saveChangesButton.performClick()
        assertTrue(settle { address.isFinishing })
        val home = ApiStub.member().getAsJsonArray("addresses").map { it.asJsonObject }.single { it.get("type").asString == "Home" }
        // The home entry stores the city under suburb and the state under territory, and Canada is
        // saved as CA.
        assertEquals(listOf("100 King St W", "Toronto", "ON", "M5X 1A9", "CA"), listOf("address1", "suburb", "territory", "postalCode", "country").map { home.get(it).asString })
    }
}

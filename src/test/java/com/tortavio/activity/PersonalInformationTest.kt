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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import java.time.LocalDate

/** Job 71: personal information shows the member in the chosen units; gender and weight edits are saved; an underage birthday is refused. */
class PersonalInformationTest : AppTest() {

    @Test
    fun editsAreSavedInTheChosenUnitsAndAnUnderageBirthdayIsRefused() {
        signedIn()
        val screen = open(PersonalInformationActivity::class.java)
        assertTrue(settle { screen.binding.text7.text.isNotEmpty() })
        assertEquals("Alex Rivera", screen.binding.text7.text.toString())
        val metric = screen.viewModel.unitPreference == UnitLocale.METRIC
        val weight = { kg: Int, lb: Int -> if (metric) screen.getString(R.string.kilograms_format, kg) else screen.getString(R.string.pounds_format, lb) }
        assertEquals(weight(64, 141), screen.binding.text9.text.toString())

        screen.binding.section3.performClick()
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.radioOption1).performClick()
        assertTrue(settle { screen.binding.text3.text.toString() == screen.getString(R.string.male) })

        screen.binding.section9.performClick()
        val weightDialog = ShadowDialog.getLatestDialog() as AlertDialog
        weightDialog.findViewById<NumberPicker>(R.id.number_picker)!!.value = if (metric) 70 else 154
        weightDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { screen.binding.text9.text.toString() == weight(70, 154) })

        val birthday = screen.binding.titleText.text.toString()
        screen.binding.section1.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tooYoung = LocalDate.now().minusYears(17)
        picker.updateDate(tooYoung.year, tooYoung.monthValue - 1, tooYoung.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        assertEquals(screen.getString(R.string.invalid_age), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString())
        assertEquals(birthday, screen.binding.titleText.text.toString())
    }
}

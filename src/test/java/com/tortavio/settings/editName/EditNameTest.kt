package com.tortavio.settings.editName

import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 71: personal information, the name: an empty last name is refused, a new name is saved and shown again. */
class EditNameTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    private fun editName(): EditNameActivity {
        val edit = open(EditNameActivity::class.java)
        settle { edit.binding.firstNameTextField.text.toString().isNotEmpty() }
        return edit
    }

    @Test
    fun anEmptyNameIsRefusedAndANewOneIsSaved() {
        signedIn()

        val edit = editName()
        assertEquals("Rivera", edit.binding.lastNameTextField.text.toString())
        edit.binding.lastNameTextField.setText("")
        edit.binding.saveChangesButton.performClick()
        assertEquals(edit.getString(R.string.provide_your_name), edit.binding.errorTextView.text.toString())
        assertFalse(edit.isFinishing)

        edit.binding.firstNameTextField.setText("Alexis")
        edit.binding.lastNameTextField.setText("Rivera-Cruz")
        edit.binding.saveChangesButton.performClick()
        assertTrue(settle { edit.isFinishing })
        assertEquals("Rivera-Cruz", editName().binding.lastNameTextField.text.toString())
    }
}

package com.tortavio.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** Job 72: change the email; a mismatch is refused on screen, a match opens the confirmation. */
class ChangeEmailTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    @Test
    fun mismatchedEmailsAreRefusedAndMatchingOnesAreConfirmed() {
        signedIn()

        val edit = open(EditEmailActivity::class.java)
        settle(2)
        assertEquals("alex.rivera@member.example", edit.binding.tvCurrentEmail.text.toString())
        edit.binding.newEmailTextField.setText("alex.new@member.example")
        edit.binding.confirmNewEmailTextField.setText("alex.other@member.example")
        edit.binding.saveChangesNextButton.performClick()
        assertEquals(edit.getString(com.tortavio.R.string.email_mismatch_error_message), edit.binding.errorTextView.text.toString())

        // An address on a subdomain is as valid as any other.
        edit.binding.newEmailTextField.setText("alex.new@mail.member.example")
        edit.binding.confirmNewEmailTextField.setText("alex.new@mail.member.example")
        edit.binding.saveChangesNextButton.performClick()
        val done = open(CelebrateEmailChangedActivity::class.java, next(edit)!!)
        assertEquals(edit.getString(com.tortavio.R.string.email_changed_title), done.binding.textView.text.toString())
    }
}

/*
 * Walks forgot-password from the sign-in screen: an email is sent, the code screen appears, and
 * the code plus a new password are submitted. The flow's screens are fragments inside one
 * activity, found by tag and considered shown once resumed. The mailed code is read from the
 * Cognito stub. Matching passwords finish the screen and allow sign-in with the new password,
 * while differing ones show an error and leave the old password working.
 */
package com.tortavio.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.CognitoStub
import testing.AppTest

/** Job 10: forgot password, from sign-in: the mailed code and a new password, then sign-in with it. */
class ForgotPasswordTest : AppTest() {

    private fun ForgotPasswordActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun ForgotPasswordActivity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Waits up to 20 settle rounds for the fragment with this tag to be resumed; false if it never
     * is.
     */
    private fun ForgotPasswordActivity.shows(tag: String) = settle(20) { supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }

    /** From sign-in's forgot-password link to the code screen, with a code mailed to [EMAIL]. */
    private fun requestCode(): ForgotPasswordActivity {
        val signIn = open(SignInActivity::class.java)
        // This sign-in button opens the forgot-password screen, read back with next.
        signIn.binding.submitButton.performClick()
        val screen = open(ForgotPasswordActivity::class.java, next(signIn)!!)
        screen.type(R.id.email_text_field, EMAIL)
        screen.tap(R.id.submitButton)
        assertTrue(screen.shows("enterCodeFP"))
        return screen
    }

    /**
     * confirm defaults to password, so only the mismatch test passes a different value.
     */
    private fun ForgotPasswordActivity.setPassword(code: String, password: String, confirm: String = password) {
        type(R.id.code_text_field, code)
        tap(R.id.next_button)
        assertTrue(shows("setNewPassword"))
        type(R.id.new_password_text_field, password)
        type(R.id.confirm_password_text_field, confirm)
        tap(R.id.submit_button)
    }

    @Test
    fun theMailedCodeSetsTheNewPasswordThatSignsIn() {
        val screen = requestCode()
        // Uses the last code the Cognito stub recorded for EMAIL.
        screen.setPassword(CognitoStub.lastCode(EMAIL), "Daybreak2025!")
        assertTrue(settle(20) { screen.isFinishing })
        // Signing in with the new password must lead to the gatekeeper.
        assertEquals(GatekeeperActivity::class.java.name, next(signIn(EMAIL, "Daybreak2025!"))?.component?.className)
    }

    @Test
    fun differingNewPasswordsAreRefusedOnTheForm() {
        val screen = requestCode()
        screen.setPassword(CognitoStub.lastCode(EMAIL), "Daybreak2025!", "Daybreak2026!")
        settle(2)
        // The form shows the mismatch message and stays open.
        assertEquals(screen.getString(R.string.action_passwordMatching), screen.findViewById<TextView>(R.id.error_text_view).text.toString())
        assertFalse(screen.isFinishing)
        // The default sign-in still reaches the gatekeeper, so the password is unchanged.
        assertEquals(GatekeeperActivity::class.java.name, next(signIn())?.component?.className)
    }
}

package com.tortavio.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.CognitoStub
import testing.AppTest

/** Jobs 8, 9 and 11: create an account and confirm it with the code, change password. */
class AccountTest : AppTest() {

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun createAccount(email: String, password: String): CreateAccountActivity {
        val screen = open(CreateAccountActivity::class.java)
        screen.type(R.id.email_text_field, email)
        screen.type(R.id.confirm_email_text_field, email)
        screen.type(R.id.password_text_field, password)
        screen.tap(R.id.submit_button)
        assertTrue(settle(20) { screen.supportFragmentManager.findFragmentByTag("enterCodeCA")?.isResumed == true })
        return screen
    }

    @Test
    fun newAccountConfirmedWithItsCodeSignsInAndMeetsTheTermsFirst() {
        val screen = createAccount("sam.lee@member.example", "Sunrise2025!")
        screen.type(R.id.code_text_field, CognitoStub.lastCode("sam.lee@member.example"))
        screen.tap(R.id.submit_button)
        assertEquals(SignInActivity::class.java.name, next(screen, 20)?.component?.className)

        val signIn = signIn("sam.lee@member.example", "Sunrise2025!")
        assertEquals(GatekeeperActivity::class.java.name, next(signIn)?.component?.className)
        val gate = open(GatekeeperActivity::class.java)
        assertEquals(TermsActivity::class.java.name, next(gate, 20)?.component?.className)
    }

    @Test
    fun wrongCodeIsRefusedOnTheCodeScreen() {
        val screen = createAccount("kim.park@member.example", "Sunrise2025!")
        val code = CognitoStub.lastCode("kim.park@member.example")
        screen.type(R.id.code_text_field, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        screen.tap(R.id.submit_button)
        val error = screen.findViewById<TextView>(R.id.error_text_view)
        assertTrue(settle(10) { error.isShown && error.text.isNotEmpty() })
        assertEquals(screen.getString(R.string.incorrect_reset_code), error.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun changePasswordNeedsTheCurrentOne() {
        next(signIn())
        val screen = open(ChangePasswordActivity::class.java)
        screen.type(R.id.current_password_text_field, PASSWORD)
        screen.type(R.id.new_password_text_field, "Daybreak2025!")
        screen.type(R.id.confirm_password_text_field, "Daybreak2025!")
        screen.tap(R.id.save_changes_button)
        assertTrue(settle(20) { screen.isFinishing })
        assertEquals(GatekeeperActivity::class.java.name, next(signIn(EMAIL, "Daybreak2025!"))?.component?.className)
    }
}

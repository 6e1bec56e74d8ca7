package com.tortavio.activity

import com.tortavio.R
import com.tortavio.data.OtfResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import java.util.Locale

/** Job 7: sign in through the sign-in stand-in; a wrong password gets the app's message. */
class SignInTest : AppTest() {

    @Test
    fun rightPasswordSignsInAndOpensTheGatekeeper() {
        val screen = signIn()
        assertTrue(screen.viewModel.getSignInResult().value is OtfResult.Success<*>)
        assertEquals(GatekeeperActivity::class.java.name, next(screen)?.component?.className)
    }

    /** On a Turkish device "I" must not lowercase to a dotless "ı": the typed email is still the member's. */
    @Test
    fun emailInCapitalsSignsInOnATurkishDevice() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            val screen = signIn(email = EMAIL.uppercase(Locale.ROOT))
            assertTrue(screen.viewModel.getSignInResult().value is OtfResult.Success<*>)
            assertEquals(GatekeeperActivity::class.java.name, next(screen)?.component?.className)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun wrongPasswordIsRefusedWithTheAppsMessage() {
        val screen = signIn(password = "NotMyPassword1!")
        assertTrue(settle(5) { screen.binding.subtitle.isShown })
        val message = screen.getString(R.string.error_message_with_code, screen.getString(R.string.not_authorized), 400)
        assertEquals(message, screen.binding.subtitle.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}

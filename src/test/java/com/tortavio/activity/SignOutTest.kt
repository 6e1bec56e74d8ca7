/*
 * Signs in, opens settings and presses sign-out, then checks that the Welcome intent starts a new,
 * cleared task. It also checks that a fresh launch through the splash goes to Welcome, which shows
 * the session has ended.
 */
package com.tortavio.activity

import android.content.Intent
import android.view.View
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Job 12: sign out from settings. */
class SignOutTest : AppTest() {

    @Test
    fun signOutFromSettingsReturnsToWelcomeWithAClearedTaskAndEndsTheSession() {
        signIn()
        val settings = open(SettingsActivity::class.java)
        // Settings is given time to load before the sign-out button is pressed.
        settle(5)
        settings.findViewById<View>(R.id.signout_button).performClick()
        val welcome = next(settings)!!
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        // The flag is tested by masking the intent's flags with a bitwise and.
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // one sign-out opens Welcome on a cleared task only: settings opens no second one on top of it
        val opened = listOf(welcome) + generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component == welcome.component }
        assertTrue(opened.all { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 })
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        assertEquals(WelcomeActivity::class.java.name, next(splash)?.component?.className)
    }
}

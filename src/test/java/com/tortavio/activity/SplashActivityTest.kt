/*
 * Runs the cold launch without the shared test base. The stubs start once for the class, and each
 * test resets the API stub and starts the app. The splash is then built with a main intent. With
 * nobody signed in, the splash is expected to start Welcome, whose two buttons, texts, localized
 * context wrapper and version label are checked.
 */
package com.tortavio.activity

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import run.Device
import stubs.ApiStub
import stubs.StubServer
import sydalio.sdk.LocalizedContextWrapper
import java.time.Duration

/**
 * With LazyLoad.ON, Robolectric creates the Application only when it is first asked for, not
 * before each test.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStubs() {
            // Stub servers start once for the whole class, while the API stub is reset before each
            // test.
            StubServer.startAll()
        }
    }

    @Before
    fun startApp() {
        ApiStub.reset()
        Device.startApp()
    }

    @Test
    fun launchWithNobodySignedInLeadsToWelcomeWithSignInAndCreateAccount() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Idling the main looper for a second lets the splash's delayed work start its next
        // screen.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)

        // Welcome is built from the intent the splash sent.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        // Ten seconds of main-looper time lets Welcome finish its delayed start-up before its
        // buttons are read.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(10).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

        val signIn = welcome.findViewById<Button>(R.id.sign_in)
        val createAccount = welcome.findViewById<Button>(R.id.create_account)
        assertEquals(View.VISIBLE, signIn.visibility)
        assertEquals(View.VISIBLE, createAccount.visibility)
        assertEquals(welcome.getString(R.string.welcome_sign_in), signIn.text.toString())
        assertEquals(welcome.getString(R.string.welcome_create_account), createAccount.text.toString())
        // The screen's context is the localization SDK's wrapper, and its texts come through the SDK's look-up.
        assertTrue(generateSequence(welcome.baseContext) { (it as? ContextWrapper)?.baseContext }.any { it is LocalizedContextWrapper })
        // The version line is the format string filled with the view model's version label.
        assertEquals(welcome.getString(R.string.welcome_version_value, welcome.viewModel.versionLabel),
            welcome.findViewById<TextView>(R.id.launch_contentful_config).text.toString())
    }
}

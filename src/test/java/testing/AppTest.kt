package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.tortavio.activity.GatekeeperActivity
import com.tortavio.activity.SignInActivity
import com.tortavio.data.OtfResult
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import run.Device
import stubs.ApiStub
import stubs.CognitoStub
import stubs.ContentfulStub
import stubs.StubServer
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the stand-in servers start once per JVM, go back to their seed before
 * each test, and the app starts as on a device (run.Device). Subclasses add @Test methods.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
abstract class AppTest {

    companion object {
        /** The seeded member (stubs/cognito-users.json). */
        const val EMAIL = "alex.rivera@member.example"
        const val PASSWORD = "Member2024!"

        @BeforeClass
        @JvmStatic
        fun startStubs() {
            StubServer.startAll()
        }
    }

    protected lateinit var app: Application

    @Before
    fun startApp() {
        ApiStub.reset()
        CognitoStub.reset()
        ContentfulStub.reset()
        app = Device.startApp()
    }

    /** Opens an activity from its intent, as the system would (created, started, resumed). */
    protected fun <T : Activity> open(activity: Class<T>, intent: Intent = Intent(app, activity)): T =
        Robolectric.buildActivity(activity, intent.setClass(app, activity)).setup().get()

    /** Runs the main looper while the app's background work goes on, until [done] or the time is up. */
    protected fun settle(seconds: Int = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits until [from] starts another activity and returns that activity's intent (null if none). */
    protected fun next(from: Activity, seconds: Int = 10): Intent? {
        var intent: Intent? = null
        settle(seconds) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent
    }

    /** Signs in on the sign-in screen as a user would and waits for the answer; the screen stays open. */
    protected fun signIn(email: String = EMAIL, password: String = PASSWORD): SignInActivity {
        val screen = open(SignInActivity::class.java)
        screen.binding.emailInput.setText(email)
        screen.binding.passwordInput.setText(password)
        screen.binding.loadingButton.performClick()
        settle(20) { screen.viewModel.getSignInResult().value.let { it != null && it !is OtfResult.Loading } }
        return screen
    }

    /** Signs in and passes the gatekeeper, as the start does; the activities it started are drained. */
    protected fun signedIn() {
        signIn()
        open(GatekeeperActivity::class.java)
        settle(3)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }
}

package app.tracking2

import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.PaymentHistoryActivity
import com.tortavio.activity.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest
import timber.log.Timber

/** Job 84: the screens the member opens reach the app's tracker (its log). */
class TelemetryTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(logged) { logged += message }
        }
    }

    @After
    fun uproot() = Timber.uproot(tree)

    private fun seen(prefix: String) = synchronized(logged) { logged.any { it.startsWith(prefix) } }

    @Test
    fun screensAndEventsAreTracked() {
        Timber.plant(tree)
        signedIn()

        open(PaymentHistoryActivity::class.java)
        assertTrue(settle(3) { seen("trackScreen: profile:settings:paymenthistory") })
    }
}

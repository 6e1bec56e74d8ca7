/*
 * Checks where the gatekeeper sends a signed-in member: to announcements when all requirements are
 * met, or to the force upgrade when the API's minimum Android version is higher than the app's. It
 * also flips maintenance mode on the content server stub, refreshes the app's config and follows
 * the maintenance screen as it opens, stays in front of Welcome, and closes once the flag is off.
 */
package com.tortavio.activity

import com.tortavio.BaseApp
import com.tortavio.OrangeTheoryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.ApiStub
import stubs.ContentfulStub
import testing.AppTest
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Jobs 3, 4 and 5: the gatekeeper's requirements, the force upgrade and the maintenance screen. */
class GatekeeperTest : AppTest() {

    @Test
    fun memberWithEveryRequirementMetGetsTheAnnouncements() {
        // Consumes the start left by sign-in so the gatekeeper opens on its own.
        next(signIn())
        val gate = open(GatekeeperActivity::class.java)
        // Gives the gatekeeper up to 20 rounds to load its checks and start the next screen.
        assertEquals(AnnouncementActivity::class.java.name, next(gate, 20)?.component?.className)
    }

    @Test
    fun minimumVersionAboveTheAppsForcesTheUpgrade() {
        // A minimum far above any real app version must force the upgrade.
        ApiStub.setAppConfiguration("MinimumVersionAndroid", "99.0.0")
        next(signIn())
        val gate = open(GatekeeperActivity::class.java)
        assertEquals(ForceUpgradeActivity::class.java.name, next(gate, 20)?.component?.className)
    }

    @Test
    fun maintenanceSwitchFromTheContentServerOpensAndClosesTheMaintenanceScreen() {
        // Waits for the app's first maintenance config before changing the flag it is built from.
        settle(10) { (app as BaseApp).maintenanceModeConfig != null }
        ContentfulStub.put("maintenance", "maintenanceModeActive", true)
        // What the Application does each time the app comes to the foreground.
        (app as OrangeTheoryApp).contentfulAppConfigRepository.getMaintenanceAppConfig()
        var started: android.content.Intent? = null
        assertTrue("maintenance: ${(app as BaseApp).maintenanceModeConfig?.maintenanceModeActive}",
            settle(10) { started = shadowOf(app).nextStartedActivity; started?.component?.className == MaintenanceActivity::class.java.name })
        val screen = open(MaintenanceActivity::class.java, started!!)
        assertEquals("The app is down for maintenance. Please try again later.", screen.binding.textView.text.toString())
        // The screen the start opens next (Welcome) puts the maintenance screen back in front of it.
        assertEquals(MaintenanceActivity::class.java.name, next(open(WelcomeActivity::class.java))?.component?.className)

        ContentfulStub.put("maintenance", "maintenanceModeActive", false)
        // Moves the main looper clock five minutes ahead so work the screen delays can run and see
        // the flag off.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        assertTrue(settle(10) { screen.isFinishing })
    }
}

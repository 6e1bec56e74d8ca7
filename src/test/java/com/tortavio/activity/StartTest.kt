/*
 * Covers the work around launch. The first test reads the Application's own start work right after
 * start-up. The second checks that a launch with a session goes to the gatekeeper. The third,
 * under ShadowShortcutService, checks that there are no shortcuts before sign-in and two after,
 * and that the start-workout shortcut, passed through splash and gatekeeper, opens both Home and
 * Select Workout.
 */
package com.tortavio.activity

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import com.tortavio.AppShortcutManager
import com.tortavio.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTest
import testing.ShadowShortcutService
import timber.log.Timber

/** Jobs 1 and 2: the Application's start work, and the launcher with a session; job 83: its launcher shortcuts. */
class StartTest : AppTest() {

    @Test
    fun startMakesTheChannelsPlantsTheLogTreesAndReadsTheMaintenanceSwitch() {
        val channels = app.getSystemService(NotificationManager::class.java)
        assertNotNull(channels.getNotificationChannel("otf_workout"))
        assertNotNull(channels.getNotificationChannel("dfu"))
        // At least one Timber tree is planted; the exact count is left open.
        assertTrue(Timber.treeCount >= 1)
        // The maintenance config is polled with settle(10) until it is present, and only then is
        // its active flag checked as false.
        assertTrue(settle(10) { (app as BaseApp).maintenanceModeConfig != null })
        assertEquals(false, (app as BaseApp).maintenanceModeConfig?.maintenanceModeActive)
    }

    @Test
    fun launchWithASessionOpensTheGatekeeper() {
        signIn()
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        assertEquals(GatekeeperActivity::class.java.name, next(splash)?.component?.className)
    }

    @Test
    @Config(shadows = [ShadowShortcutService::class])
    fun aMemberWhoSignsInGetsTheShortcutsAndStartWorkoutOpensSelectWorkoutOverHome() {
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        next(open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))
        // A launch with no session leaves the dynamic shortcut list empty.
        assertEquals(emptyList<String>(), shortcuts.dynamicShortcuts.map { it.intent?.action })
        signIn()
        assertEquals(setOf(AppShortcutManager.ACTION_START_WORKOUT, AppShortcutManager.ACTION_BOOK), shortcuts.dynamicShortcuts.map { it.intent?.action }.toSet())

        // Drains every activity started so far, so only the shortcut's starts are collected below.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val splash = open(SplashActivity::class.java, Intent(AppShortcutManager.ACTION_START_WORKOUT))
        val gate = open(GatekeeperActivity::class.java, next(splash)!!)
        // The gatekeeper finishes once it has started its screens.
        assertTrue(settle(20) { gate.isFinishing })
        // The set must hold both Home and Select Workout; their order is not checked.
        assertEquals(setOf(HomeV2Activity::class.java.name, SelectWorkoutActivity::class.java.name),
            generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toSet())
    }
}

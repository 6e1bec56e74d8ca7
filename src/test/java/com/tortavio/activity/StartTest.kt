package com.tortavio.activity

import android.app.NotificationManager
import android.content.Intent
import com.tortavio.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest
import timber.log.Timber

/** Jobs 1 and 2: the Application's start work, and the launcher with a session. */
class StartTest : AppTest() {

    @Test
    fun startMakesTheChannelsPlantsTheLogTreesAndReadsTheMaintenanceSwitch() {
        val channels = app.getSystemService(NotificationManager::class.java)
        assertNotNull(channels.getNotificationChannel("otf_workout"))
        assertNotNull(channels.getNotificationChannel("dfu"))
        assertTrue(Timber.treeCount >= 1)
        assertTrue(settle(10) { (app as BaseApp).maintenanceModeConfig != null })
        assertEquals(false, (app as BaseApp).maintenanceModeConfig?.maintenanceModeActive)
    }

    @Test
    fun launchWithASessionOpensTheGatekeeper() {
        signIn()
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        assertEquals(GatekeeperActivity::class.java.name, next(splash)?.component?.className)
    }
}

package com.tortavio.deeplinking

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.OptInReconnectActivity
import com.tortavio.activity.ReferralActivity
import com.tortavio.activity.SignInActivity
import com.tortavio.activity.SplashActivity
import com.tortavio.service.WorkoutService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import testing.AppTest
import java.util.Date

/** Job 80: a link with a screen= value opens its screen, cold through Splash or warm through home; an unknown value opens none; a running workout or a stale link holds it. */
class DeepLinkTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    private fun link(screen: String): String? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.gymapp.example/app?screen=$screen"))
        val router = open(DeepLinkingActivity::class.java, view)
        return next(router)?.component?.className
    }

    private fun home(): String? {
        signedIn()
        return next(open(HomeV2Activity::class.java))?.component?.className
    }

    @Test
    fun coldLinksGoThroughSplashAndHomeOpensTheirScreen() {
        assertEquals(SplashActivity::class.java.name, link("classpurchase"))
        assertEquals(BuyClassesActivity::class.java.name, home())

        assertEquals(SplashActivity::class.java.name, link("OptInReconnectEmail"))
        assertEquals(OptInReconnectActivity::class.java.name, next(open(HomeV2Activity::class.java))?.component?.className)

        assertEquals(SplashActivity::class.java.name, link("referrals"))
        assertEquals(ReferralActivity::class.java.name, next(open(HomeV2Activity::class.java))?.component?.className)
    }

    @Test
    fun aLinkWithAnUnknownScreenOpensNothingBeyondHome() {
        assertEquals(SplashActivity::class.java.name, link("nowhere"))
        assertNull(home())
    }

    @Test
    fun aWarmLinkReopensHomeAtItsScreenWhileARunningWorkoutOrStalenessHoldsIt() {
        signedIn()
        val system = shadowOf(app.getSystemService(ActivityManager::class.java))
        // the system reports the app's task with home at its base
        system.setAppTasks(listOf(ShadowAppTask.newInstance().also {
            shadowOf(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply { baseActivity = ComponentName(app, HomeV2Activity::class.java) })
        }))
        val view = { screen: String -> Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.gymapp.example/app?screen=$screen")) }

        val toHome = next(open(DeepLinkingActivity::class.java, view("optinreconnectemailtextmsg")))!!
        assertEquals(HomeV2Activity::class.java.name, toHome.component?.className)
        assertTrue(toHome.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(OptInReconnectActivity::class.java.name, next(open(HomeV2Activity::class.java, toHome))?.component?.className)

        system.setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, WorkoutService::class.java) }))
        val blocked = open(DeepLinkingActivity::class.java, view("booking"))
        ShadowLooper.idleMainLooper()
        // held: the router stays to show why, and starts nothing
        assertFalse(blocked.isFinishing)
        assertNull(next(blocked, 2))

        system.setServices(emptyList())
        val router = open(DeepLinkingActivity::class.java, view("classpurchase"))
        val again = next(router)!!
        // the member comes back to home six minutes after the link was recorded
        DeepLinkingManager::class.java.getDeclaredField("launchedAt").apply { isAccessible = true }
            .set(router.deepLinkingManager, Date(System.currentTimeMillis() - 6 * 60_000L))
        assertNull(next(open(HomeV2Activity::class.java, again), 3))
    }
}

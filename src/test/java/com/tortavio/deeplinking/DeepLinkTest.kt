package com.tortavio.deeplinking

import android.content.Intent
import android.net.Uri
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.OptInReconnectActivity
import com.tortavio.activity.SignInActivity
import com.tortavio.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testing.AppTest

/** Job 80: a link with a screen= value opens its screen, cold through Splash; an unknown value opens none. */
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
    }

    @Test
    fun aLinkWithAnUnknownScreenOpensNothingBeyondHome() {
        assertEquals(SplashActivity::class.java.name, link("nowhere"))
        assertNull(home())
    }
}

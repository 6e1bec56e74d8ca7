package run

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.annotation.Config

/**
 * The walk from the start by touch on a phone of 360 by 740 dp (signed out, sign-in, the announcements, the home
 * screen, settings, the activity tab); after each step the controls and texts of the screen in front fit it (ScreenFit), and each
 * step's touch reaches what it names (AppRun stops on a click that finds nothing).
 */
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ScreenWalkTest : AppRun() {

    private val faults = ArrayList<String>()

    @Before
    fun walk() {
        // the home screen's first-run tip covers it till a tap closes it
        System.setProperty("steps", listOf("wait:2", "click:Create account", "back", "click:Contact us", "back", "click:Sign in", "type:email=$EMAIL",
            "type:password=$PASSWORD", "click:loading_button", "wait:5", "click:next_button", "wait:3", "tap:20,20", "click:settings_button",
            "wait:3", "click:Personal information", "back", "back", "click:navigation_activity", "wait:3").joinToString(";"))
        System.setProperty("screenshot", "target/walk.png")
    }

    override fun shown(step: String, windows: List<View>) {
        // the start is checked after its first step: the welcome screen's buttons slide in
        if (step != "start") ScreenFit.faults(windows).forEach { faults += "after '$step': $it" }
    }

    @After
    fun everyScreenFits() {
        assertEquals("", faults.joinToString("\n"))
    }

    private companion object {
        const val EMAIL = "alex.rivera@member.example"
        const val PASSWORD = "Member2024!"
    }
}

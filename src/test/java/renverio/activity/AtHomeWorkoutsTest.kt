/*
 * Drives the at-home workout flows through the real screens. Each test signs in, opens the home
 * activity and switches to the guided workouts tab. It then follows every intent a screen starts
 * by building the next activity itself with Robolectric. texts and click look only at shown views,
 * so assertions see what a member would see. Covered are category lists and details, the alert
 * shown with notifications off, playing without a monitor, and a paired monitor whose heart rate
 * reaches the player and the saved workout.
 */
package renverio.activity

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.ActivityPlayerVodWorkoutBinding
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.PerformanceDetailActivity
import com.tortavio.fragment.homeV2.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import ralterex.activity.SearchingForDevicesMapActivity2
import renverio.fragment.AtHomeTabFragment
import stubs.ApiStub
import stubs.BleDeviceStub
import testing.AppTest

/** Jobs 46-50: browse at-home workouts, open a video and an audio workout, start one with no monitor in range and play it plain. */
class AtHomeWorkoutsTest : AppTest() {

    /** Signs in and passes the gatekeeper, as the app does after sign-in; the screens they started are left behind. */
    @After
    fun outOfRange() = BleDeviceStub.reset()

    /**
     * Collects text depth first, a parent before its children and children in order. A hidden view
     * drops its whole subtree, and blank texts are filtered out at the end. Buttons and fields
     * count, being TextViews.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /** Taps the first shown text that something on screen answers to, as a finger on it would. */
    private fun click(root: View, text: String) {
        // Matches every shown TextView whose whole text equals the label exactly, case included;
        // partial text never matches.
        fun find(v: View): List<View> = if (!v.isShown) emptyList() else if (v is TextView && v.text.toString() == text) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
        // Walks up from the match to the first clickable view, the match itself included; gives
        // null if none exists up to the root.
        fun clickable(v: View): View? = if (v.isClickable) v else (v.parent as? View)?.let { clickable(it) }
        // The first match with a clickable ancestor wins. When none has one, the error lists the
        // shown texts to show which labels exist.
        val target = find(root).firstNotNullOfOrNull { clickable(it) } ?: error("nothing to tap named '$text' in ${texts(root)}")
        target.performClick()
    }

    private fun atHomeTab(): AtHomeTabFragment {
        signedIn()
        val home = open(HomeV2Activity::class.java)
        settle(3)
        // single() fails the test if the home activity holds no HomeFragment or more than one.
        val homeTab = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        click(homeTab.requireView(), app.getString(R.string.guided_workouts_tab_label))
        var tab: AtHomeTabFragment? = null
        // The tab fragment is created only after the click, so this polls until it exists and has
        // a view. The predicate assigns tab as a side effect, which the next line relies on.
        settle { tab = homeTab.childFragmentManager.fragments.filterIsInstance<AtHomeTabFragment>().firstOrNull(); tab?.view != null }
        // Waits for the list to load; "Easy run" is the audio workout shown directly in the tab.
        settle { texts(tab!!.binding.listOne).contains("Easy run") }
        return tab!!
    }

    /** Opens a category of the at-home tab and returns the intent its workout starts. */
    private fun fromCategory(tab: AtHomeTabFragment, category: String, workout: String): android.content.Intent {
        click(tab.binding.listOne, category)
        // The category tap starts an activity from the tab's host. Its intent is checked and then
        // used to build that screen by hand, since nothing here launches it.
        val list = next(tab.requireActivity())!!
        assertEquals(WorkoutVodCategoryActivity::class.java.name, list.component?.className)
        // setup() runs the activity through create, start and resume, so its views are laid out
        // before the texts are read.
        val screen = Robolectric.buildActivity(WorkoutVodCategoryActivity::class.java, list).setup().get()
        settle { texts(screen.window.decorView).contains(workout) }
        // Both workouts of the category must be listed, not only the one about to be tapped.
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).containsAll(listOf("Core basics", "Leg day")))
        click(screen.window.decorView, workout)
        return next(screen)!!
    }

    @Test
    fun categoriesListTheirWorkoutsAndEachOpensItsDetails() {
        val tab = atHomeTab()
        val shown = texts(tab.binding.listOne)
        assertTrue(shown.toString(), shown.containsAll(listOf("Strength", "Audio", "Easy run")))

        val video = fromCategory(tab, "Strength", "Core basics")
        assertEquals(WorkoutVodDetailsActivity::class.java.name, video.component?.className)
        val details = Robolectric.buildActivity(WorkoutVodDetailsActivity::class.java, video).setup().get()
        settle(2)
        with(details.binding) {
            assertEquals("Core basics", titleText.text.toString())
            assertEquals("Sam", valueText4.text.toString())
            // Only the start "20" and the " MIN" suffix are fixed, so the exact number format in
            // between may vary.
            assertTrue(valueText2.text.toString(), valueText2.text.startsWith("20") && valueText2.text.endsWith(" MIN"))
            assertEquals("Mat", detailText1.text.toString())
        }

        // The audio workout is tapped in the tab's own list and opens its details with no category
        // screen in between.
        click(tab.binding.listOne, "Easy run")
        val audio = next(tab.requireActivity())!!
        assertEquals(WorkoutAudioDetailsActivity::class.java.name, audio.component?.className)
        val audioDetails = Robolectric.buildActivity(WorkoutAudioDetailsActivity::class.java, audio).setup().get()
        settle(2)
        val audioTexts = texts(audioDetails.window.decorView)
        assertTrue(audioTexts.toString(), audioTexts.containsAll(listOf("Easy run", "DJ Lee")))
    }

    @Test
    fun withNotificationsOffOnDemandStillOpensTheMapFlowAfterTheAlert() {
        val tab = atHomeTab()
        // With notifications turned off on the shadow, tapping "On demand" first shows an alert.
        // Its negative button is the way on without them.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        click(tab.binding.listTwo, app.getString(R.string.vod))
        // The member goes on without notifications: "On demand" is a map workout, as with notifications on.
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val search = next(tab.requireActivity())!!
        assertEquals(SearchingForDevicesMapActivity2::class.java.name, search.component?.className)
        // The search screen must receive workout ID 1; -1 is only the default for a missing extra.
        assertEquals(1, search.getIntExtra("workoutID", -1))
    }

    @Test
    fun withNoMonitorInRangeTheWorkoutPlaysWithoutHeartRate() {
        // The radios are on and allowed, but no device is put in range, so the search ends on
        // NoDevicesActivity2.
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val tab = atHomeTab()
        val details = Robolectric.buildActivity(WorkoutVodDetailsActivity::class.java, fromCategory(tab, "Strength", "Core basics")).setup().get()
        settle(2)

        details.binding.secondaryButton.performClick()
        val search = next(details)!!
        assertEquals(SearchingForDevicesGuidedWorkoutsActivity2::class.java.name, search.component?.className)
        val searching = Robolectric.buildActivity(SearchingForDevicesGuidedWorkoutsActivity2::class.java, search).setup().get()
        val none = next(searching, 40)!!
        assertEquals(NoDevicesActivity2::class.java.name, none.component?.className)

        val noDevices = Robolectric.buildActivity(NoDevicesActivity2::class.java, none).setup().get()
        // The primary button continues without heart rate. The plain player receives the workout's
        // video URL as an extra, and its player is expected to load that URL and be set to start
        // by itself.
        noDevices.binding.primaryButton.performClick()
        val plain = next(noDevices)!!
        assertEquals(VideoActivityNoHrm::class.java.name, plain.component?.className)
        assertEquals("https://images.ctfassets.net/video/core.m3u8", plain.getStringExtra("video_url"))
        val player = Robolectric.buildActivity(VideoActivityNoHrm::class.java, plain).setup().get()
        settle(3)
        val playing = player.binding.playerView.player!!
        assertEquals("https://images.ctfassets.net/video/core.m3u8", playing.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(playing.playWhenReady)
    }

    @Test
    fun aPairedMonitorFeedsThePlayersHeartRateAndTheSavedWorkoutReachesTheApi() {
        // As on a device: the player's service is created when bound, and the player's context has a display.
        System.setProperty("robolectric.bindRealServices", "true")
        System.setProperty("robolectric.createActivityContexts", "true")
        // inRange returns a handle to the device in range; it is kept to send a heart rate once
        // the player runs.
        val flex = BleDeviceStub.inRange(app, "OTbeat Flex", 90, "1.0.3")
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val tab = atHomeTab()
        val details = Robolectric.buildActivity(WorkoutVodDetailsActivity::class.java, fromCategory(tab, "Strength", "Core basics")).setup().get()
        settle(2)
        details.binding.secondaryButton.performClick()
        val searching = Robolectric.buildActivity(SearchingForDevicesGuidedWorkoutsActivity2::class.java, next(details)!!).setup().get()
        // With a monitor in range, the search goes straight to the video player instead of the
        // no-devices screen.
        val play = next(searching, 20)!!
        assertEquals(WorkoutVodPlayerActivity::class.java.name, play.component?.className)

        val player = Robolectric.buildActivity(WorkoutVodPlayerActivity::class.java, play).setup().get()
        // Binds to the content view the activity already inflated, so the checks read the
        // activity's own views.
        val screen = ActivityPlayerVodWorkoutBinding.bind(player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        settle(7) // the countdown
        flex.heartRate(150)
        // A single 150 reading must appear on the overlay as "150 bpm".
        assertTrue(screen.includedOverlay.valueView3.text.toString(), settle { screen.includedOverlay.valueView3.text.toString() == "150 bpm" })
        // the video plays from the end of the countdown, its length read from the stream
        assertTrue(screen.includedOverlay.valueView8.text.toString(), settle { screen.playerView.player!!.isPlaying && screen.includedOverlay.valueView8.text.endsWith(" / 20:00") })

        // Counts the saved workouts first, so an increase identifies the save this test triggers.
        val before = ApiStub.outOfStudioWorkouts().size()
        // The start button stops the workout, and the dialog's positive button confirms the save.
        screen.includedOverlay.startButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { ApiStub.outOfStudioWorkouts().size() > before }
        val saved = ApiStub.outOfStudioWorkouts().last().asJsonObject
        // The saved body must carry workout type 5 and a max heart rate of 150, the only reading
        // sent. After the save, the player starts PerformanceDetailActivity.
        assertEquals(5, saved.getAsJsonObject("workoutType").get("id").asInt)
        assertEquals(150, saved.get("maxHeartRate").asInt)
        assertEquals(PerformanceDetailActivity::class.java.name, next(player)?.component?.className)
    }
}

/*
 * Runs an out-of-studio workout from device search to saved summary. The search screen, given
 * workout id 5, finds the in-range device and starts the live workout. A WorkoutService created by
 * Robolectric is registered for binding. Heart rates pushed through the device stub feed the
 * workout across a pause and resume. Stopping and confirming must post one more workout to the
 * API, and the summary sheet must show that workout's max and average heart rate.
 */
package com.tortavio.activity

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.PanelMainBinding
import com.tortavio.R
import com.tortavio.fragment.performanceDetail.PerformanceDetailFragment
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheet
import com.tortavio.service.WorkoutService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import stubs.BleDeviceStub
import testing.AppTest

/** Jobs 43 and 45: a live out-of-studio workout fed by the heart-rate device, paused, resumed, saved to the API, then its summary. */
class OutOfStudioWorkoutTest : AppTest() {

    /**
     * Clears stub devices between tests.
     */
    @After
    fun outOfRange() = BleDeviceStub.reset()

    @Test
    fun workoutIsPausedResumedSavedAndSummarised() {
        signedIn()
        val flex = BleDeviceStub.inRange(app, "OTbeat Flex", 90, "1.0.3")
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val search = open(SearchingForDevicesActivity::class.java, Intent(app, SearchingForDevicesActivity::class.java)
            .putExtra("oosw", true).putExtra("workoutID", 5).putExtra("workoutName", "Strength Training"))
        // The search must start the live workout within 20 rounds.
        val workout = next(search, 20)!!
        assertEquals(OutOfStudioWorkoutActivity::class.java.name, workout.component?.className)

        // The activity's bindService then receives this service's binder, so the workout runs in
        // it.
        val service = Robolectric.buildService(WorkoutService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WorkoutService::class.java),
            ComponentName(app, WorkoutService::class.java), service.onBind(Intent(app, WorkoutService::class.java)))
        val live = open(OutOfStudioWorkoutActivity::class.java, workout)
        settle(5)
        // The heart rate before the pause is lower than the one after it.
        flex.heartRate(150)
        settle(3)
        live.findViewById<View>(R.id.pause_button).performClick()
        settle(1)
        live.findViewById<View>(R.id.resume_button).performClick()
        settle(2)
        flex.heartRate(160)
        settle(2)
        // Counting before stopping lets the save be detected as growth in the API's list.
        val before = ApiStub.outOfStudioWorkouts().size()

        live.findViewById<View>(R.id.stop_button).performClick()
        settle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { ApiStub.outOfStudioWorkouts().size() > before }
        val saved = ApiStub.outOfStudioWorkouts().last().asJsonObject
        // The saved type id must be the one given to the search screen.
        assertEquals(5, saved.getAsJsonObject("workoutType").get("id").asInt)
        // Max must be at least 160, the highest rate sent.
        assertTrue(saved.toString(), saved.get("maxHeartRate").asInt >= 160)

        // The saved workout's summary opens on its sheet with the heart rates it measured.
        var detail: PerformanceDetailFragment? = null
        // Waits until the summary sheet has created its detail fragment and that fragment's view.
        settle {
            val sheet = live.supportFragmentManager.findFragmentByTag("PERFORMANCE_DETAIL") as PerformanceDetailSheet?
            detail = sheet?.childFragmentManager?.fragments?.filterIsInstance<PerformanceDetailFragment>()?.firstOrNull()
            detail?.view != null
        }
        val summary = PanelMainBinding.bind(detail!!.requireView())
        assertEquals(saved.get("maxHeartRate").asInt.toString(), summary.cardValue.text.toString())
        assertEquals(saved.get("avgHeartRate").asInt.toString(), summary.cardSubtitle.text.toString())
        // The summary's subtitle unit is MILES.
        assertEquals("MILES", summary.subtitleText.text.toString())
    }
}

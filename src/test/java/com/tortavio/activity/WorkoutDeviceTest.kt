/*
 * Runs the pre-workout device search against stubbed Bluetooth radios and a workout service bound
 * under Robolectric. searchBeforeWorkout turns the stub radios on and grants access before it
 * opens the search screen, so both tests start from a state in which a search can run. The
 * after-hook resets the stub so that devices left in range do not carry into the next test. The
 * first test follows one device from the search to a heart-rate reading on the live screen; the
 * second follows an empty search to its retry.
 */
package com.tortavio.activity

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneUtils
import com.tortavio.R
import com.tortavio.service.WorkoutService
import com.tortavio.view.HeartRateProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.BleDeviceStub
import testing.AppTest

/**
 * Job 52: the search before an out-of-studio workout connects the first device that answers, or
 * ends on the no-devices screen; and the heart-rate path: a measurement the connected device sends
 * becomes the heart rate, percentage and zone that the live workout shows.
 */
class WorkoutDeviceTest : AppTest() {

    @After
    fun outOfRange() = BleDeviceStub.reset()

    private fun searchBeforeWorkout(): SearchingForDevicesActivity {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        // Workout id 1 marks this as an out-of-studio workout; the second test checks that the
        // same id survives the try-again path.
        val intent = Intent(app, SearchingForDevicesActivity::class.java)
            .putExtra("oosw", true).putExtra("workoutID", 1).putExtra("workoutName", "Treadmill")
        return open(SearchingForDevicesActivity::class.java, intent)
    }

    @Test
    fun theFirstDeviceInRangeIsConnectedAndItsHeartRateDrivesTheLiveWorkout() {
        signIn()
        open(GatekeeperActivity::class.java)
        settle(3)
        // Drains the activities started during sign-in and the gatekeeper, so next(search) reads
        // only what the search itself starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val flex = BleDeviceStub.inRange(app, "OTbeat Flex", 90, "1.0.3")
        // Both devices have the same name. Only the one added first may end up connected, which
        // shows that the search takes the first device that answers.
        val other = BleDeviceStub.inRange(app, "OTbeat Flex", 70, "1.0.3")
        val search = searchBeforeWorkout()

        val workout = next(search, 20)!!
        assertEquals(OutOfStudioWorkoutActivity::class.java.name, workout.component?.className)
        assertTrue(flex.isConnected() && !other.isConnected())

        val service = Robolectric.buildService(WorkoutService::class.java).create().get()
        val component = ComponentName(app, WorkoutService::class.java)
        // The live screen binds to WorkoutService; registering the real service's binder with the
        // shadow lets that bind reach it under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, WorkoutService::class.java), component, service.onBind(Intent(app, WorkoutService::class.java)))
        val live = open(OutOfStudioWorkoutActivity::class.java, workout)
        settle(3)
        flex.heartRate(150)
        settle(3)

        val text = live.findViewById<TextView>(R.id.heart_rate_text).text.toString()
        val percent = live.findViewById<TextView>(R.id.heart_rate_percent_text).text.toString().toInt()
        assertTrue(text, text.contains("150"))
        assertTrue("$percent", percent in 50..100)
        val zone = live.findViewById<HeartRateProgressBar>(R.id.hr_progressbar).currentZone
        // The percentage is an integer parsed from the screen. A value such as 70 becomes 0.7f,
        // which is just under 0.7 as a float, so adding 0.001 keeps the fraction inside the band
        // the integer belongs to.
        assertEquals(HeartZoneUtils.zoneForHeartRate(percent / 100f + 0.001f), zone)
        assertTrue(zone != HeartZone.ZONE_1)
    }

    @Test
    fun withNoDeviceInRangeTheSearchEndsOnNoDevicesAndTryAgainSearchesAgainForTheWorkout() {
        val search = searchBeforeWorkout()

        val none = next(search, 30)!!
        assertEquals(NoDevicesActivity::class.java.name, none.component?.className)
        val noDevices = open(NoDevicesActivity::class.java, none)
        noDevices.findViewById<View>(R.id.try_again_button).performClick()
        val again = next(noDevices)!!
        assertEquals(SearchingForDevicesActivity::class.java.name, again.component?.className)
        // The -1 default makes a missing extra fail the assertion instead of passing by chance.
        assertEquals(1, again.getIntExtra("workoutID", -1))
    }
}

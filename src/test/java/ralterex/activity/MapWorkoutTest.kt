package ralterex.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.ViewGroup
import app.binding.CoordinatorContentBinding
import app.binding.VideoPlayerBinding
import app.contentful.model.AudioItemList
import app.contentful.model.AudioTrack
import app.contentful.model.Coach
import app.contentful.model.DjProfile
import app.contentful.model.Duration
import app.contentful.model.EquipmentList
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkoutType
import app.contentful.model.HrmContent
import app.contentful.model.WorkoutItemList
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralterex.service.WorkoutServiceMap
import renverio.activity.SearchingForDevicesGuidedWorkoutsActivity2
import stubs.ApiStub
import stubs.BleDeviceStub
import testing.AppTest
import testing.ShadowLocationServices
import testing.ShadowSupportMapFragment

/** Job 44: a map workout after its permission steps and the countdown follows the location updates into its route and distance, is saved with them and ends on its summary. */
@Config(shadows = [ShadowSupportMapFragment::class, ShadowLocationServices::class])
class MapWorkoutTest : AppTest() {

    @After
    fun outOfRange() = BleDeviceStub.reset()

    @Test
    fun theRouteFromLocationUpdatesIsShownAndSaved() {
        val live = started(SearchingForDevicesMapActivity2::class.java,
            Intent().putExtra("EXTRA_MAP_WORKOUT", true).putExtra("workoutID", 1).putExtra("workoutName", "Outdoor Run"))

        // Running north along a meridian: 0.001 degrees of latitude is about 111 m, one fix every 3 seconds.
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        for (i in 0..5) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.7000 + i * 0.0002; longitude = -74.0000; accuracy = 4f
                time = System.currentTimeMillis() + i * 3000L; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            settle(1)
        }
        val screen = VideoPlayerBinding.bind(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val distance = screen.overlayControls.label6.text.toString()
        assertTrue(distance, distance.isNotBlank() && distance != "0.00")

        finishedAndSaved(screen)
        val saved = ApiStub.outOfStudioWorkouts().last().asJsonObject
        assertEquals(1, saved.getAsJsonObject("workoutType").get("id").asInt)
        assertTrue(saved.toString(), saved.get("totalDistance").asDouble > 0.0 && saved.getAsJsonArray("detailedData").size() > 1)
        // Save ends on the out-of-studio summary
        assertTrue(settle(3) { live.supportFragmentManager.findFragmentByTag("PERFORMANCE_DETAIL") != null })
    }

    /** Signs in, finds the monitor from [search] (opened with [extras]), passes the permission steps and the countdown: the workout runs. */
    private fun started(search: Class<out Activity>, extras: Intent): MapWorkoutActivity {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        BleDeviceStub.inRange(app, "OTbeat Flex", 90, "1.0.3")
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val workout = next(open(search, extras), 20)!!
        assertEquals(MapWorkoutActivity::class.java.name, workout.component?.className)
        val service = Robolectric.buildService(WorkoutServiceMap::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WorkoutServiceMap::class.java),
            ComponentName(app, WorkoutServiceMap::class.java), service.onBind(Intent(app, WorkoutServiceMap::class.java)))
        val live = open(MapWorkoutActivity::class.java, workout)
        settle(1)
        // without background location and unrestricted battery, the workout asks for each first; the member taps "Got it!" twice
        repeat(2) {
            CoordinatorContentBinding.bind(live.supportFragmentManager.findFragmentByTag("REQUEST_PERMISSIONS_FRAGMENT")!!.requireView()).title.performClick()
            settle(1)
        }
        settle(8)
        return live
    }

    /** The member finishes the workout and saves it in the dialog: true once it reached the API. */
    private fun finishedAndSaved(screen: VideoPlayerBinding): Boolean {
        val before = ApiStub.outOfStudioWorkouts().size()
        screen.overlayControls.closeButton.performClick()
        settle(1)
        screen.overlayControls.confirmButton.performClick()
        settle(1)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        return settle { ApiStub.outOfStudioWorkouts().size() > before }
    }

    /** Fixes half a second apart with no speed of their own show a finite speed (the whole seconds between them were 0: infinite speed, whose "∞" crashed the screen). */
    @Test
    fun fixesLessThanASecondApartShowAFiniteSpeed() {
        val live = started(SearchingForDevicesMapActivity2::class.java,
            Intent().putExtra("EXTRA_MAP_WORKOUT", true).putExtra("workoutID", 1).putExtra("workoutName", "Outdoor Run"))
        // Jogging north at about 2.2 m/s: 0.00001 degrees of latitude (1.1 m) every 500 ms.
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val start = System.currentTimeMillis()
        for (i in 0..3) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.7000 + i * 0.00001; longitude = -74.0000; accuracy = 4f
                time = start + i * 500L; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            settle(1)
        }
        val speed = VideoPlayerBinding.bind(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).overlayControls.label10.text.toString()
        assertTrue(speed, speed.toDoubleOrNull()?.let { it.isFinite() && it > 0.0 } == true)
    }

    /** A map workout started with a guided audio workout, finished and saved, ends on its summary (the screen closed under it). */
    @Test
    fun aSavedGuidedAudioMapWorkoutShowsItsSummary() {
        // The content server's guided audio run, of the map workout type Outdoor Run (1)
        val run = GuidedAudioWorkout(1, "Easy run", "A guided outdoor run.", GuidedWorkoutType("Outdoor Run", 1, "run"), DjProfile("DJ Lee", null, null),
            Coach("Sam", "Taylor", null, null), "Pop", AudioItemList(null), Duration("min", 20.0), EquipmentList(null), null,
            WorkoutItemList(null), AudioTrack("Easy run", null, "https://images.ctfassets.net/audio/run.m3u8"), "Audio",
            HrmContent("Heart-rate monitor", null, true, null))
        val live = started(SearchingForDevicesGuidedWorkoutsActivity2::class.java, Intent().putExtra("WORKOUT_AUDIO_DATA_KEY", run)
            .putExtra("workoutID", 1).putExtra("EXTRA_GUIDED_AUDIO_WORKOUT", true))

        val screen = VideoPlayerBinding.bind(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(finishedAndSaved(screen))
        assertTrue(settle(3) { live.supportFragmentManager.findFragmentByTag("PERFORMANCE_DETAIL") != null })
        assertFalse("the screen holding the summary closed", live.isFinishing)
    }

    /** Closed before its countdown, a map workout has no workout time: its summary still opens (it threw on the time of day). */
    @Test
    fun aWorkoutWithNoWorkoutTimeStillBecomesItsSummary() {
        val item = OutOfStudioWorkoutItem(classUuid = null, coachImageUrl = null, rating = null, startTime = "2026-12-16T10:00:00", workoutDateTime = null)
        assertEquals(0, item.toWorkout(app).workoutTimeOfTheDay)

        // A start date without a time keeps its day on a phone west of UTC.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            val day = item.copy(startTime = "2026-12-16").toWorkout(app).workoutDateTime
            assertEquals("2026-12-16", java.text.SimpleDateFormat("yyyy-MM-dd").format(day))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}

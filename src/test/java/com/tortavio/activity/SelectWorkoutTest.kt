/*
 * Checks the out-of-studio workout list and where a choice leads. rows waits until the list is
 * visible and not empty, then walks the view tree to collect every non-blank TextView. choose
 * finds a row by that text and clicks its nearest clickable ancestor. A map type is expected to
 * start the map device search and finish the list, a plain type starts the ordinary search with
 * its out-of-studio flag, and with notifications off the choice stops at an alert.
 */
package com.tortavio.activity

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ralterex.activity.SearchingForDevicesMapActivity2
import testing.AppTest

/** Job 42: the out-of-studio workout types from the API; a map type and a plain type lead to their device searches. */
class SelectWorkoutTest : AppTest() {

    /** Signs in and passes the gatekeeper, as the app does after sign-in; the screens they started are left behind. */
    private fun rows(screen: SelectWorkoutActivity): List<TextView> {
        // Nothing is read until the list is shown with at least one child, so the rows come from
        // loaded data.
        settle { screen.binding.selectWorkoutList.visibility == View.VISIBLE && screen.binding.selectWorkoutList.childCount > 0 }
        // Recursive walk: a TextView is a leaf, a ViewGroup contributes its children's TextViews
        // in child order, and any other view contributes nothing.
        fun all(v: View): List<TextView> = if (v is TextView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Blank texts are dropped so the list holds only the names shown.
        return all(screen.binding.selectWorkoutList).filter { it.text.isNotBlank() }
    }

    private fun choose(screen: SelectWorkoutActivity, name: String) {
        var row: View = rows(screen).first { it.text.toString() == name }
        // The matching TextView may not take clicks, so the walk climbs parents until it reaches
        // one that does.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
    }

    @Test
    fun typesComeFromTheApiAndAMapTypeSearchesForTheMapWorkout() {
        signedIn()
        val screen = open(SelectWorkoutActivity::class.java)
        // The rows are expected in the order the API lists the types.
        assertEquals(listOf("Outdoor run", "Indoor run", "Outdoor cycling", "Strength training"), rows(screen).map { it.text.toString() })
        // A type the app has no name for shows the API's name.
        assertEquals("Boxing", com.tortavio.data.remote.partials.workouts.WorkoutType(23, "Boxing").localizedNameToDisplay(app))

        choose(screen, "Outdoor run")
        val map = next(screen)!!
        assertEquals(SearchingForDevicesMapActivity2::class.java.name, map.component?.className)
        // A map type carries EXTRA_MAP_WORKOUT set to true, and the list screen finishes behind
        // it.
        assertEquals(true, map.getBooleanExtra("EXTRA_MAP_WORKOUT", false))
        assertTrue(screen.isFinishing)

        // A fresh list screen is opened because the first one finished.
        val again = open(SelectWorkoutActivity::class.java)
        choose(again, "Strength training")
        val plain = next(again)!!
        assertEquals(SearchingForDevicesActivity::class.java.name, plain.component?.className)
        // The plain search gets the oosw flag instead of the map extra.
        assertEquals(true, plain.getBooleanExtra("oosw", false))
    }

    @Test
    fun withNotificationsOffTheWorkoutWaitsForTheAlert() {
        signedIn()
        // Notifications are switched off on the shadow NotificationManager before the screen
        // opens.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val screen = open(SelectWorkoutActivity::class.java)
        choose(screen, "Indoor run")
        settle(1)

        // With notifications off, the choice starts nothing and an alert is showing instead.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
    }
}

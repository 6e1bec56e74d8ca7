package com.tortavio.fragment.performanceDetail

import androidx.lifecycle.ViewModelProvider
import app.binding.PanelMainBinding
import app.binding.ZoneChartBinding2
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.RatingConfirmationActivity
import com.tortavio.features.challengetracker.share.GraphShareActivity
import com.tortavio.features.home.performance.workouts.WorkoutsViewModel
import com.tortavio.fragment.homeV2.PerformanceFragment
import com.tortavio.fragment.homeV2.performancetabs.WorkoutsFragment
import com.tortavio.fragment.rating.RatingBottomSheet
import com.tortavio.fragment.rating.RatingFragment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.ApiStub
import testing.AppTest

/** Jobs 36, 37 and 38: an in-studio workout's summary with its zones, its second-by-second graph and share, and rating the class and coach. */
class WorkoutSummaryTest : AppTest() {

    /** Signs in and opens the Activity tab's workouts. */
    private fun workouts(): PerformanceFragment {
        signedIn()
        val home = open(HomeV2Activity::class.java)
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_activity
        settle(3)
        return home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().single()
    }

    /**
     * Opens the summary of the class with [coach] from the workouts tab, as its row's tap does (the rows
     * lay out only in a drawn frame, which this test's window never gets, so the workout is taken from the tab's own state).
     */
    private fun openWorkout(performance: PerformanceFragment, coach: String): Pair<PerformanceDetailSheet, PerformanceDetailFragment> {
        val workouts = performance.childFragmentManager.fragments.filterIsInstance<WorkoutsFragment>().first()
        val model = ViewModelProvider(workouts)[WorkoutsViewModel::class.java]
        settle(20) { model.state.value.workouts.any { it.coach == coach } }
        val workout = model.state.value.workouts.first { it.coach == coach }
        PerformanceDetailSheet.newInstance(model.memberWorkoutRepository, workout).show(workouts.childFragmentManager, "PERFORMANCE_DETAIL")
        var sheet: PerformanceDetailSheet? = null
        var detail: PerformanceDetailFragment? = null
        settle {
            sheet = workouts.childFragmentManager.findFragmentByTag("PERFORMANCE_DETAIL") as PerformanceDetailSheet?
            detail = sheet?.childFragmentManager?.fragments?.filterIsInstance<PerformanceDetailFragment>()?.firstOrNull()
            detail?.view != null
        }
        settle(3)
        return sheet!! to detail!!
    }

    @Test
    fun summaryShowsTheZonesTheGraphIsSharedAndTheRatingReachesTheThankYou() {
        val (sheet, detail) = openWorkout(workouts(), "Sam")
        val summary = PanelMainBinding.bind(detail.requireView())
        // Tread 50 (seed): grey 2, blue 6, green 18, orange 15, red 4 minutes.
        summary.headerBinding.run {
            assertEquals(listOf("2", "6", "18", "15", "4"), listOf(textView2, textView1, textView3, textView5, textView6).map { it.text.toString() })
        }

        // The class asks for a rating: thumbs up for the class and the coach.
        val rating = detail.childFragmentManager.findFragmentByTag("RATING_WITH_STARS") as RatingBottomSheet
        val stars = rating.childFragmentManager.fragments.filterIsInstance<RatingFragment>().single()
        // The sheet names the class it rates: its coach and calories come from the summary.
        assertEquals(listOf("Coached by Sam", "548"), listOf(stars.binding.followersText, stars.binding.header.caloriesText).map { it.text.toString() })
        stars.binding.menuButton.performClick()
        stars.binding.backButton.performClick()
        assertEquals(RatingConfirmationActivity::class.java.name, next(detail.requireActivity())!!.component?.className)
        settle { ApiStub.ratings("5a1b2c3d-0002-4e00-8b00-000000000002") != null }
        val given = ApiStub.ratings("5a1b2c3d-0002-4e00-8b00-000000000002")!!
        assertEquals(20, given.getAsJsonObject("class").get("value").asInt)
        assertEquals(17, given.getAsJsonObject("coach").get("value").asInt)

        // The graph opens from the summary once the telemetry has come, and is shared as an image.
        settle { summary.actionButton.visibility == View.VISIBLE && summary.actionButton.hasOnClickListeners() }
        summary.actionButton.performClick()
        var graph: SecBySecFragment? = null
        settle { graph = sheet.childFragmentManager.fragments.filterIsInstance<SecBySecFragment>().firstOrNull(); graph?.view != null }
        // Each legend label stands beside its own value (Tread 50: average 148 bpm, 19 splats, 548 calories).
        ZoneChartBinding2.bind(graph!!.requireView()).legendBinding.run {
            assertEquals(listOf(R.string.avg_heart_rate to "148", R.string.label_splats to "19", R.string.calories to "548").map { graph!!.getString(it.first) to it.second },
                listOf(secondLabel to secondValue, thirdLabel to thirdValue, fourthLabel to fourthValue).map { it.first.text.toString() to it.second.text.toString() })
        }
        ZoneChartBinding2.bind(graph!!.requireView()).actionButton.performClick()
        val share = next(graph!!.requireActivity())!!
        assertEquals(GraphShareActivity::class.java.name, share.component?.className)
    }

    @Test
    fun aClassIsRatedOnlyOnce() {
        val performance = workouts()
        val (sheet, detail) = openWorkout(performance, "Sam")
        val rating = detail.childFragmentManager.findFragmentByTag("RATING_WITH_STARS") as RatingBottomSheet
        rating.childFragmentManager.fragments.filterIsInstance<RatingFragment>().single().binding.followButton.performClick()
        settle(2)
        // Skipping sends no feedback screen, and the class is not offered for rating again.
        assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == RatingConfirmationActivity::class.java.name })
        sheet.dismiss()
        settle(2)
        val (_, again) = openWorkout(performance, "Sam")
        assertNull(again.childFragmentManager.findFragmentByTag("RATING_WITH_STARS"))
    }

    @Test
    fun aSecondTapTakesTheClassRatingBack() {
        val (_, detail) = openWorkout(workouts(), "Sam")
        val rating = detail.childFragmentManager.findFragmentByTag("RATING_WITH_STARS") as RatingBottomSheet
        val stars = rating.childFragmentManager.fragments.filterIsInstance<RatingFragment>().single()
        // Thumbs up for the class, then taken back; thumbs up for the coach alone sends nothing.
        stars.binding.menuButton.performClick()
        stars.binding.menuButton.performClick()
        stars.binding.backButton.performClick()
        settle(3)
        assertFalse(stars.binding.menuButton.isSelected)
        assertNull(ApiStub.ratings("5a1b2c3d-0002-4e00-8b00-000000000002"))
    }
}

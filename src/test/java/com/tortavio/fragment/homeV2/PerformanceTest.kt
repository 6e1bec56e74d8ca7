package com.tortavio.fragment.homeV2

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.features.calendar.CalendarBottomSheet
import com.tortavio.fragment.homeV2.performancetabs.PersonalStatsFragment
import com.tortavio.fragment.homeV2.performancetabs.WorkoutsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import testing.AppTest
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Jobs 34, 35 and 39: the activity hub's tabs and workout rows, the month calendar of workout days, personal stats. */
class PerformanceTest : AppTest() {

    /** Signs in and passes the gatekeeper, as the app does after sign-in; the screens they started are left behind. */
    /** Spinner selections reach their listener after layout, as on a device (Robolectric's default calls it at once). */
    @Before
    fun realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** What the window shows: its texts and the texts of its composables. */
    private fun texts(v: View): List<String> = (when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    } + (if (v is RootForTest) nodes(v.semanticsOwner.rootSemanticsNode)
        .map { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty() } else emptyList()))
        .filter { it.isNotBlank() }

    /** Lays out the composables as a device's frame does (Robolectric draws no frames, where a ComposeView measures what changed). */
    private fun layOut(v: View) {
        if (v is RootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) (0 until v.childCount).forEach { layOut(v.getChildAt(it)) }
    }

    private fun activityTab(): PerformanceFragment {
        signedIn()
        val home = open(HomeV2Activity::class.java)
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_activity
        settle(3)
        val performance = home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().single()
        settle { performance.requireView().findViewById<TabLayout>(R.id.navigation_tablayout).tabCount == 4 }
        return performance
    }

    @Test
    fun hubShowsItsTabsWithBodyCompositionAndTheCalendarMarksWorkoutDays() {
        val performance = activityTab()
        val tabs = performance.requireView().findViewById<TabLayout>(R.id.navigation_tablayout)
        assertEquals(listOf("Workouts", "Challenges", "Body comp", "Personal stats"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The workouts tab lists the member's classes from the stand-in, opened at the latest (Orange 60 with Dana, 2 days ago);
        // a day picked in the calendar brings that day's workout into view (Tread 50 with Sam, 6 days ago).
        val workouts = performance.childFragmentManager.fragments.filterIsInstance<WorkoutsFragment>().single()
        val list = workouts.requireView()
        fun row(vararg shown: String) = settle { layOut(list); texts(list).any { row -> shown.all { row.contains(it) } } }
        row("ORANGE 60", "Dana", "612", "MINUTES IN ZONES").let { assertTrue(texts(list).toString(), it) }
        workouts.scrollToPositionByDate(LocalDate.now().minusDays(6))
        row("TREAD 50", "Sam", "548").let { assertTrue(texts(list).toString(), it) }

        performance.requireView().findViewById<View>(R.id.calendar_button).performClick()
        var sheet: CalendarBottomSheet? = null
        settle { sheet = performance.childFragmentManager.findFragmentByTag("CALENDAR_FULL_SCREEN") as CalendarBottomSheet?; sheet?.dialog?.isShowing == true }
        settle(3)
        val shown = texts(sheet!!.requireDialog().window!!.decorView)
        val today = LocalDate.now()
        val nextMonth = today.plusMonths(1).month.getDisplayName(TextStyle.FULL, Locale.US)
        val thisMonth = shown.takeWhile { !it.startsWith(nextMonth) }
        assertTrue(shown.toString(), thisMonth.isNotEmpty() && thisMonth.first() == today.month.getDisplayName(TextStyle.FULL, Locale.US))
        // Days with a workout (seeded 2, 3, 6 and 13 days ago) are drawn as workouts, not as plain numbers.
        listOf(2L, 3L, 6L, 13L).map { today.minusDays(it) }.filter { it.month == today.month && it.dayOfMonth > 1 }.forEach {
            assertFalse("${it.dayOfMonth} in $thisMonth", thisMonth.contains(it.dayOfMonth.toString()))
        }
        assertTrue(thisMonth.contains(today.minusDays(1).dayOfMonth.toString()) || today.dayOfMonth <= 2)
    }

    @Test
    fun personalStatsSumTheWorkoutsOfThePeriod() {
        val performance = activityTab()
        val tabs = performance.requireView().findViewById<TabLayout>(R.id.navigation_tablayout)
        tabs.getTabAt(3)!!.select()
        var stats: PersonalStatsFragment? = null
        settle { stats = performance.childFragmentManager.fragments.filterIsInstance<PersonalStatsFragment>().firstOrNull(); (stats?.view != null) && stats!!.binding.recyclerView.childCount > 1 }
        settle(2)
        val shown = texts(stats!!.binding.recyclerView)
        // Four in-studio classes and one out-of-studio run, all within the last 40 days: 612 + 548 + 587 + 455 + 310 calories this year.
        assumeTrue(LocalDate.now().dayOfYear > 40)
        assertTrue(shown.toString(), shown.containsAll(listOf("2,512", "62", "21,860")))

        // Last year holds no workouts: its rows read 0 (a null measurement), the list is not lost.
        val time = stats!!.binding.recyclerView.findViewById<Spinner>(R.id.spinner_time)
        time.setSelection((0 until time.count).first { time.getItemAtPosition(it).toString() == stats!!.getString(R.string.last_year) })
        settle(2)
        assertTrue(texts(stats!!.binding.recyclerView).toString(), texts(stats!!.binding.recyclerView).contains("0"))
    }
}

/*
 * Drives the challenge tracker screens under Robolectric as a signed-in member would, from the
 * tracker list through a challenge's detail to the screens its rows open. Two helpers read what a
 * screen shows: texts flattens a view tree into its non-blank strings in child order, and rows
 * takes the children a RecyclerView has attached. Each following screen is reached by a click,
 * after which follow takes the intent that click started, checks its target class and builds that
 * activity from the same intent. The tracker page is hosted alone in a ShareViewContainerActivity,
 * with the fragment committed synchronously before its list is read.
 */
package com.tortavio.features.challengetracker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.activity.CreateAccountActivity
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.CognitoStub
import testing.AppTest
import java.time.LocalDate

/** Jobs 59-62: the challenge tracker list, a challenge's detail, the attendance calendar, the transformation tracker. */
class ChallengeTrackerTest : AppTest() {

    /**
     * This is computed once per test instance, and the spinner and the per-year rows are checked
     * against offsets from it. With the current year Y, the filter must offer Y, Y-1, Y-2, Y-3 and
     * then ALL TIME.
     */
    private val year = LocalDate.now().year

    /**
     * The walk is depth first and tests for TextView before ViewGroup, so buttons such as the
     * Learn more link contribute their label. Blank strings are dropped after the walk, so an
     * empty subtitle leaves no entry.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /**
     * Only rows the RecyclerView has laid out and attached are returned, so a row outside the
     * window is absent.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Opens the detail screen for the given target and waits until its progress bar is GONE, which
     * marks the end of loading. It then runs one more settle pass before callers read the rows.
     */
    private fun detail(target: ChallengeDetailTarget): ChallengeTrackerDetailActivity {
        val activity = open(ChallengeTrackerDetailActivity::class.java, ChallengeTrackerDetailActivity.createIntent(app, target))
        settle { activity.binding.progressBar.visibility == View.GONE }
        settle(1)
        return activity
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Consumes the intent the activity started; if there is none, the test fails with the
        // starting screen's class name.
        val intent: Intent = next(from) ?: error("${from.javaClass.simpleName} started nothing")
        assertEquals(type.name, intent.component?.className)
        // The started screen is built from the very intent the click produced, so its extras reach
        // it. setup runs it to resumed before two settle passes.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(2) }
    }

    @Test
    fun trackerListsTheMembersChallengesAndTheYearFilterMarksWhatWasEarned() {
        signIn()
        // The tracker is the Challenges page of the Activity tab; PersonalStatsAdapter, another page of
        // that tab, throws under Robolectric's Spinner, so the page is hosted in a screen of its own.
        val host = open(ShareViewContainerActivity::class.java)
        val tracker = ChallengeTrackerFragment()
        // commitNow attaches the fragment before the next line, so its binding exists when the
        // wait below reads it.
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, tracker).commitNow()
        // Waits for a visible list with at least one attached row; the extra settle lets the
        // remaining rows bind.
        settle { tracker.binding.list.visibility == View.VISIBLE && tracker.binding.list.childCount > 0 }
        settle(1)

        val shown = texts(tracker.binding.list)
        // Section headers and challenge names come in list order, and each header precedes the
        // names it groups.
        assertEquals(listOf("Programs", "Transformation Challenge", "Challenges", "Marathon Month", "Hell Week", "12 Days of Fitness", "Push 30", "All Out Mayhem",
            "Benchmarks", "Treadmill"), shown)
        val spinner = tracker.binding.footer.spinner
        assertEquals(listOf("$year", "${year - 1}", "${year - 2}", "${year - 3}", "ALL TIME"), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })

        fun status(year: String): Map<String, String> {
            // first throws when no entry equals the label, so a missing year fails the test here.
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == year })
            settle(1)
            // Rows with a content description are mapped from their first text to the status part
            // of that description. For a description of "Hell Week, Earned. …", the text after the
            // first ", " and before the next "." gives Earned. Header rows carry no description
            // and are left out.
            return rows(tracker.binding.list).filter { it.contentDescription != null }
                .associate { texts(it).first() to it.contentDescription.toString().substringAfter(", ").substringBefore(".") }
        }
        // Nothing was earned two years back, some challenges were earned one year back, and
        // Treadmill only three years back. This shows the statuses follow the selected year.
        assertTrue(status("${year - 2}").values.all { it == "Not earned" })
        val lastYear = status("${year - 1}")
        assertEquals("Earned", lastYear["Hell Week"])
        assertEquals("Earned", lastYear["Marathon Month"])
        assertEquals("Not earned", lastYear["Treadmill"])
        assertEquals("Earned", status("${year - 3}")["Treadmill"])
    }

    @Test
    fun aNewMemberWithoutChallengesSeesTheTrackersEmptyState() {
        val email = "sam.lee@member.example"
        // The member is created through the sign-up screen, so the account starts with no
        // challenges.
        val signUp = open(CreateAccountActivity::class.java)
        listOf(R.id.email_text_field to email, R.id.confirm_email_text_field to email, R.id.password_text_field to "Sunrise2025!")
            .forEach { (field, text) -> signUp.findViewById<EditText>(field).setText(text) }
        signUp.findViewById<View>(R.id.submit_button).performClick()
        // Waits for the code step, the fragment tagged enterCodeCA, to be resumed, because the
        // code field belongs to it.
        settle(20) { signUp.supportFragmentManager.findFragmentByTag("enterCodeCA")?.isResumed == true }
        // The code field is filled with the last code CognitoStub issued for this email.
        signUp.findViewById<EditText>(R.id.code_text_field).setText(CognitoStub.lastCode(email))
        signUp.findViewById<View>(R.id.submit_button).performClick()
        next(signUp, 20)
        // Signs in with the new credentials, so the tracker below loads for the fresh member.
        signIn(email, "Sunrise2025!")
        val host = open(ShareViewContainerActivity::class.java)
        val tracker = ChallengeTrackerFragment()
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, tracker).commitNow()
        // The empty state replaces the list: it becomes visible while the list is GONE.
        assertTrue(settle { tracker.binding.emptyState.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, tracker.binding.list.visibility)
    }

    @Test
    fun equipmentDetailShowsTheBestResultAndEachClassAndAChallengeWithoutDataShowsNone() {
        signedIn()
        val treadmill = detail(ChallengeDetailTarget.Equipment(2, "", "Treadmill"))
        val shown = texts(treadmill.binding.challengeTrackerDetailRecycler)
        // On failure, the message lists every text in the window, not just the detail rows.
        assertTrue(texts(treadmill.window.decorView).toString(), shown.any { "8:21" in it })

        // a season's classes: each value in the field of its name (this year's 6.2 km run, in miles)
        val marathon = detail(ChallengeDetailTarget.Challenge(5, "", 1, "Marathon Month", false, false))
        // Clicking the season row that shows 7.08 opens a second detail screen listing that
        // season's classes.
        rows(marathon.binding.challengeTrackerDetailRecycler).first { "7.08" in texts(it) }.performClick()
        val season = follow(marathon, ChallengeTrackerDetailActivity::class.java).binding.challengeTrackerDetailRecycler
        settle { rows(season).any { "3.85" in texts(it) } }
        val run = rows(season).first { "3.85" in texts(it) }
        // The six views are read by id, so each value is checked in its own field rather than
        // merely being present in the row.
        assertEquals(listOf("5:45 PM", "3.85", "mi", "Tread 50", "Sam", "Midtown West"),
            listOf(R.id.challenge_date, R.id.challenge_metric_value, R.id.challenge_metric_unit, R.id.class_type, R.id.coach_name, R.id.studio_name)
                .map { run.findViewById<TextView>(it).text.toString() })

        // A challenge with no activity shows the error state with this title instead of rows.
        val remix = detail(ChallengeDetailTarget.Challenge(65, "", 1, "Remix in Six", false, false))
        assertEquals(View.VISIBLE, remix.binding.errorState.visibility)
        assertEquals("No activity found", remix.binding.errorTitle.text.toString())
    }

    @Test
    fun attendanceCalendarListsTheYearsClassesAndOffersTheShareCard() {
        signIn()
        val hellWeek = detail(ChallengeDetailTarget.Challenge(52, "", 1, "Hell Week", false, false))
        val years = rows(hellWeek.binding.challengeTrackerDetailRecycler)
        // one row a year: the classes taken against the goal, e.g. 3/5
        assertEquals(listOf(listOf("3/5", "Learn more", "$year"), listOf("2/5", "Learn more", "${year - 1}")), years.map { texts(it) }.sortedByDescending { it.last() })
        // The current year's row opens the attendance calendar.
        years.first { "$year" in texts(it) }.performClick()
        val calendar = follow(hellWeek, CustomChallengeCalendarActivity::class.java)
        val classes = texts(calendar.binding.rvClassesList)
        // the Hell Week classes of this year, each with its coach and studio
        assertEquals(classes.toString(), listOf("Priya", "Sam", "Marco"), classes.filter { it in setOf("Priya", "Sam", "Marco") })
        assertEquals(View.VISIBLE, calendar.binding.shareTextButton.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the phone's screen of the start command: the list lays out only the weeks that show
    fun transformationTrackerShowsTheWeeksAgainstTheGoal() {
        signIn()
        val transformation = detail(ChallengeDetailTarget.Challenge(64, "", 1, "Transformation Challenge", true, false))
        // The first row opens the weeks screen of the challenge.
        rows(transformation.binding.challengeTrackerDetailRecycler).first().performClick()
        val weeks = follow(transformation, ChallengeTrackerDetailActivity::class.java)
        // each week's classes against the goal of three (the first week, complete, shows none)
        assertEquals(listOf("2/3", "0/3", "1/3"), texts(weeks.binding.challengeTrackerDetailRecycler).filter { it.endsWith("/3") }.take(3))
        weeks.binding.viewTrackerButton.performClick()
        val share = follow(weeks, ShareViewContainerActivity::class.java)
        // single fails unless the share screen holds exactly one transformation tracker fragment.
        val tracker = share.supportFragmentManager.fragments.filterIsInstance<TransformationChallengeTrackerFragment>().single()
        // the eight weeks of the challenge, each against the weekly goal
        val shown = texts(tracker.binding.root)
        // The week labels must be exactly Week 1 through Week 8, in order.
        assertEquals(shown.toString(), (1..8).map { "Week $it" }, shown.filter { it.startsWith("Week ") })
    }
}

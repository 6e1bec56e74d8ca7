/*
 * Renders challenge share cards with native graphics and reads them back in two ways: view text
 * through texts for the list screens, and Compose semantics through nodes for the card itself.
 * follow checks that a screen started the expected activity, then builds that activity from the
 * same intent, so the navigation is walked step by step. A Timber tree, planted before each test
 * and removed after it, collects info-level trackEvent lines into events, and that list is how the
 * picked share target is checked. The first test goes from detail to calendar, share card and
 * chooser; the second goes from challenge to season to share card.
 */
package com.tortavio.features.challenges.share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.features.challengetracker.ChallengeTrackerDetailActivity
import com.tortavio.features.challengetracker.ShareViewContainerActivity
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.ui.theme.klavikaCondensedFontFamily
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import timber.log.Timber
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Jobs 63-64: the Hell Week share card is drawn from the member's classes with the app's theme,
 * fonts and colours, its image goes to the share sheet, and the app the member picks is recorded;
 * the Marathon Month card shows the distance of the season it is shared from.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeShareCardTest : AppTest() {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<String>()
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.INFO && message.startsWith("trackEvent")) events += message
        }
    }

    @Before
    fun plant() = Timber.plant(log)

    /**
     * Timber's trees are global; without uprooting, this test's tree would keep recording during
     * later tests.
     */
    @After
    fun uproot() = Timber.uproot(log)

    /**
     * Collects the text of every TextView in depth-first order; any other kind of view that is not
     * a group adds nothing.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Fails with the starting screen's name if nothing was started. The settle afterwards lets the
     * new screen load its data.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = next(from) ?: error("${from.javaClass.simpleName} started nothing")
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(2) }
    }

    /**
     * Walks the Compose semantics tree one level at a time. ifEmpty stops the sequence at the
     * first level with no children, and flatten yields breadth-first order. The unmerged tree
     * keeps each tagged child as its own node.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun hellWeekCardShowsTheDaysAttendedAndItsImageGoesToTheShareSheetWhichRecordsThePickedApp() {
        signIn()
        val detail = open(ChallengeTrackerDetailActivity::class.java,
            ChallengeTrackerDetailActivity.createIntent(app, ChallengeDetailTarget.Challenge(52, "", 1, "Hell Week", false, false)))
        val list: RecyclerView = detail.binding.challengeTrackerDetailRecycler
        // The hidden progress bar marks the loaded list; the extra settle lets its rows bind
        // before they are searched.
        settle { detail.binding.progressBar.visibility == View.GONE }
        settle(1)
        val year = LocalDate.now().year.toString()
        (0 until list.childCount).map { list.getChildAt(it) }.first { year in texts(it) }.performClick()
        val calendar = follow(detail, CustomChallengeCalendarActivity::class.java)
        calendar.binding.shareTextButton.performClick()
        val share = follow(calendar, ShareViewContainerActivity::class.java)

        // the card: one row per day of the event, ticked where the member took a class that day
        val card = nodes(share.window.decorView)
        // Eight day rows, three of them ticked, as the stub's classes for the event give.
        assertEquals(8, card.count { it.config.getOrNull(SemanticsProperties.TestTag) == "ralmeFenItem" })
        assertEquals(3, card.count { it.config.getOrNull(SemanticsProperties.TestTag) == "attendedCheckbox" })
        // each day titled with its own weekday and date, from the season's start (60 days ago)
        val days = (0L..7L).map { LocalDate.now().minusDays(60 - it) }
            .map { "${it.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${it.dayOfMonth}".uppercase() }
        // The pattern keeps only texts such as "MONDAY 3", an upper-case word, a space and digits,
        // so only the day titles are compared, in their order on the card.
        assertEquals(days, card.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.filter { it.matches(Regex("\\p{Lu}+ \\d+")) })
        val title = card.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Hell Week" }
        // The action fills the list with the title's layout; single fails unless exactly one
        // layout came back.
        val layout = mutableListOf<TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        assertEquals(klavikaCondensedFontFamily, layout.layoutInput.style.fontFamily)
        assertEquals(Color.White, layout.layoutInput.style.color)

        // share: the captured card goes to the chooser, whose callback names the app picked; the card
        // is captured as last drawn, so the screen is drawn first as a device does once it shows
        share.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val shareButton = card.first { it.config.getOrNull(SemanticsProperties.TestTag) == "shareButton" }
        // Invokes the button's click action directly through semantics, without a touch event.
        shareButton.config[SemanticsActions.OnClick].action!!.invoke()
        val chooser = next(share) ?: error("no share sheet")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The image is sent as a JPEG stream, checked next to be present.
        assertEquals("image/jpeg", sent.type)
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        val picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, android.content.IntentSender::class.java)!!
        // Stands in for the system by reporting a chosen component back through the chooser's
        // callback sender.
        picked.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.ShareActivity")), null, null)
        // Waits for the event to be logged; the assertion below prints all events if it never
        // comes.
        settle(2) { events.any { "com.example.chat.ShareActivity" in it } }
        // The event must be the share-card tracking line and must name the picked component.
        assertTrue(events.toString(), events.any { it.startsWith("trackEvent: shareRalmeFen") && "com.example.chat.ShareActivity" in it })
    }

    @Test
    fun marathonCardShowsTheDistanceRunInTheSeasonItIsSharedFrom() {
        signedIn()
        val challenge = open(ChallengeTrackerDetailActivity::class.java,
            ChallengeTrackerDetailActivity.createIntent(app, ChallengeDetailTarget.Challenge(5, "", 1, "Marathon Month", false, false)))
        settle { challenge.binding.progressBar.visibility == View.GONE }
        settle(1)
        // this year's season: runs of 5.2 and 6.2 km, shown in miles to the member (imperial)
        val seasons = challenge.binding.challengeTrackerDetailRecycler
        (0 until seasons.childCount).map { seasons.getChildAt(it) }.first { "7.08" in texts(it) }.performClick()
        // Tapping a season opens another detail screen, this time for that season.
        val season = follow(challenge, ChallengeTrackerDetailActivity::class.java)
        season.binding.viewTrackerButton.performClick()
        val share = follow(season, ShareViewContainerActivity::class.java)
        val distance = nodes(share.window.decorView).single { it.config.getOrNull(SemanticsProperties.TestTag) == "distanceValue" }
        // The card's distance matches the tapped season's row, so the card takes its numbers from
        // the season it was shared from.
        assertEquals("7.08", distance.config[SemanticsProperties.Text].joinToString { it.text })
    }
}

/*
 * Exercises the Book tab end to end against the API and calendar stubs. openSchedule is the shared
 * entry point: it signs in, passes the gatekeeper, selects the Book tab and captures the tab's
 * view model in booking. The helpers status and dialog, and most tests, rely on that state, so
 * they must run after it. Every test adds its classes to the stub before openSchedule, so the
 * first load already lists them. Most tests then book through the view model, confirm the dialog
 * that follows, and check the stub's remaining count, the activity started or the next dialog.
 */
package com.tortavio.features.booking

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortavio.activity.EditCalendarActivity
import androidx.fragment.app.Fragment
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.fragment.home.myclasses.ClassesHistoryFragment
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheetFragment
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ble.device.BookingAvailability
import app.booking.state.BookingListItem
import com.tortavio.R
import com.tortavio.activity.CelebrateBookedActivity
import com.tortavio.activity.GatekeeperActivity
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.WaitlistClassActivity
import com.tortavio.data.Resource
import com.tortavio.data.remote.service.exponentialBackoffScope
import com.tortavio.fragment.home.BookFragment
import com.tortavio.fragment.home.myclasses.ClassesFragment
import com.tortavio.fragment.home.myclasses.UpcomingClassesFragment
import com.tortavio.viewmodel.fragments.homeV2.HomeFragmentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import stubs.CalendarStub
import testing.AppTest

/** Jobs 21 to 27 and 29: the schedule of the Book tab, booking, the waitlist, sharing, upcoming classes and
 * cancelling, class history, the rate-the-app prompt and calendar sync. */
class BookingTest : AppTest() {

    /**
     * The member's home studio; the share link test shows it is the studio named Midtown West.
     */
    private val home = "a3c1e8f0-0101-4b6a-9c11-000000000101"
    /**
     * Set by openSchedule, and reset directly by the tests that open home themselves.
     */
    private lateinit var screen: HomeV2Activity
    private lateinit var booking: BookingViewModel

    /** Signs in, opens home and its Book tab, and waits for the schedule of the member's studios. */
    private fun openSchedule() {
        signIn()
        next(open(GatekeeperActivity::class.java), 20)
        screen = open(HomeV2Activity::class.java)
        screen.binding.bottomNavigation.selectedItemId = R.id.navigation_book
        settle(2)
        // What the sign-in and gatekeeper started is left behind: next() reads what home starts.
        while (shadowOf(screen).nextStartedActivity != null) continue
        // Scoped to the Book fragment found by its tag, so this is the same view-model instance
        // the fragment drives.
        booking = ViewModelProvider(screen.supportFragmentManager.findFragmentByTag(BookFragment.TAG)!!)[BookingViewModel::class.java]
        assertTrue(settle(20) { booking.uiStateFlow.value.items is Resource.Success })
    }

    /**
     * The cast throws if the list is not yet loaded. The result is null when the loaded list has
     * no class with that id.
     */
    private fun status(classId: String): BookingAvailability? =
        ((booking.uiStateFlow.value.items as Resource.Success).data.filterIsInstance<BookingListItem.ClassItem>())
            .firstOrNull { it.id == classId }?.bookingStatus

    /** The dialog in front, once it shows; returns its message. */
    private fun dialog(): AlertDialog {
        // The wait's result is ignored; if no alert dialog ever shows, the cast on the next line
        // fails instead.
        settle(10) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Because toString runs on a nullable value, a dialog without a message view yields the text
     * "null" rather than failing.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)?.text.toString()

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        // The settle after the click lets the work the button starts run before the caller checks
        // its effects.
        settle(1)
    }

    private fun remaining(): Int = ApiStub.membershipRemaining()

    /** Taps a row of a list, laid out at a phone's size first. */
    private fun RecyclerView.tap(position: Int) {
        // A list with no parent has no size and so binds no rows; without this layout,
        // findViewHolderForAdapterPosition would return null and the click would throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun bookingAFreeClassShowsTheCelebrationThenTheClassAmongUpcomingWithOneClassFewer() {
        val classId = ApiStub.addClass(home, 2 * 24 * 60, "Orange 60", 24, 5)
        openSchedule()
        assertEquals(BookingAvailability.Available, status(classId))

        // Passing false leaves the calendar out of it; the calendar-sync test passes true for the
        // same call.
        booking.bookClass(classId, false)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(CelebrateBookedActivity::class.java.name, next(screen, 20)?.component?.className)
        assertEquals(BookingAvailability.Booked, status(classId))
        // The waitlist test still sees 2 after joining, so this member starts with 2 classes; one
        // booking leaves 1.
        assertEquals(1, remaining())

        // commitNow attaches the classes fragment at once, so its child manager already holds the
        // upcoming list when the lookup below runs.
        screen.supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, ClassesFragment()).commitNow()
        settle(1)
        val upcoming = screen.supportFragmentManager.fragments.first { it is ClassesFragment }
            .childFragmentManager.findFragmentByTag(UpcomingClassesFragment::class.simpleName) as UpcomingClassesFragment
        assertTrue(settle(20) { upcoming.adapter.findClassById(classId) != null })
    }

    @Test
    fun aFullClassJoinsItsWaitlistAndAClassThatFilledMeanwhileSaysSo() {
        val full = ApiStub.addClass(home, 3 * 24 * 60, "Strength 50", 20, 20)
        val lastSpot = ApiStub.addClass(home, 3 * 24 * 60 + 120, "Orange 60", 20, 19)
        openSchedule()
        // The class added with two equal counts of 20 shows as HasWaitlist, unlike its neighbour
        // at 19.
        assertEquals(BookingAvailability.HasWaitlist, status(full))

        booking.tryToBookClass(full)
        assertEquals(WaitlistClassActivity::class.java.name, next(screen, 20)?.component?.className)
        // Joining a waitlist spends nothing: the count stays at the starting 2.
        assertEquals(2, remaining())

        // The stub now counts the last spot as taken although the schedule loaded it as open, so
        // the booking request is refused.
        ApiStub.setBooked(lastSpot, 20)
        booking.bookClass(lastSpot, false)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(screen.getString(R.string.class_unavailable_message), dialog().message())
        assertEquals(2, remaining())

        // A refusal is no network failure: the request behind it is sent once, not again.
        var sent = 0
        // runCatching swallows the error that the scope rethrows; only the call count is checked.
        runBlocking { runCatching { exponentialBackoffScope { sent++; error("refused") } } }
        assertEquals(1, sent)
    }

    @Test
    fun cancellingWithinEightHoursAsksToConfirmTheLateCancelAndForfeitsTheClass() {
        val soon = ApiStub.addClass(home, 120, "Orange 60", 24, 5)
        openSchedule()
        booking.bookClass(soon, false)
        val warning = dialog()
        // Booking a class this close to its start shows the warning before it is confirmed.
        assertEquals(screen.getString(R.string.warning), warning.message())
        warning.press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(next(screen, 20))
        assertEquals(1, remaining())

        // A second attempt on a class already booked leads to cancelling it. The following dialog,
        // titled as an error, is the late-cancel notice.
        booking.tryToBookClass(soon)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        val late = dialog()
        assertEquals(screen.getString(R.string.error_title), late.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        late.press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(settle(20) { status(soon) == BookingAvailability.Available })
        // The class is open again, yet the count stays at 1, so the late cancel did not return the
        // class.
        assertEquals(1, remaining())
    }

    @Test
    fun homeReadsTheMembersDataFromTheApi() {
        signIn()
        next(open(GatekeeperActivity::class.java), 20)
        val screen = open(HomeV2Activity::class.java)
        // The home view model is scoped to the home fragment found among home's fragments.
        val home = ViewModelProvider(screen.supportFragmentManager.fragments.first { it is com.tortavio.fragment.homeV2.HomeFragment })[HomeFragmentViewModel::class.java]
        assertTrue(settle(20) { home.memberDetailsLiveData.value?.getOrNull() != null })
        val member = home.memberDetailsLiveData.value!!.getOrNull()!!
        // The name and the home studio are the values seeded in the API stub.
        assertEquals("Alex", member.firstName)
        assertEquals("Midtown West", member.homeStudio?.studioName)
    }

    @Test
    fun sharingAClassOffersItsBookingLink() {
        val first = ApiStub.addClass(home, 2 * 24 * 60, "Orange 60", 24, 5)
        val second = ApiStub.addClass(home, 2 * 24 * 60 + 90, "Strength 50", 24, 5)
        openSchedule()
        for (classId in listOf(first, second)) {
            booking.shareClass(classId)
            val chooser = next(screen)!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The studio name is URL-encoded in the link, so its space appears as %20.
            assertTrue(text, text.contains("/app?screen=booking&classId=$classId&studioId=$home&studioName=Midtown%20West"))
        }
    }

    @Test
    fun theFifthScheduleShownBringsTheRatePromptHomeAndNoOpensFeedback() {
        openSchedule()
        // a sixth load before home keeps the prompt the fifth made due
        repeat(5) {
            booking.loadClasses()
            assertTrue(settle(20) { booking.uiStateFlow.value.items is Resource.Success })
        }
        // Home is reopened after the loads, since the prompt shows on home rather than on the
        // schedule.
        screen = open(HomeV2Activity::class.java)
        val prompt = dialog()
        assertEquals(screen.getString(R.string.otf_rate_prompt_title), prompt.message())
        // The neutral button is the "no" answer, and it starts an intent whose data is the
        // feedback link.
        prompt.press(DialogInterface.BUTTON_NEUTRAL)
        assertEquals("otf://zendesk", next(screen)?.dataString)
    }

    @Test
    fun classHistoryListsThePastClassesAndATapOpensThatWorkout() {
        signedIn()
        screen = open(HomeV2Activity::class.java)
        val classes = ClassesFragment()
        screen.supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, classes).commitNow()
        // Tab 1 switches to history; the settle lets the history fragment attach before the
        // lookup.
        classes.requireView().findViewById<TabLayout>(R.id.class_type_switcher).getTabAt(1)!!.select()
        settle(1)
        val history = classes.childFragmentManager.findFragmentByTag(ClassesHistoryFragment.TAG) as ClassesHistoryFragment
        // The stub holds four past classes across two studios, checked next.
        assertTrue(settle(20) { history.adapter.classes.filterIsInstance<ClassesHistoryModel>().size == 4 })
        assertEquals(setOf("Midtown West", "Brooklyn Heights"), history.adapter.classes.filterIsInstance<ClassesHistoryModel>().map { it.studioName }.toSet())

        // Taps the first row that is a past class, so any row of another type before it is
        // skipped.
        history.binding.recyclerView.tap(history.adapter.classes.indexOfFirst { it is ClassesHistoryModel })
        assertTrue(settle(20) { history.childFragmentManager.fragments.any { it is PerformanceDetailSheetFragment } })
    }

    @Test
    fun withCalendarSyncOnABookedClassGoesIntoTheChosenCalendar() {
        // Granting both permissions first lets the calendar picker list the calendars without a
        // request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val settings = open(EditCalendarActivity::class.java)
        settings.getBinding().bottomLayout.performClick()
        settle(1)
        // The picker is found by its class name, which serves as its tag.
        val picker = settings.supportFragmentManager.findFragmentByTag("com.tortavio.calendar.CalendarSelectDialogFragment") as Fragment
        val calendars = picker.requireView().findViewById<RecyclerView>(R.id.calendar_list)
        assertEquals(2, calendars.adapter!!.itemCount)
        // The stub offers two calendars, and position 1 is the one shown next as Work.
        calendars.tap(1)
        picker.requireView().findViewById<View>(R.id.save_changes_button).performClick()
        settle(1)
        assertEquals("Work", settings.getBinding().subtitleView.text.toString())
        assertTrue(settings.getBinding().switchView.isChecked)

        val classId = ApiStub.addClass(home, 2 * 24 * 60, "Orange 60", 24, 5)
        openSchedule()
        booking.bookClass(classId, true)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        // The booked class's name is the only event in the calendar that was picked above.
        assertTrue(settle(20) { CalendarStub.events(2) == listOf("Orange 60") })
    }

    @Test
    fun theApisTimeOverlapReplyBecomesTheConflictDialogAndNoClassIsSpent() {
        val booked = ApiStub.addClass(home, 2 * 24 * 60, "Orange 60", 24, 5)
        // A class at another studio, starting 30 later than the first, which the API answers as
        // overlapping.
        val overlapping = ApiStub.addClass("a3c1e8f0-0102-4b6a-9c11-000000000102", 2 * 24 * 60 + 30, "Strength 50", 24, 5)
        openSchedule()
        booking.bookClass(booked, false)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(next(screen, 20))

        booking.bookClass(overlapping, false)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(screen.getString(R.string.class_may_not_be_scheduled_yet), dialog().message())
        // The refused class stays open, and the count of 1 reflects only the first booking.
        assertEquals(BookingAvailability.Available, status(overlapping))
        assertEquals(1, remaining())
    }
}

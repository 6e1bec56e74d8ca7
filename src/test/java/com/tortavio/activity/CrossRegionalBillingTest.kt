package com.tortavio.activity

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.ble.device.BookingAvailability
import app.booking.state.BookingListItem
import com.tortavio.R
import com.tortavio.data.Resource
import com.tortavio.features.booking.BookingViewModel
import com.tortavio.fragment.home.BookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import testing.AppTest

/** Job 69: a member who never answered is asked once, when booking another studio's class; the pop-up's OK records the answer and the
 * booking goes on. A class of a studio in another region, favourited from the schedule, is booked through the surcharge pop-up's retry. */
class CrossRegionalBillingTest : AppTest() {

    private val brooklyn = "a3c1e8f0-0102-4b6a-9c11-000000000102"
    private val toronto = "a3c1e8f0-0201-4b6a-9c11-000000000201"

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses a button of the dialog in front once its message holds [words]. */
    private fun press(words: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        assertTrue(settle(10) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.contains(words) == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun aMemberWhoNeverAnsweredIsAskedOnceAndEachBookingGoesOn() {
        ApiStub.clearCrossRegionalAnswer()
        val first = ApiStub.addClass(brooklyn, 2 * 24 * 60, "Orange 60", 20, 5)
        val second = ApiStub.addClass(brooklyn, 3 * 24 * 60, "Orange 60", 20, 5)
        signIn()
        next(open(GatekeeperActivity::class.java), 20)
        val home = open(HomeV2Activity::class.java)
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_book
        settle(2)
        while (shadowOf(home).nextStartedActivity != null) continue
        val booking = ViewModelProvider(home.supportFragmentManager.findFragmentByTag(BookFragment.TAG)!!)[BookingViewModel::class.java]
        val classes = { (booking.uiStateFlow.value.items as? Resource.Success)?.data?.filterIsInstance<BookingListItem.ClassItem>() }
        assertTrue(settle(20) { classes()?.any { it.id == second } == true })

        // a class of another studio than home: the booking screen opens the pop-up, whose OK sends the answer
        booking.bookClass(first, false)
        val asked = next(home)!!
        assertEquals(CrossRegionalBillingActivity::class.java.name, asked.component?.className)
        val popUp = open(CrossRegionalBillingActivity::class.java, asked)
        settle(2)
        val ok = roots(popUp.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == popUp.getString(android.R.string.ok) } == true }
        }
        ok.config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(settle { popUp.isFinishing })
        assertFalse(ApiStub.member().get("cross_regional_cc_copy_opt_in").asBoolean)
        shadowOf(home).receiveResult(asked, shadowOf(popUp).resultCode, shadowOf(popUp).resultIntent)

        // the booking goes on: its confirmation, the celebration, the class booked
        press("")
        assertEquals(CelebrateBookedActivity::class.java.name, next(home, 20)?.component?.className)
        assertTrue(settle(20) { classes()!!.first { it.id == first }.bookingStatus == BookingAvailability.Booked })

        // the next booking at another studio asks no more: its confirmation comes straight away
        booking.bookClass(second, false)
        press("", DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(home).nextStartedActivity)

        // Toronto King West, in another region, favourited in the studio search; then Back to the schedule
        val search = open(SearchStudiosActivity::class.java)
        search.binding.searchField.setText("Toronto")
        search.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(settle(20) { search.viewModel.getStudiosLiveData().lastValue?.getOrNull() != null })
        search.addFavoriteStudio(search.viewModel.getStudiosLiveData().lastValue!!.getOrNull()!!.data.single())
        assertTrue(settle(10) { toronto in ApiStub.favorites() })
        booking.handleSearchStudioResult(ActivityResult(Activity.RESULT_CANCELED, null))
        val inToronto = { classes()?.filter { it.studioUUID == toronto } }
        assertTrue(settle(20) { inToronto()?.isNotEmpty() == true })

        // booking it meets the API's surcharge reply: its pop-up's Accept books again, confirmed
        booking.bookClass(inToronto()!!.last().id, false)
        press("")
        press("outside your home region")
        assertTrue(settle(20) { inToronto()!!.last().bookingStatus == BookingAvailability.Booked })
    }
}

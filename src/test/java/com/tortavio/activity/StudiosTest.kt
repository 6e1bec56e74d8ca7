/*
 * Exercises the studio search screen against the API stub. search types the text, fires the IME
 * search action, waits until the screen's studios LiveData holds a value that is no longer
 * Loading, and returns that result. The tests use the Jersey City results to favourite and
 * unfavourite a studio, to open the details of the first two and dial their phones, and to set a
 * home studio from a search opened in that mode.
 */
package com.tortavio.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.tortavio.data.OtfResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ApiStub
import testing.AppTest

/** Jobs 30 to 33: searching studios by text, favouriting one from the results, a studio's details, and
 * setting the home studio. */
class StudiosTest : AppTest() {

    /**
     * Returns the last studios result once it has left Loading; the !! throws if no value ever
     * arrived.
     */
    private fun search(screen: SearchStudiosActivity, text: String) = screen.viewModel.getStudiosLiveData().let { studios ->
        screen.binding.searchField.setText(text)
        screen.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A null value or a Loading result means the search is still running, so settle keeps
        // polling for up to 20.
        settle(20) { studios.lastValue.let { it != null && it !is OtfResult.Loading } }
        studios.lastValue!!
    }

    @Test
    fun searchingByTextFindsTheStudiosThereAndFavouritesOne() {
        signIn()
        val screen = open(SearchStudiosActivity::class.java)
        // getOrNull yields the success payload, and its first entry is expected to be Jersey City
        // Newport.
        val found = search(screen, "Jersey City").getOrNull()!!.data
        assertEquals("Jersey City Newport", found.first().studioName)

        screen.addFavoriteStudio(found.first())
        // The favourite is checked in the stub's stored favourites, not on the screen.
        assertTrue(settle(10) { ApiStub.favorites().contains(found.first().studioId) })
        screen.removeFavoriteStudio(found.first())
        assertTrue(settle(10) { !ApiStub.favorites().contains(found.first().studioId) })

    }

    @Test
    fun aResultsDetailsShowItsAddressAndPhoneAndCallTheStudio() {
        signIn()
        val screen = open(SearchStudiosActivity::class.java)
        val found = search(screen, "Jersey City").getOrNull()!!.data
        // Each of the first two results is brought up by moving the pager to it before asking for
        // its details.
        for (i in 0..1) {
            screen.binding.viewPager.currentItem = i
            screen.showStudioDetails()
            val details = open(StudioDetailActivity::class.java, next(screen)!!)
            assertEquals(found[i].studioName, details.binding.bottomText.text.toString())
            assertEquals(found[i].addressLineOne, details.binding.titleText.text.toString())
            assertTrue(settle(10) { details.binding.footerText.text.isNotEmpty() })
            details.binding.primaryButton.performClick()
            // The call button starts a tel URI made from the phone number shown in the footer.
            assertEquals("tel:${details.binding.footerText.text}", shadowOf(details).nextStartedActivity.dataString)
        }
    }

    @Test
    fun settingTheHomeStudioFromTheSearchSubmitsItToTheMember() {
        signIn()
        // Opened with set_home_studio, the card's button and the dialog that follows lead to
        // saving the home studio.
        val screen = open(SearchStudiosActivity::class.java, Intent().putExtra("set_home_studio", true))
        val found = search(screen, "Jersey City").getOrNull()!!.data
        settle(2)
        val shelf = screen.binding.viewPager
        // The pager has no window size under Robolectric, so it is measured and laid out at 1080
        // by 600 to build its pages before the button is looked up.
        shelf.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        shelf.layout(0, 0, 1080, 600)
        shelf.findViewById<View>(R.id.view_classes_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle(20) { screen.isFinishing })
        // The member's homeStudioId on the stub now matches the first result's id.
        assertEquals(found.first().studioId, ApiStub.member().get("homeStudioId").asString)
    }
}

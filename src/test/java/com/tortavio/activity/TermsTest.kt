/*
 * Opens the terms screen as the gatekeeper does, with the agreement document URL in the extras,
 * and checks both ways out. Submitting with the box unticked and then pressing the dialog's
 * negative button cancels. Ticking the box and submitting after the terms load finishes the screen
 * with result 1.
 */
package com.tortavio.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import testing.AppTest

/** Job 74: the terms as the gatekeeper opens them: accepting records the agreement, declining leaves with no acceptance. */
class TermsTest : AppTest() {

    private fun terms(): TermsActivity {
        val url = "https://api.yuzu.gymapp.example/member/agreements/9d98fb27-0f00-4598-ad08-5b1655a59af6/document"
        val screen = open(TermsActivity::class.java, Intent().putExtra(TermsActivity.EXTRA_TERMS_URL, url))
        // Gives the document time to load before anything is pressed.
        settle(3)
        return screen
    }

    @Test
    fun acceptRecordsTheTermsAndDeclineLeavesWithoutThem() {
        signedIn()

        val declined = terms()
        // Submitting with the box unticked brings up a dialog, and its negative button is the way
        // out.
        declined.binding.submitButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(settle { declined.isFinishing })
        // Declining reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).resultCode)

        val accepted = terms()
        // The shadow WebView's last loadDataWithBaseURL must contain the terms heading, which
        // shows the document was fetched and rendered.
        assertTrue(settle { shadowOf(accepted.binding.termsView).lastLoadDataWithBaseURL?.data?.contains("Membership terms and conditions") == true })
        accepted.binding.acceptCheckBox.isChecked = true
        accepted.binding.submitButton.performClick()
        assertTrue(settle { accepted.isFinishing })
        // Acceptance reports 1, which is RESULT_FIRST_USER, not RESULT_OK.
        assertEquals(1, shadowOf(accepted).resultCode)
    }
}

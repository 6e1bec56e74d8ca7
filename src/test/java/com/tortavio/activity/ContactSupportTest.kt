package com.tortavio.activity

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import zendesk.support.requestlist.RequestListActivity

/** Welcome's contact form (job 20's entry there) opens a support request. */
class ContactSupportTest : AppTest() {

    @Test
    fun contactUsOpensASupportRequestOnlyForAnEmail() {
        val welcome = open(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.contact_us).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(1)
        assertNull(shadowOf(welcome).nextStartedActivity)
        dialog.findViewById<EditText>(R.id.dialog_input)!!.setText("alex.rivera@member.example")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(1)
        val request = shadowOf(welcome).nextStartedActivity
        assertEquals(RequestListActivity.ACTION_SHOW_REQUESTS, request.action)
        assertEquals(welcome.getString(R.string.support_ticket_subject), request.getStringExtra(RequestListActivity.EXTRA_SUBJECT))
    }
}

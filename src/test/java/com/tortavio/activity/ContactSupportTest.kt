/*
 * Covers two paths into the Zendesk request list: Welcome's contact dialog, which needs an email
 * typed in, and home's help button, whose request carries the home studio in its tags. Each check
 * reads the intent the screen started.
 */
package com.tortavio.activity

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import com.tortavio.fragment.homeV2.HomeFragment
import com.tortavio.viewmodel.fragments.homeV2.HomeFragmentViewModel
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import zendesk.support.requestlist.RequestListActivity

/** Job 20: contact support, from Welcome's contact form and from home's help button. */
class ContactSupportTest : AppTest() {

    @Test
    fun contactUsOpensASupportRequestOnlyForAnEmail() {
        val welcome = open(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.contact_us).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // With the input left empty, OK starts nothing.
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

    @Test
    fun homesHelpButtonOpensTheMembersRequestsWithTheirHomeStudioTag() {
        signedIn()
        val screen = open(HomeV2Activity::class.java)
        val home = screen.supportFragmentManager.fragments.first { it is HomeFragment }
        // Gets HomeFragmentViewModel from the fragment's own store, and waits for its member
        // details to load before help is pressed.
        val member = ViewModelProvider(home)[HomeFragmentViewModel::class.java].memberDetailsLiveData
        assertTrue(settle(20) { member.value?.getOrNull() != null })
        home.requireView().findViewById<View>(R.id.help_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // On this dialog the confirming label sits on the negative button, so that is the button
        // pressed.
        assertEquals(screen.getString(R.string.contact_support_confirm), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle(1)
        val request = shadowOf(screen).nextStartedActivity
        assertEquals(RequestListActivity.ACTION_SHOW_REQUESTS, request.action)
        // The tag list itself is the failure message; one tag must contain the home studio id's
        // tail.
        assertTrue(request.getStringArrayListExtra(RequestListActivity.EXTRA_TAGS).toString(), request.getStringArrayListExtra(RequestListActivity.EXTRA_TAGS)!!.any { it.contains("000000000101") })
    }
}

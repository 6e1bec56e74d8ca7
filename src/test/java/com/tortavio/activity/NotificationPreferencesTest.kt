package com.tortavio.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 79: the email and text preferences from settings; a change is saved and shown again. */
class NotificationPreferencesTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    private fun preferences(): NotificationsActivity {
        val screen = open(NotificationsActivity::class.java, Intent().putExtra(NotificationsActivity.EXTRA_WAS_LAUNCHED_FROM_SETTINGS, true))
        settle(5)
        return screen
    }

    private fun NotificationsActivity.switch(id: Int) = findViewById<CompoundButton>(id).isChecked

    @Test
    fun theMembersChoicesShowAndATextOptInIsSaved() {
        signedIn()

        val before = preferences()
        assertTrue(before.switch(R.id.marketing_email_toggle))
        assertEquals(false, before.switch(R.id.marketing_text_toggle))

        before.findViewById<View>(R.id.marketing_text_toggle_layout).performClick()
        before.findViewById<View>(R.id.save_changes_button).performClick()
        settle(3)

        assertTrue(preferences().switch(R.id.marketing_text_toggle))
    }
}

/*
 * Checks the email and text preferences opened from settings: the member's current choices show, a
 * change is saved to the API, and reopening shows it. Switching everything off leads to the
 * second-chance screen, where "Remove me" leaves email off. The reconnect screen turns texts back
 * on. Opening without the settings extra gives the first-launch form, whose continue sends one
 * lead with the member's email.
 */
package com.tortavio.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.tortavio.R
import com.tortavio.data.remote.partials.RequiredPreferenceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ApiStub
import testing.AppTest

/** Job 79: the email and text preferences from settings; a change is saved and shown again; all off asks for a second chance; reconnect; the lead. */
class NotificationPreferencesTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    private fun preferences(): NotificationsActivity {
        // The extra marks the screen as opened from settings; five rounds let it load the member's
        // choices.
        val screen = open(NotificationsActivity::class.java, Intent().putExtra(NotificationsActivity.EXTRA_WAS_LAUNCHED_FROM_SETTINGS, true))
        settle(5)
        return screen
    }

    /**
     * Reads whether the switch with this id is on.
     */
    private fun NotificationsActivity.switch(id: Int) = findViewById<CompoundButton>(id).isChecked

    /** The member's marketing opt-in for email or sms, as the API stand-in holds it. */
    private fun optedIn(channel: String) =
        ApiStub.member().getAsJsonObject("communication_preferences").getAsJsonObject(channel).get("marketing_opt_in").asBoolean

    @Test
    fun theMembersChoicesShowAndATextOptInIsSaved() {
        signedIn()

        val before = preferences()
        assertTrue(before.switch(R.id.marketing_email_toggle))
        assertEquals(false, before.switch(R.id.marketing_text_toggle))

        // Tapping the row flips its switch; the save stores the choice.
        before.findViewById<View>(R.id.marketing_text_toggle_layout).performClick()
        before.findViewById<View>(R.id.save_changes_button).performClick()
        settle(3)

        // A new screen reloads from the API, so a checked text switch shows the save took effect.
        assertTrue(preferences().switch(R.id.marketing_text_toggle))
    }

    @Test
    fun turningEverythingOffAsksForASecondChanceReconnectSavesAndTheFirstContinueSubmitsALead() {
        signedIn()

        val settings = preferences()
        // Only rows whose switch is on are tapped, so each tap turns a switch off and all three
        // end off.
        mapOf(R.id.marketing_email_toggle to R.id.marketing_email_toggle_layout, R.id.marketing_text_toggle to R.id.marketing_text_toggle_layout,
            R.id.transaction_email_toggle to R.id.transaction_email_toggle_layout)
            .forEach { (switch, row) -> if (settings.switch(switch)) settings.findViewById<View>(row).performClick() }
        settings.findViewById<View>(R.id.save_changes_button).performClick()
        // Saving with everything off must start the second-chance screen.
        val ask = next(settings)!!
        assertEquals(GiveUsASecondChanceActivity::class.java.name, ask.component?.className)
        val secondChance = open(GiveUsASecondChanceActivity::class.java, ask)
        assertEquals("Remove me", secondChance.binding.secondaryButton.text.toString())
        secondChance.binding.secondaryButton.performClick()
        // "Remove me" must leave the API's email marketing opt-in false.
        assertTrue(settle(10) { !optedIn("email") })

        val reconnect = open(OptInReconnectActivity::class.java, Intent().putExtra("reconnect_type", RequiredPreferenceType.TEXT_ONLY))
        // Turns on the second toggle for the text-only reconnect; saving must finish the screen
        // and opt sms in.
        reconnect.binding.toggleTwo.isChecked = true
        reconnect.binding.secondaryButton.performClick()
        assertTrue(settle(10) { reconnect.isFinishing })
        assertTrue(optedIn("sms"))

        // Without the settings extra the screen is the first-launch form.
        val firstLaunch = open(NotificationsActivity::class.java)
        settle(1)
        firstLaunch.findViewById<View>(R.id.submit_button).performClick()
        // Exactly one lead must be submitted, carrying the member's email.
        assertTrue(settle(10) { ApiStub.leads().size() == 1 })
        assertEquals(EMAIL, ApiStub.leads()[0].asJsonObject.getAsJsonObject("lead").get("email").asString)
    }
}

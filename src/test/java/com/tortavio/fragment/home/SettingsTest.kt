/*
 * Checks the settings hub by opening SettingsActivity with a classes-remaining count and a
 * membership in its intent. The test then verifies the member header, each row's target screen,
 * the unit toggle and sign-out. Each click's started intent is read from the activity's shadow,
 * which hands intents back one at a time in start order.
 */
package com.tortavio.fragment.home

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.tortavio.R
import com.tortavio.activity.AgreementSingleActivity
import com.tortavio.activity.BillingInformationActivity
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.NotificationsActivity
import com.tortavio.activity.PaymentHistoryActivity
import com.tortavio.activity.PersonalInformationActivity
import com.tortavio.activity.SettingsActivity
import com.tortavio.activity.SignInActivity
import com.tortavio.activity.TermsActivity
import com.tortavio.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** Job 65: the settings hub (My account) opened from home with the member's classes remaining. */
class SettingsTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    @Test
    fun hubShowsTheMemberAndRoutesEachRowToItsScreenThenSignsOut() {
        signedIn()

        val settings = open(SettingsActivity::class.java, Intent().putExtra("classesRemaining", 2).putExtra("membership", "BASIC"))
        val name = settings.findViewById<TextView>(R.id.membership_name)
        // The name is empty until the member loads, so the test waits for it to be non-empty
        // before reading the header.
        settle { name.text.isNotEmpty() }
        assertEquals("Alex Rivera", name.text.toString())
        assertEquals("Midtown West", settings.findViewById<TextView>(R.id.membership_location).text.toString())
        // The expected label is built from the same string resource with the version name and
        // code, so it does not depend on the wording of the resource.
        assertEquals(settings.getString(R.string.settings_build_and_version, "4.8.0 (27277061)"),
            settings.findViewById<TextView>(R.id.version_label).text.toString())

        mapOf(
            R.id.edit_notification_item to NotificationsActivity::class.java,
            R.id.personal_information_item to PersonalInformationActivity::class.java,
            R.id.payment_methods_item to BillingInformationActivity::class.java,
            R.id.payment_history_item to PaymentHistoryActivity::class.java,
            R.id.signed_agreements to AgreementSingleActivity::class.java,
            R.id.terms_and_conditions_item to TermsActivity::class.java,
            R.id.buy_classes_button to BuyClassesActivity::class.java,
        ).forEach { (row, screen) ->
            settings.findViewById<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each check sees only the
            // screen its own click started. A row that starts nothing yields null and fails.
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }

        settings.findViewById<View>(R.id.unit_of_measure_item).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val metric = dialog.findViewById<RadioButton>(R.id.radioOption2)
        // Whichever option is unchecked is clicked, so the test changes the unit whatever the
        // stored setting was.
        val other = if (metric.isChecked) dialog.findViewById(R.id.radioOption1) else metric
        other.performClick()
        // The row's label must name the unit just chosen: metric when the metric option was
        // clicked, imperial otherwise.
        assertEquals(settings.getString(if (other === metric) R.string.generic_metric_units else R.string.generic_imperial_units),
            settings.findViewById<TextView>(R.id.unit_of_measure_setting).text.toString())

        settings.findViewById<View>(R.id.signout_button).performClick()
        // Signing out must start the welcome screen.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }
}

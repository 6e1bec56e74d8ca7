/*
 * Drives account sign-up, its code confirmation, the new member's path through the gatekeeper's
 * screens, and a password change. createAccount leaves the sign-up screen showing its code step.
 * meet opens each screen that another one started, lets a block answer it and passes the result
 * back, so the starter can go on to its next screen. Checks read CognitoStub for the code that was
 * sent and ApiStub for what was saved.
 */
package com.tortavio.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import com.tortavio.additionalinfo.AdditionalInformationActivity
import com.tortavio.data.local.CardType
import com.tortavio.fragment.homeV2.hometabs.OverviewFragment
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.CognitoStub
import testing.AppTest

/** Jobs 8, 9 and 11: create an account and confirm it with the code (then, as a new member, the gatekeeper's requirements up to home), change password. */
class AccountTest : AppTest() {

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Types the email into both email fields and the password, then submits. It returns the same
     * activity once its fragment tagged "enterCodeCA" is resumed; the code tests type into that
     * fragment's field through this activity.
     */
    private fun createAccount(email: String, password: String): CreateAccountActivity {
        val screen = open(CreateAccountActivity::class.java)
        screen.type(R.id.email_text_field, email)
        screen.type(R.id.confirm_email_text_field, email)
        screen.type(R.id.password_text_field, password)
        screen.tap(R.id.submit_button)
        assertTrue(settle(20) { screen.supportFragmentManager.findFragmentByTag("enterCodeCA")?.isResumed == true })
        return screen
    }

    /** Opens what [from] started, which must be [screen], lets [act] answer it, and hands its result back to [from]. */
    private fun <T : Activity> meet(from: Activity, screen: Class<T>, act: T.() -> Unit) {
        // Opens the very intent the starter sent rather than a fresh one, so the screen gets the
        // extras its starter put in.
        val intent = next(from, 20)
        assertEquals(screen.name, intent?.component?.className)
        val opened = open(screen, intent!!)
        opened.act()
        // Waiting for the finish means resultCode and resultIntent are set before they are read.
        // Under Robolectric the starter only gets them through receiveResult; without it, the
        // starter would never move on.
        assertTrue(settle(20) { opened.isFinishing })
        shadowOf(from).receiveResult(intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        settle(1)
    }

    @Test
    fun newAccountConfirmedWithItsCodeMeetsEachRequirementToHomeWithItsCards() {
        val screen = createAccount("sam.lee@member.example", "Sunrise2025!")
        // The code is whatever CognitoStub last sent to this address, so the test needs no fixed
        // value.
        screen.type(R.id.code_text_field, CognitoStub.lastCode("sam.lee@member.example"))
        screen.tap(R.id.submit_button)
        assertEquals(SignInActivity::class.java.name, next(screen, 20)?.component?.className)

        val signIn = signIn("sam.lee@member.example", "Sunrise2025!")
        assertEquals(GatekeeperActivity::class.java.name, next(signIn)?.component?.className)
        val gate = open(GatekeeperActivity::class.java)
        // Each meet asserts the gatekeeper's next started screen, so the requirements must be met
        // in the order the gatekeeper asks for them: terms, home studio, then additional
        // information.
        meet(gate, TermsActivity::class.java) {
            findViewById<CompoundButton>(R.id.terms_agreement_checkbox).isChecked = true
            tap(R.id.continue_button)
        }
        meet(gate, SetHomeStudioActivity::class.java) {
            tap(R.id.continue_button)
            // Here this is the home-studio screen, so the location primer (declined with its
            // negative button) and the studio search are met from it, and their results go back to
            // it rather than to the gatekeeper.
            meet(this, LocationPrimerActivity::class.java) { tap(R.id.negative_button) }
            meet(this, SearchStudiosActivity::class.java) {
                binding.searchField.setText("Jersey City")
                binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                assertTrue(settle(20) { findViewById<View>(R.id.view_classes_button) != null })
                tap(R.id.view_classes_button)
                settle(1)
                confirmDialog()
            }
        }
        meet(gate, AdditionalInformationActivity::class.java) {
            tap(R.id.additional_info_primer_button)
            settle(2)
            type(R.id.first_name_text_field, "Sam")
            type(R.id.last_name_text_field, "Lee")
            tap(R.id.next_button)
            settle(2)
            type(R.id.phone_number_text_field, "2015550123")
            tap(R.id.next_button)
            settle(2)
            tap(R.id.birthday_text_field)
            settle(1)
            confirmDialog()
            tap(R.id.next_button)
            settle(2)
            tap(R.id.gender_male_button)
            tap(R.id.next_button)
        }
        assertEquals("Lee", ApiStub.member().get("lastName").asString)
        val announcements = open(AnnouncementActivity::class.java, next(gate, 20)!!)
        var toHome: Intent? = null
        // Presses the action button at most four times and stops as soon as a press starts
        // something; if none of the four does, toHome!! below throws.
        repeat(4) { if (toHome == null) announcements.binding.actionButton.performClick().also { toHome = next(announcements, 1) } }
        val home = open(HomeV2Activity::class.java, toHome!!)
        // Collects every fragment depth first, children included, because the OverviewFragment
        // sits inside another fragment and the top-level list alone would miss it.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val cards = { home.supportFragmentManager.all().filterIsInstance<OverviewFragment>().singleOrNull()?.viewModel?.baseScreenData?.value?.getOrNull()?.cardList }
        assertTrue(settle(20) { cards()?.any { it is CardType.PromotionContent } == true })
    }

    @Test
    fun wrongCodeIsRefusedOnTheCodeScreen() {
        val screen = createAccount("kim.park@member.example", "Sunrise2025!")
        val code = CognitoStub.lastCode("kim.park@member.example")
        // Builds a wrong code that is still six digits by adding one modulo a million and
        // left-padding with zeros: 999999 becomes 000000 and 012345 becomes 012346. toInt throws
        // on a non-numeric code.
        screen.type(R.id.code_text_field, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        screen.tap(R.id.submit_button)
        val error = screen.findViewById<TextView>(R.id.error_text_view)
        assertTrue(settle(10) { error.isShown && error.text.isNotEmpty() })
        assertEquals(screen.getString(R.string.incorrect_reset_code), error.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun changePasswordNeedsTheCurrentOne() {
        next(signIn())
        val screen = open(ChangePasswordActivity::class.java)
        screen.type(R.id.current_password_text_field, PASSWORD)
        screen.type(R.id.new_password_text_field, "Daybreak2025!")
        screen.type(R.id.confirm_password_text_field, "Daybreak2025!")
        screen.tap(R.id.save_changes_button)
        assertTrue(settle(20) { screen.isFinishing })
        assertEquals(GatekeeperActivity::class.java.name, next(signIn(EMAIL, "Daybreak2025!"))?.component?.className)
    }
}

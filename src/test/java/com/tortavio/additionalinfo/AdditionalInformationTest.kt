/*
 * Walks the extra-information form from its primer to the gender step and checks both ends of the
 * save. The form finishes with the gatekeeper's success code, and the member record on the API
 * stub now holds the chosen gender.
 */
package com.tortavio.additionalinfo

import android.content.Intent
import android.view.View
import com.tortavio.R
import com.tortavio.activity.GatekeeperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.ApiStub
import testing.AppTest

/** Job 13: the step form, as the gatekeeper opens it, saves to the member through the API. */
class AdditionalInformationTest : AppTest() {

    @Test
    fun genderStepSavesToTheMemberAndReportsBackToTheGatekeeper() {
        next(signIn())
        // Sign-in and the gatekeeper run first, so the stub has a loaded member for the form to
        // save to.
        next(open(GatekeeperActivity::class.java), 20)
        val form = open(AdditionalInformationActivity::class.java, Intent()
            .putExtra("finishing_activity_extra", "GATEKEEPER").putExtra("force_gender_extra", true))
        form.findViewById<View>(R.id.additional_info_primer_button).performClick()
        // The gender step only appears some time after the primer button is clicked, so the test
        // waits for the button to show before clicking it.
        assertTrue(settle(5) { form.findViewById<View>(R.id.gender_male_button)?.isShown == true })
        form.findViewById<View>(R.id.gender_male_button).performClick()
        form.findViewById<View>(R.id.next_button).performClick()
        assertTrue(settle(20) { form.isFinishing })
        assertEquals(GatekeeperActivity.REQUIREMENT_SUCCESS, shadowOf(form).resultCode)
        assertEquals("Male", ApiStub.member().get("gender").asString)
    }
}

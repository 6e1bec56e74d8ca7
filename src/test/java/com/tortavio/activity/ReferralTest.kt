package com.tortavio.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 73: the member's referral code. */
class ReferralTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    @Test
    fun referralScreenShowsTheMembersCode() {
        signedIn()

        val referral = open(ReferralActivity::class.java)
        assertTrue(settle { referral.binding.valueFour.text.toString() == "ALEXR-7K2Q" })
        assertTrue(referral.binding.actionButton.isEnabled)
    }
}

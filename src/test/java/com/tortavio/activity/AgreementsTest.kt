package com.tortavio.activity

import android.content.Intent
import com.tortavio.fragment.agreements.AgreementSignedDocsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 75: the member's signed agreements. */
class AgreementsTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    @Test
    fun signedAgreementsListTheMembersDocuments() {
        signedIn()
        val docs = open(AgreementSingleActivity::class.java, Intent().putExtra("agreement_pdf_list", "SHOW_LIST"))
        settle(2)
        val viewModel = docs.supportFragmentManager.fragments.filterIsInstance<AgreementSignedDocsFragment>().single().viewModel
        assertTrue(settle { viewModel.signedAgreements.isNotEmpty() })
        assertEquals("Membership terms and conditions", viewModel.signedAgreements.single().agreement.membershipServiceName)
    }
}

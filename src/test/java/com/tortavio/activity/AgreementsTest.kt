package com.tortavio.activity

import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.tortavio.R
import com.tortavio.data.remote.response.AgreementY
import com.tortavio.fragment.agreements.AgreementSignedDocsFragment
import com.tortavio.fragment.agreements.AgreementSignedPDFReaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import testing.AppTest
import testing.ShadowPdfiumCore

/** Job 75: the member's signed agreements, each opened in the PDF viewer. */
@Config(shadows = [ShadowPdfiumCore::class])
class AgreementsTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    @Test
    fun signedAgreementsListTheMembersDocumentsAndOpenOne() {
        signedIn()
        val docs = open(AgreementSingleActivity::class.java, Intent().putExtra("agreement_pdf_list", "SHOW_LIST"))
        settle(2)
        val viewModel = docs.supportFragmentManager.fragments.filterIsInstance<AgreementSignedDocsFragment>().single().viewModel
        assertTrue(settle { viewModel.signedAgreements.isNotEmpty() })
        assertEquals(listOf("Membership terms and conditions", "Basic membership agreement"), viewModel.signedAgreements.map { it.agreement.membershipServiceName })

        // the second tab opens the second document in the viewer
        docs.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        val shown = { docs.supportFragmentManager.fragments.filterIsInstance<AgreementSignedPDFReaderFragment>().single { it.isResumed } }
        assertTrue(settle { shown().binding.statusText.text.toString() == "Basic membership agreement - Membership" })
        assertEquals(1, shown().binding.pdfView.pageCount)
        assertEquals(View.GONE, shown().binding.loadingBar.visibility)

        // a document the server doesn't have (404) stops the loading bar and says so
        val missing = viewModel.signedAgreements[0].agreement.let { it.copy(agreementURL = it.agreementURL.replace(Regex("agreements/[^/]+/"), "agreements/none/")) }
        val reader = AgreementSignedPDFReaderFragment.newInstance(AgreementY(missing))
        docs.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, reader).commitNow()
        assertTrue(settle { reader.binding.pageNumberText.visibility == View.VISIBLE })
        assertEquals(View.GONE, reader.binding.loadingBar.visibility)
    }
}

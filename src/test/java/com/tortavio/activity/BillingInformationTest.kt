package com.tortavio.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 68: billing information shows the card on file and the cross-region opt-in, which is saved. */
class BillingInformationTest : AppTest() {

    /** Signs the seeded member in and lets the gatekeeper load the member, as after the app's sign-in. */
    private fun billing(): BillingInformationActivity {
        val screen = open(BillingInformationActivity::class.java)
        settle { screen.viewModel.state.value.isVisible }
        return screen
    }

    @Test
    fun cardOnFileAndTheOptInAreShownAndTheOptInIsSaved() {
        signedIn()

        val screen = billing()
        assertEquals("4242", screen.viewModel.getPrimaryPaymentMethod()?.tail)
        assertFalse(screen.viewModel.state.value.crossRegionalCreditCardOptInEnabled)

        screen.viewModel.updateCrossRegionalOptIn(true)
        assertTrue(settle { !screen.viewModel.state.value.isCrossRegionalOptInLoading })
        assertTrue(screen.viewModel.state.value.crossRegionalCreditCardOptInEnabled)
    }
}

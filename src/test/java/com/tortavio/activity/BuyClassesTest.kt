/*
 * Buys a class pack from the buy screen while ApiStub first declines the charge and then pays it.
 * A second test checks that a PreSale home studio keeps the class-purchase deep link on home.
 */
package com.tortavio.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.tortavio.R
import com.tortavio.deeplinking.DeepLinkingActivity
import com.tortavio.fragment.home.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStub
import testing.AppTest

/** Job 66: a class pack bought with the card on file: the charge is refused until the payment is set paid, then the confirmation and the new count. */
class BuyClassesTest : AppTest() {

    /**
     * Builds an exact MeasureSpec of the given size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun aDeclinedChargeIsShownAndAPaidOneConfirmsAndAddsTheClasses() {
        signedIn()
        val buy = open(BuyClassesActivity::class.java, Intent().putExtra(BuyClassesActivity.showCelebrationView, true))
        assertTrue(settle { buy.adapter.itemCount == 3 })
        // A RecyclerView that is not attached has no laid-out children, so it is measured and laid
        // out at 1080×1920 to obtain the view holder at position 1.
        buy.binding.listView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        buy.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("10 Class Pack", sheet.findViewById<TextView>(R.id.nameTextView).text.toString())

        // ApiStub declines until setPaymentsPaid(true). The first press therefore brings up the
        // error dialog in front of the sheet and leaves buy open, and the same sheet's button is
        // pressed again afterwards.
        sheet.findViewById<View>(R.id.buttonComplete).performClick()
        assertTrue(settle { ShadowDialog.getLatestDialog() !== sheet })
        assertEquals("The payment was declined.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(buy.isFinishing)

        ApiStub.setPaymentsPaid(true)
        sheet.findViewById<View>(R.id.buttonComplete).performClick()
        assertEquals(BuyConfirmationActivity::class.java.name, next(buy)?.component?.className)
        assertTrue(buy.isFinishing)

        val settings = open(SettingsActivity::class.java)
        val hub = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The settings hub reads the remaining count back, which must be 10 after the 10 Class
        // Pack.
        assertTrue(settle { hub.viewModel.getClassesRemaining() == 10 })
    }

    @Test
    fun theClassPurchaseLinkStaysHomeWhileTheHomeStudioIsNotIntegrated() {
        ApiStub.setStudioStatus("a3c1e8f0-0101-4b6a-9c11-000000000101", "PreSale")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.gymapp.example/app?screen=classpurchase"))
        // While signed out, the link lands on the splash screen.
        assertEquals(SplashActivity::class.java.name, next(open(DeepLinkingActivity::class.java, link))?.component?.className)
        signedIn()
        // Once signed in, home starts nothing while the home studio is PreSale.
        assertNull(next(open(HomeV2Activity::class.java))?.component?.className)
    }
}

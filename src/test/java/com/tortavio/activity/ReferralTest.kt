package com.tortavio.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import com.tortavio.data.local.ReferralContent
import com.tortavio.data.local.ShareContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Job 73: the member's referral code and credit, and the share sheet with tracked links. */
class ReferralTest : AppTest() {

    /** Signs the seeded member in and opens the referral screen as the home referral card does. */
    @Test
    fun referralScreenShowsTheMembersCodeAndSharesTrackedLinks() {
        signedIn()
        val share = ShareContent("Invite a friend", "", "Try a class: [[--]]", "A class on me", "<p>Try a class: [[--]]</p>", "Try a class: [[--]]")
        val content = ReferralContent(titleMarkdown = "Give a free class, get a \$50 credit", campaign = "spring", shareContent = share,
            buttonCaption = "Share", termsDisclaimerMarkdown = "Restrictions apply")
        val intent = Intent(app, ReferralActivity::class.java).putExtra(ReferralActivity.REFERRAL_TAG, content)
        val screen = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup()
        val referral = screen.get()
        assertTrue(settle { referral.binding.valueFour.text.toString() == "ALEXR-7K2Q" })
        assertEquals("Give a free class, get a \$50 credit", referral.binding.valueTwo.text.toString())
        assertTrue(referral.binding.actionButton.isEnabled)

        referral.binding.actionButton.performClick()
        val chooser = shadowOf(referral).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        for ((text, medium) in listOf(send.getStringExtra("sms_body") to "sms", send.getStringExtra(Intent.EXTRA_TEXT) to "em")) {
            val link = Uri.parse(text!!.substringAfter("Try a class: "))
            assertEquals(listOf(medium, "spring", "ALEXR-7K2Q"), listOf("medium", "utm_campaign", "referralCode").map { link.getQueryParameter(it) })
        }

        // The user picks an app: the chooser reports it to ShareIntentReceiver, and back on the screen the celebration opens.
        chooser.extras!!.let { extras -> extras.keySet().map { extras.get(it) } }.filterIsInstance<IntentSender>().single()
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")), null, null)
        settle(1)
        screen.pause().resume()
        assertEquals(ReferralCelebrationActivity::class.java.name, next(referral)?.component?.className)

        // Closed, the screen no longer listens for shares.
        val shares = referral.viewModel.getReferralTracker()
        screen.pause().stop().destroy()
        assertFalse(shares.hasObservers())
    }
}

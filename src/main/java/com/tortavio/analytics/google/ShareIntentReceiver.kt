/*
 * Records which app the user picked from a share chooser and what kind of content was shared.
 * onReceive reads the chosen component and the extras describing the share, then calls at most one
 * send method. Each send method posts one analytics event whose gaLab is the chosen app's class
 * name. A referral share takes precedence. Otherwise the int SHARING_TYPE picks a challenge, and a
 * string SHARING_TYPE is checked only when that lookup matches no listed challenge.
 */
package com.tortavio.analytics.google

import analytics2.AnalyticsTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tortavio.features.challengetracker.ChallengeType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.analytics.InjectableBroadcastReceiver
import javax.inject.Inject

/**
 * Hilt fills analyticsTracker during super.onReceive, so the field is not ready before that call.
 */
@AndroidEntryPoint
class ShareIntentReceiver : InjectableBroadcastReceiver() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Like the other send methods, this posts one event. Only the event name, gaCat and gaAct
     * differ per share kind.
     */
    private fun sendVelneRaShare(classBasedName: String) {
        analyticsTracker.trackEvent(
            "shareVelneRaChallenge",
            mapOf(
                "gaCat" to "DRI_TRI_SHARE",
                "gaAct" to AnalyticsEvent.SHARED_DRI_TRI.value,
                "gaLab" to classBasedName,
            )
        )
    }

    private fun sendRalmeFenShare(classBasedName: String) {
        analyticsTracker.trackEvent(
            "shareRalmeFen",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.HELL_WEEK_CHALLENGE_SHARED_PREVIEW.value,
                "gaLab" to classBasedName,
            )
        )
    }

    private fun sendMarathonShare(classBasedName: String) {
        analyticsTracker.trackEvent(
            "shareMarathon",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MARATHON_CHALLENGE_SHARED_PREVIEW.value,
                "gaLab" to classBasedName,
            )
        )
    }

    private fun sendMayhemShare(classBasedName: String) {
        analyticsTracker.trackEvent(
            "shareMayhem",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MAYHEM_CHALLENGE_SHARED_PREVIEW.value,
                "gaLab" to classBasedName,
            )
        )
    }

    private fun sendPush30Share(classBasedName: String) {
        analyticsTracker.trackEvent(
            "sharePush30",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.PUSH30_CHALLENGE_SHARED_PREVIEW.value,
                "gaLab" to classBasedName,
            )
        )
    }

    /**
     * The referral event also carries sharingEvent, which no other share event sets.
     */
    private fun sendReferralShare(classBasedName: String) {
        analyticsTracker.trackEvent(
            "shareReferralLink",
            mapOf(
                "gaCat" to "REFERRAL_SHARE_LINK_BY",
                "gaAct" to AnalyticsEvent.REFERRAL_SHARED.value,
                "gaLab" to classBasedName,
                "sharingEvent" to "referralV2"
            )
        )
    }

    private fun sendHrGraphShare(classBasedName: String) {
        analyticsTracker.trackEvent(
            "shareHRGraphSuccess",
            mapOf(
                "gaCat" to "HEART_RATE_GRAPH",
                "gaAct" to AnalyticsEvent.SHARED_HR_GRAPH.value,
                "gaLab" to classBasedName,
            )
        )
    }

    /**
     * Adds gaVal, turning the registration flag into a readable label.
     */
    private fun sendTransformationShare(classBasedName: String, isChallengeRegistered: Boolean) {
        analyticsTracker.trackEvent(
            "shareTransformationChallengeSuccess",
            mapOf(
                "gaCat" to GACategory.CHALLENGE.value,
                "gaAct" to "Share Transformation Challenge",
                "gaLab" to classBasedName,
                "gaVal" to if (isChallengeRegistered) "Challenge Registered" else "Challenge Not Registered",
            )
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The system chooser puts the picked app's component into EXTRA_CHOSEN_COMPONENT when it
        // sends this broadcast. A null intent or a missing extra leaves it null.
        val componentName: ComponentName? =
            intent?.let {
                // From Android 13 the typed getParcelableExtra is used; older versions only offer
                // the untyped form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(
                        Intent.EXTRA_CHOSEN_COMPONENT,
                        ComponentName::class.java
                    )
                } else {
                    it.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
                }
            }
        // Missing extras fall back to false and -1. isReferralShareCode is null only when the
        // intent itself is null.
        val isChallengeRegistered = intent?.getBooleanExtra("IS_CHALLENGE_REGISTERED", false) ?: false
        // If SHARING_TYPE was stored as a string, getIntExtra returns the default -1.
        val challengeType = intent?.getIntExtra("SHARING_TYPE", -1) ?: -1
        val isReferralShareCode = intent?.getBooleanExtra("REFERRAL_SHARE_CODE", false)

        // Without a chosen component no event is sent.
        componentName?.run {
            if (isReferralShareCode == true) {
                sendReferralShare(componentName.className)
                // Because run is inline, this returns from onReceive itself, so the challenge
                // checks are skipped.
                return
            }
            // ChallengeType.fromCode maps the int code. Any result not matched below falls to the
            // else branch.
            when (ChallengeType.fromCode(challengeType)) {
                is ChallengeType.Transformation -> {
                    sendTransformationShare(componentName.className, isChallengeRegistered)
                }

                is ChallengeType.VelneRa -> {
                    sendVelneRaShare(componentName.className)
                }

                is ChallengeType.Mayhem -> {
                    sendMayhemShare(componentName.className)
                }

                is ChallengeType.PUSH30 -> {
                    sendPush30Share(componentName.className)
                }

                is ChallengeType.MarathonMonth -> {
                    sendMarathonShare(componentName.className)
                }

                is ChallengeType.RalmeFen -> {
                    sendRalmeFenShare(componentName.className)
                }

                else -> {
                    // Not a challenge share: the sharing type may be sent as a string instead
                    when (intent?.getStringExtra("SHARING_TYPE")) {
                        "secBySecCharSharing" -> {
                            // Only this string value is tracked; any other string, or none, sends
                            // nothing.
                            sendHrGraphShare(componentName.className)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Loads the member's referral info as soon as the view model is built and publishes Loading,
 * Success or Error through a LiveData of ReferralState. A successful load also stores the info,
 * which createShareIntent needs in order to build email and SMS share links from the referral code
 * and a campaign name. Each new fetch cancels the one still running, and two tracking methods log
 * share events through the injected tracker.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.ReferralMemberInfo
import com.tortavio.data.local.ShareContent
import com.tortavio.util.classes.BackendEnvResolver
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val backendEnvResolver: BackendEnvResolver
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * Success always holds a non-null ReferralMemberInfo; a successful result with no info is
     * published as Error.
     */
    sealed class ReferralState {
        object Loading: ReferralState()

        object Error: ReferralState()

        data class Success(val referralMemberInfo: ReferralMemberInfo): ReferralState()
    }

    companion object

    /**
     * Stays null until a fetch succeeds or setReferralInfo is called, and createShareIntent
     * returns null while it is null.
     */
    private var referralInfo: ReferralMemberInfo? = null
    private var referralJob: Job? = null
    private var referralState = MutableLiveData<ReferralState>()
    private val referralTracker = analyticsTracker.getEventSubject()

    /**
     * The fields above are declared before this block so they are already initialized when the
     * first fetch runs; a job field declared below it would have its null initializer run after
     * the launch and lose the running job.
     */
    init {
        fetchReferralInfo()
    }

    private enum class ShareChannel(val code: String) {
        EMAIL("em"),
        SMS("sms")
    }

    /**
     * For code ABC and campaign spring on the SMS channel, the query ends
     * medium=sms&utm_source=Mobile%20App&utm_term=corporate&utm_campaign=spring&utm_content=&referralCode=ABC,
     * with utm_content left empty.
     */
    private fun buildReferralUrl(type: ShareChannel, referralCode: String, campaign: String): String {
        val uri = backendEnvResolver.referralUriBuilder
            .appendQueryParameter("medium", type.code)
            .appendQueryParameter("utm_source", "Mobile App")
            .appendQueryParameter("utm_term", "corporate")
            .appendQueryParameter("utm_campaign", campaign)
            .appendQueryParameter("utm_content", "")
            .appendQueryParameter("referralCode", referralCode)
            .build()

        return uri.toString()
    }

    /**
     * Returns null before referral info is loaded. The email text and HTML body use the em link,
     * and the SMS body uses the sms link.
     */
    fun createShareIntent(shareContent: ShareContent, campaign: String): Intent? {
        return referralInfo?.let {
            val emailUrl = buildReferralUrl(ShareChannel.EMAIL, it.code, campaign)
            val smsUrl = buildReferralUrl(ShareChannel.SMS, it.code, campaign)

            // "[[--]]" in the share texts is the placeholder for the referral link
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, shareContent.title)
                putExtra(Intent.EXTRA_SUBJECT, shareContent.emailSubject)
                putExtra(Intent.EXTRA_TEXT, shareContent.emailBodyPlainText.replace("[[--]]", emailUrl))
                putExtra(Intent.EXTRA_HTML_TEXT, shareContent.emailBody.replace("[[--]]", emailUrl))

                putExtra("sms_body", shareContent.smsBody.replace("[[--]]", smsUrl))
            }
        }
    }

    fun getReferralState() = referralState

    fun getReferralTracker() = referralTracker

    // the JVM name of the property's own setter is taken
    @JvmName("assignReferralInfo")
    fun setReferralInfo(referralInfo: ReferralMemberInfo?) {
        this.referralInfo = referralInfo
    }

    fun fetchReferralInfo() {
        // Cancelling the earlier job keeps a stale load from overwriting the state set by a newer
        // one.
        referralJob?.cancel()
        referralJob = viewModelScope.launch {
            referralState.value = ReferralState.Loading
            referralState.value = when (val result = memberRepository.getReferralInfo()) {
                OtfResult.Loading -> ReferralState.Loading
                is OtfResult.Success -> {
                    // A success with a null value also clears any stored referral info before
                    // Error is published.
                    setReferralInfo(result.value)
                    result.value?.let {
                        ReferralState.Success(it)
                    } ?: ReferralState.Error
                }
                is OtfResult.Error -> ReferralState.Error
            }
        }
    }

    /**
     * The shared referral code is sent as the gaVal value.
     */
    fun trackShareCode(code: String) {
        analyticsTracker.trackEvent(
            "shareReferralLink",
            mapOf(
                "gaCat" to "REFERRAL_SHARE_LINK",
                "gaAct" to AnalyticsEvent.REFERRAL_SEND_LINK_TAPPED.value,
                "gaLab" to "Code",
                "gaVal" to code
            )
        )
    }

    fun trackRestrictionsApplied() {
        analyticsTracker.trackEvent(
            "shareReferralLink",
            mapOf(
                "gaCat" to "REFERRAL_RESTRICTIONS_APPLY",
                "gaAct" to AnalyticsEvent.REFERRAL_RESTRICTIONS_APPLY.value
            )
        )
    }
}

/*
 * Backs a notifications screen: it reads and updates the current member's email and SMS opt-in
 * flags through the member repository, exposes that repository's result LiveData for the screen to
 * observe, and sends toggle events to the analytics tracker. The update methods also copy the
 * chosen flags into the user preference manager, and submitLead later reads those cached flags, so
 * a lead reflects the most recent cached values. Most calls are skipped when no current member
 * detail exists, and the lead is posted in the view model's coroutine scope.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.LocaleRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.remote.request.LeadData
import com.tortavio.data.remote.request.LeadMetadata
import com.tortavio.data.remote.request.LeadRequest
import com.tortavio.data.remote.request.LeadUtm
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) :
    BaseViewModel(analyticsTracker, userRepository,newRelicAttributeManager) {
        var selectedOption: String = ""
    /**
     * Field-injected rather than passed to the constructor; reading it before injection throws
     * UninitializedPropertyAccessException, so getCurrentLocale must not run earlier.
     */
    @Inject
    lateinit var localeRepository: LocaleRepository

    /**
     * Only asks the repository to load when a current member detail exists; with none, nothing is
     * requested.
     */
    fun fetchEmailPreferences() {
        if (memberRepository.getCurrentMemberDetail() != null) {
            memberRepository.getEmailPreferences()
        }
    }

    fun fetchSmsPreferences() {
        if (memberRepository.getCurrentMemberDetail() != null) {
            memberRepository.getSMSPreferences()
        }
    }

    /**
     * These LiveData are taken from the repository once at construction; the view model keeps no
     * copy, so observers see whatever the repository posts.
     */
    val emailPreferenceResultLiveData = memberRepository.getEmailPreferenceResultLiveData()

    val exposeUpdateEmailPreferenceResultLiveData =
        memberRepository.exposeUpdateEmailPreferenceResultLiveData

    val exposeUserPromotionPreferencesLiveData =
        memberRepository.exposeUserPromotionPreferencesLiveData

    val smsPreferenceResultLiveData = memberRepository.getSmsPreferenceResultLiveData()

    val exposeUpdateSMSPreferenceResultLiveData =
        memberRepository.exposeUpdateSMSPreferenceResultLiveData

    fun getCurrentMemberEmail(): String? {
        return memberRepository.getCurrentMemberDetail()?.email
    }

    fun getCurrentMemberPhoneNumber(): String? {
        return memberRepository.getCurrentMemberDetail()?.phoneNumber
    }

    /**
     * Both email and phone number must be present or nothing is sent, although neither value is
     * passed on; the repository call takes the email flags first and then the text flags, unlike
     * this method's parameter order.
     */
    fun updateSmsEmailPreferences(
        wantsPromoTxt: Boolean,
        sysText: Boolean,
        promoEmail: Boolean,
        sysEmail: Boolean
    ) {
        val email = memberRepository.getCurrentMemberDetail()?.email
        val phoneNumber = memberRepository.getCurrentMemberDetail()?.phoneNumber
        if (null == email || null == phoneNumber) return
        memberRepository.updateSMSEmailUserPreference(
            promoEmail,
            sysEmail,
            wantsPromoTxt,
            sysText
        )
    }

    /**
     * Caches the flags in the user preference manager before sending them, so submitLead can read
     * them; with no current member, neither the cache nor the repository is touched.
     */
    fun updateEmailPreferences(
        promoEmail: Boolean,
        sysEmail: Boolean
    ) {
        if (memberRepository.getCurrentMemberDetail() != null) {
            userPreferenceManager.marketingEmailOptIn = promoEmail
            userPreferenceManager.transactionalEmailOptIn = sysEmail
            memberRepository.updateEmailPreferences(
                promoEmail,
                sysEmail
            )
        }
    }

    /**
     * Unlike updateEmailPreferences, this has no member check, so the cached SMS flags are written
     * and the request is made even with no current member.
     */
    fun updateSmsPreferences(wantsPromoTxt: Boolean, sysText: Boolean) {
        userPreferenceManager.marketingSmsOptIn = wantsPromoTxt
        userPreferenceManager.transactionalSmsOptIn = sysText
        memberRepository.updateSMSPreferences(wantsPromoTxt, sysText)
    }
    fun trackEmailMarketingToggle(isChecked: Boolean) {
        analyticsTracker.trackEvent(
            "emailMarketingToggle",
            mapOf(
                "gaCat" to "NOTIFICATIONS",
                "gaAct" to AnalyticsEvent.EMAIL_MARKETING.value,
                "gaLab" to toggleLabel(isChecked).value
            )
        )
    }

    fun trackTextMarketingToggle(isChecked: Boolean) {
        analyticsTracker.trackEvent(
            "textMarketingToggle",
            mapOf(
                "gaCat" to "NOTIFICATIONS",
                "gaAct" to AnalyticsEvent.TEXT_MARKETING.value,
                "gaLab" to toggleLabel(isChecked).value
            )
        )
    }

    fun trackTextTransactionToggle(isChecked: Boolean) {
        analyticsTracker.trackEvent(
            "textTransactionToggle",
            mapOf(
                "gaCat" to "NOTIFICATIONS",
                "gaAct" to AnalyticsEvent.TEXT_TRANSACTIONS.value,
                "gaLab" to toggleLabel(isChecked).value
            )
        )
    }

    fun trackEvent(
        type: String,
        message: String
    ) {
        newRelicAttributeManager.recordReconnectionPreferenceError(type,message)
    }

    /**
     * true maps to GALabel.toggleOn and false to toggleOff; the three toggle track methods send
     * its value as the gaLab entry.
     */
    private fun toggleLabel(isChecked: Boolean): GALabel =
        if (isChecked) GALabel.toggleOn else GALabel.toggleOff


    fun setFirstLaunch(isFirst: Boolean){
        userPreferenceManager.setIsFirstLaunchAfterNewAccountCreated(isFirst)
    }


    /**
     * Parses the stored string as a language tag, e.g. "en-US" gives a Locale with language en and
     * country US.
     */
    fun getCurrentLocale() =
       Locale.forLanguageTag(localeRepository.currentLocaleStr)


    /**
     * Each text field falls back to an empty string when the member or a nested value is null, and
     * every UTM value is null, so a request is built even with no member; the opt-in flags come
     * from the preference cache, not from the preference LiveData.
     */
    fun submitLead() {
        val member = memberRepository.getCurrentMemberDetail()
        val utm = LeadUtm(null, null, null, null, null)

        val data = LeadData(
            email = member?.email.orEmpty(),
            phoneNumber = member?.phoneNumber.orEmpty(),
            firstName = member?.firstName.orEmpty(),
            lastName = member?.lastName.orEmpty(),
            postalCode = member?.postalCode.orEmpty(),
            marketingEmailOptIn = userPreferenceManager.marketingEmailOptIn,
            transactionalEmailOptIn = userPreferenceManager.transactionalEmailOptIn,
            marketingTextOptIn = userPreferenceManager.marketingSmsOptIn,
            transactionalTextOptIn = userPreferenceManager.transactionalSmsOptIn
        )

        val metadata = LeadMetadata(
            clientName = "mobile",
            studioId = member?.homeStudio?.studioUUId.orEmpty(),
            studioNumber = member?.homeStudio?.studioNumber.orEmpty(),
            utmPara = utm
        )

        val request = LeadRequest(data, metadata)

        // The launched coroutine belongs to viewModelScope, which is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            memberRepository.postLeadWithExternalScope(request)
        }
    }
    companion object
}

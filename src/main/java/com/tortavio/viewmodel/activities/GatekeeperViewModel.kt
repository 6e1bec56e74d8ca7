/*
 * Drives the gatekeeper step by taking the signed-in user id, recording it with analytics and
 * asking the member repository for gatekeeper requirements, which callers read through the
 * repository's live data exposed here. It also keeps local preferences: which announcements are
 * pending or dismissed, the unit system picked from the device locale, and which member and token
 * were last sent for push notifications. observePushToken attaches a forever-observer to the
 * tracker's token live data and stores a remover. A later call or onCleared runs that remover, so
 * at most one of this class's observers stays attached.
 */
package com.tortavio.viewmodel.activities

import com.tortavio.util.functions.extensions.UnitLocale
import analytics2.AnalyticsTracker
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.ActionLiveData
import com.tortavio.data.CountryStateRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.fragment.announcement.Announcement
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import androidx.lifecycle.Observer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class GatekeeperViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    userRepository: UserRepository,
    private val shortcutManager: AppShortcutManager,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository,
    private val countryStateRepository : CountryStateRepository
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Taken once when the view model is built, so getGatekeeperLiveData hands every caller the
     * same object.
     */
    private val gatekeeperLiveData = memberRepository.getGatekeeperLiveData()

    /**
     * Detaches the observer that is currently attached, or is null when none is. observePushToken
     * sets it, and both that method and onCleared run it and then clear it.
     */
    private var removePushTokenObserver: (() -> Unit)? = null

    fun getAppConfigRepository(): ContentfulAppConfigRepository = contentfulAppConfigRepository

    fun getGatekeeperLiveData() = gatekeeperLiveData

    /**
     * A blank user id skips both the awsid tracking and the requirements request, so nothing is
     * sent for it.
     */
    fun checkGateKeeperRequirements(versionName: String) {
        val userId = userRepository.currentUserId()
        if (userId.isNotBlank()) {
            trackAwsId(userId)
            memberRepository.getGateKeeperRequirements(userId, versionName)
        }
    }

    fun signOut2(){
        userRepository.signOut()
    }

    fun reset() {

    }

    /**
     * Builds a fresh list on each call. Only the what's-new announcement can be added here, and
     * only while its preference flag is still set, so the result has zero or one entries.
     */
    fun getPendingAnnouncements(): ArrayList<Announcement> {
        val pendingAnnouncements = ArrayList<Announcement>()
        if (userPreferenceManager.showWhatsNewAnnouncement) {
            pendingAnnouncements.add(Announcement.WhatsNewAnnouncement)
        }
        return pendingAnnouncements
    }

    /**
     * Clears the show flag of each announcement passed in, so the what's-new entry stops coming
     * back from getPendingAnnouncements once it has been handled here.
     */
    fun handleAnnouncements(announcements: List<Announcement>) {
        for (announcement in announcements) {
            when (announcement) {
                is Announcement.HeartRateAnnouncement -> {
                    userPreferenceManager.showMaxHrAnnouncement = false
                }
                is Announcement.ReferralAnnouncement -> {
                     userPreferenceManager.showReferralAnnouncement = false
                }
                is Announcement.TotalClassesAnnouncement -> {
                    userPreferenceManager.showTotalClassesAnnouncement = false
                }
                is Announcement.InviteAFriendAnnouncement -> {
                    userPreferenceManager.showInviteFriendAnnouncement = false
                }
                is Announcement.WhatsNewAnnouncement -> {
                    userPreferenceManager.showWhatsNewAnnouncement = false
                }
                Announcement.HeartRateAnnouncement -> TODO()
                Announcement.InviteAFriendAnnouncement -> TODO()
                Announcement.ReferralAnnouncement -> TODO()
                Announcement.TotalClassesAnnouncement -> TODO()
        }
    }
}

    /**
     * Does nothing unless the tracker is an app.tracking2.AnalyticsTracker that has token live data. Failed
     * results and null tokens never reach registerPushToken.
     */
    fun observePushToken(memberUuid: String) {
        // Other tracker types have no token live data to observe, so the call does nothing for
        // them.
        if (analyticsTracker is app.tracking2.AnalyticsTracker) {
            // Drops the observer from any earlier call first, so tokens are not also registered
            // against a member uuid from a previous call.
            removePushTokenObserver?.invoke()
            removePushTokenObserver = null
            val tokenLiveData = analyticsTracker.getTokenLiveData()
            // The lambda captures memberUuid from this call, so every token emission is registered
            // against that member.
            val observer = Observer<OtfResult<String, Throwable>> { result ->
                    result.getOrNull()?.let { token ->
                        registerPushToken(token, memberUuid)
                    }
                }
            // observeForever is not tied to a lifecycle owner, so the observer stays attached
            // until the stored remover runs; a null live data attaches nothing and leaves the
            // remover null.
            tokenLiveData?.observeForever(observer)
            removePushTokenObserver = tokenLiveData?.let { liveData -> { liveData.removeObserver(observer) } }
        }
    }

    /**
     * Runs the remover before the view model goes away, since no lifecycle would detach the
     * forever-observer.
     */
    override fun onCleared() {
        removePushTokenObserver?.invoke()
        removePushTokenObserver = null
        super.onCleared()
    }


    /**
     * For example, a default locale with country "US" stores IMPERIAL, and one with country "DE"
     * stores METRIC.
     */
    fun setUnitSystemFromLocale() {
        val currentLocale = Locale.getDefault()
//        By default we set the unit system depending on the locale of the phone.
        userPreferenceManager.setUnitLocale(
            if (isMetricLocale(currentLocale)) {
                UnitLocale.METRIC
            }else {
                UnitLocale.IMPERIAL
            }
        )
    }

    /**
     * The country is uppercased with the locale's own rules before the lookup, so case does not
     * matter; only the three listed countries count as imperial.
     */
    private fun isMetricLocale(currentLocale: Locale) =
        currentLocale.country.uppercase(currentLocale) !in listOf("LR","MM","US")

    fun isTermsAccepted(): Boolean = userPreferenceManager.getIsFirstLaunchPermissionsScreen()

    fun isLocationShared(): Boolean = userPreferenceManager.getIsFirstLaunchAfterNewAccountCreated()

    private fun trackMemberUuid(memberUuid: String) {
        analyticsTracker.trackAlways("memberuuid", memberUuid)
    }

    private fun trackAwsId(userId : String){
        analyticsTracker.trackAlways("awsid", userId)
    }

    /**
     * Blank uuids are skipped, so the "memberuuid" key is only ever tracked with a non-blank
     * value.
     */
    fun trackMemberUuidIfValid(memberUuid: String) {
        if (memberUuid.isNotBlank()) {
            trackMemberUuid(memberUuid)
        }
    }

    /**
     * Sends the token whenever the member differs from the last one recorded; for the same member
     * it sends only when the token differs from the stored push token. With last member "a" and
     * stored token "t1", ("t1","a") sends nothing, ("t2","a") sends t2, and ("t1","b") sends t1
     * and records "b".
     */
    fun registerPushToken(firebaseToken: String, memberUuid: String) {
        if(memberUuid != userPreferenceManager.pushNotificationLastAuthenticatedMember) {
            memberRepository.setTokenForPushNotification(
                firebaseToken,
                userPreferenceManager
            )
            // The member is recorded only on this branch; the other branch runs only when it
            // already matches, so it leaves it unchanged.
            userPreferenceManager.pushNotificationLastAuthenticatedMember = memberUuid
        } else {
            if(firebaseToken != userPreferenceManager.pushNotificationToken) {
                memberRepository.setTokenForPushNotification(
                    firebaseToken,
                    userPreferenceManager
                )
            }
        }
    }
}

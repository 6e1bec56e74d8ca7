package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import tracking.trackAccountAccessPermissions
import tracking.trackCalendarPermissionToggle
import tracking.trackFileDownloadPermissionToggle
import tracking.trackLocationPermissionToggle
import tracking.trackNotificationPermissionToggle
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PermissionsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager){
    fun setFirstLaunch (isFirst: Boolean) {
        userPreferenceManager.setFirstLaunch(isFirst)
    }

    fun setPermissionNeeded (isNeed: Boolean) {
        userPreferenceManager.setPermissionNeeded(isNeed)
    }

    /**
     * Sends the system permission result together with the in-app toggle state. The event is
     * skipped entirely when no member uuid is known.
     */
    fun trackCalendarPermission(isPermissionAllowed: Boolean, isEnableCalendar: Boolean) {
        memberUuid?.let { uuid ->
            trackCalendarPermissionToggle(
                customAnalyticsTracker,
                isPermissionAllowed,isEnableCalendar, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    fun trackFileDownloadPermission(isPermissionAllowed: Boolean, isEnableFileDownload: Boolean) {
        memberUuid?.let { uuid ->
            trackFileDownloadPermissionToggle(
                customAnalyticsTracker,
                isPermissionAllowed,isEnableFileDownload, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    fun trackLocationPermission(isPermissionAllowed: Boolean, isEnableLocation: Boolean) {
        memberUuid?.let { uuid ->
            trackLocationPermissionToggle(
                customAnalyticsTracker,
                isPermissionAllowed, isEnableLocation, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    fun trackNotificationPermission(isPermissionAllowed: Boolean, isEnableNotification: Boolean) {
        memberUuid?.let { uuid ->
            trackNotificationPermissionToggle(
                customAnalyticsTracker,
                isPermissionAllowed, isEnableNotification, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    /**
     * Sends only membership type and uuid, with no permission flags.
     */
    fun trackPermissionsContinue() {
        memberUuid?.let { uuid ->
            trackAccountAccessPermissions(
                customAnalyticsTracker,
                membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    /**
     * The cast runs when the view model is built. If the injected tracker is not also a
     * tracking2.AnalyticsTracker, construction throws ClassCastException.
     */
    private var customAnalyticsTracker: tracking2.AnalyticsTracker = analyticsTracker as tracking2.AnalyticsTracker
    /**
     * This is read once at construction, so a member loaded later is not seen. While it is null,
     * every track call here sends nothing.
     */
    private val memberUuid: String? = memberRepository.currentMemberDetail?.uuid
    /**
     * This is also a construction-time snapshot. A null membership is reported as
     * MembershipType.NONE.
     */
    private val membership: Membership? = memberRepository.currentMembership
}

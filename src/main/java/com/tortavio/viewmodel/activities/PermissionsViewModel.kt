/*
 * Records permission-screen choices. Two setters write flags to UserPreferenceManager, and five
 * tracking methods send permission events through the tracker cast to
 * app.tracking2.AnalyticsTracker. The member UUID and membership are read from MemberRepository
 * once, when the view model is constructed, and every tracking call reuses those values. A
 * tracking call sends nothing when no member UUID was available at construction, and a missing
 * membership is reported as MembershipType.NONE.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import app.tracking.trackAccountAccessPermissions
import app.tracking.trackCalendarPermissionToggle
import app.tracking.trackFileDownloadPermissionToggle
import app.tracking.trackLocationPermissionToggle
import app.tracking.trackNotificationPermissionToggle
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
    /**
     * Saves whether the permissions screen is on its first launch; this class never reads the flag
     * back.
     */
    fun setFirstLaunch (isFirst: Boolean) {
        userPreferenceManager.setIsFirstLaunchPermissionsScreen(isFirst)
    }

    /**
     * Saves whether the permissions gatekeeper screen still needs to be shown.
     */
    fun setPermissionNeeded (isNeed: Boolean) {
        userPreferenceManager.setIsNeedToShowPermissionsScreenGateKeeper(isNeed)
    }

    /**
     * Sends both the system permission result and the in-app calendar toggle; the other toggle
     * methods below follow the same pattern with their own event.
     */
    fun trackCalendarPermission(isPermissionAllowed: Boolean, isEnableCalendar: Boolean) {
        memberUuid?.let { uuid ->
            customAnalyticsTracker.trackCalendarPermissionToggle(
                isPermissionAllowed,isEnableCalendar, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    fun trackFileDownloadPermission(isPermissionAllowed: Boolean, isEnableFileDownload: Boolean) {
        memberUuid?.let { uuid ->
            customAnalyticsTracker.trackFileDownloadPermissionToggle(
                isPermissionAllowed,isEnableFileDownload, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    fun trackLocationPermission(isPermissionAllowed: Boolean, isEnableLocation: Boolean) {
        memberUuid?.let { uuid ->
            customAnalyticsTracker.trackLocationPermissionToggle(
                isPermissionAllowed, isEnableLocation, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    fun trackNotificationPermission(isPermissionAllowed: Boolean, isEnableNotification: Boolean) {
        memberUuid?.let { uuid ->
            customAnalyticsTracker.trackNotificationPermissionToggle(
                isPermissionAllowed, isEnableNotification, membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    /**
     * Unlike the toggle methods, the continue event carries only the membership type and the UUID.
     */
    fun trackPermissionsContinue() {
        memberUuid?.let { uuid ->
            customAnalyticsTracker.trackAccountAccessPermissions(
                membership?.type ?: MembershipType.NONE, uuid
            )
        }
    }

    /**
     * The cast runs when the view model is built. If the injected tracker is not also a
     * app.tracking2.AnalyticsTracker, construction throws ClassCastException.
     */
    private var customAnalyticsTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker
    /**
     * Read once during construction, after the cast above, so a member who signs in or changes
     * later is not picked up by this instance.
     */
    private val memberUuid: String? = memberRepository.getCurrentMemberDetail()?.uuid
    /**
     * Also a construction-time snapshot; when it is null, every event reports MembershipType.NONE.
     */
    private val membership: Membership? = memberRepository.getCurrentMembership()
}

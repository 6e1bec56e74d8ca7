/*
 * Backs the home screen by exposing membership live data and the content repository, starting
 * workout history fetches and syncs, reading and clearing the navigation-bar highlight preference,
 * and opening a support ticket for the current member, including from a deep link. The session
 * username and the member uuid and email are read once when the view model is built. Later changes
 * to the signed-in member are therefore not seen by syncWorkouts or getUserEmail.
 */
package com.tortavio.viewmodel.activities

import android.content.Context
import android.content.Intent
import analytics2.AnalyticsTracker
import logging.Logger2
import com.tortavio.activity.HomeV2Activity
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.InBodyRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zendesk.core.Zendesk

@HiltViewModel
class HomeV2ViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val contentfulRepository: ContentfulRepository,
    private val preferenceManager: UserPreferenceManager,
    private val memberRepository: MemberRepository,
    private val wearableRepository: WearableRepository,
    private val workoutRepository: MemberWorkoutRepository,
    private val inBodyRepository: InBodyRepository,
    private val zendeskProvider: SupportTicketLauncher,
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository,
    private val zendesk: Zendesk,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val inStudioWorkoutHistoryLiveData = workoutRepository.inStudioWorkoutHistoryLiveData
    /**
     * Empty when there is no current session, and syncWorkouts then passes that empty username on.
     */
    private val userName = userRepository.currentSession()?.username ?: ""
    private val memberUuid: String? = memberRepository.getCurrentMemberDetail()?.uuid
    /**
     * An absent member detail gives an empty string rather than null.
     */
    private val memberEmail: String = memberRepository.getCurrentMemberDetail()?.email ?: ""
    /**
     * Uses the email passed in, not the memberEmail field cached at construction.
     */
    fun fetchWorkoutHistory(context: Context, memberEmail: String) {
        workoutRepository.getWorkoutHistory(context, memberEmail)
    }

    fun openZendeskSupport(context: Context, screenName: String) {
        // Only a HomeV2Activity context launches the ticket, and only for a current member with a
        // non-null email; in every other case nothing happens and nothing is reported.
        if (context is HomeV2Activity) {
            val currentMember = memberRepository.getCurrentMember()
            if (currentMember != null && currentMember.email != null) {
                zendeskProvider.launchTicketRequest(context, screenName, currentMember, currentMember.email)
            }
        }
    }

    fun getMembershipLiveData() = memberRepository.getMembershipLiveData()

    fun getContentfulRepository() = contentfulRepository

    fun syncWorkouts() {
        workoutRepository.syncWorkoutData(userName)
    }

    fun getUserEmail() = memberEmail

    fun clearFirstLaunchFlag() {
        preferenceManager.showNavigationBarActivityFeatureHighlight = false
    }

    /**
     * Reads the same flag that clearFirstLaunchFlag sets to false, so it returns true only until
     * that call has been made.
     */
    fun isOnboardingComplete() = preferenceManager.showNavigationBarActivityFeatureHighlight

    fun handleZendeskDeepLink(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW && intent.dataString == "otf://zendesk") {
            openZendeskSupport(context, "splat:base:main")
            Logger2.log("Launching zendesk")
        }
    }

    /**
     * Delegates with the member's home studio country code and integration flag, both read fresh
     * on each call.
     */
    fun isHomeStudioNotIntegrated(): Boolean =
        contentfulAppConfigRepository.isMemberStudioNotIntegrated(memberRepository.getMemberHomeStudioCountryCode(),memberRepository.getMemberIsIntegrated())



}

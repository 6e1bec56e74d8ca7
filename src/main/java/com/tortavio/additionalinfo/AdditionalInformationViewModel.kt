/*
 * Holds the state of the additional-information flow. This covers a member snapshot taken at
 * construction, the session username, the destination and ordered step list set by the activity,
 * and the update request the activity fills. It maps step tags to fragments and fragments back to
 * tags, and from these it derives progress and the next step. It submits the request through
 * MemberRepository and exposes that repository's member-details live data for the activity to
 * observe.
 */
package com.tortavio.additionalinfo

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Member
import com.tortavio.data.remote.request.UpdateMemberRequest
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdditionalInformationViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Read once when the model is constructed. getMissingFields always works from this snapshot.
     */
    private var member: Member? = memberRepository.getCurrentMemberDetail()

    /**
     * Empty when there is no current session.
     */
    private val username = userRepository.currentSession()?.username ?: ""

    /**
     * Set by the activity in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var destination: String

    // using list to maintain order
    lateinit var navigationStack: List<String>

    val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    /**
     * The reference is private to set, but the activity writes fields on this same object.
     */
    internal var updateRequest = UpdateMemberRequest()
        private set

    internal companion object {
        /**
         * A null member yields an empty list. Fields are checked in a fixed order: name, phone,
         * birthday, gender. For example, a member with only the phone invalid, with
         * shouldForceGender true, gives [phone, gender].
         */
        fun findMissingFields(member: Member?, shouldForceGender: Boolean): List<String> {
            val missingFields = mutableListOf<String>()
            member?.apply {
                if (!hasValidName()) {
                    missingFields.add("name")
                }
                if (!hasValidPhoneNumber()) {
                    missingFields.add("phone")
                }
                if (!hasValidBirthday()) {
                    missingFields.add("birthday")
                }
                if (!hasValidGender() || shouldForceGender) {
                    missingFields.add("gender")
                }
            }
            return missingFields
        }
    }

    /**
     * Unknown tags fall back to the primer.
     */
    private fun createFragmentForTag(tag: String): AdditionalInfoBaseFragment =
        when (tag) {
            "name" -> AdditionalInfoNameFragment.newInstance()
            "birthday" -> AdditionalInfoBirthdayFragment.newInstance()
            "phone" -> AdditionalInfoPhoneFragment.newInstance()
            "gender" -> AdditionalInfoGenderFragment.newInstance()
            "primer" -> AdditionalInfoPrimerFragment.newInstance(destination == "GATEKEEPER")
            else -> AdditionalInfoPrimerFragment.newInstance(destination == "GATEKEEPER")
        }

    fun isSingleStep() = navigationStack.size == 1

    fun getMissingFields(shouldForceGender: Boolean) = findMissingFields(member, shouldForceGender)

    fun calculateProgress(frag: AdditionalInfoBaseFragment): Float {
        val tag = getFragmentTag(frag)
        // Example: steps [name, birthday, gender] with the birthday fragment showing give (1+1)/3
        // ≈ 0.67.
        return (navigationStack.indexOf(tag) + 1f) / navigationStack.size
    }

    fun isCurrentFragment(fragTag: String): Boolean {
        // An empty list means no fragment counts as the final step.
        if (navigationStack.isNotEmpty()) {
            return navigationStack.last() == fragTag
        }
        return false
    }

    fun getFragmentTag(frag: AdditionalInfoBaseFragment): String =
        when (frag) {
            is AdditionalInfoNameFragment -> "name"
            is AdditionalInfoBirthdayFragment -> "birthday"
            is AdditionalInfoPhoneFragment -> "phone"
            is AdditionalInfoGenderFragment -> "gender"
            is AdditionalInfoPrimerFragment -> "primer"
            else -> ""
        }

    fun getNextFragment(fragTag: String): AdditionalInfoBaseFragment {
        if (fragTag == "primer") {
            // Leaving the primer opens the first missing step, so this needs a non-empty list.
            return createFragmentForTag(navigationStack.first())
        }
        val index = navigationStack.indexOf(fragTag)
        // The activity asks for the next step only when the current one is not last, so index + 1
        // stays in range.
        return createFragmentForTag(navigationStack[index + 1])
    }

    fun updateMember() {
        // Sends whatever fields the fragments have set, for the current username.
        memberRepository.updateMember(username, updateRequest)
    }
}

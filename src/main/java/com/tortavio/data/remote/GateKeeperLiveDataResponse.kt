/*
 * Holds a member's gatekeeping state: the upgrade and terms flags, the agreement and notification
 * terms, the home studio, the required preference type and the locale. It also records which
 * screens or setup steps still need to be shown.
 */
package com.tortavio.data.remote

import com.tortavio.data.local.Agreement
import com.tortavio.data.local.Studio
import com.tortavio.data.remote.partials.RequiredPreferenceType
import com.tortavio.data.remote.response.MemberTermsConditionsResponse

/**
 * updateState returns a new instance that changes only the five display and setup flags. Every
 * other field, including needToUpgrade and updatedTerms, is copied unchanged. For example,
 * updateState(needToDisplayTerms = false) keeps the other four flags as they are. The agreement,
 * terms, studio and preference type fields have no defaults, so they must be passed even when
 * null.
 */
data class GateKeeperLiveDataResponse (
    val memberUuid: String = "",
    val needToUpgrade: Boolean = false,
    val userAgreementToSign: Agreement?,
    val latestNotificationTerms: MemberTermsConditionsResponse?,
    val homeStudio: Studio?,
    val updatedTerms: Boolean = false,
    val needToDisplayTerms: Boolean = false,
    val needToDisplayPermissions: Boolean = false,
    val needToDisplayNotificationPreferences: Boolean = false,
    val needToSetHomeStudio: Boolean = false,
    val needAdditionalInfo: Boolean = false,
    val requiredPreferenceType: RequiredPreferenceType?,
    val memberLocale: String? = null,
) {
    // Immutable
    fun updateState(
        needToDisplayTerms: Boolean = this.needToDisplayTerms,
        needToDisplayPermissions: Boolean = this.needToDisplayPermissions,
        needToDisplayNotificationPreferences: Boolean = this.needToDisplayNotificationPreferences,
        needToSetHomeStudio: Boolean = this.needToSetHomeStudio,
        needAdditionalInfo: Boolean = this.needAdditionalInfo,
    ) =
        GateKeeperLiveDataResponse(
            memberUuid,
            needToUpgrade,
            userAgreementToSign,
            latestNotificationTerms,
            homeStudio,
            updatedTerms,
            needToDisplayTerms,
            needToDisplayPermissions,
            needToDisplayNotificationPreferences,
            needToSetHomeStudio,
            needAdditionalInfo,
            requiredPreferenceType,
            memberLocale,
        )
}

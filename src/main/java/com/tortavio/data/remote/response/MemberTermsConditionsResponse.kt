/*
 * Holds the member's terms-and-conditions record as the API sends it, and converts it to the local
 * MembersTermsConditions model.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.MembersTermsConditions

data class MemberTermsConditionsResponse(
    @SerializedName("termsConditionsId")
    val termsConditionsId: String? = null,
    @SerializedName("memberTermsConditionsUUId")
    val termsConditionsUUID: String? = null,
    @SerializedName("notificationPhone")
    val notificationPhone: String? = null,
    @SerializedName("notificationEmail")
    val notificationEmail: String? = null
) {
    /**
     * Each missing field becomes an empty string, so the local model receives no nulls.
     */
    fun toTermsConditions(): MembersTermsConditions = MembersTermsConditions(
        termsConditionsId = termsConditionsId.orEmpty(),
        termsConditionsUUID = termsConditionsUUID.orEmpty(),
        notificationPhone = notificationPhone.orEmpty(),
        notificationEmail = notificationEmail.orEmpty()
    )
}

package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

class MemberProfile(
    @SerializedName("memberOptinFlowTypeId")
    val memberOptinFlowTypeId: Int) {

    // Maps the server's opt-in flow type id to the required preference type
    fun toMemberProfile() =
        when (memberOptinFlowTypeId) {
            // A missing key leaves the primitive Int at 0, so it maps to NO_FLOW rather than
            // UNKNOWN.
            0 -> RequiredPreferenceType.NO_FLOW
            1 -> RequiredPreferenceType.EMAIL_ONLY
            2 -> RequiredPreferenceType.TEXT_ONLY
            3 -> RequiredPreferenceType.EMAIL_AND_TEXT
            else -> RequiredPreferenceType.UNKNOWN
        }
}

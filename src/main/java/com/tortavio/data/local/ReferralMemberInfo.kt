package com.tortavio.data.local

import com.google.gson.annotations.SerializedName

/**
 * Data Class for referral member info.
 * Jsonify by GSON
 */
data class ReferralMemberInfo(
    @SerializedName ("id")
    val id: String,

    @SerializedName ("member_id")
    val memberId: String,

    @SerializedName ("code")
    val code: String,

    @SerializedName ("created_at")
    val createdDate: String,

    @SerializedName ("updated_at")
    val updatedDate: String,
)

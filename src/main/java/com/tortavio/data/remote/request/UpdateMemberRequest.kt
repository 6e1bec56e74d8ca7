/*
 * Holds a member update body whose JSON keys match its camelCase property names.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and defaults to null, so a caller can set only the fields it changes.
 * With Gson's default settings, null fields are left out of the JSON.
 */
data class UpdateMemberRequest(
    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("birthDay")
    var birthDay: String? = null
)

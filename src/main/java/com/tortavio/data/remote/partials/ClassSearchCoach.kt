/*
 * Holds one coach from a class search payload, read by Gson using the JSON keys named in each
 * annotation.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class ClassSearchCoach constructor(

    @SerializedName("coachUUId")
    val uuid: String?,

    @SerializedName("mbo_staff_id")
    val mboStaffId: String?,

    @SerializedName("first_name")
    val firstName: String? = "",

    @SerializedName("image_url")
    val profilePictureUrl: String? = ""
)

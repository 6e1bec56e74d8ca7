/*
 * Gson model of a coach whose coachUUId key fills uuid.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class Coach(
    @SerializedName("coachUUId") val uuid: String?,
    val firstName: String? = "",
    val profilePictureUrl: String? = "",
)

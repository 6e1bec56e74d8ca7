/*
 * Describes a studio by contact email, uuid, name, time zone and location; timeZone is a var, so
 * only it can change after reading.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class Studio(
    @SerializedName("contactEmail")
    val studioEmail: String? = "",
    @SerializedName("studioUUId")
    val uuid: String?,
    @SerializedName("studioName")
    val name: String? = "",
    @SerializedName("timeZone")
    var timeZone: String?,
    @SerializedName("studioLocation")
    val studioLocation: StudioLocation?
)

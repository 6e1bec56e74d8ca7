/*
 * Reads a studio from JSON and converts it to the local Studio model, working out its integrated
 * flag from both status and flag.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.Studio

data class HomeStudio(

    @SerializedName("studioUUId")
    val uuid: String?,

    @SerializedName("studioName")
    val name: String? = "",

    @SerializedName("studioNumber")
    val number: String? = "",

    @SerializedName("mboStudioId")
    val mboId: Int? = -1,

    @SerializedName("timeZone")
    val timeZone: String? = null,

    @SerializedName("studioLocation")
    val studioLocation: HomeStudioLocation? = null,

    @SerializedName("isIntegrated")
    private val isIntegrated: Boolean? = true,

    @SerializedName("studioStatus")
    val studioStatus: String? = null
){

    /**
     * Any of the four listed statuses forces false whatever isIntegrated holds; otherwise a null
     * flag counts as integrated, so a null status with a null flag gives true.
     */
    fun isStudioIntegrated():Boolean{
        if ( studioStatus == StudioStatus.PRESALE.status ) return false
        if ( studioStatus == StudioStatus.INACTIVE.status ) return false
        if ( studioStatus == StudioStatus.HIDDEN.status ) return false
        if ( studioStatus == StudioStatus.PERMANENTLY_CLOSED.status ) return false
        return isIntegrated?:true
    }

    /**
     * Null strings become empty and a null mboId becomes -1; countryCode stays null when the
     * location or its details are absent.
     */
    fun toStudio() = Studio(
        studioUUId =uuid ?:"",
        studioName = name ?:"",
        studioNumber = number ?:"",
        mboStudioId = mboId ?: -1,
        timeZone = timeZone,
        countryCode = studioLocation?.physicalCountryDetails?.countryCode,
        isIntegrated = isStudioIntegrated()

    )
}

/*
 * Holds treadmill incline, speed and aggregated distance read from JSON keys that differ from the
 * property names; each is null when absent.
 */
package com.tortavio.data.local

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TreadmillData(

    //Treadmill Units
    @SerializedName(value = "treadIncline")
    val incline: Double? = null,

    @SerializedName(value = "treadSpeed")
    val speed: Double? = null,

    @SerializedName(value = "aggTreadDistance")
    val distance: Double? = null

) : Parcelable

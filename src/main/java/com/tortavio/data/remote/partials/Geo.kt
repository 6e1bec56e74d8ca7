/*
 * Holds a latitude, longitude and distance, each read by Gson as a non-nullable float.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class Geo(

    @SerializedName("latitude")
    val lat: Float,

    @SerializedName("longitude")
    val long: Float,

    @SerializedName("distance")
    val distance: Float
)

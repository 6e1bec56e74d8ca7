/*
 * Gson-mapped maximum heart rate with a type label, parcelable for passing between Android
 * components.
 */
package com.tortavio.data.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MaxHr(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Int
) : Parcelable

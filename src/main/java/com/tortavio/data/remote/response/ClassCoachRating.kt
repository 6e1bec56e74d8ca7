/*
 * Holds one coach rating parsed by Gson from the named JSON keys and implements Parcelable so it
 * can be passed in a Bundle. The parcel constructor rebuilds the object by reading fields in the
 * same order that writeToParcel writes them.
 */
package com.tortavio.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClassCoachRating(
    @SerializedName("ratingId")
    val ratingId: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("isDeleted")
    val isDeleted: Int,
) : Parcelable {
    /**
     * Reads must match writeToParcel's order (Int, String, String, Int, Int); reordering either
     * side assigns values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ratingId)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeInt(value)
        parcel.writeInt(isDeleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassCoachRating> = object : Parcelable.Creator<ClassCoachRating> {
            override fun createFromParcel(parcel: Parcel): ClassCoachRating {
                return ClassCoachRating(parcel)
            }

            override fun newArray(size: Int): Array<ClassCoachRating?> {
                return arrayOfNulls(size)
            }
        }
    }
}

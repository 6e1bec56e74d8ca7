/*
 * Parcels one history entry by hand. The max-rate object writes itself inline, followed by the
 * date text, the change amount, the zones as a Serializable, and the bucket. CREATOR reads them
 * back in exactly that order.
 */
package com.tortavio.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HRHistory(
    @SerializedName("maxHr")
    var maxHr: MaxHr,
    @SerializedName("assignedAt")
    var assignedAt: String,
    @SerializedName("changeFromPrevious")
    var changeFromPrevious: Int,
    @SerializedName("zones")
    var hrZones: HRZone,
    @SerializedName("changeBucket")
    var changeBucket: String
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written without a class name, so the reader must rebuild it through MaxHr's own
        // creator; reordering any of these writes breaks createFromParcel.
        maxHr.writeToParcel(parcel, flags)
        parcel.writeString(assignedAt)
        parcel.writeInt(changeFromPrevious)
        parcel.writeSerializable(hrZones)
        parcel.writeString(changeBucket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRHistory> {
        override fun createFromParcel(parcel: Parcel): HRHistory {
            // The !! assertions throw if a string reads back as null, so the field order here must
            // mirror writeToParcel.
            return HRHistory(
                parcelableCreator<MaxHr>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as HRZone,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HRHistory?> {
            return arrayOfNulls(size)
        }
    }
}

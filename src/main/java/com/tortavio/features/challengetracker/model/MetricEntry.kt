/*
 * Describes one metric entry with a key, type, title, equipment id and min/max bounds, all filled
 * by Gson and all defaulting to null. It is Parcelable so it can be passed between Android
 * components. Strings go through writeString as they are, and the one nullable Int uses a
 * flag-then-value pair that the Parcel constructor decodes in the same order.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetricEntry(
    @field:SerializedName("MetricKey")
    val metricKey: String? = null,
    @field:SerializedName("EntryType")
    val entryType: String? = null,
    @field:SerializedName("EquipmentId")
    val equipmentId: Int? = null,
    @field:SerializedName("Title")
    val title: String? = null,
    @field:SerializedName("MinValue")
    val minValue: String? = null,
    @field:SerializedName("MaxValue")
    val maxValue: String? = null
) : Parcelable {
    /**
     * Field order here must mirror writeToParcel: two strings, the equipmentId flag and optional
     * value, then three strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(metricKey)
        parcel.writeString(entryType)
        // The 0/1 flag and the value below are written by separate statements, so both must keep
        // testing the same null condition or the reader will lose its place.
        if (equipmentId == null) parcel.writeInt(0) else parcel.writeInt(1)
        equipmentId?.let { parcel.writeInt(equipmentId) }
        parcel.writeString(title)
        parcel.writeString(minValue)
        parcel.writeString(maxValue)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetricEntry> {
        override fun createFromParcel(parcel: Parcel): MetricEntry {
            return MetricEntry(parcel)
        }

        override fun newArray(size: Int): Array<MetricEntry?> {
            return arrayOfNulls(size)
        }
    }

}

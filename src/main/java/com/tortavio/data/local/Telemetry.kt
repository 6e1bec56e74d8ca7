/*
 * Holds one timed workout reading: aggregate splats, heart rate, relative timestamp and optional
 * rower or treadmill data. Gson maps it from JSON keys, and it travels between Android components
 * as a Parcel. writeToParcel and Creator.createFromParcel mirror each other: first three ints,
 * then each optional section behind an int flag, 0 for absent and 1 for present.
 */
package com.tortavio.data.local

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Telemetry(
    @SerializedName("aggSplats")
    val aggSplats: Int,
    @SerializedName("hr")
    val hr: Int,
    @SerializedName("relativeTimestamp")
    val relativeTimestamp: Int,
    @SerializedName("rowData")
    val rowerData: RowerData? = null,
    @SerializedName("treadData")
    val treadmillData: TreadmillData? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        dest.writeInt(aggSplats)
        dest.writeInt(hr)
        dest.writeInt(relativeTimestamp)
        // The flag tells the reader whether nested data follows. The nested object writes its
        // fields inline without a class name, so the reader must rebuild it with that type's own
        // creator.
        if (rowerData == null) dest.writeInt(0) else {
            dest.writeInt(1)
            rowerData.writeToParcel(dest, parcelableFlags)
        }
        if (treadmillData == null) dest.writeInt(0) else {
            dest.writeInt(1)
            treadmillData.writeToParcel(dest, parcelableFlags)
        }
    }

    class Creator : Parcelable.Creator<Telemetry> {
        override fun createFromParcel(parcel: Parcel): Telemetry = Telemetry(
            aggSplats = parcel.readInt(),
            hr = parcel.readInt(),
            relativeTimestamp = parcel.readInt(),
            rowerData = if (parcel.readInt() == 0) null else parcelableCreator<RowerData>().createFromParcel(parcel),
            treadmillData = if (parcel.readInt() == 0) null else parcelableCreator<TreadmillData>().createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<Telemetry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Telemetry> = Creator()
    }
}

/*
 * Holds one equipment benchmark (metric, best and previous values, unit, class ids, linked
 * challenges) and converts it to a Parcel and back. writeToParcel writes the fields in a fixed
 * order and the Creator reads them in the same order, so any added or reordered field must change
 * on both sides. The nullable id and nullable list are each preceded by a 0/1 presence flag, while
 * strings rely on Parcel's own null handling.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable

data class EquipmentBenchmarkItem(
    val equipmentId: Int?,
    val equipmentIcon: String?,
    val metricKey: String?,
    val metric: String?,
    val best: String?,
    val previous: String?,
    val unit: String?,
    val classesId: ArrayList<Long>,
    val linkedChallenges: ArrayList<LinkedChallengeModel>? = null,
    val challengeName : String?
) : ChallengeDetailItem(){
    companion object {
        /**
         * Kept as a static field so the Android framework can find the creator by reflection when
         * unparceling.
         */
        @JvmField val CREATOR: Parcelable.Creator<EquipmentBenchmarkItem> = Creator()
    }

    class Creator : Parcelable.Creator<EquipmentBenchmarkItem> {
        override fun createFromParcel(parcel: Parcel): EquipmentBenchmarkItem = EquipmentBenchmarkItem(
            // a leading 0 marks a missing value
            equipmentId = if (parcel.readInt() == 0) null else parcel.readInt(),
            equipmentIcon = parcel.readString(),
            metricKey = parcel.readString(),
            metric = parcel.readString(),
            best = parcel.readString(),
            previous = parcel.readString(),
            unit = parcel.readString(),
            classesId = ArrayList<Long>().apply {
                // Reads the count that writeToParcel wrote, then exactly that many longs; for
                // example, [3, 7] arrives as 2, 3, 7, and a count of 0 yields an empty list.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readLong())
                }
            },
            linkedChallenges = if (parcel.readInt() == 0) null else ArrayList<LinkedChallengeModel>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(LinkedChallengeModel.CREATOR.createFromParcel(parcel))
                }
            },
            challengeName = parcel.readString()
        )

        override fun newArray(size: Int): Array<EquipmentBenchmarkItem?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (equipmentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(equipmentId)
        }
        dest.writeString(equipmentIcon)
        dest.writeString(metricKey)
        dest.writeString(metric)
        dest.writeString(best)
        dest.writeString(previous)
        dest.writeString(unit)
        dest.writeInt(this.classesId.size)
        for (v in this.classesId) {
            dest.writeLong(v)
        }
        // A null list writes only the 0 flag, but an empty list writes 1 then 0, so the two stay
        // distinct after unparceling.
        if (linkedChallenges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(linkedChallenges.size)
            for (v in this.linkedChallenges) {
                v.writeToParcel(dest, flags)
            }
        }
        dest.writeString(challengeName)

    }
}

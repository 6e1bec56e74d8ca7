/*
 * A Parcelable row model for a multi-day challenge that lets the item travel between Android
 * components. The Parcel constructor reads the fields in the exact order writeToParcel writes
 * them. Each nullable Int is stored as a 0/1 presence flag, followed by its value only when the
 * flag is 1. The benchmark list is stored as a count followed by each item's own parcel form, and
 * CREATOR is the entry point Android uses to rebuild the item.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeMultiDayItem(
    val challengeName: String?,
    val monthDate: String?,
    val daysRemaining: String?,
    val isBest: Boolean,
    val result: String?,
    val unit: String?,
    val challengeId: Int?,
    val benchMarkHistories: MutableList<BenchmarkHistoriesItem>,
    val challengeHistoriesItemsCount:Int?,
    val challengeCategoryId: Int?,
    val startDate: String? = null,
    val endDate: String? = null,
    val weightLb: Int? = null,
    val challengeSubCategoryId: Int? = null,
) : ChallengeDetailItem() {
    /**
     * Any change to the read order here, or a field added on only one side, shifts every later
     * read and corrupts the rest of the item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        ArrayList<BenchmarkHistoriesItem>().apply {
            // The count comes first so that repeat decodes exactly that many items. A count of 0
            // gives an empty list, never null.
            val size = parcel.readInt()
            repeat(size) { add(BenchmarkHistoriesItem.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * For example, a challengeId of null writes only 0, while 42 writes 1 and then 42. The reader
     * checks that flag before it reads any value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeName)
        parcel.writeString(monthDate)
        parcel.writeString(daysRemaining)
        // The Boolean goes out as an Int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isBest) 1 else 0)
        parcel.writeString(result)
        parcel.writeString(unit)
        if (challengeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeId)
        }
        parcel.writeInt(benchMarkHistories.size)
        benchMarkHistories.forEach { it.writeToParcel(parcel, flags) }
        if (challengeHistoriesItemsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeHistoriesItemsCount)
        }
        if (challengeCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeCategoryId)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        if (weightLb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weightLb)
        }
        if (challengeSubCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeSubCategoryId)
        }
    }

    /**
     * Returning 0 signals that no special objects, such as file descriptors, are included.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeMultiDayItem> {
            override fun createFromParcel(parcel: Parcel) = ChallengeMultiDayItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ChallengeMultiDayItem>(size)
        }
    }
}

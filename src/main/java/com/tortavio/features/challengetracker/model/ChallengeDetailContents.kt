/*
 * Holds a titled list of challenge detail entries and writes it to and reads it from a Parcel.
 * Items go through writeParcelable, which records each entry's class along with its data. That
 * lets entries of any ChallengeDetailItem subtype come back as the same subtypes, loaded with this
 * class's class loader.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ChallengeDetailContents(
    val title: String?,
    val items: List<ChallengeDetailItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        items = ArrayList<ChallengeDetailItem>().also { arrayList ->
            for (recIdx in 0 until parcel.readInt()) {
                // readParcelable uses the recorded class name and this class loader to find each
                // subtype's CREATOR; the cast requires every entry to be non-null.
                arrayList.add(parcel.readParcelable<ChallengeDetailItem>(ChallengeDetailContents::class.java.classLoader) as ChallengeDetailItem)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)

        // The count is written first in both branches, and zero gives an empty list on reading.
        if (items.isEmpty()) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(items.size)
            for (i in items.indices) {
                parcel.writeParcelable(items[i], flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeDetailContents> {
        override fun createFromParcel(parcel: Parcel): ChallengeDetailContents {
            return ChallengeDetailContents(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeDetailContents?> {
            return arrayOfNulls(size)
        }
    }
}

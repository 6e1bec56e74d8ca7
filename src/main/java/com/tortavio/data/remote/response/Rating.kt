/*
 * Gson-mapped class rating that also implements Parcelable so it can travel inside a Parcel.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads values in exactly
 * the order they are written, so adding or reordering a field means changing both together.
 */
package com.tortavio.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("classId")
    val classId: Long,
    @SerializedName("note")
    val note: String?,
    @SerializedName("otBeatClassHistoryUUId")
    val otBeatClassHistoryUUId: String?,
    @SerializedName("isDeleted")
    val isDeleted: Int,
    @SerializedName("coachImageUrl")
    val coachImageUrl: String?,
    @SerializedName("classUUId")
    val classUUId: String?,
    @SerializedName("classRating")
    val classRating: ClassCoachRating?,
    @SerializedName("coachRating")
    val coachRating: ClassCoachRating?,
    var recentlyRated: Boolean = false
) : Parcelable {
    /**
     * Each nullable nested rating is preceded by an int flag. A flag of 0 means null and nothing
     * follows, while any other value means a ClassCoachRating is read from the bytes that come
     * next. recentlyRated comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ClassCoachRating.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ClassCoachRating.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classId)
        parcel.writeString(note)
        parcel.writeString(otBeatClassHistoryUUId)
        parcel.writeInt(isDeleted)
        parcel.writeString(coachImageUrl)
        parcel.writeString(classUUId)
        // The presence flag lets the reader skip a missing rating: a null classRating writes only
        // 0, and the constructor then yields null without reading more data.
        parcel.writeInt(if (classRating != null) 1 else 0)
        classRating?.writeToParcel(parcel, flags)
        parcel.writeInt(if (coachRating != null) 1 else 0)
        coachRating?.writeToParcel(parcel, flags)
        parcel.writeInt(if (recentlyRated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}

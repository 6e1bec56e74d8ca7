/*
 * Carries one class result row for a challenge detail list, and writes it to and rebuilds it from
 * an Android Parcel. The Parcel constructor and writeToParcel must handle the fields in exactly
 * the same order. Each nullable number is preceded by an int flag, 0 for null and 1 for present.
 * Each list is preceded by its size. CREATOR lets the framework, including ChallengeDetailContents
 * when it reads its items, rebuild instances through the Parcel constructor.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ChallengeDetailClassItem(
    val classId: Long?,
    val classTime: String?,
    val studio: String?,
    val result: String?,
    val unit: String?,
    val coachImage: String?,
    val coachName: String?,
    val className: String?,
    val isBest: Boolean,
    val workoutName: String?,
    val classesId: ArrayList<Int>,
    val linkedChallenges: ArrayList<LinkedChallengeModel>? = null,
    val equipmentId: Int?,
    val classDate: String?,
    val weightLBS: Int?
) : ChallengeDetailItem(), Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, so any mismatch shifts every later read
     * onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        classId = parcel.readInt().let { flag ->
            if (flag == 0) {
                null
            } else {
                // Flag 1 means a long follows; flag 0 means classId was null and nothing more was
                // written for it.
                parcel.readLong()
            }
        },
        classTime = parcel.readString(),
        studio = parcel.readString(),
        result = parcel.readString(),
        unit = parcel.readString(),
        coachImage = parcel.readString(),
        coachName = parcel.readString(),
        className = parcel.readString(),
        isBest = parcel.readInt() != 0,
        workoutName = parcel.readString(),
        classesId = ArrayList<Int>().also { arrayList ->
            for (recIdx in 0 until parcel.readInt()) {
                // The loop bound is read once and is the count written by writeToParcel; a count
                // of 0 gives an empty list.
                arrayList.add(parcel.readInt())
            }
        },
        linkedChallenges = parcel.readInt().let { flag ->
            if (flag == 0) {
                null
            } else {
                ArrayList<LinkedChallengeModel>().also { arrayList ->
                    for (i in 0 until parcel.readInt()) {
                        // Each LinkedChallengeModel reads its own fields from the shared parcel
                        // position, so its writeToParcel and CREATOR must stay in step for the
                        // fields after it to line up.
                        arrayList.add(LinkedChallengeModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        equipmentId = parcel.readInt().let { flag ->
            if (flag == 0) {
                null
            } else {
                // Same flag-then-value pattern as classId, but with an int value; weightLBS below
                // reads the same way.
                parcel.readInt()
            }
        },
        classDate = parcel.readString(),
        weightLBS = parcel.readInt().let { flag ->
            if (flag == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The null flag goes first so the reader knows whether a long follows.
        if (classId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(classId)
        }

        parcel.writeString(classTime)
        parcel.writeString(studio)
        parcel.writeString(result)
        parcel.writeString(unit)
        parcel.writeString(coachImage)
        parcel.writeString(coachName)
        parcel.writeString(className)
        // isBest is stored as int 1 or 0; the reader treats any nonzero int as true.
        if (isBest) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(workoutName)

        // Both branches write the element count first, and an empty list writes 0, so the reader's
        // loop runs zero times.
        if (classesId.isEmpty()) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(classesId.size)
            for (i in classesId.indices) {
                parcel.writeInt(classesId[i])
            }
        }

        // linkedChallenges gets a presence flag before its size, unlike classesId, so null and
        // empty stay distinct: an empty list writes 1 then 0, and null writes only 0.
        if (linkedChallenges == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(linkedChallenges.size)
            for (challenge in linkedChallenges) {
                challenge.writeToParcel(parcel, flags)
            }
        }

        if (equipmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equipmentId)
        }

        parcel.writeString(classDate)

        if (weightLBS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weightLBS)
        }
    }

    /**
     * No special objects such as file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework can find it as this Parcelable's creator field.
     */
    companion object CREATOR : Parcelable.Creator<ChallengeDetailClassItem> {
        override fun createFromParcel(parcel: Parcel): ChallengeDetailClassItem {
            return ChallengeDetailClassItem(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeDetailClassItem?> {
            return arrayOfNulls(size)
        }
    }

}

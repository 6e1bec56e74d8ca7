/*
 * Carries a challenge's goal figures and their period labels, which Gson can read from JSON and
 * Android can pass between components as a Parcelable. writeToParcel writes each nullable Int as a
 * presence flag, then its value, interleaved with the period strings. Creator reads the fields
 * back in that exact order, so the two methods must change together.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoalItem(

    @field:SerializedName("Goal")
    val goal: Int? = null,

    @field:SerializedName("GoalPeriod")
    val goalPeriod: String? = null,

    @field:SerializedName("MinOverall")
    val minOverall: Int? = null,

    @field:SerializedName("MinOverallPeriod")
    val minOverallPeriod: String? = null,

    @field:SerializedName("OverallGoal")
    val overallGoal: Int? = null,

    @field:SerializedName("OverallGoalPeriod")
    val overallGoalPeriod: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * For example, goal=5 writes 1, then 5, then goalPeriod, while a null goal writes only 0
     * before goalPeriod.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (goal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goal)
        }
        dest.writeString(goalPeriod)
        if (minOverall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minOverall)
        }
        dest.writeString(minOverallPeriod)
        if (overallGoal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(overallGoal)
        }
        dest.writeString(overallGoalPeriod)
    }

    class Creator : Parcelable.Creator<GoalItem> {
        override fun createFromParcel(parcel: Parcel): GoalItem {
            // Each flag decides whether the next int is read, so a 0 skips the value and keeps
            // later reads aligned with the writer.
            return GoalItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoalItem?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoalItem> = Creator()
    }
}

/*
 * Carries one challenge's summary and its week data, stored as a JSON string, between Android
 * components as a Parcelable, and turns it into a multi-week navigation target. writeToParcel and
 * the CREATOR in the companion object form a pair: the writer lays down fields in a fixed order,
 * and createFromParcel reads them back in that same order. Any field added, removed or reordered
 * in one must be changed the same way in the other. Nullable numbers and nested objects are
 * preceded by an int presence flag, 0 for null and 1 for present.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable contract is written by hand below, so every constructor parameter must appear in
 * both writeToParcel and createFromParcel.
 */
data class BackAtItChallengeItem(
    val equipmentId: Int?,
    val equipmentName: String?,
    val metric: MetricEntry?,
    val best: String?,
    val previous: String?,
    val unit: String?,
    val goal: GoalItem?,
    val challengeId: Int?,
    val endDate: String?,
    val studioId: Int?,
    val totalResult: String?,
    val isFinished: Boolean,
    val isCompleted: Boolean,
    val challengeYear: String?,
    val metGoalLabel: String?,
    val weekItemsDataListJSON: String,
    val challengeName: String?,
    val challengeCategoryId: Int?,
    val challengeObjective: ChallengeObjective,
) : ChallengeDetailItem() {
    /**
     * Returns 0 because no field holds file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then value: a null equipmentId writes only 0, while 42 writes 1 and then
        // 42. The reader checks the flag before it reads a value.
        if (equipmentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(equipmentId)
        }
        dest.writeString(equipmentName)
        if (metric == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested MetricEntry writes its fields inline with no type tag, so the reader must
            // call MetricEntry.CREATOR directly at this same position.
            metric.writeToParcel(dest, flags)
        }
        dest.writeString(best)
        dest.writeString(previous)
        dest.writeString(unit)
        if (goal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            goal.writeToParcel(dest, flags)
        }
        if (challengeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(challengeId)
        }
        dest.writeString(endDate)
        if (studioId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(studioId)
        }
        dest.writeString(totalResult)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isFinished) 1 else 0)
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeString(challengeYear)
        dest.writeString(metGoalLabel)
        dest.writeString(weekItemsDataListJSON)
        dest.writeString(challengeName)
        if (challengeCategoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(challengeCategoryId)
        }
        // The enum is stored by its constant name and restored with valueOf, so a name that
        // matches no constant throws on read.
        dest.writeString(challengeObjective.name)
    }

    /**
     * Builds a [ChallengeDetailTarget.MultiWeekDetail] for navigation.
     * [challengeName] can be passed externally;
     * otherwise the item's own [challengeName] is used as a fallback.
     */
    fun toTarget(challengeName: String? = null): ChallengeDetailTarget.MultiWeekDetail =
        ChallengeDetailTarget.MultiWeekDetail(
            challengeId,
            this.challengeName.orEmpty(),
            challengeName ?: this.challengeName.orEmpty(),
            "",
            weekItemsDataListJSON,
            challengeCategoryId,
            challengeObjective,
            challengeYear?.toIntOrNull() ?: 0,
        )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackAtItChallengeItem> = object : Parcelable.Creator<BackAtItChallengeItem> {
            override fun createFromParcel(parcel: Parcel): BackAtItChallengeItem {
                val equipmentId = if (parcel.readInt() == 0) null else parcel.readInt()
                val equipmentName = parcel.readString()
                val metric = if (parcel.readInt() == 0) null else MetricEntry.CREATOR.createFromParcel(parcel)
                val best = parcel.readString()
                val previous = parcel.readString()
                val unit = parcel.readString()
                val goal = if (parcel.readInt() == 0) null else GoalItem.CREATOR.createFromParcel(parcel)
                val challengeId = if (parcel.readInt() == 0) null else parcel.readInt()
                val endDate = parcel.readString()
                val studioId = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalResult = parcel.readString()
                val isFinished = parcel.readInt() != 0
                val isCompleted = parcel.readInt() != 0
                val challengeYear = parcel.readString()
                val metGoalLabel = parcel.readString()
                // weekItemsDataListJSON is non-null and the writer always writes a string here, so
                // a null read means the parcel is out of step.
                val weekItemsDataListJSON = parcel.readString()!!
                val challengeName = parcel.readString()
                // Same presence-flag rule as the other nullable ints, with the condition written
                // the other way round.
                val challengeCategoryId = if (parcel.readInt() != 0) parcel.readInt() else null
                val challengeObjective = ChallengeObjective.valueOf(parcel.readString()!!)
                return BackAtItChallengeItem(
                    equipmentId,
                    equipmentName,
                    metric,
                    best,
                    previous,
                    unit,
                    goal,
                    challengeId,
                    endDate,
                    studioId,
                    totalResult,
                    isFinished,
                    isCompleted,
                    challengeYear,
                    metGoalLabel,
                    weekItemsDataListJSON,
                    challengeName,
                    challengeCategoryId,
                    challengeObjective,
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<BackAtItChallengeItem?> = arrayOfNulls(size)
        }
    }
}

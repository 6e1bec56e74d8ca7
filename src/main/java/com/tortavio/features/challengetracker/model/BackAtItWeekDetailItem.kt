/*
 * Moves one week of a challenge's detail, including its list of benchmark histories, between
 * Android components as a Parcelable. writeToParcel and the companion CREATOR must stay in
 * lockstep: the reader consumes values in exactly the order the writer produced them. Presence
 * flags of 0 or 1 come before the optional list and the optional range.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class BackAtItWeekDetailItem(
        var isCompleted: Boolean,
        var counterLabel: String?,
        var logoUrl: String?,
        var benchmarksList: ArrayList<BenchmarkHistoriesItem>?,
        var datesLabel: String?,
        var state: Int,
        var weekNumber: Int,
        var weekRange: RangeTupla?) : ChallengeDetailItem(), Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (isCompleted) 1 else 0)
		dest.writeString(counterLabel)
		dest.writeString(logoUrl)
		// A list of two items writes 1, then 2, then each item's fields inline. A null list writes
		// only 0, which stays distinct from an empty list (1 then 0).
		if (benchmarksList == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(benchmarksList!!.size)
			// The !! is needed because benchmarksList is a mutable var, so Kotlin cannot
			// smart-cast it after the null check.
			for (item in benchmarksList!!) item.writeToParcel(dest, flags)
		}
		dest.writeString(datesLabel)
		dest.writeInt(state)
		dest.writeInt(weekNumber)
		if (weekRange == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			weekRange!!.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BackAtItWeekDetailItem> = object : Parcelable.Creator<BackAtItWeekDetailItem> {
			override fun createFromParcel(parcel: Parcel): BackAtItWeekDetailItem {
				val isCompleted = parcel.readInt() != 0
				val counterLabel = parcel.readString()
				val logoUrl = parcel.readString()
				val hasBenchmarksList = parcel.readInt()
				val benchmarksList = if (hasBenchmarksList == 0) null else {
					val benchmarksListSize = parcel.readInt()
					// Sets the list's capacity from the stored count, then reads that many items
					// through BenchmarkHistoriesItem.CREATOR.
					ArrayList<BenchmarkHistoriesItem>(benchmarksListSize).also { list ->
						repeat(benchmarksListSize) { list.add(BenchmarkHistoriesItem.CREATOR.createFromParcel(parcel)) }
					}
				}
				val datesLabel = parcel.readString()
				val state = parcel.readInt()
				val weekNumber = parcel.readInt()
				// weekRange is read last, matching the writer, and uses the same 0/1 flag.
				val weekRange = if (parcel.readInt() == 0) null else RangeTupla.CREATOR.createFromParcel(parcel)
				return BackAtItWeekDetailItem(
				        isCompleted, counterLabel, logoUrl, benchmarksList, datesLabel, state, weekNumber, weekRange
				)
			}

			override fun newArray(size: Int): Array<BackAtItWeekDetailItem?> = arrayOfNulls(size)
		}
	}
}

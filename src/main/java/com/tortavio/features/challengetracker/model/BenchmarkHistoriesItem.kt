/*
 * Holds one benchmark history record that Gson fills from JSON and that can also travel through an
 * Android Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nullable numbers and the linked challenge list are preceded by a 0/1 presence int.
 * classTimeDate turns the classTime text into a Date.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class BenchmarkHistoriesItem(
	@SerializedName("EquipmentId")
	val equipmentId: Int? = null,

	@SerializedName("Result")
	val result: String? = null,

	@SerializedName("StudioName")
	val studioName: String? = null,

	@SerializedName("DateCreated")
	val dateCreated: String? = null,

	@SerializedName("DateUpdated")
	val dateUpdated: String? = null,

	@SerializedName("ClassTime")
	val classTime: String? = null,

	@SerializedName("ChallengeSubCategoryId")
	val challengeSubCategoryId: Int? = null,

	@SerializedName("ClassId")
	val classId: Long? = null,

	@SerializedName("SubstituteId")
	val substituteId: Int? = null,

	@SerializedName("ClassName")
	var className: String? = null,

	@SerializedName("CoachName")
	val coachName: String? = null,

	@SerializedName("CoachImageUrl")
	val coachImageUrl: String? = null,

	@SerializedName("WorkoutTypeId")
	val workoutTypeId: Int? = null,

	@SerializedName("WorkoutId")
	val workoutId: String? = null,

	@SerializedName("LinkedChallenges")
	val linkedChallenges: ArrayList<LinkedChallengeModel>? = null,

	var countForGoal: Boolean = false,

	@SerializedName("WeightLBS")
	val weightLBS: Int? = null
) : Parcelable {
	/**
	 * Parses classTime with the pattern yyyy-MM-dd'T'HH:mm:ss, using the device's default locale
	 * and time zone, so a value like 2020-01-02T18:30:00 becomes that local wall-clock moment.
	 */
	fun  classTimeDate() : Date {
		val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
		// The ParsePosition overload returns null instead of throwing, so a missing or unparseable
		// classTime yields Date(0), the epoch; any text after the seconds is ignored.
		return simpleDateFormat.parse(classTime ?: "", ParsePosition(0)) ?: Date(0)
	}

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each nullable number is written as a single 0 when null, or as 1 followed by the value,
		// so a null and a real zero stay distinct when read back.
		if (equipmentId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(equipmentId)
		}
		// writeString accepts null, so strings need no presence marker.
		dest.writeString(result)
		dest.writeString(studioName)
		dest.writeString(dateCreated)
		dest.writeString(dateUpdated)
		dest.writeString(classTime)
		if (challengeSubCategoryId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(challengeSubCategoryId)
		}
		if (classId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(classId)
		}
		if (substituteId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(substituteId)
		}
		dest.writeString(className)
		dest.writeString(coachName)
		dest.writeString(coachImageUrl)
		if (workoutTypeId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(workoutTypeId)
		}
		dest.writeString(workoutId)
		if (linkedChallenges == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The length goes before the items so the reader knows how many LinkedChallengeModel
			// entries to read.
			dest.writeInt(linkedChallenges.size)
			linkedChallenges.forEach{it.writeToParcel(dest, flags)}
		}
		// The Boolean is stored as an int, with 1 for true and 0 for false.
		dest.writeInt(if (countForGoal) 1 else 0)
		if (weightLBS == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(weightLBS)
		}
	}

	companion object CREATOR : Parcelable.Creator<BenchmarkHistoriesItem> {
		override fun createFromParcel(parcel: Parcel): BenchmarkHistoriesItem {
			// Arguments are read by position in exactly the order writeToParcel wrote them. For
			// each nullable value the marker int is read first, and it decides whether an int or
			// long value follows.
			return BenchmarkHistoriesItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else {
					// The count written ahead of the items sizes the list and bounds the loop, so
					// a count of 0 gives an empty list rather than null.
					val count = parcel.readInt()
					ArrayList<LinkedChallengeModel>(count).apply{
						for (i in 0 until count) {
							// Each item is rebuilt by LinkedChallengeModel's own CREATOR,
							// mirroring the per-item writeToParcel calls.
							add(LinkedChallengeModel.CREATOR.createFromParcel(parcel))
						}
					}
				},
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		/**
		 * Parcelable.Creator requires this method; it returns an array of the given size with
		 * every element null.
		 */
		override fun newArray(size: Int): Array<BenchmarkHistoriesItem?> {
			return arrayOfNulls(size)
		}
	}
}

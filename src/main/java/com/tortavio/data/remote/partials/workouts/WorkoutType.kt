/*
 * Carries a workout category from JSON (id, server display name and icon) and lets it pass between
 * Android components as a Parcelable. localizedNameToDisplay maps the numeric id to a known
 * category and returns a translated string resource. For ids it does not match, it falls back to
 * the server-supplied name. The parcel constructor and writeToParcel must agree on field order:
 * id, then name, then icon.
 */
package com.tortavio.data.remote.partials.workouts

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortavio.R
import sydalio.sdk.Translations

data class WorkoutType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("displayName")
    private val workoutType: String? = null,
    @SerializedName("icon")
    val workoutIcon: String? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutType> {
        override fun createFromParcel(parcel: Parcel): WorkoutType {
            return WorkoutType(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: int id, display name, icon. Swapping two
     * reads would silently put the name into workoutIcon.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    fun localizedNameToDisplay(context: Context): String {
        // The id goes through WorkoutTypeId first, so each listed category shows the app's
        // translation and ignores the server's displayName.
        val workoutTypeId = WorkoutTypeId.getTypeFromId(id)
        // Ids that match none of the listed categories fall to the else branch, which returns the
        // raw displayName, or an empty string when it is null.
        return when (workoutTypeId) {
            WorkoutTypeId.OUTDOOR_RUN -> Translations.translateObject(context, R.string.outdoor_run)
            WorkoutTypeId.INDOOR_RUN -> Translations.translateObject(context, R.string.indoor_run)
            WorkoutTypeId.OUTDOOR_WALK -> Translations.translateObject(context, R.string.outdoor_walk)
            WorkoutTypeId.INDOOR_WALK -> Translations.translateObject(context, R.string.indoor_walk)
            WorkoutTypeId.STRENGTH_TRAINING -> Translations.translateObject(context, R.string.strength_training)
            WorkoutTypeId.OTHER -> Translations.translateObject(context, R.string.other)
            WorkoutTypeId.HIIT_WORKOUT -> Translations.translateObject(context, R.string.hiit_workout)
            WorkoutTypeId.ROWING -> Translations.translateObject(context, R.string.rowing)
            WorkoutTypeId.OUTDOOR_CYCLING -> Translations.translateObject(context, R.string.outdoor_cycling)
            WorkoutTypeId.INDOOR_CYCLING -> Translations.translateObject(context, R.string.indoor_cycling)
            WorkoutTypeId.MOUNTAIN_BIKING -> Translations.translateObject(context, R.string.mountain_biking)
            WorkoutTypeId.STAIR_STEPPING -> Translations.translateObject(context, R.string.stair_stepping)
            WorkoutTypeId.ELLIPTICAL -> Translations.translateObject(context, R.string.elliptical)
            WorkoutTypeId.HIKING -> Translations.translateObject(context, R.string.hiking)
            WorkoutTypeId.YOGA -> Translations.translateObject(context, R.string.yoga)
            WorkoutTypeId.CORE_TRAINING -> Translations.translateObject(context, R.string.core_training)
            WorkoutTypeId.PILATES -> Translations.translateObject(context, R.string.pilates)
            WorkoutTypeId.FIVE_K_RACE -> Translations.translateObject(context, R.string.five_k_race)
            WorkoutTypeId.TEN_K_RACE -> Translations.translateObject(context, R.string.ten_k_race)
            WorkoutTypeId.HALF_MARATHON -> Translations.translateObject(context, R.string.half_marathon)
            WorkoutTypeId.MARATHON -> Translations.translateObject(context, R.string.marathon)
            WorkoutTypeId.AT_HOME_WORKOUT -> Translations.translateObject(context, R.string.at_home_workout)
            else -> if (workoutType == null) "" else workoutType
        }
    }


    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flags are ignored. All three fields are written every time, nulls included, because
     * writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(workoutType)
        dest.writeString(workoutIcon)
    }
}

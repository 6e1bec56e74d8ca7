/*
 * Holds a step count and a unit label that defaults to "steps". It parcels them as an Int followed
 * by a String. The count starts at 0 and, like the unit, is private to the class.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 步數資料
 */
data class Steps(
    @SerializedName("result")
    private var stepCount: Int = 0,
    
    @SerializedName("unit")
    private val stepUnit: String = "steps"
) : Parcelable {
    /**
     * The field order here must match writeToParcel below. A missing unit string makes !! throw a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stepCount)
        parcel.writeString(stepUnit)
    }

    override fun describeContents(): Int = 0

    /**
     * Shows the JSON keys result and unit instead of stepCount and stepUnit.
     */
    override fun toString(): String = "Steps(result=$stepCount, unit=$stepUnit)"

    companion object CREATOR : Parcelable.Creator<Steps> {
        override fun createFromParcel(parcel: Parcel): Steps {
            return Steps(parcel)
        }

        override fun newArray(size: Int): Array<Steps?> {
            return arrayOfNulls(size)
        }
    }
}

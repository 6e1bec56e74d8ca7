/*
 * Wraps a total distance value, with a unit that defaults to "meters", for Gson and for Parcel
 * transport. The value is a public mutable Double, so callers can add to it in place. The unit is
 * private and never changes.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TotalDistance(
    @SerializedName("result")
    var distanceValue: Double = 0.0,
    
    @SerializedName("unit")
    private val distanceUnit: String = "meters"
) : Parcelable {
    /**
     * Reads the double and then the unit string, matching the write order. A null string in the
     * unit slot throws at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distanceValue)
        parcel.writeString(distanceUnit)
    }

    override fun describeContents(): Int = 0

    /**
     * Uses the serialized key names result and unit rather than the Kotlin property names.
     */
    override fun toString(): String = "TotalDistance(result=$distanceValue, unit=$distanceUnit)"

    companion object CREATOR : Parcelable.Creator<TotalDistance> {
        override fun createFromParcel(parcel: Parcel): TotalDistance {
            return TotalDistance(parcel)
        }

        override fun newArray(size: Int): Array<TotalDistance?> {
            return arrayOfNulls(size)
        }
    }
}

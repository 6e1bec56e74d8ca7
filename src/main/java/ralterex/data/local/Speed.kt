/*
 * Pairs a speed number with a unit label that defaults to "meters/s", and stores both in a Parcel
 * as a double followed by a string. The unit is private and fixed after construction, while the
 * value stays mutable.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Speed(
    @SerializedName("result")
    var speedValue: Double = 0.0,
    
    @SerializedName("unit")
    private val speedUnit: String = "meters/s"
) : Parcelable {
    /**
     * Reads the double and then the string, the same order writeToParcel writes them. A null unit
     * throws at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(speedValue)
        parcel.writeString(speedUnit)
    }

    override fun describeContents(): Int = 0

    /**
     * Labels the output with the JSON keys result and unit, not with the property names.
     */
    override fun toString(): String = "Speed(result=$speedValue, unit=$speedUnit)"

    companion object CREATOR : Parcelable.Creator<Speed> {
        override fun createFromParcel(parcel: Parcel): Speed {
            return Speed(parcel)
        }

        override fun newArray(size: Int): Array<Speed?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a heart rate zone as a Float plus a unit string, defaulting to "%", for Gson mapping and
 * Parcel transport. Only the value has a getter, and the parcel order is the Float first, then the
 * unit.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeartRateZone(
    @SerializedName("result") private var result: Float = 0f,
    @SerializedName("unit") private val unit: String = "%"
) : Parcelable {

    fun getResult(): Float {
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(result)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateZone> {
        override fun createFromParcel(parcel: Parcel): HeartRateZone {
            return HeartRateZone(
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HeartRateZone?> {
            return arrayOfNulls(size)
        }
    }
}

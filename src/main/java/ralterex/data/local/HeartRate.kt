/*
 * Holds an integer heart rate and its unit string, defaulting to "bpm", for Gson mapping and
 * Parcel transport. Only the value has a getter, and the parcel order is the Int first, then the
 * unit.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeartRate(
    @SerializedName("result") private var result: Int = 0,
    @SerializedName("unit") private val unit: String = "bpm"
) : Parcelable {

    fun getResult(): Int {
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRate> {
        override fun createFromParcel(parcel: Parcel): HeartRate {
            return HeartRate(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HeartRate?> {
            return arrayOfNulls(size)
        }
    }
}

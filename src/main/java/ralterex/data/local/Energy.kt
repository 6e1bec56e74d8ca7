/*
 * Holds an energy value and its unit string, defaulting to "calorie", for Gson mapping and Parcel
 * transport. The value is written and read back in a fixed order: the Double first, then the unit.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Energy(
    @SerializedName("result") private var result: Double = 0.0,
    @SerializedName("unit") private val unit: String = "calorie"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(result)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Energy> {
        override fun createFromParcel(parcel: Parcel): Energy {
            return Energy(
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Energy?> {
            return arrayOfNulls(size)
        }
    }
}

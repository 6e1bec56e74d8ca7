/*
 * Wraps a Coordinates value with a unit string, defaulting to "coordinates", for Gson mapping and
 * Parcel transport. The nested coordinates are written inline, with no length or marker, followed
 * by the unit.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationCoordinates(
    @SerializedName("result") private var result: Coordinates = Coordinates(),
    @SerializedName("unit") private val unit: String = "coordinates"
) : Parcelable {

    fun getCoordinates(): Coordinates {
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Coordinates writes its four values straight into the same parcel, so any change to its
        // layout shifts where the unit lands.
        result.writeToParcel(parcel, flags)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationCoordinates> {
        override fun createFromParcel(parcel: Parcel): LocationCoordinates {
            return LocationCoordinates(
                Coordinates.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}

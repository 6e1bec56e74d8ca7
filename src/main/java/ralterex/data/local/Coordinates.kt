/*
 * Holds a longitude, latitude, altitude and bearing that Gson maps by the serialized names and
 * that can travel in a Parcel. Only latitude and longitude have getters, though the data class
 * equality and toString still cover all four fields.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Coordinates (
    @SerializedName("longitude") private var longitude: Double = 0.0,
    @SerializedName("latitude") private var latitude: Double = 0.0,
    @SerializedName("altitude") private var altitude: Double = 0.0,
    @SerializedName("bearing") private var bearing: Float = 0.0f
) : Parcelable {

    fun getLatitude(): Double {
        return latitude
    }

    fun getLongitude(): Double {
        return longitude
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor's parameter order, because createFromParcel
        // reads the values back by position.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeDouble(altitude)
        parcel.writeFloat(bearing)
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Reads longitude, latitude, altitude and then bearing, in the same order
            // writeToParcel wrote them.
            return Coordinates(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one snapshot of location and workout metrics, mapped to JSON keys by Gson's SerializedName
 * and passed between Android components as a Parcelable. Each metric is its own Parcelable type.
 * writeToParcel has each nested value write itself in sequence and then writes the timestamp
 * string. The parcel constructor reads them back through each type's CREATOR in that same order.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 位置更新資料
 */
data class LocationUpdateData(
    @SerializedName("location")
    val location: LocationCoordinates = LocationCoordinates(),
    
    @SerializedName("instantaneousSpeed")
    var instantaneousSpeed: Speed = Speed(),
    
    @SerializedName("distance")
    var currentTotalDistance: TotalDistance = TotalDistance(),
    
    @SerializedName("energy")
    var totalCalories: Energy = Energy(),
    
    @SerializedName("splatPoints")
    var splatPoints: SplatPoints = SplatPoints(),
    
    @SerializedName("steps")
    var totalSteps: Steps = Steps(),
    
    @SerializedName("heartRate")
    var currentHeartRate: HeartRate = HeartRate(),
    
    @SerializedName("heartRateZone")
    var heartRateZone: HeartRateZone = HeartRateZone(),
    
    @SerializedName("timestamp")
    var timestamp: String = ""
) : Parcelable {
    /**
     * A Parcel carries no field names, so this read order must match writeToParcel exactly;
     * swapping two entries shifts every later read. A null timestamp slot throws at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        LocationCoordinates.CREATOR.createFromParcel(parcel),
        Speed.CREATOR.createFromParcel(parcel),
        TotalDistance.CREATOR.createFromParcel(parcel),
        Energy.CREATOR.createFromParcel(parcel),
        SplatPoints.CREATOR.createFromParcel(parcel),
        Steps.CREATOR.createFromParcel(parcel),
        HeartRate.CREATOR.createFromParcel(parcel),
        HeartRateZone.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    /**
     * Nested values write themselves inline rather than through writeParcelable, so no class name
     * is stored ahead of them; that is why the constructor calls each concrete CREATOR directly
     * instead of readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        location.writeToParcel(parcel, flags)
        instantaneousSpeed.writeToParcel(parcel, flags)
        currentTotalDistance.writeToParcel(parcel, flags)
        totalCalories.writeToParcel(parcel, flags)
        splatPoints.writeToParcel(parcel, flags)
        totalSteps.writeToParcel(parcel, flags)
        currentHeartRate.writeToParcel(parcel, flags)
        heartRateZone.writeToParcel(parcel, flags)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * Parcelable machinery looks up when rebuilding this type.
     */
    companion object CREATOR : Parcelable.Creator<LocationUpdateData> {
        override fun createFromParcel(parcel: Parcel): LocationUpdateData {
            return LocationUpdateData(parcel)
        }

        /**
         * The array comes back with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LocationUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}

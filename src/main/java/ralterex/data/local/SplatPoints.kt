/*
 * Carries a splat count with a unit label that defaults to "splat". The count is an Int and is
 * stored ahead of the unit string in the Parcel. Both properties are private, so code outside the
 * class cannot read or change them directly.
 */
package ralterex.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 散落點數資料
 */
data class SplatPoints(
    @SerializedName("result")
    private var splatCount: Int = 0,
    
    @SerializedName("unit")
    private val splatUnit: String = "splat"
) : Parcelable {
    /**
     * Mirrors writeToParcel: readInt first, then readString. Reading in any other order would
     * misread the bytes, and a null unit fails at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(splatCount)
        parcel.writeString(splatUnit)
    }

    override fun describeContents(): Int = 0

    /**
     * Prints the JSON key names result and unit, so the log text matches the serialized form.
     */
    override fun toString(): String = "SplatPoints(result=$splatCount, unit=$splatUnit)"

    companion object CREATOR : Parcelable.Creator<SplatPoints> {
        override fun createFromParcel(parcel: Parcel): SplatPoints {
            return SplatPoints(parcel)
        }

        override fun newArray(size: Int): Array<SplatPoints?> {
            return arrayOfNulls(size)
        }
    }
}

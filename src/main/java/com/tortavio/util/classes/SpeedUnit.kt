/*
 * Speed units parcelled as their constant name; CREATOR turns that name back into the constant
 * with valueOf.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable

enum class SpeedUnit : Parcelable, MeasurementDimension {
    MPH, KPH, MPS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class SpeedUnitCreator : Parcelable.Creator<SpeedUnit> {

        override fun createFromParcel(parcel: Parcel): SpeedUnit =
            SpeedUnit.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SpeedUnit?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeedUnit> = SpeedUnitCreator()
    }
}

/*
 * Length units passed through a Parcel as their constant name, which CREATOR turns back into the
 * constant with valueOf.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable

enum class LengthUnit : Parcelable, MeasurementDimension {
    CENTIMETERS, METERS, KILOMETERS, FEET, INCHES, MILES;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class LengthUnitCreator : Parcelable.Creator<LengthUnit> {

        override fun createFromParcel(parcel: Parcel): LengthUnit =
            LengthUnit.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<LengthUnit?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LengthUnit> = LengthUnitCreator()
    }
}

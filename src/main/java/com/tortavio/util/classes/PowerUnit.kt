/*
 * Power unit with a single constant, parcelled as its name and read back through CREATOR with
 * valueOf.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable

enum class PowerUnit : Parcelable, MeasurementDimension {
    WATT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class PowerUnitCreator : Parcelable.Creator<PowerUnit> {

        override fun createFromParcel(parcel: Parcel): PowerUnit =
            PowerUnit.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PowerUnit?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerUnit> = PowerUnitCreator()
    }
}

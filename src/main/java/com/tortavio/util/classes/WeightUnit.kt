/*
 * Two weight units that parcel themselves by enum name and are rebuilt with valueOf when read.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable

enum class WeightUnit : MeasurementDimension, Parcelable {
    POUNDS,
    KILOGRAMS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightUnit> = object : Parcelable.Creator<WeightUnit> {
            override fun newArray(size: Int): Array<WeightUnit?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): WeightUnit {
                // A null string throws here through !!, and an unknown name throws
                // IllegalArgumentException from valueOf, so renaming a constant breaks parcels
                // written earlier.
                return valueOf(parcel.readString()!!)
            }
        }
    }
}

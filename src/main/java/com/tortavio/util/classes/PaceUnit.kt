/*
 * Pace units parcelled by constant name; CREATOR restores them with valueOf, so only the name, not
 * the order, must stay stable.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable

enum class PaceUnit : Parcelable, MeasurementDimension {
    MIN_MILE,
    MIN_KILOMETER,
    MIN_500_METER,
    SEC_METER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class PaceUnitCreator : Parcelable.Creator<PaceUnit> {
        override fun createFromParcel(parcel: Parcel): PaceUnit =
            PaceUnit.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PaceUnit?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaceUnit> = PaceUnitCreator()
    }
}

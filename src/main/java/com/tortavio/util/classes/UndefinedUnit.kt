/*
 * A singleton MeasurementDimension that can cross a Parcel: it writes one int marker and, when
 * read back, returns this same object.
 */
package com.tortavio.util.classes

import android.os.Parcel
import android.os.Parcelable

object UndefinedUnit : MeasurementDimension, Parcelable {
    const val TYPE_ID = 8
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<UndefinedUnit> = object : Parcelable.Creator<UndefinedUnit> {
        override fun newArray(size: Int): Array<UndefinedUnit?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UndefinedUnit {
            // The marker is read only to keep the parcel position in step with writeToParcel; its
            // value is ignored.
            parcel.readInt()
            return UndefinedUnit
        }
    }
}

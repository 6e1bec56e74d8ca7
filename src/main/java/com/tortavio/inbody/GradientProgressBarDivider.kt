/*
 * Value object pairing a progress threshold with the gradient colours used up to it, made
 * Parcelable by hand. The parcel order is fixed: the float value is written first, then the enum
 * constant's name, and createFromParcel reads them back in that same order.
 */
package com.tortavio.inbody

import android.os.Parcel
import android.os.Parcelable

class GradientProgressBarDivider(val dividerValue: Float, var gradient : GradientColor) : Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientProgressBarDivider) return false

        // Float compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Float.hashCode used in hashCode.
        if (dividerValue.compareTo(other.dividerValue) != 0) return false
        if (gradient != other.gradient) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dividerValue.hashCode()
        result = 31 * result + gradient.hashCode()
        return result
    }

    override fun toString(): String {
        return "GradientProgressBarDivider(dividerValue=$dividerValue, gradient=$gradient)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(dividerValue)
        dest.writeString(gradient.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GradientProgressBarDivider> = DividerCreator()
    }

    class DividerCreator : Parcelable.Creator<GradientProgressBarDivider> {
        override fun createFromParcel(parcel: Parcel): GradientProgressBarDivider {
            return GradientProgressBarDivider(
                parcel.readFloat(),
                GradientColor.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<GradientProgressBarDivider?> {
            return arrayOfNulls(size)
        }
    }
}

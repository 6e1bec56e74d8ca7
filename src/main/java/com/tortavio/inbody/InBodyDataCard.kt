/*
 * Holds one body metric card and makes it Parcelable so the summary adapter can pass it to
 * BodyCardDetailActivity in an Intent. writeToParcel and CREATOR must handle the fields in the
 * same order; changing one without the other shifts every field read after the change.
 */
package com.tortavio.inbody

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.tortavio.data.local.AverageType
import com.tortavio.util.classes.Measurement

class InBodyDataCard<T : Parcelable>(@StringRes val title: Int, val displayValue: Measurement<T>, val rangeDescriptor: AverageType = AverageType.AVERAGE,
                     val rangeColor: Int = -0x1, val progressStartValue: Float = 0f, val progressValue: Float = 0f, val dividers: Array<GradientProgressBarDivider> = emptyArray(), val cardType: MetricType) : InBodyMarker,
        Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeParcelable(displayValue, flags)
        // Enums travel by name; valueOf in CREATOR throws IllegalArgumentException for a name that
        // matches no constant.
        dest.writeString(rangeDescriptor.name)
        dest.writeInt(rangeColor)
        dest.writeFloat(progressStartValue)
        dest.writeFloat(progressValue)
        // The count goes first so the reader can size the array; each divider writes its fields
        // directly with no class header, which is why the reader calls
        // GradientProgressBarDivider.CREATOR itself.
        dest.writeInt(dividers.size)
        for (divider in dividers) {
            divider.writeToParcel(dest, flags)
        }
        dest.writeString(cardType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InBodyDataCard<*>> = object : Parcelable.Creator<InBodyDataCard<*>> {

            override fun createFromParcel(parcel: Parcel): InBodyDataCard<*> {
                // The type argument is not stored, so cards come back as
                // InBodyDataCard<Parcelable>; a null measurement or enum name fails its !! with
                // NullPointerException.
                return InBodyDataCard<Parcelable>(
                        parcel.readInt(),
                        parcel.readParcelable<Measurement<Parcelable>>(InBodyDataCard::class.java.classLoader)!!,
                        AverageType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        Array(parcel.readInt()) { GradientProgressBarDivider.CREATOR.createFromParcel(parcel) },
                        MetricType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<InBodyDataCard<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}

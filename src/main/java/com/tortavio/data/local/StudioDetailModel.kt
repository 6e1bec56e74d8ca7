/*
 * Holds a studio's name, city, address lines, phone, country code, map position and ids, and
 * flattens them into an Android Parcel to pass between components. writeToParcel and
 * Creator.createFromParcel depend on the same field order: nine strings plus one LatLng in the
 * seventh slot.
 */
package com.tortavio.data.local

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class StudioDetailModel(
    var studioName: String = "",
    var studioCity: String = "",
    var addressLineOne: String = "",
    var addressLineTwo: String = "",
    var phoneNumber: String = "",
    val countryCode: String = "",
    var latLng: LatLng? = null,
    var studioId: String = "",
    val memberId: String = "",
    var email: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(studioName)
        dest.writeString(studioCity)
        dest.writeString(addressLineOne)
        dest.writeString(addressLineTwo)
        dest.writeString(phoneNumber)
        dest.writeString(countryCode)
        // The position is written as a nested Parcelable, so a null latLng is recorded as null and
        // read back as null.
        dest.writeParcelable(latLng, flags)
        dest.writeString(studioId)
        dest.writeString(memberId)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<StudioDetailModel> {
        /**
         * Reads values by position in write order. The !! calls throw if a string came back null,
         * which the non-null string properties rule out when writing.
         */
        override fun createFromParcel(parcel: Parcel) =
            StudioDetailModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(StudioDetailModel::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<StudioDetailModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioDetailModel> = Creator()
    }
}

/*
 * Holds one bookable class with its studio, coach and booking state, and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position, so the two lists must change together.
 * equals and hashCode cover the display and booking fields, so two copies of the same class that
 * differ in bookButtonStatus, loading or bookingId count as different. Those three fields are var,
 * so changing one after the object is placed in a hashed collection changes its hash.
 */
package com.tortavio.data.remote.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.tortavio.util.functions.utils.BookButtonStatus
import app.ble.device.buildStyledText
import app.graphics.isWithinEightHoursInZone
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import java.util.Locale

/**
 * Only dateTime, classType, timeZone, showTimeZone and bookingId have no defaults and must be
 * passed; bookingId may be passed as null.
 */
class BookingClassResultViewModel constructor(val classId: String = "",
                                              override val dateTime: Date,
                                              val studioName: String = "",
                                              val studioUuid: String = "",
                                              val studioEmail: String = "",
                                              val studioLocation: String = "",
                                              val studioCity: String = "",
                                              val addressLineOne: String = "",
                                              val addressLineTwo: String = "",
                                              val studioPhysicalCountyCode: String = "",
                                              val studioLatLng: LatLng = LatLng(0.0, 0.0),
                                              val studioPhoneNumber: String = "",
                                              val coachName: String = "",
                                              val classType: String,
                                              val totalBookedWaitlist: String = "",
                                              val coachImage: String = "",
                                              val time: String = "",
                                              val timeZone: String,
                                              val showTimeZone: Boolean,
                                              var bookingId: String?,
                                              var bookButtonStatus: BookButtonStatus = BookButtonStatus.Available,
                                              val waitlistPosition: String = "",
                                              var loading: Boolean =  false,
                                              val startTime: Date? = null,
                                              val endTime: Date? = null,
                                              val coachId: String? = null) : BookingClassDataItem(dateTime), Parcelable {
    // Android finds a Parcelable's creator through a static field named CREATOR, and naming the
    // companion CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<BookingClassResultViewModel> {
        override fun createFromParcel(parcel: Parcel): BookingClassResultViewModel {
            // Reads must follow writeToParcel's order exactly, because each value is taken by
            // position; swapping two string writes would silently fill the wrong fields. Each !!
            // throws if a null was stored there; only bookingId and coachId are read as nullable.
            return BookingClassResultViewModel(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(BookingClassResultViewModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                BookButtonStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString())
        }

        /**
         * Allocates size empty slots, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<BookingClassResultViewModel?> {
            return arrayOfNulls(size)
        }
    }

    // Passes coachName and classType upper-cased with the device's default locale, so "yoga"
    // becomes "YOGA"; under a Turkish default locale, "pilates" becomes "PİLATES".
    fun getCoachNameAndClassTypeString(context: Context): Spanned {
        return buildStyledText(context, coachName, classType.uppercase(Locale.getDefault()))
    }

    // Checks dateTime, not startTime, against the stored timeZone string.
    fun isWithinEightHourWindow() = dateTime.isWithinEightHoursInZone(timeZone)

    // Equality ignores the dates, the country code and the coach id.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any fields.
        if (this === other) return true
        // Requires the exact same runtime class. A null other has a null javaClass and returns
        // false here, so the cast below cannot fail.
        if (BookingClassResultViewModel::class.java != other?.javaClass) return false
        other as BookingClassResultViewModel
        if (classId != other.classId) return false
        if (studioName != other.studioName) return false
        if (studioUuid != other.studioUuid) return false
        if (studioEmail != other.studioEmail) return false
        if (studioLocation != other.studioLocation) return false
        if (studioCity != other.studioCity) return false
        if (addressLineOne != other.addressLineOne) return false
        if (addressLineTwo != other.addressLineTwo) return false
        if (studioLatLng != other.studioLatLng) return false
        if (studioPhoneNumber != other.studioPhoneNumber) return false
        if (coachName != other.coachName) return false
        if (classType != other.classType) return false
        if (totalBookedWaitlist != other.totalBookedWaitlist) return false
        if (coachImage != other.coachImage) return false
        if (time != other.time) return false
        if (timeZone != other.timeZone) return false
        // bookingId is nullable; two nulls compare equal, so two unbooked entries still match on
        // this field.
        if (bookingId != other.bookingId) return false
        if (showTimeZone != other.showTimeZone) return false
        if (bookButtonStatus != other.bookButtonStatus) return false
        if (waitlistPosition != other.waitlistPosition) return false
        return loading == other.loading
    }

    // Combines a subset of the fields that equals compares, leaving out showTimeZone, so equal
    // objects always hash alike. Each step multiplies by 31 and adds the next hash, and Int
    // overflow simply wraps.
    override fun hashCode(): Int {
        var result = classId.hashCode()
        result = 31 * result + studioName.hashCode()
        result = 31 * result + studioUuid.hashCode()
        result = 31 * result + studioEmail.hashCode()
        result = 31 * result + studioLocation.hashCode()
        result = 31 * result + studioCity.hashCode()
        result = 31 * result + addressLineOne.hashCode()
        result = 31 * result + addressLineTwo.hashCode()
        result = 31 * result + studioLatLng.hashCode()
        result = 31 * result + studioPhoneNumber.hashCode()
        result = 31 * result + coachName.hashCode()
        result = 31 * result + classType.hashCode()
        result = 31 * result + totalBookedWaitlist.hashCode()
        result = 31 * result + coachImage.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + timeZone.hashCode()
        // A null bookingId adds 0.
        result = 31 * result + (bookingId?.hashCode() ?: 0)
        result = 31 * result + bookButtonStatus.hashCode()
        result = 31 * result + waitlistPosition.hashCode()
        result = 31 * result + loading.hashCode()
        return result
    }

    // The order of these writes defines the layout that createFromParcel reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        // Dates go through Java serialization; a null startTime or endTime is written as null and
        // read back as null.
        parcel.writeSerializable(dateTime)
        parcel.writeString(studioName)
        parcel.writeString(studioUuid)
        parcel.writeString(studioEmail)
        parcel.writeString(studioLocation)
        parcel.writeString(studioCity)
        parcel.writeString(addressLineOne)
        parcel.writeString(addressLineTwo)
        parcel.writeString(studioPhysicalCountyCode)
        // LatLng is itself Parcelable, so it is nested with the same flags and read back with this
        // class's class loader.
        parcel.writeParcelable(studioLatLng, flags)
        parcel.writeString(studioPhoneNumber)
        parcel.writeString(coachName)
        parcel.writeString(classType)
        parcel.writeString(totalBookedWaitlist)
        parcel.writeString(coachImage)
        parcel.writeString(time)
        parcel.writeString(timeZone)
        // Booleans are stored as 1 or 0; readInt() != 0 turns 1 back into true.
        parcel.writeInt(if (showTimeZone) 1 else 0)
        // Besides coachId, this is the only string that may be null.
        parcel.writeString(bookingId)
        // Stored by constant name. valueOf throws if the name matches no BookButtonStatus
        // constant.
        parcel.writeString(bookButtonStatus.name)
        parcel.writeString(waitlistPosition)
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(coachId)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }
}

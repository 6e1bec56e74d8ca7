/*
 * Holds one past class booking for display, with studio contact and location details and a mutable
 * HistoryBookingStatus. It passes dateTime to BookingClassDataItem.
 */
package com.tortavio.data.remote.viewmodel

import android.content.Context
import android.text.Spanned
import app.ble.device.buildStyledText
import com.tortavio.util.functions.utils.HistoryBookingStatus
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import java.util.Locale

/**
 * Only studioName, coachName, imageUrl and time default to empty strings; every other field,
 * including each address field, must be supplied.
 */
class ClassesHistoryModel constructor(val classId: String,
                                      override val dateTime: Date,
                                      val studioName: String = "",
                                      val coachName: String = "",
                                      val classType: String,
                                      val imageUrl: String = "",
                                      val time: String = "",
                                      val timeZone: String,
                                      val showTimeZone: Boolean,
                                      var status: HistoryBookingStatus,
                                      val studioCity: String,
                                      val addressLineOne: String,
                                      val addressLineTwo: String,
                                      val studioPhoneNumber: String,
                                      val studioPhysicalCountyCode: String,
                                      val studioLatlng: LatLng,
                                      val studioEmail: String) : BookingClassDataItem(dateTime) {
    /**
     * Builds the same coach and class-type text as BookingClassResultViewModel, upper-casing
     * classType with the default locale.
     */
    fun getCoachNameAndClassTypeString(context: Context): Spanned {
        return buildStyledText(context, coachName, classType.uppercase(Locale.getDefault()))
    }
}

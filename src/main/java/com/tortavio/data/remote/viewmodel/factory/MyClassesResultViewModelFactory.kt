/*
 * Turns a map of bookings into a flat list of day headers and class items, for either upcoming
 * classes or class history. buildMyClassesResults filters the bookings by end time and status. It
 * then builds one item per booking with createMyClassesResultViewModel or
 * createClassesHistoryViewModel and buckets the items by start day in a TreeMap.
 * createMyClassesViewModels flattens that map into a header for each day followed by that day's
 * classes. One Calendar is shared through the loop: it supplies "now" for the filter and is then
 * reused to compute each day key.
 */
package com.tortavio.data.remote.viewmodel.factory

import android.content.Context
import app.ble.device.BookingAvailability
import app.ble.device.BookingStatusLabel
import app.ble.device.BookingStatusMapper
import app.ble.device.BookingAvailabilityMapper
import app.ble.device.getTimeFormat
import app.graphics.adjustForTimeZone
import app.graphics.clearTimeOfDay
import com.google.android.gms.maps.model.LatLng
import com.tortavio.data.CountryNameRepository
import com.tortavio.data.local.formatDateWithCurrentYear
import com.tortavio.data.remote.partials.BookingStatus
import com.tortavio.data.remote.partials.Coach
import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.viewmodel.BookingClassDataItem
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.data.remote.viewmodel.DateSectionViewModel
import com.tortavio.data.remote.viewmodel.ListInfoHeader
import com.tortavio.util.functions.utils.BookButtonStatus
import com.tortavio.util.functions.utils.getBookButtonStatus
import com.tortavio.util.functions.utils.HistoryBookingStatus
import com.tortavio.util.functions.utils.getHistoryBookingStatus
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

/**
 * Returns a new mutable list. An empty map gives an empty list without the history info header,
 * even when isHistory is true.
 */
fun buildMyClassesResults(
    context: Context,
    map: Map<String, BookingResponse>,
    isHistory: Boolean = false
): MutableList<BookingClassItem> {
    if (map.isEmpty()) {
        return mutableListOf()
    }
    // History days are keyed newest first through the reversed comparator; upcoming days are keyed
    // oldest first.
    val classesByStartDate = if (isHistory) {
        TreeMap<Date, MutableList<BookingClassDataItem>>(Collections.reverseOrder())
    } else {
        TreeMap<Date, MutableList<BookingClassDataItem>>()
    }
    val calendar = Calendar.getInstance(Locale.getDefault())
    val timeFormat = context.getTimeFormat()
    val bookingList = mutableListOf<BookingResponse>()
    // History keeps a booking only when its class has a start time, its end time is before now,
    // and its status label is Attended or LateCancelled.
    if (isHistory) {
        map.values.forEach { booking ->
            if (booking.otfClass?.startDateTime != null &&
                hasPastEndTime(booking, calendar.time) && hasHistoryStatus(booking.status)) {
                bookingList.add(booking)
            }
        }
    } else {
        // Upcoming keeps a booking only when its class has a start and end time, has not ended
        // yet, and has a status that hasUpcomingStatus accepts.
        map.values.forEach { booking ->
            if (booking.otfClass?.startDateTime != null &&
                (!hasPastEndTime(booking, calendar.time) &&
                        booking.otfClass?.endDateTime != null) && hasUpcomingStatus(booking.status)) {
                bookingList.add(booking)
            }
        }
    }
    // Both filters require a start time, so the builders' fallbacks to calendar.time are not
    // reached from this loop.
    bookingList.forEach { booking ->
        val classViewModel = if (isHistory) {
            createClassesHistoryViewModel(booking, calendar, timeFormat, map)
        } else {
            createMyClassesResultViewModel(booking, calendar, timeFormat, map)
        }
        val startDate = booking.otfClass?.startDateTime ?: calendar.time
        // Setting the calendar to the start time and clearing the time of day makes every class on
        // the same date share one key. For example, classes at 9:00 and 18:30 on one day both map
        // to that day's midnight.
        calendar.time = startDate
        calendar.clearTimeOfDay()
        val startDateKey = calendar.time
        // Creates the bucket on the first class of a day, so no bucket is ever left empty.
        if (classesByStartDate[startDateKey] == null) {
            classesByStartDate[startDateKey] = mutableListOf()
        }
        if (isHistory && classViewModel is ClassesHistoryModel && classViewModel.status != HistoryBookingStatus.None) {
            startDateKey.let { classesByStartDate[it] }?.add(classViewModel)
        } else {
            startDateKey.let { classesByStartDate[it] }?.add(classViewModel)
        }
    }
    val myClassesList = createMyClassesViewModels(context, classesByStartDate)
    if (isHistory) {
        // The info header goes above the first day section, and only in history mode.
        myClassesList.add(index = 0, ListInfoHeader)
    }
    return myClassesList
}

// A booking without an end time is treated as not yet ended.
fun hasPastEndTime(it: BookingResponse, currentTime: Date): Boolean =
    (it.otfClass?.endDateTime ?: currentTime) < currentTime

/**
 * Returns false for Cancelled, LateCancelled, Pending, Requested and Confirmed. It returns true
 * for null and for any other status.
 */
fun hasUpcomingStatus(status: BookingStatus?): Boolean =
    if (status == BookingStatus.Cancelled ||
        status == BookingStatus.LateCancelled ||
        status == BookingStatus.Pending ||
        status == BookingStatus.Requested ||
        status == BookingStatus.Confirmed) {
        false
    } else {
        true
    }

/**
 * Compares the mapped label rather than the raw status, so every status that BookingStatusMapper
 * turns into Attended or LateCancelled counts as history.
 */
fun hasHistoryStatus(status: BookingStatus?): Boolean {
    val statusLabel = BookingStatusMapper.toStatusLabel(status)
    return statusLabel == BookingStatusLabel.Attended ||
            statusLabel == BookingStatusLabel.LateCancelled
}

/**
 * Looks up map by the class uuid, not the booking uuid, for both the button status and bookingId.
 * Entries are found only if map is keyed that way.
 */
fun createMyClassesResultViewModel(it: BookingResponse, calendar: Calendar, timeFormat: SimpleDateFormat, map: Map<String, BookingResponse>): BookingClassResultViewModel {
    val status: BookButtonStatus =
        getBookButtonStatus(map.get(it.otfClass?.uuid))
    val otfClass = it.otfClass
    val studio = otfClass?.studio
    val studioLocation = studio?.studioLocation
    val physicalCountry = otfClass?.studio?.studioLocation?.physicalCountry
    val country = CountryNameRepository.getCountryNameFromCountryCode(physicalCountry)
    val coach: Coach? = otfClass?.coach
    // Despite its name, endTime holds the class start time.
    val endTime = otfClass?.startDateTime
    // Start time and time zone of the class, adjusted to the studio's zone (or the device's zone if unknown)
    val connectionEvent = if (otfClass != null && endTime != null) {
        // Uses the studio's zone id when present, otherwise the device's current zone id.
        val timezone: String = studio?.timeZone ?: ZonedDateTime.now().getZone().getId()
        // The returned pair supplies the adjusted date as dateTime and the zone id as timeZone
        // below.
        endTime.adjustForTimeZone(timezone, otfClass?.name.orEmpty())
    } else {
        null
    }
    // Used as the second address line only when physicalAddress2 is null. Kotlin's String?.plus
    // writes any missing part as the text null.
    val studioAddress = studioLocation?.physicalCity + ", " +
            studioLocation?.physicalState + " " + studioLocation?.physicalPostalCode

    return BookingClassResultViewModel(
        classId = otfClass?.uuid.orEmpty(),
        dateTime = connectionEvent?.first ?: calendar.time,
        studioName = studio?.name.orEmpty(),
        studioUuid = studio?.uuid.orEmpty(),
        studioEmail = studio?.studioEmail.orEmpty(),
        studioLocation = studioLocation?.formatAddress().orEmpty(),
        studioCity = studioLocation?.physicalCity.orEmpty(),
        addressLineOne = studioLocation?.physicalAddress.orEmpty(),
        addressLineTwo = studioLocation?.physicalAddress2 ?: studioAddress,
        studioPhysicalCountyCode = country,
        studioLatLng = LatLng(studioLocation?.latitude?.toDouble() ?: 0.0, studioLocation?.longitude?.toDouble() ?: 0.0),
        studioPhoneNumber = studioLocation?.phoneNumber.orEmpty(),
        coachName = coach?.firstName.orEmpty(),
        classType = otfClass?.name.orEmpty(),
        coachImage = coach?.profilePictureUrl.orEmpty(),
        time = timeFormat.format(otfClass?.startDateTime ?: Date(0)),
        timeZone = connectionEvent?.second ?: TimeZone.getDefault().id,
        showTimeZone = otfClass?.showTimeZone ?: false,
        bookingId = map[otfClass?.uuid]?.uuid,
        bookButtonStatus = status,
        waitlistPosition = it.waitlistPosition?.toString().orEmpty()
    )
}


/**
 * Unlike the upcoming builder, classId here is the booking's own uuid, and timeZone is the
 * studio's raw zone or an empty string. Phone and coordinates come from the class location, not
 * the studio location. The status comes from the booking found under the class uuid in map.
 */
fun createClassesHistoryViewModel(it: BookingResponse, calendar: Calendar, timeFormat: SimpleDateFormat, map: Map<String, BookingResponse>): ClassesHistoryModel {
    val status: HistoryBookingStatus = getHistoryBookingStatus(map.get(it.otfClass?.uuid)?.status)
    val physicalCountry = it.otfClass?.studio?.studioLocation?.physicalCountry
    val country = CountryNameRepository.getCountryNameFromCountryCode(physicalCountry)
    val studioLocation = it.otfClass?.studio?.studioLocation
    val studioLocationDefaultAddress = studioLocation?.physicalCity + ", " + studioLocation?.physicalState + " " + studioLocation?.physicalPostalCode

    return ClassesHistoryModel(
        classId = it.uuid.orEmpty(),
        dateTime = it.otfClass?.startDateTime ?: calendar.time,
        studioName = it.otfClass?.studio?.name.orEmpty(),
        coachName = it.otfClass?.coach?.firstName.orEmpty(), classType = it.otfClass?.name.orEmpty(),
        imageUrl = it.otfClass?.coach?.profilePictureUrl.orEmpty(),
        time = timeFormat.format(it.otfClass?.startDateTime ?: Date(0)),
        timeZone = it.otfClass?.studio?.timeZone.orEmpty(),
        showTimeZone = it.otfClass?.showTimeZone ?: false,
        status = status,
        studioCity = it.otfClass?.studio?.studioLocation?.physicalCity.orEmpty(),
        addressLineOne = it.otfClass?.studio?.studioLocation?.physicalAddress.orEmpty(),
        addressLineTwo = it.otfClass?.studio?.studioLocation?.physicalAddress2 ?: studioLocationDefaultAddress,
        studioPhoneNumber = it.otfClass?.location?.phoneNumber.orEmpty(),
        studioPhysicalCountyCode = country,
        studioLatlng = LatLng(it.otfClass?.location?.latitude?.toDouble() ?: 0.0, it.otfClass?.location?.longitude?.toDouble()?: 0.0),
        studioEmail = it.otfClass?.studio?.studioEmail.orEmpty()
    )
}

/**
 * Walks the TreeMap in its comparator order. For each day it emits one DateSectionViewModel and
 * then that day's items. noClasses is true only for an empty bucket, and buildMyClassesResults
 * never makes one.
 */
fun createMyClassesViewModels(
    context: Context,
    classesByStartDate: TreeMap<Date, MutableList<BookingClassDataItem>>
): MutableList<BookingClassItem> {
    val result = mutableListOf<BookingClassItem>()
    classesByStartDate.forEach { (date, bookings) ->
        val formattedDate = formatDateWithCurrentYear(context, date)
        val dateSectionViewModel = DateSectionViewModel(
            dateTime = date,
            formattedDate,
            noClasses = bookings.size == 0
        )
        result.add(dateSectionViewModel)
        // Classes within a day are ordered by their start time
        if (bookings.size > 1) {
            // Sorts the bucket in place in ascending dateTime order, even in history mode where
            // the days run newest first. For example, 18:30 and 9:00 come out as 9:00 then 18:30.
            bookings.sortWith(Comparator { o1: BookingClassDataItem, o2: BookingClassDataItem ->
                compareValues(o1.dateTime, o2.dateTime)
            })
        }
        bookings.forEach {
            result.add(it)
        }
    }
    return result
}

/*
 * Turns class search responses into a flat list of date sections, time sections and class items
 * for a booking results list. buildBookingClassResults first makes one empty bucket per requested
 * day with setupClassesByStartDate. It then converts, re-sorts and filters the responses and files
 * each class under its day and start time with addClassToTimeMap. createBookingClassViewModels
 * walks the days in date order and emits a date header, then either every start time with its
 * classes or, when hour filters are given, only those hours through addFilteredClasses.
 */
package com.tortavio.data.remote.viewmodel.factory

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.tortavio.data.CountryNameRepository
import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.SearchAllClassesResponse
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.data.remote.viewmodel.DateSectionViewModel
import com.tortavio.data.remote.viewmodel.TimeSectionViewModel
import com.tortavio.util.functions.extensions.convertIfVirtual
import com.tortavio.util.functions.extensions.setToBeginningOfDay
import com.tortavio.util.functions.utils.getBookButtonStatus
import com.tortavio.util.functions.utils.getDateTimeFormatEMD
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * The responses passed in are modified in place. A class whose day has no bucket from
 * setupClassesByStartDate is dropped, and filters holds hours of the day that are matched against
 * each class's start hour.
 */
fun buildBookingClassResults(
    context: Context,
    sortedResponses: List<SearchAllClassesResponse>,
    map: Map<String, BookingResponse>,
    requestStartDate: Date,
    requestEndDate: Date,
    filters: Set<Int> = setOf()
): List<BookingClassItem> {
    val classesGroupedByStartDate = setupClassesByStartDate(
        requestStartDate,
        requestEndDate
    )
    // Starts at the current time, so the first kept class must lie in the future; afterwards it
    // carries the day of the last added class.
    val startCalendar = Calendar.getInstance(Locale.getDefault())

    // map is used only for its side effect of rewriting each start time and studio time zone from
    // the pair convertIfVirtual returns, falling back to the device zone's display name when the
    // studio or its zone is null. The list is then re-sorted by the new start times, and the
    // filter drops classes with no start time.
    sortedResponses.map { response ->
        val dateToTimeZone = response.startDateTime?.let {
            it.convertIfVirtual(
                response.studio?.timeZone ?: startCalendar.timeZone.displayName,
                response.name.orEmpty()
            )
        }
        response.startDateTime = dateToTimeZone?.first
        // With no studio this assignment does nothing, so only the start time is updated.
        response.studio?.timeZone = dateToTimeZone?.second
    }.let { sortedResponses.sortedBy { it.startDateTime?.time } }.asSequence().filter { c ->
        // the calendar is moved along with each added class, so this is checked lazily per class
        c.startDateTime?.let { it > startCalendar.time } == true
    }.forEach { c ->
        startCalendar.time = c.startDateTime!!

        // startCalendar.time is read before the call, so time keeps the exact start while
        // addClassToTimeMap moves startCalendar back to that day's beginning. The lazy filter then
        // compares each later class with that midnight rather than with the current time.
        classesGroupedByStartDate.addClassToTimeMap(
            startCalendar,
            startCalendar.time,
            BookingClassResultViewModel(
                classId = c.uuid.orEmpty(),
                dateTime = c.startDateTime!!,
                studioName = c.studio?.name.orEmpty(),
                studioUuid = c.studio?.uuid.orEmpty(),
                studioLocation = c.studio?.address?.formatAddress().orEmpty(),
                studioPhysicalCountyCode = CountryNameRepository.getCountryNameFromCountryCode(c.studio?.address?.country.orEmpty()),
                studioLatLng = (c.studio?.latitude to c.studio?.longitude).let {
                    // Both coordinates are required; if either is missing the location falls back
                    // to 0,0.
                    if (it.first != null && it.second != null) {
                        LatLng(it.first!!.toDouble(), it.second!!.toDouble())
                    } else {
                        LatLng(0.0, 0.0)
                    }
                },
                studioPhoneNumber = c.studio?.phoneNumber.orEmpty(),
                coachName = c.coach?.firstName.orEmpty(),
                classType = c.name.orEmpty(),
                totalBookedWaitlist = c.totalBookedWaitlist?.toString().orEmpty(),
                coachImage = c.coach?.profilePictureUrl.orEmpty(),
                bookingId = map[c.uuid].let { it?.uuid },
                timeZone = c.studio?.timeZone.orEmpty(),
                showTimeZone = c.showTimeZone ?: false,
                startTime = c.startDateTime,
                endTime = c.endDateTime,
                bookButtonStatus = getBookButtonStatus(c, map[c.uuid]),
                waitlistPosition = map[c.uuid]?.waitlistPosition?.toString().orEmpty(),
                coachId = c.coach?.uuid
            )
        )
    }

    return createBookingClassViewModels(context, classesGroupedByStartDate, filters)
}

/**
 * Adds a class to the list of classes at [time] on the day of [calendar]'s date.
 * The calendar is reset to the beginning of that day.
 */
fun TreeMap<Date, MutableMap<Date, MutableList<BookingClassResultViewModel>>>.addClassToTimeMap(
    calendar: Calendar,
    time: Date,
    vm: BookingClassResultViewModel
) {
    // This changes the caller's calendar too, and buildBookingClassResults' filter reads it
    // afterwards.
    calendar.setToBeginningOfDay()
    // If the day key is missing, every step here does nothing and the class is not stored;
    // otherwise the list for this exact start time is created on first use.
    if (this[calendar.time]?.get(time) == null) {
        this[calendar.time]?.set(time, mutableListOf())
    }

    // mutableMapOf keeps insertion order, so classes added in start order leave each day's times
    // ascending.
    this[calendar.time]?.get(time)?.add(vm)
}

/**
 * Creates an empty entry for every day from the start date on, one per day of the requested span.
 */
fun setupClassesByStartDate(
    requestStartDate: Date,
    requestEndDate: Date
): TreeMap<Date, MutableMap<Date, MutableList<BookingClassResultViewModel>>> {
    // The TreeMap keeps day keys ascending, which fixes the order of the date sections.
    val classesGroupedByStartDate =
        TreeMap<Date, MutableMap<Date, MutableList<BookingClassResultViewModel>>>()
    val calendar = Calendar.getInstance(Locale.getDefault())

    val start = Calendar.getInstance(Locale.getDefault())
    val end = Calendar.getInstance(Locale.getDefault())

    start.time = requestStartDate
    start.setToBeginningOfDay()
    end.time = requestEndDate
    end.setToBeginningOfDay()

    // Counts calendar days between the two dates' midnights, rounded so a daylight-saving change
    // does not lose a day. A negative span leaves only the start day.
    val diff = end.timeInMillis - start.timeInMillis
    // Example: a start at 15:00 and an end at 09:00 two days later have midnights two days apart,
    // so daySpan is 2 and three day keys are made.
    val daySpan = Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1))

    calendar.time = requestStartDate
    calendar.setToBeginningOfDay()
    // The start day always gets a bucket, even when the end date is earlier.
    classesGroupedByStartDate[calendar.time] = mutableMapOf()
    for (i in 0 until daySpan) {
        calendar.add(Calendar.DATE, 1)
        classesGroupedByStartDate[calendar.time] = mutableMapOf()
    }
    return classesGroupedByStartDate
}

fun addTimeSection(time: Date, classesIsEmpty: Boolean, resultsList: MutableList<BookingClassItem>) {
    resultsList.add(TimeSectionViewModel(time, classesIsEmpty))
}

/**
 * Appends in list order, which is the order addClassToTimeMap added them.
 */
fun addClassesAtTime(classes: List<BookingClassResultViewModel>, resultsList: MutableList<BookingClassItem>) {
    classes.forEach { resultsList.add(it) }
}

/**
 * Emits the requested hours in ascending order, and hours with classes that are not among the
 * filters are left out. Example: filters 9 and 18 with classes at 9:00, 9:30 and 12:00 give
 * sections 9:00 and 9:30 with their classes, then an empty 18:00, and 12:00 is dropped.
 */
fun addFilteredClasses(
    sortedFilters: List<Int>,
    mapFilterHourToClasses: MutableMap<Int, MutableMap<Date, MutableList<BookingClassResultViewModel>>>,
    resultsList: MutableList<BookingClassItem>,
    calendar: Calendar
) {
    // The calendar arrives set to one of the day's start times, so this yields that day's
    // beginning, to which each empty hour is applied.
    calendar.setToBeginningOfDay()
    sortedFilters.forEach filters@{
        // A missing hour entry also makes this false and leads to the empty section. The section
        // time comes from the first class, which exists because addClassToTimeMap creates a list
        // only to add a class to it.
        if (mapFilterHourToClasses[it]?.isNullOrEmpty() == false) {
            mapFilterHourToClasses[it]?.forEach { timeToClasses ->
                addTimeSection(timeToClasses.value.first().dateTime, false, resultsList)
                addClassesAtTime(timeToClasses.value, resultsList)
            }
            return@filters
        }
        // Only the hour changes; the other fields stay at the day's beginning.
        calendar.set(Calendar.HOUR_OF_DAY, it)
        addTimeSection(calendar.time, true, resultsList)
    }
}

/**
 * Each day yields a date section flagged empty when it has no classes, followed by its time
 * sections in one of two modes, chosen by whether filters is empty.
 */
fun createBookingClassViewModels(
    context: Context,
    classesByStartDate: TreeMap<Date, MutableMap<Date, MutableList<BookingClassResultViewModel>>>,
    filters: Set<Int>
): MutableList<BookingClassItem> {
    val resultsList = mutableListOf<BookingClassItem>()
    val calendar = Calendar.getInstance(Locale.getDefault())
    val dateTimeFormat = context.getDateTimeFormatEMD()

    classesByStartDate.forEach { (date, classesByDateTime) ->
        calendar.time = date
        val formattedDateString = dateTimeFormat.format(date)
        resultsList.add(DateSectionViewModel(date, formattedDateString, classesByDateTime.isEmpty()))

        val sortedFilters = filters.sorted()
        val hasFilters = sortedFilters.any()
        val mapFilterHourToClasses =
            mutableMapOf<Int, MutableMap<Date, MutableList<BookingClassResultViewModel>>>()
        classesByDateTime.forEach { (dateTime, classes) ->
            calendar.time = dateTime
            if (hasFilters) {
                // Hours are read in the default time zone, so 9:00 and 9:45 share key 9 while
                // keeping separate time entries.
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                if (mapFilterHourToClasses[hour] == null) {
                    mapFilterHourToClasses[hour] = mutableMapOf()
                }
                mapFilterHourToClasses[hour]?.set(dateTime, classes)
            } else {
                // Without filters every start time is listed, each followed by its classes.
                addTimeSection(dateTime, classes.isEmpty(), resultsList)
                addClassesAtTime(classes, resultsList)
            }
        }
        // A day with no classes gets no hour sections even when filters are set, so only its date
        // header appears.
        if (hasFilters && mapFilterHourToClasses.isNotEmpty()) {
            addFilteredClasses(sortedFilters, mapFilterHourToClasses, resultsList, calendar)
        }
    }

    return resultsList
}

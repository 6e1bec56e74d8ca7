package com.tortavio.features.booking

import app.booking.state.BookingListItem
import app.booking.ui.FilterValue
import com.tortavio.data.Resource
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the booking screen shows. items are the filtered classes with their date and time headings;
 * times are the hours that have classes, and availableDates the days that still have classes after
 * filtering.
 */
data class BookingUiState(
    val items: Resource<List<BookingListItem>> = Resource.Loading,
    val availableDates: List<LocalDate> = emptyList(),
    val loadingClasses: Set<String> = emptySet(),
    val selectedDate: LocalDate = LocalDate.now(),
    val times: List<LocalTime> = emptyList(),
    val selectedTimes: List<LocalTime> = emptyList(),
    val classTypes: List<FilterValue> = emptyList(),
    val selectedClassTypes: List<FilterValue> = emptyList(),
    val autoBookClassIndex: Int? = null,
    val isBookingEnabled: Boolean = true,
    val showFilterHighlight: Boolean = false,
)

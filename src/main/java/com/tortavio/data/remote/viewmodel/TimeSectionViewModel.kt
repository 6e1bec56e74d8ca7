package com.tortavio.data.remote.viewmodel

import java.util.Date

/**
 * A booking data item marking a section for the given date; noClasses flags a section without classes
 * */
class TimeSectionViewModel(dateTime: Date, val noClasses: Boolean = false): BookingClassDataItem(dateTime)

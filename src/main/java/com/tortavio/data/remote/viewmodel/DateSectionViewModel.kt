/*
 * Carries a day label and a noClasses flag, which defaults to false.
 */
package com.tortavio.data.remote.viewmodel

import java.util.Date

class DateSectionViewModel(dateTime: Date, val day: String, val noClasses: Boolean = false) : BookingClassDataItem(dateTime)

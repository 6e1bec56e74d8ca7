/*
 * Pairs a date with preformatted weekday and day-of-month text and a range flag.
 */
package com.tortavio.adapter

import java.util.Date

data class DateViewModel(val date: Date, val dayOfWeek: String, val dayOfMonth: String, val withinRange : Boolean)

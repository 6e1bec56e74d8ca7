/*
 * A date header row that carries the day's Date and its formatted label.
 */
package com.tortavio.data.local

import java.util.Date

class WorkoutDateSectionViewModel(
    val dateTime: Date,
    val dateText: String
) : BaseWorkout()

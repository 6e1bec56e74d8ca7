package com.tortavio.data.remote.partials.workouts

/**
 * A missing measurement, a missing value or a zero reading is not valid.
 */
fun FloatMeasurement?.isValid() =
    this?.value != null && this.value != 0f

// Missing, blank and zero-like readings ("0", "0.0", "00:00") are not valid
fun StringMeasurement?.isValid() =
    !this?.value.isNullOrBlank() &&
    this?.value != "0" &&
    this?.value != "0.0" &&
    this?.value != "00:00"

/*
 * Holds one kind of stat and its measurement, which may be null; the type parameter fixes the
 * measurement's dimension.
 */
package com.tortavio.data.local

import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension

data class PersonalStatsItem<T : MeasurementDimension>(
    val measurement: Measurement<T>?,
    val type: PersonalStatsItemType
) : BasePersonalStatsItem()

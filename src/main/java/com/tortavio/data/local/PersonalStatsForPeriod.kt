/*
 * Pairs one time period with its list of stat items, as a successful period result.
 */
package com.tortavio.data.local

import com.tortavio.util.classes.MeasurementDimension

data class PersonalStatsForPeriod(
    val period: PersonalStatsTimePeriod,
    val items: List<PersonalStatsItem<out MeasurementDimension>>
) : BasePersonalStatsPeriod()

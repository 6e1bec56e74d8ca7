/*
 * Holds a nullable total class count as one kind of personal stats period.
 */
package com.tortavio.data.local

data class PersonalStatsTotalClasses(
    val totalClasses: Int?
) : BasePersonalStatsPeriod()

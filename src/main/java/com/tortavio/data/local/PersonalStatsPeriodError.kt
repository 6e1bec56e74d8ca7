/*
 * Period result that carries an error message; the message defaults to empty and may be null.
 */
package com.tortavio.data.local

data class PersonalStatsPeriodError(
    val message: String? = ""
) : BasePersonalStatsPeriod()

/*
 * One shared object of the same base type as stat items, with no data of its own.
 */
package com.tortavio.data.local

object PersonalStatsTimePicker : BasePersonalStatsItem()

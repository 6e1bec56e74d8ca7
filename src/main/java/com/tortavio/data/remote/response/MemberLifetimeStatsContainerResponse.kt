/*
 * Turns the server's three lifetime-stat groups (in studio, out of studio and combined) into
 * per-period display lists. The caller picks a group by index. The chosen response is then given a
 * fixed unit, and its all-time figures decide whether treadmill and rower items appear. Each of
 * its seven period blocks is converted with that same unit and those same flags.
 */
package com.tortavio.data.remote.response

import com.tortavio.util.functions.extensions.UnitLocale

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsTimePeriod

data class MemberLifetimeStatsContainerResponse(
    @SerializedName("inStudio") val inStudio: MemberLifetimeStatsResponse,
    @SerializedName("outStudio") val outStudio: MemberLifetimeStatsResponse,
    @SerializedName("allStats") val allStats: MemberLifetimeStatsResponse
) {
    fun toPersonalStatsForPeriod(position: Int, unitLocale: UnitLocale): List<PersonalStatsForPeriod> {
        // Index 0 selects inStudio, 1 outStudio and 2 allStats; any other index, such as 3 or -1,
        // yields null, so the `!!` below throws NullPointerException.
        val data = when (position) {
            0 -> {
                inStudio
            }
            1 -> {
                outStudio
            }
            2 -> {
                allStats
            }
            else -> {
                null
            }
        }
        // Sets the unit on the selected response object itself, overwriting whatever was parsed,
        // so later readers of that same object also see this fixed unit.
        data!!.unit = Unit("meters", "meters", "meters", "watt")
        // Both flags are derived once from all-time figures and reused for every period, so all
        // seven periods show the same set of treadmill and rower items.
        val shouldShowTreadmillData = data.allTime.shouldShowTreadmillData(data.unit, unitLocale)
        val shouldShowRowerData = data.allTime.shouldShowRowerData(data.unit, unitLocale)
        // Always seven entries in this fixed order: last year, this year, last month, this month,
        // last week, this week, then all time.
        return listOf(
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.LAST_YEAR,
                data.lastYear.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            ),
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.THIS_YEAR,
                data.thisYear.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            ),
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.LAST_MONTH,
                data.lastMonth.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            ),
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.THIS_MONTH,
                data.thisMonth.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            ),
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.LAST_WEEK,
                data.lastWeek.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            ),
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.THIS_WEEK,
                data.thisWeek.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            ),
            PersonalStatsForPeriod(
                PersonalStatsTimePeriod.ALL_TIME,
                data.allTime.toPersonalStatsItems(
                    data.unit,
                    shouldShowTreadmillData,
                    shouldShowRowerData
                )
            )
        )
    }
}

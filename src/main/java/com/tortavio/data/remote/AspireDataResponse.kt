/*
 * Gson-parsed summary totals and a date string from a JSON response, converted on demand into an
 * AspireData value whose date is a parsed Date.
 */
package com.tortavio.data.remote

import com.tortavio.util.constants.OTF_DATE_FORMATTER
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.NewRelic
import com.tortavio.data.local.AspireData
import java.text.ParseException
import java.util.Date

/**
 * This is the actual response parser.
 */
data class AspireDataResponse(
    @SerializedName("totalStep")
    val totalStep: Int?,

    @SerializedName("totalCal")
    val totalCalories: Int?,

    @SerializedName("splatPts")
    val splatPoints: Int?,

    @SerializedName("unit")
    val unit: String? = "",

    @SerializedName("totalDistance")
    val totalDistance: Double?,

    @SerializedName("hr")
    val heartRate: Int?,

    @SerializedName("date")
    val dateStr: String? = "",
) {
    /**
     * Copies every field across unchanged, except that a null unit becomes an empty string and the
     * date string is parsed with OTF_DATE_FORMATTER.
     */
    fun toAspireData(): AspireData {
        val date = try {
            OTF_DATE_FORMATTER.parse(dateStr ?: "")
        } catch (parseException: ParseException) {
            // An unparseable date is reported to New Relic as a handled exception, so the
            // conversion still returns a value instead of failing.
            NewRelic.recordHandledException(parseException)
            //default to epoch start date on exception
            Date(0)
        }
        return AspireData(totalStep, totalCalories, splatPoints, unit ?: "", totalDistance, heartRate, date)
    }
}

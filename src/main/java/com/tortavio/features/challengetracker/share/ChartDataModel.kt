/*
 * Bundles heart-rate figures, telemetry, an optional highlight, the unit setting and class labels
 * into one Parcelable value that can be passed as an Intent extra.
 */
package com.tortavio.features.challengetracker.share

import com.tortavio.util.functions.extensions.UnitLocale
import android.content.Context
import android.os.Parcelable
import com.github.mikephil.charting.data.LineData
import com.tortavio.data.remote.response.TelemetryData
import com.tortavio.fragment.performanceDetail.TelemetryHighlight
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartDataModel(
    val minHeartRate: Int,
    val maxHeartRate: Int,
    val averageHR: Int,
    val splats: Int,
    val calories: Int,
    val telemetryData: TelemetryData,
    val highlight: TelemetryHighlight?,
    val unitLocale: UnitLocale,
    val classDate: String,
    val className: String,
    val classType: String,
    val coachName: String
) : Parcelable {
    /**
     * Delegates to the telemetry, so the zone chart data is built on demand with the caller's
     * Context rather than carried in the parcel.
     */
    fun getZoneLineData(context: Context): LineData {
        return telemetryData.getZoneLineData(context)
    }
}

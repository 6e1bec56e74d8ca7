/*
 * Declares the two pages a host can navigate to: the main performance detail page, and a full
 * heart rate chart built from telemetry and class summary values.
 */
package com.tortavio.fragment.performanceDetail

import android.net.Uri
import com.tortavio.data.remote.response.TelemetryData

interface INavigateToTarget {
    fun showPerformanceDetailFragment()

    fun showFullHeartRateChart(
        data: TelemetryData,
        averageHr: Int,
        splatPoints: Int,
        calories: Int,
        uri: Uri,
        coachName: String,
        classDateText: String,
        classType: String,
        studioName: String
    )
}

package com.tortavio.fragment.performanceDetail

import android.os.Parcel
import android.os.Parcelable
import com.tortavio.data.local.Telemetry
import kotlinx.parcelize.Parcelize

/**
 * A highlighted telemetry data point on the heart rate chart, passed along when the chart is shared.
 *
 * @property x The x-value of the highlighted point on the chart.
 * @property dataSetIndex The index of the data set that contains the highlighted point.
 * @property telemetry The [Telemetry] data associated with this data point.
 */
@Parcelize
data class TelemetryHighlight(
    val x: Float,
    val dataSetIndex: Int,
    val telemetry: Telemetry
) : Parcelable

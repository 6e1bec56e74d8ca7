/*
 * Holds one class's heart-rate telemetry as parsed by Gson and turns it into chart data.
 * getZoneLineData converts the telemetry list into ZoneLineDataSets, styles each one and gives
 * each the zone colour map built from zones. Parcelable is implemented by hand, so writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: three strings, the telemetry count
 * followed by each entry, then zones as a Serializable.
 */
package com.tortavio.data.remote.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.Telemetry
import com.tortavio.data.local.toZoneLineDataSets

import app.chart.zone.ZoneLineDataSet

data class TelemetryData(
    @SerializedName("classHistoryUuid") val classHistoryUuid: String,
    @SerializedName("classStartTime") val classStartTime: String,
    @SerializedName("memberUuid") val memberUuid: String,
    @SerializedName("telemetry") val telemetry: List<Telemetry>,
    val zones: HRZone? = null
) : Parcelable {

    // Pairs each heart-rate zone colour with the upper BPM bound of that zone
    private fun getZoneMap(
        zones: HRZone?,
        context: Context
    ): List<Pair<Int, Int>> {
        // Null zones gives an empty list, so the data sets get no colour bands; otherwise five
        // pairs run from gray up to red.
        return zones?.let {
            listOf(
                ContextCompat.getColor(context, com.tortavio.R.color.hrGray) to
                    it.hrGray.endBpm,
                ContextCompat.getColor(context, com.tortavio.R.color.hrBlue) to
                    it.hrBlue.endBpm,
                ContextCompat.getColor(context, com.tortavio.R.color.hrGreen) to
                    it.hrGreen.endBpm,
                ContextCompat.getColor(context, com.tortavio.R.color.hrOrange) to
                    it.hrOrange.endBpm,
                ContextCompat.getColor(context, com.tortavio.R.color.hrRed) to
                    it.hrRed.endBpm
            )
        } ?: emptyList()
    }

    fun getZoneLineData(context: Context): LineData {
        val zoneMap = getZoneMap(zones, context)
        val lineDataSetList: List<ZoneLineDataSet> = telemetry.toZoneLineDataSets()
        // Each data set is drawn as a smooth horizontal bezier without point circles, at width 4,
        // against the left axis, and shows only a thin black vertical highlight line.
        lineDataSetList.forEach { dataSet ->
            with(dataSet) {
                setDrawCircles(false)
                zones = zoneMap
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                lineWidth = 4f
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawHorizontalHighlightIndicator(false)
                highlightLineWidth = 1f
                highLightColor =
                    ContextCompat.getColor(context, com.tortavio.R.color.black)
            }
        }
        return LineData(lineDataSetList)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classHistoryUuid)
        dest.writeString(classStartTime)
        dest.writeString(memberUuid)
        // The count goes first so createFromParcel knows how many Telemetry entries to read back.
        dest.writeInt(telemetry.size)
        telemetry.forEach { it.writeToParcel(dest, flags) }
        // A null zones value is written as null and read back as null.
        dest.writeSerializable(zones)
    }

    companion object CREATOR : Parcelable.Creator<TelemetryData> {
        override fun createFromParcel(parcel: Parcel): TelemetryData {
            // Reads fields back in write order; each !! throws if its string reads back as null.
            return TelemetryData(
                classHistoryUuid = parcel.readString()!!,
                classStartTime = parcel.readString()!!,
                memberUuid = parcel.readString()!!,
                telemetry = run {
                    val size = parcel.readInt()
                    ArrayList<Telemetry>(size).apply {
                        // Uses Telemetry.CREATOR directly to match writeToParcel, which wrote each
                        // entry with no class name or null marker.
                        for (i in 0 until size) this += Telemetry.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                },
                zones = parcel.readSerializable() as HRZone?
            )
        }

        override fun newArray(size: Int): Array<TelemetryData?> {
            return arrayOfNulls(size)
        }
    }
}

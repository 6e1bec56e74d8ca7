@file:JvmName("TelemetryKt")

package com.tortavio.data.local

import com.github.mikephil.charting.data.Entry

import app.chart.zone.ZoneLineDataSet

// Splits the readings into consecutive runs of non-zero and zero heart rate.
// Zero runs are placed at the lowest recorded heart rate and their data sets are hidden.
fun List<Telemetry>.toZoneLineDataSets(): List<ZoneLineDataSet> {
    val hrZoneList = mutableListOf<Entry>()
    val zeroZoneList = mutableListOf<Entry>()

    val zoneDataSets: MutableList<ZoneLineDataSet> = arrayListOf()

    // Sets the height of zero readings. For hr 0, 120, 95 this is 95. It is 0f if the list is
    // empty or all zero.
    val lowestValueHr = filter { it.hr > 0 }.minByOrNull { it.hr }?.hr?.toFloat() ?: 0f

    forEachIndexed { index, telemetry ->
        var isHidden = false
        var entryList: List<Entry>? = null
        // A non-zero reading after a zero run closes that run, which becomes a hidden set.
        if (telemetry.hr != 0) {
            entryList = when {
                zeroZoneList.isNotEmpty() -> {
                    isHidden = true
                    val zeroZoneEntries = zeroZoneList.toMutableList()
                    zeroZoneList.clear()
                    zeroZoneEntries
                }
                else -> null
            }
            hrZoneList.add(Entry(telemetry.relativeTimestamp.toFloat(), telemetry.hr.toFloat(), telemetry))
        }
        if (telemetry.hr == 0) {
            when {
                // A zero reading closes the open heart-rate run, which becomes a visible set.
                hrZoneList.isNotEmpty() -> {
                    entryList = hrZoneList.toMutableList()
                    hrZoneList.clear()
                }
            }
            zeroZoneList.add(Entry(telemetry.relativeTimestamp.toFloat(), lowestValueHr, telemetry))
        }
        // On the last reading, if no run closed on this step, the run still open becomes the final
        // set, left visible.
        if (index == lastIndex && entryList.isNullOrEmpty()) {
            entryList = if (hrZoneList.isNotEmpty()) hrZoneList else zeroZoneList
        }

        if (entryList != null) {
            // Labels are numbered from 1 in emission order.
            val zoneLineDataSet: ZoneLineDataSet = ZoneLineDataSet(entryList, "Max HR Data ${zoneDataSets.size + 1}")
            if (isHidden) {
                zoneLineDataSet.isVisible = false
            }
            zoneDataSets.add(zoneLineDataSet)
        }
        // On the last reading, a heart-rate run still open after a zero run closed on this step
        // becomes the final set, left visible.
        if (index == lastIndex && isHidden && hrZoneList.isNotEmpty()) {
            zoneDataSets.add(ZoneLineDataSet(hrZoneList, "Max HR Data ${zoneDataSets.size + 1}"))
        }
    }

    return zoneDataSets
}

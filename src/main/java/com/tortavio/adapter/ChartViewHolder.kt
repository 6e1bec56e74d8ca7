/*
 * Fills a five-bar zone chart. Each bar gets its zone colour, a height scaled against the largest
 * zone value, and a label with the raw value. The gray bar and its label show the black zone.
 */
package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.databinding.ViewPerformanceChartBinding
import app.ui.summary.ZoneColor

class ChartViewHolder(private val binding: ViewPerformanceChartBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: WorkoutSummaryHeader) = binding.run {
        grayBar.barType = ZoneColor.GRAY
        blueBar.barType = ZoneColor.BLUE
        greenBar.barType = ZoneColor.GREEN
        orangeBar.barType = ZoneColor.ORANGE
        redBar.barType = ZoneColor.RED

        // The tallest zone sets the scale. With red 10, orange 20, green 40, blue 5 and black 0,
        // the maximum is 40, so green gets 1.0, orange 0.5, red 0.25, blue 0.125 and gray 0. The
        // list always has five entries, so the zero fallback is not reached.
        val maxValue = listOf(
            item.redZone,
            item.orangeZone,
            item.greenZone,
            item.blueZone,
            item.blackZone
        ).maxOrNull()?.toFloat() ?: 0f

        // When every zone is zero, every height is set to zero, which avoids dividing by zero.
        if (maxValue > 0) {
            binding.grayBar.heightPercent = item.blackZone / maxValue
            binding.blueBar.heightPercent = item.blueZone / maxValue
            binding.greenBar.heightPercent = item.greenZone / maxValue
            binding.orangeBar.heightPercent = item.orangeZone / maxValue
            binding.redBar.heightPercent = item.redZone / maxValue
        } else {
            binding.grayBar.heightPercent = 0f
            binding.blueBar.heightPercent = 0f
            binding.greenBar.heightPercent = 0f
            binding.orangeBar.heightPercent = 0f
            binding.redBar.heightPercent = 0f
        }

        grayValue.text = item.blackZone.toString()
        blueValue.text = item.blueZone.toString()
        greenValue.text = item.greenZone.toString()
        orangeValue.text = item.orangeZone.toString()
        redValue.text = item.redZone.toString()
    }
}

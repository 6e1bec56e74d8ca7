package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.databinding.ViewPerformanceChartBinding
import com.tortavio.view.BarViewType

class ChartViewHolder(private val binding: ViewPerformanceChartBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: WorkoutSummaryHeader) = binding.run {
        grayBar.setBarType(BarViewType.GRAY)
        blueBar.setBarType(BarViewType.BLUE)
        greenBar.setBarType(BarViewType.GREEN)
        orangeBar.setBarType(BarViewType.ORANGE)
        redBar.setBarType(BarViewType.RED)

        // Bars are scaled against the largest zone, so that zone fills its bar. For example, zones
        // 30, 15 and 0 give heights 1.0, 0.5 and 0.
        val maxValue = listOf(
            item.redZone,
            item.orangeZone,
            item.greenZone,
            item.blueZone,
            item.blackZone
        ).maxOrNull()?.toFloat() ?: 0f

        // When every zone is zero, no height is set, which avoids dividing by zero. A recycled
        // holder then keeps its earlier bar heights.
        if (maxValue > 0) {
            // The gray bar shows blackZone.
            binding.grayBar.setHeightPercent(item.blackZone / maxValue)
            binding.blueBar.setHeightPercent(item.blueZone / maxValue)
            binding.greenBar.setHeightPercent(item.greenZone / maxValue)
            binding.orangeBar.setHeightPercent(item.orangeZone / maxValue)
            binding.redBar.setHeightPercent(item.redZone / maxValue)
        }

        grayValue.text = item.blackZone.toString()
        blueValue.text = item.blueZone.toString()
        greenValue.text = item.greenZone.toString()
        orangeValue.text = item.orangeZone.toString()
        redValue.text = item.redZone.toString()
    }
}

/*
 * Draws a five-bar chart of the time spent in each heart-rate zone for a workout summary header.
 * Each bar's height is scaled to the largest zone, and each bar is labelled with its raw value.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPerformanceChartFlexBinding
import app.ui.summary.ZoneColor
import com.tortavio.data.local.WorkoutSummaryHeader

class WorkoutHeaderHolder(private val binding:ViewPerformanceChartFlexBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item:WorkoutSummaryHeader) {
        val bar2 = binding.bar2
        val bar1 = binding.bar1
        val bar3 = binding.bar3
        val bar4 = binding.bar4
        val bar5 = binding.bar5

        // bar2 is coloured gray yet shows the blackZone value. The other bars pair blue, green,
        // orange and red with the zones of the same names.
        bar2.barType = ZoneColor.GRAY
        bar1.barType = ZoneColor.BLUE
        bar3.barType = ZoneColor.GREEN
        bar4.barType = ZoneColor.ORANGE
        bar5.barType = ZoneColor.RED

        // Heights are fractions of the largest zone. With red at 10, orange at 5 and the rest at
        // 0, bar5 gets 1.0, bar4 gets 0.5 and the others get 0.
        val max = (arrayOf(item.redZone, item.orangeZone, item.greenZone, item.blueZone, item.blackZone).maxOrNull() ?: 0).toFloat()
        // When every zone is 0, every height is set to 0, so no bar gets NaN from 0/0.
        if (max > 0) {
            bar2.heightPercent = item.blackZone/max
            bar1.heightPercent = item.blueZone/max
            bar3.heightPercent = item.greenZone/max
            bar4.heightPercent = item.orangeZone/max
            bar5.heightPercent = item.redZone/max
        } else {
            bar2.heightPercent = 0f
            bar1.heightPercent = 0f
            bar3.heightPercent = 0f
            bar4.heightPercent = 0f
            bar5.heightPercent = 0f
        }

        // Labels show the raw zone values, not the scaled heights.
        binding.label2.text = item.blackZone.toString()
        binding.label1.text = item.blueZone.toString()
        binding.label3.text = item.greenZone.toString()
        binding.label4.text = item.orangeZone.toString()
        binding.label5.text = item.redZone.toString()
    }
}

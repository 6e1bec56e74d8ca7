/*
 * Shows or hides the last-class card for a Workout. With data it reveals the header and card,
 * fills the workout summary and the five-zone chart, and reports clicks with the adapter position.
 * With null it hides all three views, so a recycled holder never keeps old content visible.
 */
package com.tortavio.viewholder.baseviewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.local.Workout
import com.tortavio.databinding.CardOverviewLastClassContainerBinding
import com.tortavio.util.functions.extensions.bind

class LastClassViewHolder(
    var binding: CardOverviewLastClassContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(lastClassStats: Workout?, onLastClassClick: ((Int) -> Unit)?) {
        with(binding) {
            lastClassStats?.let {
                root.visibility = View.VISIBLE
                header.visibility = View.VISIBLE
                cardOverview.lastClassRoot.visibility = View.VISIBLE
                cardOverview.workout.bind(lastClassStats, "EEEE, MMMM d, h:mm a", false, true)
                // Zone minutes are passed in grey, blue, green, orange, red order, which must
                // match the parameter order of chart.bind.
                cardOverview.chart.bind(lastClassStats.greyZoneMinutes, lastClassStats.blueZoneMinutes, lastClassStats.greenZoneMinutes, lastClassStats.orangeZoneMinutes, lastClassStats.redZoneMinutes)

                binding.root.setOnClickListener {
                    onLastClassClick?.invoke(bindingAdapterPosition)
                }
            } ?: run {
                root.visibility = View.GONE
                header.visibility = View.GONE
                cardOverview.lastClassRoot.visibility = View.GONE
            }
        }
    }
}

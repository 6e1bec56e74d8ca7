/*
 * Wraps the root view of a header binding as a RecyclerView row holder and keeps an analytics
 * tracker with it.
 */
package app.ui.viewholder

import analytics2.AnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding

class AnalyticsViewHolder(
    binding: ItemHeaderBinding,
    private val analyticsTracker: AnalyticsTracker
) : RecyclerView.ViewHolder(binding.root) {

}

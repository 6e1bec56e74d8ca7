/*
 * Shows one summary count by handing it, possibly null, to the bindLoadingCount extension on
 * ItemSummaryBinding.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding
import app.graphics.bindLoadingCount

class SummaryCountViewHolder(
    private val binding: ItemSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindCount(count: Int?) = binding.bindLoadingCount(count)
}

package com.tortavio.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.analytics.AnalyticsTracking
import com.tortavio.databinding.ItemFaqHeaderContentBinding

/**
 * Binds no data; the header shows only what its layout defines.
 */
class FaqHeaderContentViewHolder(binding: ItemFaqHeaderContentBinding, val analyticsTracker: AnalyticsTracking) : RecyclerView.ViewHolder(binding.root)

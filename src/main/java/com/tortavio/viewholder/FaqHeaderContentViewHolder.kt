/*
 * Recycler row for the FAQ header layout that binds no data and just holds the given analytics
 * tracker.
 */
package com.tortavio.viewholder

import androidx.recyclerview.widget.RecyclerView

import analytics2.AnalyticsTracker
import com.tortavio.databinding.ItemFaqHeaderContentBinding

class FaqHeaderContentViewHolder(binding: ItemFaqHeaderContentBinding, val analyticsTracker: AnalyticsTracker) : RecyclerView.ViewHolder(binding.root)

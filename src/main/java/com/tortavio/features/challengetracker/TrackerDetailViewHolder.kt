/*
 * Sealed root; subclasses must share this package and module.
 */
package com.tortavio.features.challengetracker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class TrackerDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

package com.tortavio.features.challengetracker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder for challenge detail RecyclerView items.
 */
sealed class ChallengeDetailViewHolder(view: View) : TrackerDetailViewHolder(view)

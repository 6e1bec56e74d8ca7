/*
 * Shows a mixed list of section headers and badge tiles in a RecyclerView, picking a header or
 * tile layout by whether each item is a Badge.BadgeSectionType. The adapter holds the list and the
 * current filter. Assigning badgeData redraws every row, but filterBy is only read at bind time,
 * so changing it alone leaves visible rows as they are. Each tile loads its logo with Glide, acts
 * as its own load listener, and dims the image unless the badge is completed and matches the
 * filter. Tapping a tile passes its badge to the callback given at construction.
 */
package com.tortavio.features.challengetracker

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tortavio.R
import com.tortavio.databinding.ItemChallengeTrackerBinding
import com.tortavio.databinding.ItemChallengeTrackerHeaderBinding
import app.graphics.setOnDebouncedClickListener

class ChallengeTrackerAdapter(challengeData: List<Badge> = listOf(), private val onClickAction: (Badge) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every tile bind reads this, so set it before assigning badgeData; only that setter triggers
     * a redraw.
     */
    var filterBy = "ALL TIME"
    var badgeData: List<Badge> = challengeData
        set(value) {
            field = value
            // A full refresh with no diffing, so every visible row is rebound.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // Section items become headers and every other badge becomes a tile, so the list can mix
        // both in any order.
        return if (badgeData[position] !is Badge.BadgeSectionType) {
            BADGE_ITEM_TYPE
        } else {
            HEADER_ITEM_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM_TYPE -> {
                val binding = ItemChallengeTrackerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemChallengeTrackerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChallengeTrackerViewHolder(binding, onClickAction)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(badgeData[position])
            }
            is ChallengeTrackerViewHolder -> {
                holder.bind(badgeData[position], filterBy)
            }
        }
    }

    override fun getItemCount(): Int {
        return badgeData.size
    }

    class ChallengeTrackerViewHolder(binding: ItemChallengeTrackerBinding, private val onClickAction: (Badge) -> Unit) : RecyclerView.ViewHolder(binding.root), RequestListener<Drawable> {

        private val badgeIcon = binding.badgeImage
        private val badgeName = binding.badgeName
        private val inProgressDot = binding.blueDot
        /**
         * Both are set in bind before the Glide request starts, so the listener callbacks read the
         * badge and filter of the current bind.
         */
        private lateinit var badge: Badge
        private lateinit var filterBy: String

        fun bind(badge: Badge, filter: String) {
            this.badge = badge
            this.filterBy = filter
            // A null logo is loaded as an empty string, so the placeholder stays in place.
            Glide.with(itemView.context)
                .load(badge.logo ?: "")
                .apply(RequestOptions().placeholder(R.drawable.challenge_badge_placeholder))
                .listener(this)
                .into(badgeIcon)
            badgeName.text = badge.name
            // The name is fully opaque only when both checks pass. For example, a completed badge
            // that fails the filter shows at 0.6.
            if (badge.completed && badge.matchFilter(filter)) {
                badgeName.alpha = 1f
            } else badgeName.alpha = 0.6f

            val currentlyHappening = badge.isCurrentlyHappening(filter)
            if (currentlyHappening) inProgressDot.visibility = View.VISIBLE
            else if (!currentlyHappening) inProgressDot.visibility = View.GONE

            // The click listener is replaced on each bind, so a recycled row reports its newly
            // bound badge.
            itemView.setOnDebouncedClickListener {
                onClickAction(badge)
            }
        }

        /**
         * Returning true stops Glide from handling the failure itself, so the view keeps the
         * placeholder, now at full opacity.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            badgeIcon.alpha = 1f
            return true
        }

        /**
         * Returning true stops Glide from setting the drawable, so it is set here and then given 1
         * or 0.4 alpha using the same rule as the name.
         */
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            badgeIcon.setImageDrawable(resource)
            if (badge.completed && badge.matchFilter(filterBy)) {
                badgeIcon.alpha = 1f
            } else {
                badgeIcon.alpha = .4f
            }
            return true
        }
    }

    class HeaderViewHolder(binding: ItemChallengeTrackerHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private val badgeCategoryName = binding.badgeCategoryName
        /**
         * Any item that is not a section leaves the header text unchanged.
         */
        fun bind(headerCategory: Badge) {
            if (headerCategory is Badge.BadgeSectionType) {

                // The when covers all three header types and maps each one to its string resource.
                val categoryRes = when (headerCategory.headerType) {

                    Badge.BadgeSectionType.BadgeHeaderType.PROGRAMS -> R.string.badges_header_program
                    Badge.BadgeSectionType.BadgeHeaderType.CHALLENGES -> R.string.badges_header_signature
                    Badge.BadgeSectionType.BadgeHeaderType.BENCHMARK -> R.string.badges_header_benchmarks

                }
                badgeCategoryName.setText(`$InternalALPlugin`.getStringNoDefaultValue(badgeCategoryName.context, categoryRes))
            }
        }
    }

    companion object {
        /**
         * getItemViewType returns these values, and onCreateViewHolder matches on them.
         */
        private const val HEADER_ITEM_TYPE = 0
        private const val BADGE_ITEM_TYPE = 1
    }

}

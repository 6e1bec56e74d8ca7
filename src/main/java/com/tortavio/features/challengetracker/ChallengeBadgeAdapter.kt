/*
 * Shows a list of ChallengeItem values as a RecyclerView that mixes section header rows and badge
 * rows. getItemViewType maps each HeaderItem to type 0 and any other item to type 1,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder picks the bind call by
 * holder class. Badge rows load their image through Glide with the holder as its own request
 * listener, so bindBadge stores the item and filter before starting the load and the callbacks
 * reuse them. Assigning items refreshes every row, while filter is only read during binding and
 * reaches rows as they are next bound.
 */
package com.tortavio.features.challengetracker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemChallengeTrackerBinding
import com.tortavio.databinding.ItemChallengeTrackerHeaderBinding
import app.graphics.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tortavio.R
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs
class ChallengeBadgeAdapter(
    challengeData: List<ChallengeItem> = emptyList(),
    private val onClickAction: (ChallengeItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List of challenge content to display.
     */
    var items: List<ChallengeItem> = challengeData
        set(value) {
            // The backing field must hold the new list before the refresh, because the refresh
            // calls getItemCount and onBindViewHolder, which read items.
            field = value
            // Every visible row is rebound, with no diffing of the old and new lists.
            notifyDataSetChanged()
        }

    /**
     * Active time filter applied to the displayed badges.
     */
    var filter: String = "ALL TIME"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only 0, returned for a HeaderItem, gives a header; every other view type gives a badge
        // row.
        if (viewType == 0) {
            val ui = ItemChallengeTrackerHeaderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return HeaderViewHolder(ui)
        } else {
            val ui = ItemChallengeTrackerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            // The click callback is passed to each badge holder, which calls it with the item it
            // last bound.
            return BadgeViewHolder(ui, onClickAction)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, not by view type; both branches read the item at
        // the same position in items.
        if (holder is HeaderViewHolder) {
            val social = items[position]
            holder.bind(social)
        } else if (holder is BadgeViewHolder) {
            val social = items[position]
            holder.bindBadge(social, filter)
        }
    }

    override fun getItemCount(): Int {
        // The count covers headers and badges together, so the positions here are the same
        // positions getItemViewType checks.
        return items.size
    }

    /**
     * position must be within items, because a value outside its bounds throws.
     */
    override fun getItemViewType(position: Int): Int {
        // 0 = section header, 1 = badge row
        return if (items[position] is ChallengeItem.HeaderItem) {
            0
        } else {
            1
        }
    }

    class HeaderViewHolder(binding: ItemChallengeTrackerHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private val categoryName: TextView = binding.badgeCategoryName

        fun bind(headerCategory: ChallengeItem) {
            // An item that is not a HeaderItem changes nothing, and the label keeps whatever text
            // it held before.
            if (headerCategory is ChallengeItem.HeaderItem) {
                // The when must cover every HeaderType, so a new type will not compile until it
                // gets a string here.
                val headerText = when (headerCategory.headerType) {
                    ChallengeItem.HeaderItem.HeaderType.PROGRAMS -> R.string.title_header_programs
                    ChallengeItem.HeaderItem.HeaderType.CHALLENGES -> R.string.title_header_challenges
                    ChallengeItem.HeaderItem.HeaderType.BENCHMARK -> R.string.title_header_benchmarks
                }
                categoryName.text = translateObject(categoryName.context, headerText)
            }
        }
    }

    /**
     * The holder is its own Glide listener, so the Glide callbacks use the badge and filterBy
     * fields from the latest bindBadge.
     */
    class BadgeViewHolder(
        private val binding: ItemChallengeTrackerBinding,
        private val onClickAction: (ChallengeItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root),
        RequestListener<Drawable> {

        private val badgeImage: ImageView = binding.badgeImage
        private val badgeName: TextView = binding.badgeName
        /**
         * This is set in bindBadge before the Glide request starts, so it is ready when
         * onResourceReady reads it.
         */
        private lateinit var badge: ChallengeItem
        private val blueDot: View = binding.blueDot
        private lateinit var filterBy: String

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true stops Glide from calling the target's own failure handling, so the
            // view keeps what it already shows, now at full opacity.
            badgeImage.alpha = 1f
            return true
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true below stops Glide from setting the drawable on the target, so the
            // listener must set it here.
            badgeImage.setImageDrawable(resource)
            // This is the same earned rule as bindBadge, so the dimming survives the async load;
            // for example, a pinned badge whose participation does not match filterBy shows at
            // 0.6.
            val hasBadge = badge.isPinned && badge.hasParticipationMatching(filterBy)
            if (hasBadge) {
                badgeImage.alpha = 1f
            } else {
                badgeImage.alpha = 0.6f
            }

            return true
        }

        fun bindBadge(badge: ChallengeItem, filter: String) {
            this.badge = badge
            this.filterBy = filter

            // A badge counts as earned only when it is both pinned and has participation matching
            // the filter.
            val hasBadge = badge.isPinned && badge.hasParticipationMatching(filter)
            // New activity depends on progress alone, so an unearned badge can still show the dot.
            val hasNew = badge.hasProgressMatching(filter)

            // The item's title is the image model here, and the placeholder shows until the load
            // ends.
            Glide.with(itemView.context)
                .load(badge.title ?: "")
                .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                .listener(this)
                .into(badgeImage)
            badgeName.text = badge.subtitle

            val context = binding.root.context
            // The earned or not-earned status is only used in the spoken description, not shown on
            // screen.
            val status = translateObject(context, if (hasBadge) R.string.title_earned_status else R.string.title_not_earned_status)

            // With no new activity, an empty string goes in the notification slot of the
            // description.
            val notification = if (hasNew) translateObject(context, R.string.title_new_activity) else ""

            // The text colour is set on every bind, so a recycled row never keeps a colour from
            // elsewhere.
            binding.badgeName.setTextColor(Color.BLACK)

            when {
                // The name dims by the same earned rule as the image.
                hasBadge -> badgeName.alpha = 1f
                else -> badgeName.alpha = 0.6f
            }

            when {
                // Both branches set the dot's visibility, so a recycled row never keeps the dot
                // from a previous item.
                hasNew -> blueDot.isVisible = true
                else -> blueDot.isVisible = false
            }

            // A single description of the name, status and notification is read for the whole row.
            binding.root.contentDescription = translateWithArgs(context, R.string.accessibility_label_badge, badge.subtitle, status, notification)

            // This only renames the click action for accessibility services; the null command
            // keeps the normal click handling.
            ViewCompat.replaceAccessibilityAction(
                itemView,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                translateObject(context, R.string.title_badge_view),
                null
            )

            // The lambda captures the badge parameter, so each click reports the item from this
            // bind.
            itemView
                .setOnDebouncedClickListener { onClickAction.invoke(badge) }
        }

    }

    companion object
}

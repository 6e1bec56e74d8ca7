/*
 * Binds a gradient card for a base feed entry inside a RecyclerView. bind decides whether the
 * entry is shown: an inactive entry, or one whose first guided workout has neither value,
 * collapses the row to zero size. Because holders are recycled, the first bind saves the root's
 * layout params, and each later visible bind puts them back. The click reports the holder's layout
 * position at the time of the tap.
 */
package app.feed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import analytics2.AnalyticsTracker
import app.contentful.model.BaseFeedGuidedWorkout
import app.tracking.toWorkoutItem
import com.tortavio.databinding.CardOverviewGuidedWorkoutBaseFeedContentBinding

/**
 * Gradient card of a base feed entry; binds the first workout of the feed like
 * GuidedWorkoutBaseFeedViewHolder does for the V2 feed.
 */
class GradientCardViewHolder(
    var binding: CardOverviewGuidedWorkoutBaseFeedContentBinding, val analyticsTracker: AnalyticsTracker
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These are captured once, before any collapse replaces them with a 0x0 params object.
     */
    private var initialLayoutParams: ViewGroup.LayoutParams? = null
    private var isFirstBind: Boolean = true

    data class BaseFeedData(
        val icon: String?,
        val title: String?,
        val subTitle: String?,
        val description: String?,
        val hrmContentDescription: String?,
        val hrmContentTitle: String?,
        val posterImageUrl: String?,
    )

    fun bind(baseFeedGuidedWorkout: BaseFeedGuidedWorkout?, action: ((Int) -> Unit)?) {
        if (isFirstBind) {
            initialLayoutParams = binding.root.layoutParams
            isFirstBind = false
        }
        val first = baseFeedGuidedWorkout?.guidedWorkouts?.guidedWorkouts?.firstOrNull()
        /**
         * Both halves of the first pair are null when the feed has no workouts, because
         * firstOrNull gives null.
         */
        if (baseFeedGuidedWorkout?.active == true && (first?.first != null || first?.second != null)) {
            bindData(baseFeedGuidedWorkout.toWorkoutItem(), action)
        } else {
            binding.root.visibility = View.GONE
            // A zero-sized RecyclerView.LayoutParams stops the hidden row from taking space in the
            // list.
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    private fun bindData(baseFeedData: BaseFeedData?, action: ((Int) -> Unit)?) {
        binding.root.visibility = View.VISIBLE
        // This undoes a collapse from an earlier bind of this recycled holder.
        binding.root.layoutParams = initialLayoutParams
        // The icon stays hidden, whatever BaseFeedData.icon holds.
        binding.gradientCardIcon.visibility = View.GONE
        binding.gradientCardTitle.text = baseFeedData?.title
        binding.gradientCardSubTitle.text = baseFeedData?.subTitle
        val hrmTitle = baseFeedData?.hrmContentTitle
        val hrmDescription = baseFeedData?.hrmContentDescription
        binding.gradientCardHrmTitle.text = hrmTitle
        binding.gradientCardHrmTitle.visibility = if (hrmTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The HRM description is shown only when both the title and the description are non-empty.
        // With an empty title its text is also cleared.
        binding.gradientCardHrmDescription.text = if (hrmTitle.isNullOrEmpty()) null else hrmDescription
        binding.gradientCardHrmDescription.visibility =
            if (hrmTitle.isNullOrEmpty() || hrmDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        val description = baseFeedData?.description
        binding.gradientCardDescription.text = description
        binding.gradientCardDescription.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // layoutPosition is read when the tap happens, so the value stays current after the list
        // shifts.
        binding.imageWorkoutDetailsParent.setOnClickListener { action?.invoke(layoutPosition) }
        Glide.with(itemView.context).load(baseFeedData?.posterImageUrl).into(binding.imageWorkoutDetails)
    }
}

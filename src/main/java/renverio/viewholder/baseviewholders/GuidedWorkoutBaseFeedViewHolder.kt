/*
 * Binds one guided-workout feed item into a RecyclerView card, or collapses the card when it
 * should not show. onBind saves the root's original layout params on its first call. It then
 * either hides the row at zero size or passes the item's BaseFeedData to binderHelper.
 * binderHelper restores those params, fills the text views, shows or hides the optional views, and
 * loads images with Glide. Holders are recycled, so each branch resets visibility and layout
 * params; this lets a row that was hidden for one item appear again for the next.
 */
package renverio.viewholder.baseviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import analytics2.AnalyticsTracker
import com.tortavio.databinding.CardOverviewGuidedWorkoutBaseFeedContentBinding

import renverio.data.local.contentfulvod.GuidedWorkoutBaseFeedV2
import renverio.util.getBindingData

class GuidedWorkoutBaseFeedViewHolder(
    var binding: CardOverviewGuidedWorkoutBaseFeedContentBinding, val analyticsTracker: AnalyticsTracker
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the root's real layout params, so a row collapsed to 0x0 can get its size back when it
     * is reused.
     */
    private var initialLayoutParams: ViewGroup.LayoutParams? = null
    private var shouldShowIconUpperLeft: Boolean = false
    private val cardIcon: ImageView = binding.gradientCardIcon
    private val cardTitle: TextView = binding.gradientCardTitle
    private val cardSubTitle: TextView = binding.gradientCardSubTitle
    private val cardHRMTitle: TextView = binding.gradientCardHrmTitle
    private val cardHRMDescription: TextView = binding.gradientCardHrmDescription
    private val cardDescription: TextView = binding.gradientCardDescription
    private val imageWorkoutDetailsParent = binding.imageWorkoutDetailsParent
    private val imageWorkoutDetails = binding.imageWorkoutDetails
    /**
     * Makes sure only the first bind captures layout params; later binds may find the root already
     * set to 0x0.
     */
    private var isFirstBind: Boolean = true

    /**
     * All fields are nullable; binderHelper hides the optional views when their value is null or
     * empty, but sets title and subTitle directly even when null.
     */
    data class BaseFeedData(
        val icon: String?,
        val title: String?,
        val subTitle: String?,
        val description: String?,
        val hrmContentDescription: String?,
        val hrmContentTitle: String?,
        val posterImageUrl: String?,
    )

    fun onBind(
        baseFeedGuidedWorkoutBaseFeed: GuidedWorkoutBaseFeedV2?, action: ((Int) -> Unit)?
    ) {
        /**
         * Saving only on the first bind matters: after a collapse the root holds
         * LayoutParams(0,0), and saving those would keep the row collapsed for good.
         */
        if(isFirstBind) {
            initialLayoutParams = binding.root.layoutParams
            isFirstBind = false
        }
        if (baseFeedGuidedWorkoutBaseFeed?.active == true) {
            // Both branches bind the same way, so the card shows when the first pair in
            // guidedWorkoutList has either component non-null; a pair like (x, null) fails this
            // check but passes the next one.
            if (baseFeedGuidedWorkoutBaseFeed.guidedWorkoutsList?.guidedWorkoutList?.firstOrNull()?.second != null) {
                binderHelper(baseFeedGuidedWorkoutBaseFeed.getBindingData(), action)

            }
            else if(baseFeedGuidedWorkoutBaseFeed.guidedWorkoutsList?.guidedWorkoutList?.firstOrNull()?.first != null){
                binderHelper(baseFeedGuidedWorkoutBaseFeed.getBindingData(), action)
            }
            else{
                // GONE plus 0x0 params makes the row take no space in the list.
                binding.root.visibility = View.GONE
                binding.root.layoutParams = RecyclerView.LayoutParams(0,0)
                return
            }
        } else {
            binding.root.visibility = View.GONE
            binding.root.layoutParams = RecyclerView.LayoutParams(0,0)
            return
        }
    }

    private fun binderHelper(
        baseFeedData: BaseFeedData?, action: ((Int) -> Unit)?
    ) {
        binding.root.visibility = View.VISIBLE
        binding.root.layoutParams = initialLayoutParams
        val icon = baseFeedData?.icon
        // The icon shows only when this flag is true and the URL is non-empty; otherwise it is
        // GONE.
        if (shouldShowIconUpperLeft) {
            if (!(icon.isNullOrEmpty())) {
                Glide.with(this.itemView.context).load(icon)
                    .into(cardIcon)
                cardIcon.visibility = View.VISIBLE
            } else {
                cardIcon.visibility = View.GONE
            }
        } else {
            cardIcon.visibility = View.GONE
        }
        cardTitle.text = baseFeedData?.title
        cardSubTitle.text = baseFeedData?.subTitle
        val hrmCardDescription = baseFeedData?.hrmContentDescription
        if (!(hrmCardDescription.isNullOrEmpty())) {
            cardHRMDescription.text = hrmCardDescription
            cardHRMDescription.visibility = View.VISIBLE
        } else {
            // The text is cleared so a recycled row does not keep text from an earlier item.
            cardHRMDescription.text = null
            cardHRMDescription.visibility = View.GONE
        }
        val hrmCardTitle = baseFeedData?.hrmContentTitle
        if (!(hrmCardTitle.isNullOrEmpty())) {
            cardHRMTitle.text = hrmCardTitle
            cardHRMTitle.visibility = View.VISIBLE
        } else {
            // An empty HRM title also hides the HRM description, even if the block above made it
            // visible.
            cardHRMTitle.text = null
            cardHRMDescription.text = null
            cardHRMTitle.visibility = View.GONE
            cardHRMDescription.visibility = View.GONE
        }
        val description = baseFeedData?.description
        if (!(description.isNullOrEmpty())) {
            cardDescription.text = description
            cardDescription.visibility = View.VISIBLE
        } else {
            cardDescription.text = null
            cardDescription.visibility = View.GONE
        }
        // layoutPosition is read when the click happens, so it gives the row's current position; a
        // null action makes the click do nothing.
        imageWorkoutDetailsParent.setOnClickListener { action?.invoke(layoutPosition) }
        Glide.with(itemView.context)
            .load(
                baseFeedData?.posterImageUrl
            )
            .into(imageWorkoutDetails)
    }
}

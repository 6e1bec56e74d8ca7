/*
 * Renders a heart-rate card. It chooses between the content and no-data layouts, and within the
 * content between a plain current max and a new max shown with an arrow and a delta.
 */
package app.home.cards

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.binding.HeartRateCardBinding
import com.tortavio.R
import com.tortavio.util.functions.extensions.calculatePrevious
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel
import sydalio.sdk.Translations

/**
 * Shows the latest max heart rate and its change from the previous value, or a no-data state when
 * there is no card model or no history.
 */
class HeartRateViewHolder(
    binding: HeartRateCardBinding,
    private val analyticsTracker: AnalyticsTracker,
    private val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The constructor binding is used only for the action button's listener, while text and
     * visibility go through the cardBinding passed to bind.
     */
    var binding: HeartRateCardBinding = binding
        private set

    /**
     * Every view update uses a safe call, so a null cardBinding skips them all, yet the click
     * listener is still set on the held binding.
     */
    fun bind(hrCard: HRCardModel?, cardBinding: HeartRateCardBinding?, onCTAClick: ((Int) -> Unit)?) {
        if (hrCard != null && hrCard.hrHistory.firstOrNull() != null) {
            cardBinding?.contentLayout?.visibility = View.VISIBLE
            cardBinding?.noDataLayout?.noDataView?.visibility = View.GONE
            cardBinding?.titleText?.text = hrCard.title
            cardBinding?.subtitleText?.text = hrCard.description
            cardBinding?.actionButton?.text = hrCard.actionTitle

            // Only the first history entry is shown. An empty hrHistory shows the no-data state
            // instead.
            val history = hrCard.hrHistory.first()
            // A change of 0 hides the indicator and arrow and labels the value as the current max.
            // Any other change, positive or negative, shows the calculatePrevious result and
            // labels the value as a new max.
            if (history.changeFromPrevious == 0) {
                cardBinding?.statsLayout?.changeIndicator?.visibility = View.GONE
                cardBinding?.statsLayout?.changeArrow?.visibility = View.GONE
                cardBinding?.statsLayout?.maxHrValue?.text = history.maxHr.value.toString()
                cardBinding?.statsLayout?.maxHrLabel?.text = Translations.translateObject(context, R.string.current_max_hr)
            } else {
                cardBinding?.statsLayout?.changeIndicator?.visibility = View.VISIBLE
                cardBinding?.statsLayout?.changeArrow?.visibility = View.VISIBLE
                cardBinding?.statsLayout?.maxHrValue?.text = history.maxHr.value.toString()
                cardBinding?.statsLayout?.changeValue?.text = calculatePrevious(history).toString()
                cardBinding?.statsLayout?.changeLabel?.text = Translations.translateObject(context, R.string.max_hr_change)
                cardBinding?.statsLayout?.maxHrLabel?.text = Translations.translateObject(context, R.string.new_max_hr)
            }

            // layoutPosition is the holder's position in the latest layout pass, and the return
            // keeps the no-data branch below from running.
            binding.actionButton.setOnClickListener { onCTAClick?.invoke(layoutPosition) }
            return
        }

        // No heart rate data: show the empty state
        cardBinding?.contentLayout?.visibility = View.GONE
        cardBinding?.noDataLayout?.noDataView?.visibility = View.VISIBLE
    }
}

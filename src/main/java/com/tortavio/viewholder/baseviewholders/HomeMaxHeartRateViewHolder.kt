/*
 * Renders one max-heart-rate card in a RecyclerView list from an HRCardModel, or shows a shimmer
 * skeleton when no model is given. onBind writes the card's title, description and button label.
 * It then uses the first entry of hrHistory to show either a single current value or a
 * previous-and-new pair. Finally it wires the button to pass the holder's layout position to the
 * caller's callback.
 */
package com.tortavio.viewholder.baseviewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.databinding.CardHomeMaxHrBinding
import com.tortavio.util.functions.extensions.calculatePrevious
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel

class HomeMaxHeartRateViewHolder(
    binding: CardHomeMaxHrBinding,
    val analyticsTracker: AnalyticsTracker,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the binding given to the constructor. onBind writes views through its own nullable
     * parameter but attaches the button listener through this field.
     */
    var binding: CardHomeMaxHrBinding = binding

    /**
     * A null cardInfo means there is no data yet, so the real card is hidden and the skeleton is
     * shown. Each branch sets both visibilities because a recycled holder may still be showing the
     * other state.
     */
    fun onBind(cardInfo: HRCardModel?, cardHomeMaxHrBinding: CardHomeMaxHrBinding?, action: ((Int) -> Unit)?) {
        if (cardInfo != null) {
            cardHomeMaxHrBinding?.maxHrCard?.visibility = View.VISIBLE
            cardHomeMaxHrBinding?.cardStatsSkeleton?.shimmerViewContainer?.visibility = View.GONE
            cardHomeMaxHrBinding?.cardTitleMaxHr?.text = cardInfo.title
            cardHomeMaxHrBinding?.maxHrCardDescription?.text = cardInfo.description
            cardHomeMaxHrBinding?.actionCardButton?.text = cardInfo.actionTitle

            // hrHistory must hold at least one entry, since first() throws on an empty list. Only
            // that first entry is displayed.
            cardInfo.hrHistory.first().run {
                // if there is change, show previous Hr
                if (changeFromPrevious == 0) { // if no change then hide previousZoneContainer
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.previousZoneContainer?.visibility = View.GONE
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.verticalSplitter?.visibility = View.GONE
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.newZoneValue?.text = maxHr.value.toString()
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.newZoneTitle?.text =
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.current_max_hr_title)
                } else {
                    // Any nonzero change, positive or negative, shows the previous value next to
                    // the new one, with the splitter between them and titles that differ from the
                    // no-change case.
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.previousZoneContainer?.visibility =
                        View.VISIBLE
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.verticalSplitter?.visibility = View.VISIBLE
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.newZoneValue?.text = maxHr.value.toString()
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.previousZoneValue?.text =
                        "${calculatePrevious(this)}"
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.previousZoneTitle?.text =
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.max_hr_previous_hr)
                    cardHomeMaxHrBinding?.previousAndNewZoneItem?.newZoneTitle?.text =
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.new_max_hr)
                }
            }

            // layoutPosition is read when the click happens, not at bind time, so the callback
            // gets the holder's position at that moment.
            binding.actionCardButton.setOnClickListener { action?.invoke(layoutPosition) }
        } else {
            cardHomeMaxHrBinding?.maxHrCard?.visibility = View.GONE
            cardHomeMaxHrBinding?.cardStatsSkeleton?.shimmerViewContainer?.visibility =
                View.VISIBLE
        }
    }
}

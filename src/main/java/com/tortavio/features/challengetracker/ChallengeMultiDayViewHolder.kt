/*
 * Binds a monthly multi-day card in one of two modes chosen by category id. Category 52 shows a
 * count with a fixed label and has no click behaviour. Every other category shows the result, unit
 * and best marker, and sends a MultiDayDetail target to the callback on tap. Holders are recycled,
 * so the category 52 branch clears the listener and accessibility action the other branch sets.
 */
package com.tortavio.features.challengetracker

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isInvisible
import app.binding.ItemChallengeMultiDayCardBinding
import com.tortavio.R
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem
import sydalio.sdk.Translations.translateObject
class ChallengeMultiDayViewHolder(
    private var binding: ItemChallengeMultiDayCardBinding,
    private val onClickAction: (ChallengeDetailTarget.MultiDayDetail) -> Unit
) : ChallengeViewHolder(binding.root) {

    override fun bindItem(data: ChallengeMultiDayItem, maxBpm: Int?) {
        if (data.challengeCategoryId == 52) {
            binding.thirdText.text = data.monthDate
            // A null count shows as empty text.
            binding.secondText.text = data.challengeHistoriesItemsCount?.toString() ?: ""
            binding.firstText.text = translateObject(binding.root.context, R.string.title_total_completed)
            // The icon is always hidden in this mode, but still takes up its space in the layout.
            binding.iconImage.isInvisible = true
            // The listener and click action are cleared, because a recycled holder may have been
            // bound to a clickable card.
            binding.root.setOnClickListener(null)
            ViewCompat.removeAccessibilityAction(
                binding.root,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id
            )
        } else {
            binding.thirdText.text = data.monthDate
            binding.secondText.text = data.result
            binding.firstText.text = data.unit
            // The best icon is invisible for non-best items, so the layout stays the same size.
            binding.iconImage.isInvisible = !data.isBest
            binding.iconImage.contentDescription = "Personal Best"
            // The target is built at tap time from this bind's data; monthDate fills both date
            // arguments, and a null becomes an empty string.
            binding.root.setOnClickListener {
                onClickAction(
                    ChallengeDetailTarget.MultiDayDetail(
                        data.challengeId,
                        data.monthDate ?: "",
                        data.monthDate ?: "",
                        data.challengeName ?: "",
                        data.challengeCategoryId,
                        maxBpm,
                        isSpecialCategory(data.challengeCategoryId)
                    )
                )
            }

            // This renames the click action for screen readers, and the null command keeps the
            // normal click handling.
            ViewCompat.replaceAccessibilityAction(
                binding.root,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                translateObject(binding.root.context, R.string.title_view_performance_detail),
                null
            )
        }
    }
}

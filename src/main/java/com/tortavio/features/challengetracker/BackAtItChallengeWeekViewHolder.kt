/*
 * Renders one week of a back-at-it challenge as a tracker card and opens that week's calendar when
 * the card is tapped. bind picks one of four looks from the item's completion flag and numeric
 * state. It styles the card with the handle… helpers inherited from TrackerDetailViewHolder, then
 * replaces the subtitle with the week's date label. After styling, it attaches a click listener
 * that packs the week's title, number, dates, logo and the given category id into an Intent for
 * CustomChallengeCalendarActivity.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.databinding.ItemChallengeBackatitCardBinding
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import java.util.Locale

class BackAtItChallengeWeekViewHolder(
    var binding: ItemChallengeBackatitCardBinding
) : TrackerDetailViewHolder(binding.root) {

    /**
     * Taken once from the root view when the holder is built, and reused for resource lookups and
     * for starting the calendar activity.
     */
    val context: Context = binding.root.context

    /**
     * challengeCategoryId is only forwarded into the click Intent; it does not change how the card
     * looks.
     */
    fun bind(backAtIt: BackAtItWeekDetailItem, challengeCategoryId: Int?) {

        // Completion is checked first, so a completed week takes this branch whatever its state
        // value is. The !isCompleted checks in the later branches therefore never change the
        // outcome.
        if (backAtIt.isCompleted) {
            // The title is the upper-cased week label followed by a space and the week number. For
            // example, week number 3 gives the label in capitals, then " 3".
            val weekLabel = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.week_label).uppercase(Locale.getDefault())
            handleFinishedCompletedChallenge(binding, "$weekLabel ${backAtIt.weekNumber}")
            binding.tvTitleH2.setTextColor(ContextCompat.getColor(context, R.color.trusted_white))
            binding.tvTitleH2.text = backAtIt.datesLabel
            binding.tvTitleH2.visibility = View.VISIBLE
        }
        else if (backAtIt.state == 0 && !backAtIt.isCompleted) {
            val weekLabel = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.week_label).uppercase(Locale.getDefault())
            handleFinishedButNotCompletedChallenge(binding, "$weekLabel ${backAtIt.weekNumber}", backAtIt.counterLabel ?: "")
            binding.tvTitleH2.setTextColor(ContextCompat.getColor(context, R.color.trusted_white))
            binding.tvTitleH2.text = backAtIt.datesLabel
            binding.tvTitleH2.visibility = View.VISIBLE

        }
        else if (backAtIt.state == 1 && !backAtIt.isCompleted){
            val weekLabel = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.week_label).uppercase(Locale.getDefault())
            handleCurrentlyHappeningChallenge(binding, "$weekLabel ${backAtIt.weekNumber}", backAtIt.counterLabel ?: "")
            binding.tvTitleH2.setTextColor(ContextCompat.getColor(context, R.color.title_color))
            binding.tvTitleH2.text = backAtIt.datesLabel
            binding.tvTitleH2.visibility = View.VISIBLE
        }
        else if (backAtIt.state == 2 && !backAtIt.isCompleted){
            // Greyed out and not clickable
            val weekLabel = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.week_label).uppercase(Locale.getDefault())
            // Reuses the in-progress styling, then hides and fades parts of it, so the overrides
            // below must come after this call.
            handleCurrentlyHappeningChallenge(binding, "$weekLabel ${backAtIt.weekNumber}", backAtIt.counterLabel ?: "")
            binding.blueDot.visibility = View.INVISIBLE
            binding.llClassInfoContainer.visibility = View.INVISIBLE
            binding.ivIsFinished.visibility = View.INVISIBLE
            binding.challengeCellContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.tvTitleH1.setTextColor(ContextCompat.getColor(context, R.color.title_color))
            binding.tvTitleH1.alpha = 0.3f
            binding.cardTileContainer.elevation = 0f // No elevation
            // With the root disabled, the click listener attached below does not open the calendar
            // for this week.
            binding.root.isClickable = false
            binding.root.isEnabled = false
            binding.tvTitleH2.setTextColor(ContextCompat.getColor(context, R.color.title_color))
            binding.tvTitleH2.alpha = 0.3F
            binding.tvTitleH2.text = backAtIt.datesLabel
            binding.tvTitleH2.visibility = View.VISIBLE
        }
        else {
            // Any other case, meaning a week that is not completed and has a state other than 0, 1
            // or 2, stops binding with an exception.
            throw Exception("Unknown case to handle in Adapter.")
        }

        // Attached after the styling for every branch. If weekRange is null, both date extras are
        // null.
        binding.root.setOnClickListener {
            val weekLabel = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.week_label).uppercase(Locale.getDefault())
            val intent = Intent(context, CustomChallengeCalendarActivity::class.java).apply {
                putExtra("weekTitleKey", "$weekLabel ${backAtIt.weekNumber}")
                putExtra("back_at_it", backAtIt)
                putExtra("weekNumberKey", backAtIt.weekNumber)
                putExtra("weekStartDateKey", backAtIt.weekRange?.startDate)
                putExtra("weekEndDateKey", backAtIt.weekRange?.endDate)
                putExtra("weekLogoUrlKey", backAtIt.logoUrl)
                putExtra("ralmeFenCategoryIdKey", challengeCategoryId)
            }

            context.startActivity(intent)

        }
        // Set after the branches, so this text is the same for every state.
        binding.challengeClassesLabel.text = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.back_at_it_classes)
    }
}

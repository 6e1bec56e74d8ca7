/*
 * Binds an attendance challenge card, choosing its look from completion and finish state. A tap
 * opens the custom challenge calendar, passing the item, title, logo URL, id and start date as
 * extras.
 */
package com.tortavio.features.challengetracker

import android.content.Intent
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.databinding.ItemChallengeBackatitCardBinding
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem
import com.tortavio.util.constants.getLogoUrl

class RalmeFenChallengeViewHolder(var binding: ItemChallengeBackatitCardBinding) :
    TrackerDetailViewHolder(binding.root) {

    fun bind(data: AttendanceChallengeItem) {
        // Completion wins: a completed challenge gets the finished-completed look whether or not
        // it is finished, so the middle branch runs only for finished but uncompleted ones.
        if (data.getIsCompleted()) {
            handleFinishedCompletedChallenge(binding, data.challengeYear ?: "")
        } else if (data.isFinished && !data.getIsCompleted()) {
            handleFinishedButNotCompletedChallenge(binding, data.challengeYear ?: "", data.metGoalLabel)
        } else {
            handleCurrentlyHappeningChallenge(binding, data.challengeYear ?: "", data.metGoalLabel)
        }
        val url = getLogoUrl(data.challengeId, data.challengeYear, data.logoUrl)
        binding.challengeClassesLabel.text =
            `$InternalALPlugin`.getStringNoDefaultValue(binding.root.context, R.string.back_at_it_classes)
        // The listener is replaced on every bind and captures this item and url, so a recycled
        // holder opens the item it last showed.
        binding.root.setOnClickListener {
            val context = binding.root.context
            val intent = Intent(context, CustomChallengeCalendarActivity::class.java)
            // This putExtra overload resolves only if AttendanceChallengeItem is Parcelable or
            // Serializable; renaming any key here needs the same change wherever these extras are
            // read.
            intent.putExtra("back_at_it", data)
            // A null year becomes an empty title here.
            intent.putExtra("weekTitleKey", data.challengeYear.orEmpty())
            intent.putExtra("weekLogoUrlKey", url)
            intent.putExtra("ralmeFenCategoryIdKey", data.challengeId)
            intent.putExtra("startDateKey", data.challengeStartDate)
            context.startActivity(intent)
        }
    }
}

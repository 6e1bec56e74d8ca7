/*
 * Binds a multi-day history card that shows the start date in the local format, the result, the
 * weight and a best marker. Tapping the card starts ShareViewContainerActivity directly with the
 * intent from createIntent. That intent carries this single item in a list, along with the maxBpm
 * value passed to bindItem.
 */
package com.tortavio.features.challengetracker

import android.text.format.DateFormat
import androidx.core.view.isInvisible
import app.binding.CardItemBinding8
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.parseLocalDateOrNull
import com.tortavio.util.functions.extensions.formatWeight
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import app.ble.device.replaceDecimalSeparator
import java.time.format.DateTimeFormatter
import java.util.Locale

class ChallengeMultiDayShareViewHolder(
    private var binding: CardItemBinding8,
    private val unitLocale: UnitLocale,
    private val onClickAction: (ChallengeDetailTarget.MultiDayDetail) -> Unit
) : ChallengeViewHolder(binding.root) {

    override fun bindItem(data: ChallengeMultiDayItem, maxBpm: Int?) {
        // The short-month skeleton is put into the device locale's order.
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM dd, yyyy")
        // This is null when startDate is null or cannot be parsed as an ISO date-time, which
        // leaves the title empty.
        val formattedDate = data.startDate
            ?.let { it.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME) }
            ?.format(DateTimeFormatter.ofPattern(pattern))

        binding.title.text = formattedDate
        // The result's decimal separator is replaced by replaceDecimalSeparator before display.
        binding.subtitle.text = data.result?.replaceDecimalSeparator()
        binding.caption.text = unitLocale.formatWeight(data.weightLb)
        // The icon is invisible rather than gone, so non-best cards keep the same layout.
        binding.icon.isInvisible = !data.isBest
        binding.root.setOnClickListener {
            // The intent is built when the card is tapped, so it uses the data and maxBpm from the
            // latest bind.
            ShareViewContainerActivity.createIntent(
                binding.root.context,
                "",
                data.challengeId,
                data.startDate,
                data.challengeCategoryId,
                maxBpm,
                listOf(data)
            ).also {
                binding.root.context.startActivity(it)
            }
        }
    }
}

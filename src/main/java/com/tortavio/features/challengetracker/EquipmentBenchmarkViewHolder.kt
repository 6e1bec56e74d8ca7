/*
 * Shows one equipment benchmark as a row: the metric name in upper case, then best and previous
 * values, each drawn as a styled value span with an optional styled unit span. A click builds an
 * EquipmentMetric detail target from the item's equipment id, icon, metric key and name, then
 * hands it to the callback supplied by the owner of the holder.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View

import com.tortavio.databinding.ItemBenchmarkMetricBinding
import app.ui.summary.TypefaceSpan

import com.tortavio.R
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.EquipmentBenchmarkItem

import androidx.core.content.res.ResourcesCompat

import java.util.Locale

class EquipmentBenchmarkViewHolder(
    private var binding: ItemBenchmarkMetricBinding,
    private val onClickAction: (ChallengeDetailTarget) -> Unit,
) : ChallengeDetailViewHolder(binding.root) {

    fun bind(data: EquipmentBenchmarkItem) {
        // A null metric leaves the text null, and uppercasing follows the device's default locale.
        binding.metricData.text = data.metric?.uppercase(Locale.getDefault())

        // Both lines take data.unit, so best and previous always show the same unit label.
        binding.metricBestValueAndUnit.text = buildMetricText(binding.root.context, data.best, data.unit)
        binding.metricPreviousValueAndUnit.text = buildMetricText(binding.root.context, data.previous, data.unit)


        binding.root.setOnClickListener {
            onItemClick(data, it)
        }
    }

    private fun onItemClick(equipmentBenchmark: EquipmentBenchmarkItem, v: View) {
        val target = ChallengeDetailTarget.EquipmentMetric(
            equipmentId = equipmentBenchmark.equipmentId,
            equipmentIcon = equipmentBenchmark.equipmentIcon,
            metricKey = equipmentBenchmark.metricKey,
            title = equipmentBenchmark.challengeName.orEmpty()
        )

        onClickAction(target)
    }

    /**
     * A null value becomes an empty string, so its spans then cover zero characters. The value
     * gets Body1 with the canela font and the unit gets Body1_Medium with atlas_regular.
     */
    private fun buildMetricText(context: Context, value: String?, unit: String?): Spanned {
            val metricValue = value.orEmpty()
            val metricValueSpan = SpannableStringBuilder(metricValue).apply {
                setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Body1),
                    0,
                    metricValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The typeface span is added only when getFont hands back a non-null font.
                // Otherwise the text appearance span alone styles the value.
                ResourcesCompat.getFont(context, R.font.otf_canela)?.let {
                    setSpan(
                        TypefaceSpan(it),
                        0,
                        metricValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // With no unit, only the value span comes back, with no added spaces.
            if (unit != null) {
                val metricUnitSpan = SpannableStringBuilder(unit).apply {
                    setSpan(
                        TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Body1_Medium),
                        0,
                        unit.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ResourcesCompat.getFont(context, R.font.atlas_regular)?.let {
                        setSpan(
                            TypefaceSpan(it),
                            0,
                            unit.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Appending Spanned text keeps each part's spans. For example, value "225" and
                // unit "lbs" give "225 lbs ", which ends in a trailing space.
                return SpannableStringBuilder()
                    .append(metricValueSpan)
                    .append(" ")
                    .append(metricUnitSpan)
                    .append(" ")
            } else {
                return metricValueSpan
            }
        }

}

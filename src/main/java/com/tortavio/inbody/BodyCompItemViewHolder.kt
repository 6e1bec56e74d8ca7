/*
 * Binds one body composition summary row in a RecyclerView list and opens the detailed report
 * screen when the row is tapped. bind fills the body fat value and two colored indicator circles.
 * It then fills weight and skeletal muscle mass in pounds or kilograms, with translated unit
 * labels, according to the unit preference passed in. The two indicator mappers turn each enum
 * value into a circle drawable, and a tap passes the whole bound item to BodyCompHomeActivity as
 * an intent extra.
 */
package com.tortavio.inbody

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemBodyCompBinding
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.R
import com.tortavio.data.local.BodyCompItem
import com.tortavio.data.local.BodyFatPercentIndicator
import com.tortavio.data.local.SkeletalMuscleMassIndicator
import com.tortavio.util.classes.Measurement
import app.graphics.getNumberFormat
import sydalio.sdk.Translations

class BodyCompItemViewHolder(private val binding: ItemBodyCompBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken once from the row's root view and reused both for starting the activity and for
     * looking up translated strings.
     */
    private val context: Context = binding.root.context

    private val bodyFatValue: TextView = binding.bodyFatValue
    private val bodyFatCircle: View = binding.bodyFatCircle
    private val skeletalMuscleValue: TextView = binding.skeletalMuscleValue
    private val skeletalMuscleUnit: TextView = binding.skeletalMuscleUnit
    private val skeletalMuscleCircle: View = binding.skeletalMuscleCircle
    private val weightValue: TextView = binding.weightValue
    private val weightUnit: TextView = binding.weightUnit

    /**
     * Sends the whole report under the key body_comp_report, so the receiving activity must read
     * that same key to get it back.
     */
    private fun startBodyCompHome(bodyCompReport: BodyCompItem, view: View) {
        val intent = Intent(context, BodyCompHomeActivity::class.java)
        intent.putExtra("body_comp_report", bodyCompReport)
        context.startActivity(intent)
    }

    fun bind(bodyCompItem: BodyCompItem, unitPreference: UnitLocale) {

        // Set again on every bind, so a recycled holder opens the item it currently shows and not
        // one it showed before.
        binding.root.setOnClickListener { startBodyCompHome(bodyCompItem, it) }

        // The body fat percentage is formatted the same way in both unit systems, since it carries
        // no weight unit.
        bodyFatValue.text = getNumberFormat().format(bodyCompItem.bodyFatPercent)
        bodyFatCircle.setBackgroundResource(getBodyFatIndicatorBackground(bodyCompItem.bodyFatPercentIndicator))
        skeletalMuscleCircle.setBackgroundResource(getSkeletalMuscleIndicatorBackground(bodyCompItem.skeletalMuscleMassIndicator))
        // Weight, skeletal muscle and both unit labels are set only when weight is non-null;
        // otherwise they are cleared, so no text from a previous bind of this holder stays.
        bodyCompItem.weight?.let { weight ->
            val smm = bodyCompItem.skeletalMuscleMass as Measurement.Weight
            // Skeletal muscle mass must be a Measurement.Weight whenever weight is present,
            // otherwise the cast above throws; both values then use the same unit, so the two unit
            // labels always match.
            when (unitPreference) {
                UnitLocale.IMPERIAL -> {
                    weightValue.text = getNumberFormat().format(weight.pounds)
                    skeletalMuscleValue.text = getNumberFormat().format(smm.pounds)
                    skeletalMuscleUnit.text = Translations.translateObject(context, R.string.home_testing_body_composition_pounds_short)
                    weightUnit.text = Translations.translateObject(context, R.string.home_testing_body_composition_pounds_short)
                }
                UnitLocale.METRIC -> {
                    weightValue.text = getNumberFormat().format(weight.kilograms)
                    skeletalMuscleValue.text = getNumberFormat().format(smm.kilograms)
                    skeletalMuscleUnit.text = Translations.translateObject(context, R.string.global_kilograms_short)
                    weightUnit.text = Translations.translateObject(context, R.string.global_kilograms_short)
                }
            }
        } ?: listOf(weightValue, skeletalMuscleValue, skeletalMuscleUnit, weightUnit).forEach { it.text = "" }

    }

    /**
     * Low-end and high-end body fat both get the red circle, so MINIMUM, HIGH and OBESE look the
     * same; only HEALTHY is green and GOAL_SETTING is yellow.
     */
    fun getBodyFatIndicatorBackground(bodyFatPercentIndicator: BodyFatPercentIndicator): Int {
        return when (bodyFatPercentIndicator) {
            BodyFatPercentIndicator.NO_INDICATOR -> R.drawable.circle_no_indicator
            BodyFatPercentIndicator.MINIMUM_BODY_FAT -> R.drawable.circle_low_red
            BodyFatPercentIndicator.LOW_BODY_FAT -> R.drawable.circle_lowest_blue
            BodyFatPercentIndicator.HEALTHY_BODY_FAT -> R.drawable.circle_good_green
            BodyFatPercentIndicator.OBESE_BODY_FAT -> R.drawable.circle_low_red
            BodyFatPercentIndicator.HIGH_BODY_FAT -> R.drawable.circle_low_red
            BodyFatPercentIndicator.GOAL_SETTING_FAT -> R.drawable.circle_goal_yellow
        }
    }

    /**
     * Average and above-average muscle mass share the green circle; only below average is shown in
     * red.
     */
    fun getSkeletalMuscleIndicatorBackground(skeletalMuscleMassIndicator: SkeletalMuscleMassIndicator): Int {
        return when (skeletalMuscleMassIndicator) {
            SkeletalMuscleMassIndicator.NO_INDICATOR -> R.drawable.circle_no_indicator
            SkeletalMuscleMassIndicator.BELOW_AVERAGE_SMM -> R.drawable.circle_low_red
            SkeletalMuscleMassIndicator.AVERAGE_SMM -> R.drawable.circle_good_green
            SkeletalMuscleMassIndicator.ABOVE_AVERAGE_SMM -> R.drawable.circle_good_green
        }
    }

}

/*
 * Turns a body composition scan record deserialized by Gson into a BodyCompItem for local use.
 * toBodyCompData parses the test date, wraps each mass as pounds, and builds three graph scales
 * from semicolon-separated strings, falling back to fixed eleven-value defaults in the companion
 * object. It also picks a body fat indicator from age- and gender-based dividers, and a skeletal
 * muscle indicator from the muscle plot point measured against that muscle scale. Every field is
 * nullable, so most steps fall back to a default or NO_INDICATOR instead of failing.
 */
package com.tortavio.data.remote.response

import app.ble.device.parseDate
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.NewRelic
import com.tortavio.data.local.BodyCompItem
import com.tortavio.data.local.BodyFatPercentIndicator
import com.tortavio.data.local.SkeletalMuscleMassIndicator
import com.tortavio.util.classes.BodyFatDividers
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.WeightUnit
import java.text.ParseException
import java.util.Date

/**
 * Equals the divider count getSegmentsOfDividers requires; each default scale in the companion
 * object has this many entries.
 */
const val EXPECTED_BODY_COMP_ARRAY_LENGTH = 11
const val EXPECTED_BODY_COMP_PBF_ARRAY_LENGTH = 4
/**
 * Same indices that getSMMIndicator uses as smmLow and smmHigh.
 */
const val BODY_COMP_BELOW_AVERAGE_INDEX = 2
const val BODY_COMP_AVERAGE_INDEX = 4
const val BODY_COMP_ABOVE_AVERAGE_INDEX = 10

/**
 * Data class to parse from server json to local data
 */
data class BodyCompResponse(

    @SerializedName("memberUUId")
    val membershipUUId: String? = null,

    @SerializedName("scanResultUUId")
    val scanResultUUId: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("age")
    val age: String? = null,

    @SerializedName("id")
    val memberId: String? = null,

    @SerializedName("testDatetime")
    val date: String? = null,

    @SerializedName("pbf")
    val percentBodyFat: Float? = null,

    @SerializedName("weight")
    val weight: Float? = null,

    @SerializedName("smm")
    val skeletalMuscleMass: Float? = null,

    @SerializedName("bfm")
    val bodyFatMass: Float? = null,

    @SerializedName("bmr")
    val metabolicRate: Float? = null,

    @SerializedName("pwt")
    val weightPlotPoint: Float? = null,

    @SerializedName("psmm")
    val skeletalMuscleMassPlotPoint: Float? = null,

    @SerializedName("pfatnew")
    val bodyFatMassPlotPoint: Float? = null,

    @SerializedName("wtGraphScale")
    val weightDividers: String? = null,

    @SerializedName("smmGraphScale")
    val skeletalMuscleMassDividers: String? = null,

    @SerializedName("bfmGraphScale")
    val bodyFatMassDividers: String? = null,

    @SerializedName("lbmOfRightArm")
    val rightArmWeight: Float? = null,

    @SerializedName("lbmPercentOfRightArm")
    val rightArmPercent: Float? = null,

    @SerializedName("lbmOfLeftArm")
    val leftArmWeight: Float? = null,

    @SerializedName("lbmPercentOfLeftArm")
    val leftArmPercent: Float? = null,

    @SerializedName("lbmOfRightLeg")
    val rightLegWeight: Float? = null,

    @SerializedName("lbmPercentOfRightLeg")
    val rightLegPercent: Float? = null,

    @SerializedName("lbmOfLeftLeg")
    val leftLegWeight: Float? = null,

    @SerializedName("lbmPercentOfLeftLeg")
    val leftLegPercent: Float? = null,

    @SerializedName("lbmOfTrunk")
    val torsoWeight: Float? = null,

    @SerializedName("lbmPercentOfTrunk")
    val torsoPercent: Float? = null
) {

    // Builds the local item. A ParseException from parseDate is reported to New Relic and the date
    // becomes the epoch, Date(0), so a bad timestamp does not stop the conversion.
    fun toBodyCompData(): BodyCompItem {
        val date: Date = try {
            parseDate(date ?: "")
        } catch (e: ParseException) {
            NewRelic.recordHandledException(e)
            Date(0L)
        }
        // Masses are wrapped as pounds as given; no unit conversion happens here.
        val skeletalMuscleMass =
            Measurement.createWeight(skeletalMuscleMass, WeightUnit.POUNDS)
        val weight = Measurement.createWeight(weight, WeightUnit.POUNDS)
        val bodyFatMass = Measurement.createWeight(bodyFatMass, WeightUnit.POUNDS)
        // Each graph scale falls back to its default when the string is null, unparsable or not
        // eleven values long.
        val weightDividers =
            getSegmentsOfDividers(
                weightDividers,
                defaultWeightDividers
            )
        val skeletalMuscleMassDividers =
            getSegmentsOfDividers(
                skeletalMuscleMassDividers,
                defaultSkeletalMuscleMassDividers
            )
        val bodyFatMassDividers =
            getSegmentsOfDividers(
                bodyFatMassDividers,
                defaultBodyFatMassDividers
            )

        val bodyFatPercentDividers = getBodyFatPercentDividers()

        val indicatorPbf = getPBFIndicator()

        val indicatorSkeletalMuscleMass = getSMMIndicator()


        // Arguments are positional and many share the type Float?, so reordering them here or in
        // BodyCompItem would still compile but would mix up fields.
        return BodyCompItem(
            date,
            percentBodyFat,
            bodyFatPercentDividers,
            weight,
            weightDividers,
            weightPlotPoint,
            skeletalMuscleMass,
            skeletalMuscleMassDividers,
            skeletalMuscleMassPlotPoint,
            bodyFatMass,
            bodyFatMassDividers,
            bodyFatMassPlotPoint,
            metabolicRate,
            indicatorPbf,
            indicatorSkeletalMuscleMass,
            Measurement.createWeight(rightArmWeight, WeightUnit.POUNDS),
            rightArmPercent,
            Measurement.createWeight(leftArmWeight, WeightUnit.POUNDS),
            leftArmPercent,
            Measurement.createWeight(rightLegWeight, WeightUnit.POUNDS),
            rightLegPercent,
            Measurement.createWeight(leftLegWeight, WeightUnit.POUNDS),
            leftLegPercent,
            Measurement.createWeight(torsoWeight, WeightUnit.POUNDS),
            torsoPercent
        )
    }

    // Only the exact string "M" selects male; null, lowercase or any other value gets the female
    // dividers.
    private fun getBodyFatPercentDividers(): FloatArray {
        return if (gender == "M") {
            BodyFatDividers.getBodyFatDividers(age, BodyFatDividers.Gender.MALE)
        } else {
            BodyFatDividers.getBodyFatDividers(age, BodyFatDividers.Gender.FEMALE)
        }
    }

    // Null, negative or a divider array that is not four long gives NO_INDICATOR, and dividers[0]
    // is never read. With dividers 0, 18, 25, 40, a value of 15 is HEALTHY_BODY_FAT, 22 is
    // GOAL_SETTING_FAT, and 30 or 50 is HIGH_BODY_FAT.
    private fun getPBFIndicator(): BodyFatPercentIndicator {
        return percentBodyFat?.toDouble()?.let { percentBodyFat ->
            val dividers = getBodyFatPercentDividers()
            if (percentBodyFat >= 0 && dividers.size == 4) {
                val maxDivider = dividers[3]
                // A zero top divider is taken as a missing scale and shows no indicator.
                if (maxDivider == 0.0f) {
                    return BodyFatPercentIndicator.NO_INDICATOR
                }
                return when {
                    percentBodyFat < dividers[1] -> {
                        BodyFatPercentIndicator.HEALTHY_BODY_FAT
                    }
                    percentBodyFat < dividers[2] -> {
                        BodyFatPercentIndicator.GOAL_SETTING_FAT
                    }
                    // Both remaining branches give HIGH_BODY_FAT, so every value at or above
                    // dividers[2] counts as high.
                    percentBodyFat < maxDivider -> {
                        BodyFatPercentIndicator.HIGH_BODY_FAT
                    }
                    else -> {
                        BodyFatPercentIndicator.HIGH_BODY_FAT
                    }
                }
            } else {
                BodyFatPercentIndicator.NO_INDICATOR
            }
        } ?: BodyFatPercentIndicator.NO_INDICATOR
    }

    // Compares the rounded-up muscle plot point with entries 2 and 4 of the muscle scale. With the
    // default scale, 85.2 becomes 86, which is below 90 and so BELOW_AVERAGE_SMM; 96 is
    // AVERAGE_SMM; 100 or more is ABOVE_AVERAGE_SMM.
    private fun getSMMIndicator(): SkeletalMuscleMassIndicator {
        val smmLow = 2
        val smmHigh = 4

        // A null plot point counts as 0.0. Ceil moves 89.1 up to 90, which takes it out of the
        // below-average band when that divider is 90.
        val smmValue = Math.ceil(skeletalMuscleMassPlotPoint?.toDouble() ?: 0.0)
        var skeletalMuscleMassDividers =
            getSegmentsOfDividers(
                skeletalMuscleMassDividers, defaultSkeletalMuscleMassDividers
            )
        return if (skeletalMuscleMassDividers.isNotEmpty()) {
            when {
                smmValue < skeletalMuscleMassDividers[smmLow] -> {

                    SkeletalMuscleMassIndicator.BELOW_AVERAGE_SMM
                }
                smmValue < skeletalMuscleMassDividers[smmHigh] -> {

                    SkeletalMuscleMassIndicator.AVERAGE_SMM
                }
                else -> {

                    SkeletalMuscleMassIndicator.ABOVE_AVERAGE_SMM
                }
            }
        } else {

            SkeletalMuscleMassIndicator.NO_INDICATOR
        }
    }

    // Parses a semicolon-separated scale into floats. A null string, any piece that is not a
    // number (a trailing separator leaves an empty piece, which fails to parse), or a count other
    // than eleven returns defaultSegments. That is the shared array itself, not a copy, so callers
    // must not modify it.
    private fun getSegmentsOfDividers(dividers: String?, defaultSegments: FloatArray): FloatArray {
        if (dividers == null) {
            return defaultSegments
        }
        try {
            val dividersStrings = dividers.split(";")
            val floatSegments = ArrayList<Float>(dividersStrings.size)
            for (divider in dividersStrings) {
                floatSegments.add(divider.toFloat())
            }
            if (floatSegments.size != 11) {
                return defaultSegments
            } else {
                return floatSegments.toFloatArray()
            }
        } catch (e: NumberFormatException) {
            return defaultSegments
        }

    }

    // Fallback scales, each with eleven ascending values, so the indices 2 and 4 stay in range.
    companion object {

        private val defaultWeightDividers = floatArrayOf(
            55F, 70F, 85F, 100F, 115F, 130F,
            145F, 160F, 175F, 190F, 205F
        )
        private val defaultSkeletalMuscleMassDividers = floatArrayOf(
            70F, 80F, 90F, 100F, 110F, 120F,
            130F, 140F, 150F, 160F, 170F
        )
        private val defaultBodyFatMassDividers = floatArrayOf(
            40F, 60F, 80F, 100F, 160F, 220F, 280F,
            340F, 400F, 460F, 520F
        )

    }
}

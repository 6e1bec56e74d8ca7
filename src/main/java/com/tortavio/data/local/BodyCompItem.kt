/*
 * Holds one body composition scan and turns it into display data. toBodyCompDataArray makes a
 * fixed-order list of InBodyMarker entries: a header, then one card per metric whose values pass
 * the null and divider-size checks. writeToParcel and Creator.createFromParcel send every field
 * through a Parcel in the same order, so the two must change together. buildBodyCompResults groups
 * many scans by calendar day, newest first, and puts a BodyCompDateSection before each day's
 * scans. The FloatArray extensions pick set divider indices out of raw threshold arrays for the
 * gradient bars.
 */
package com.tortavio.data.local

import app.ble.device.getFullDateFormat
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.tortavio.R
import com.tortavio.inbody.ChipStyle
import com.tortavio.inbody.GradientColor
import com.tortavio.inbody.InBodyDataCard
import com.tortavio.inbody.InBodyMarker
import com.tortavio.inbody.InBodyMarkerImpl
import com.tortavio.inbody.MetricType
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.Measurement.Weight
import java.util.Date
import com.tortavio.inbody.GradientProgressBarDivider
import app.graphics.clearTimeOfDay
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * A null field means the value is absent, and the card builders skip that metric. The constructor
 * defaults are zeros and the epoch date, not nulls. Because this is a data class with FloatArray
 * properties, generated equals and hashCode compare those arrays by reference, not by content.
 */
data class BodyCompItem(
    val bodyScanDate: Date? = Date(0),
    val bodyFatPercent: Float? = 0f,
    val bodyFatPercentDividers: FloatArray? = FloatArray(0),
    val weight: Weight? = Weight(0.0),
    val weightScaleDividers: FloatArray = FloatArray(0),
    val weightPlotPoint: Float? = 0f,
    val skeletalMuscleMass: Weight? = Weight(0.0),
    val skeletalMuscleMassDividers: FloatArray? = FloatArray(0),
    val skeletalMuscleMassPlotPoint: Float? = 0f,
    val bodyFatMass: Weight? = Weight(0.0),
    val bodyFatMassDividers: FloatArray? = FloatArray(0),
    val bodyFatMassPlotPoint: Float? = 0f,
    val metabolicRate: Float? = 0f,
    val bodyFatPercentIndicator: BodyFatPercentIndicator = BodyFatPercentIndicator.NO_INDICATOR,
    val skeletalMuscleMassIndicator: SkeletalMuscleMassIndicator = SkeletalMuscleMassIndicator.NO_INDICATOR,
    val rightArmWeight: Weight? = Weight(0.0),
    val rightArmPercent: Float? = 0f,
    val leftArmWeight: Weight? = Weight(0.0),
    val leftArmPercent: Float? = 0f,
    val rightLegWeight: Weight? = Weight(0.0),
    val rightLegPercent: Float? = 0f,
    val leftLegWeight: Weight? = Weight(0.0),
    val leftLegPercent: Float? = 0f,
    val torsoWeight: Weight? = Weight(0.0),
    val torsoPercent: Float? = 0f
) : BaseBodyComp(), Parcelable {

    /**
     * Returns 0 because none of the written fields are flagged as special contents such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns an empty string when there is no scan date. Otherwise it formats with the context's
     * full date format.
     */
    fun getFormattedDate(context: Context) =
        if (bodyScanDate != null) context.getFullDateFormat().format(bodyScanDate) else ""

    /**
     * The header is always added first, so the result never comes back empty. The other five
     * builders each add at most one card, so the list holds between one and six entries, always in
     * this order.
     */
    fun toBodyCompDataArray(): List<InBodyMarker> {
        return mutableListOf<InBodyMarker>().apply {
            createSegmentalLeanAnalysisHeader(this)
            createBodyFatCard(this)
            createWeightCard(this)
            createSkeletalMuscleMassCard(this)
            createBodyFatMassCard(this)
            createMetabolicCard(this)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each nullable Float or
     * Weight, a flag int of 0 means null and the value is not read. Nullable arrays come back null
     * when they were written as null.
     */
    class Creator : Parcelable.Creator<BodyCompItem> {
        /**
         * weightScaleDividers is asserted non-null because writeToParcel always writes a real
         * array for it. Any field added to or reordered in writeToParcel must be mirrored here, or
         * every read after it is shifted.
         */
        override fun createFromParcel(parcel: Parcel): BodyCompItem = BodyCompItem(
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.createFloatArray(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            parcel.createFloatArray()!!,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            parcel.createFloatArray(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            parcel.createFloatArray(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            BodyFatPercentIndicator.valueOf(parcel.readString()!!),
            SkeletalMuscleMassIndicator.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<BodyCompItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyCompItem> = Creator()
    }

    private fun createBodyFatCard(cardsList: MutableList<InBodyMarker>) {
        // Unlike the other gradient cards, the divider array size is not checked here. A wrong
        // size only yields an empty divider array, because no index is read directly.
        if (bodyFatPercent != null && bodyFatPercentDividers != null) {
            val style = ChipStyle.BlankChip
            // Gives an empty array unless there are exactly four values. Otherwise it uses indices
            // 1 to 3, and index 0 is never shown.
            val dividers = bodyFatPercentDividers!!.floatArrayToBodyFatPercentDividers()
            // The same value feeds both the displayed number and the progress position. The
            // descriptor and colour come from the fixed BlankChip style rather than from the
            // dividers.
            val average = Measurement.Value(bodyFatPercent!!.toDouble())
            cardsList.add(
                InBodyDataCard<Parcelable>(
                    title = R.string.body_fat,
                    displayValue = average,
                    rangeDescriptor = style.labelRes,
                    rangeColor = style.backgroundRes,
                    progressValue = average.value.toFloat(),
                    dividers = dividers,
                    cardType = MetricType.BODY_FAT
                )
            )
        }
    }

    private fun createBodyFatMassCard(cardsList: MutableList<InBodyMarker>) {
        // All three fields must be non-null, and the divider array must hold at least five values;
        // it is used for the gradient, the label, the indicator and the scale minimum.
        if (bodyFatMass != null && bodyFatMassDividers != null && bodyFatMassDividers!!.size >= 5 && bodyFatMassPlotPoint != null) {
            // Only an array of exactly 11 values gives gradient dividers, taken from indices 2, 4
            // and 10. An array of 5 to 10 values still passes the check above and builds the card,
            // but with no dividers.
            val dividers = bodyFatMassDividers!!.floatArrayToStandardGradientDividers(
                significantlyBelowAverageGradient = GradientColor.Blue,
                belowAverageGradient = GradientColor.Green,
                averageGradient = GradientColor.Red
            )
            // The bar starts at the smallest divider, not at zero. The descriptor and its colour
            // both split on dividers 2 and 4.
            cardsList.add(
                InBodyDataCard<Parcelable>(
                    title = R.string.body_fat_mass,
                    displayValue = bodyFatMass!!,
                    rangeDescriptor = getRelativeDescriptor(
                        bodyFatMassPlotPoint!!,
                        bodyFatMassDividers!!
                    ),
                    rangeColor = getBFMRelativeDescriptorColor(
                        bodyFatMassPlotPoint!!,
                        bodyFatMassDividers!!
                    ),
                    progressStartValue = bodyFatMassDividers!!.min(),
                    progressValue = bodyFatMassPlotPoint!!,
                    dividers = dividers,
                    cardType = MetricType.BODY_FAT_MASS
                )
            )
        }
    }

    private fun createMetabolicCard(cardsList: MutableList<InBodyMarker>) {
        // Shows only a number, with no descriptor, colour or progress bar.
        if (metabolicRate != null) {
            cardsList.add(
                InBodyDataCard<Parcelable>(
                    title = R.string.metabolic_rate,
                    displayValue = Measurement.Value(metabolicRate!!.toDouble()),
                    cardType = MetricType.METABOLIC_RATE
                )
            )
        }
    }

    private fun createSegmentalLeanAnalysisHeader(cardsList: MutableList<InBodyMarker>) {
        // Added unconditionally, so the header appears even when every metric card is skipped.
        cardsList.add(InBodyMarkerImpl())
    }

    private fun createSkeletalMuscleMassCard(cardsList: MutableList<InBodyMarker>) {
        if (skeletalMuscleMass != null && skeletalMuscleMassDividers != null
            && skeletalMuscleMassDividers!!.size >= 5 && skeletalMuscleMassPlotPoint != null
        ) {
            // Below-average and average segments share green; only the significantly-below segment
            // is red. Parameter order differs from the other call sites, but the arguments are
            // named, so the mapping is unaffected.
            val dividers = skeletalMuscleMassDividers!!.floatArrayToStandardGradientDividers(
                averageGradient = GradientColor.Green,
                belowAverageGradient = GradientColor.Green,
                significantlyBelowAverageGradient = GradientColor.Red
            )
            cardsList.add(
                InBodyDataCard<Parcelable>(
                    title = R.string.skeletal_muscle_mass,
                    displayValue = skeletalMuscleMass!!,
                    rangeDescriptor = getRelativeDescriptor(
                        skeletalMuscleMassPlotPoint!!, skeletalMuscleMassDividers!!
                    ),
                    rangeColor = getSMMRelativeDescriptorColor(
                        skeletalMuscleMassPlotPoint!!, skeletalMuscleMassDividers!!
                    ),
                    progressStartValue = skeletalMuscleMassDividers!!.min(),
                    progressValue = skeletalMuscleMassPlotPoint!!,
                    dividers = dividers,
                    cardType = MetricType.SKELETAL_MUSCLE_MASS
                )
            )
        }
    }

    private fun createWeightCard(cardsList: MutableList<InBodyMarker>) {
        // weightScaleDividers cannot be null, but the card is skipped when it holds fewer than
        // five values. All three gradients are grey, so the weight scale shows no colour banding.
        if (weight != null && weightPlotPoint != null && weightScaleDividers.size >= 5) {
            // Weight needs exactly 11 values to get dividers, the same as the other gradient
            // cards.
            val dividers = weightScaleDividers.floatArrayToStandardGradientDividers(
                averageGradient = GradientColor.Grey,
                belowAverageGradient = GradientColor.Grey,
                significantlyBelowAverageGradient = GradientColor.Grey
            )
            // rangeColor is a fixed chip drawable, and only the descriptor depends on the
            // dividers.
            cardsList.add(
                InBodyDataCard<Parcelable>(
                    title = R.string.weight,
                    rangeDescriptor = getRelativeDescriptor(weightPlotPoint!!, weightScaleDividers),
                    displayValue = weight!!,
                    rangeColor = R.drawable.in_body_normal_chip,
                    progressStartValue = weightScaleDividers.min(),
                    progressValue = weightPlotPoint!!,
                    dividers = dividers,
                    cardType = MetricType.WEIGHT
                )
            )
        }
    }

    /**
     * Picks the body fat mass indicator drawable by comparing the value with dividers 2 and 4.
     */
    private fun getBFMRelativeDescriptorColor(
        inBodyValue: Float,
        inBodyDividers: FloatArray
    ): Int {
        // Both comparisons are inclusive. For example, with dividers[2]=10 and dividers[4]=20, a
        // value of 10 gives under_average, 15 gives average and 20.5 gives over_average.
        return if (inBodyValue <= inBodyDividers[2])
            R.drawable.under_average
        else if (inBodyValue <= inBodyDividers[4])
            R.drawable.average
        else
            R.drawable.over_average
    }

    /**
     * Classifies the value against dividers 2 and 4 as below average, average or above average.
     */
    private fun getRelativeDescriptor(
        inBodyValue: Float,
        inBodyDividers: FloatArray
    ): AverageType {
        // Uses the same inclusive limits as getBFMRelativeDescriptorColor. For example, with
        // dividers[2]=30 and dividers[4]=40, a value of 30 is BELOW_AVERAGE, 40 is AVERAGE and
        // 40.5 is ABOVE_AVERAGE. The caller must make sure the array has at least five entries.
        return if (inBodyValue <= inBodyDividers[2])
            AverageType.BELOW_AVERAGE
        else if (inBodyValue <= inBodyDividers[4])
            AverageType.AVERAGE
        else
            AverageType.ABOVE_AVERAGE
    }

    /**
     * Picks the skeletal muscle mass indicator drawable by comparing the value with divider 2.
     */
    private fun getSMMRelativeDescriptorColor(
        inBodyValue: Float,
        inBodyDividers: FloatArray
    ): Int {
        // A value at or below divider 2 maps to the over_average drawable; any higher value maps
        // to average. Divider 4 is not read here.
        return if (inBodyValue <= inBodyDividers[2])
            R.drawable.over_average
        else
            R.drawable.average
    }

    /**
     * Each nullable Float or Weight is written as a 0/1 flag, then the value only when the flag is
     * 1. Creator.createFromParcel depends on this exact layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable accepts null, and readSerializable then returns null, so no flag is
        // written for the date.
        dest.writeSerializable(bodyScanDate)
        dest.writeInt(if (bodyFatPercent == null) 0 else 1)
        if (bodyFatPercent != null) dest.writeFloat(bodyFatPercent!!)
        // A null array is written with length -1, which createFloatArray reads back as null.
        dest.writeFloatArray(bodyFatPercentDividers)
        dest.writeInt(if (weight == null) 0 else 1)
        if (weight != null) weight!!.writeToParcel(dest, flags)
        // Always a real array, which is why the reader asserts it with !!.
        dest.writeFloatArray(weightScaleDividers)
        dest.writeInt(if (weightPlotPoint == null) 0 else 1)
        if (weightPlotPoint != null) dest.writeFloat(weightPlotPoint!!)
        dest.writeInt(if (skeletalMuscleMass == null) 0 else 1)
        if (skeletalMuscleMass != null) skeletalMuscleMass!!.writeToParcel(dest, flags)
        dest.writeFloatArray(skeletalMuscleMassDividers)
        dest.writeInt(if (skeletalMuscleMassPlotPoint == null) 0 else 1)
        if (skeletalMuscleMassPlotPoint != null) dest.writeFloat(skeletalMuscleMassPlotPoint!!)
        dest.writeInt(if (bodyFatMass == null) 0 else 1)
        if (bodyFatMass != null) bodyFatMass!!.writeToParcel(dest, flags)
        dest.writeFloatArray(bodyFatMassDividers)
        dest.writeInt(if (bodyFatMassPlotPoint == null) 0 else 1)
        if (bodyFatMassPlotPoint != null) dest.writeFloat(bodyFatMassPlotPoint!!)
        dest.writeInt(if (metabolicRate == null) 0 else 1)
        if (metabolicRate != null) dest.writeFloat(metabolicRate!!)
        // Enums are written by name and rebuilt with valueOf, so the writer and reader must know
        // the same constant names.
        dest.writeString(bodyFatPercentIndicator.name)
        dest.writeString(skeletalMuscleMassIndicator.name)
        dest.writeInt(if (rightArmWeight == null) 0 else 1)
        if (rightArmWeight != null) rightArmWeight!!.writeToParcel(dest, flags)
        dest.writeInt(if (rightArmPercent == null) 0 else 1)
        if (rightArmPercent != null) dest.writeFloat(rightArmPercent!!)
        dest.writeInt(if (leftArmWeight == null) 0 else 1)
        if (leftArmWeight != null) leftArmWeight!!.writeToParcel(dest, flags)
        dest.writeInt(if (leftArmPercent == null) 0 else 1)
        if (leftArmPercent != null) dest.writeFloat(leftArmPercent!!)
        dest.writeInt(if (rightLegWeight == null) 0 else 1)
        if (rightLegWeight != null) rightLegWeight!!.writeToParcel(dest, flags)
        dest.writeInt(if (rightLegPercent == null) 0 else 1)
        if (rightLegPercent != null) dest.writeFloat(rightLegPercent!!)
        dest.writeInt(if (leftLegWeight == null) 0 else 1)
        if (leftLegWeight != null) leftLegWeight!!.writeToParcel(dest, flags)
        dest.writeInt(if (leftLegPercent == null) 0 else 1)
        if (leftLegPercent != null) dest.writeFloat(leftLegPercent!!)
        dest.writeInt(if (torsoWeight == null) 0 else 1)
        if (torsoWeight != null) torsoWeight!!.writeToParcel(dest, flags)
        dest.writeInt(if (torsoPercent == null) 0 else 1)
        if (torsoPercent != null) dest.writeFloat(torsoPercent!!)
    }
}

/**
 * An empty input gives an empty list. Otherwise each distinct day key produces one
 * BodyCompDateSection, followed by that day's scans in their input order.
 */
fun buildBodyCompResults(context: Context, bodyCompList: List<BodyCompItem>): List<BaseBodyComp> {
    if (bodyCompList.isEmpty()) {
        return listOf()
    }

    // Reverse ordering keeps the newest day first when the map is iterated. Date keys are matched
    // by their millisecond value.
    val groupedByDate = sortedMapOf<Date, MutableList<BodyCompItem>>(Collections.reverseOrder())

    bodyCompList.onEach {
        // A scan with no date is filed under the epoch, adjusted the same way, so it ends up in
        // the last, oldest group.
        groupedByDate.getOrPut(getAdjustedDate(it.bodyScanDate ?: Date(0))) { mutableListOf() }.add(it)
    }

    return mutableListOf<BaseBodyComp>().apply {
        groupedByDate.toList().onEach {
            // For example, scans from two days give [section for the newer day, its scans, section
            // for the older day, its scans].
            add(BodyCompDateSection(it.first, formatDateWithCurrentYear(context, it.first)))
            addAll(it.second)
        }
    }
}

/**
 * Gives an empty array for any size other than four. A four-value array [a, b, c, d] gives
 * dividers b→Green, c→Yellow and d→Red.
 */
internal fun FloatArray.floatArrayToBodyFatPercentDividers(): Array<GradientProgressBarDivider> {
    if (size != 4) {
        return arrayOf()
    }

    return mutableListOf<GradientProgressBarDivider>().apply {
        add(GradientProgressBarDivider(this@floatArrayToBodyFatPercentDividers[1], GradientColor.Green))
        add(GradientProgressBarDivider(this@floatArrayToBodyFatPercentDividers[2], GradientColor.Yellow))
        add(GradientProgressBarDivider(this@floatArrayToBodyFatPercentDividers[3], GradientColor.Red))
    }.toTypedArray()
}

internal fun FloatArray.floatArrayToStandardGradientDividers(
    significantlyBelowAverageGradient: GradientColor,
    belowAverageGradient: GradientColor,
    averageGradient: GradientColor
): Array<GradientProgressBarDivider> {
    // Gives an empty array for any size other than eleven. Indices 2, 4 and 10 become the three
    // segment ends, in the order of the three colour parameters.
    if (size != 11) {
        return arrayOf()
    }

    return mutableListOf<GradientProgressBarDivider>().apply {
        add(GradientProgressBarDivider(this@floatArrayToStandardGradientDividers[2], significantlyBelowAverageGradient))
        add(GradientProgressBarDivider(this@floatArrayToStandardGradientDividers[4], belowAverageGradient))
        add(GradientProgressBarDivider(this@floatArrayToStandardGradientDividers[10], averageGradient))
    }.toTypedArray()
}

/**
 * Copies the timestamp into a Calendar in the default time zone and applies clearTimeOfDay, so
 * each call returns a new Date to use as a grouping key.
 */
private fun getAdjustedDate(startDate: Date): Date {
    return Calendar.getInstance(Locale.getDefault()).apply {
        timeInMillis = startDate.time
        clearTimeOfDay()
    }.time
}

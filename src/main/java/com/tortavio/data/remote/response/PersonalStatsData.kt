/*
 * Turns a personal-stats response into the ordered rows of a stats list, and decides whether the
 * treadmill and rower rows are worth showing. The two shouldShow checks return Booleans that match
 * the treadmill and rower flags toPersonalStatsItems takes. All three methods read the equipment
 * unit strings from the same kind of Unit object. Equipment distances become lengths through
 * createLength, and the other values become plain values through createValue. A private helper
 * tests a measurement against a small fixed baseline, after an optional locale conversion.
 */
package com.tortavio.data.remote.response

import com.tortavio.util.functions.extensions.UnitLocale
import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.PersonalStatsItem
import com.tortavio.data.local.PersonalStatsItemType
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.Measurement.Factory.createLength
import com.tortavio.util.classes.Measurement.Factory.createValue
import com.tortavio.util.classes.MeasurementDimension

/**
 * Every field is nullable. The JSON key for splatPoints is "splatPoint", without the final s.
 */
data class PersonalStatsData(
    @SerializedName("calories")
    val calories: Float?,
    @SerializedName("splatPoint")
    val splatPoints: Float?,
    @SerializedName("treadmillDistance")
    val treadmillDistance: Float?,
    @SerializedName("treadmillElevationGained")
    val treadmillElevationGained: Float?,
    @SerializedName("rowerDistance")
    val rowerDistance: Float?,
    @SerializedName("rowerWatt")
    val rowerWatt: Float?,
    @SerializedName("walkingDistance")
    val walkingDistance: Float?,
    @SerializedName("runningDistance")
    val runningDistance: Float?,
    @SerializedName("cyclingDistance")
    val cyclingDistance: Float?,
    @SerializedName("totalBlackZone")
    val totalBlackZone: Float?,
    @SerializedName("totalGreenZone")
    val totalGreenZone: Float?,
    @SerializedName("totalBlueZone")
    val totalBlueZone: Float?,
    @SerializedName("totalOrangeZone")
    val totalOrangeZone: Float?,
    @SerializedName("totalRedZone")
    val totalRedZone: Float?,
    @SerializedName("stepCount")
    val stepCount: Float?,
    @SerializedName("workoutDuration")
    val workoutDuration: Float?,
    @SerializedName("classesAttendedCount")
    var classesAttendedCount: Int?,
) {

    companion object {
        /**
         * This is a strict lower bound, so a value exactly equal to it does not count as above the
         * baseline.
         */
        private const val LOWEST_VAL_BASELINE = 0.001
    }

    /**
     * Returns false for a null measurement. For IMPERIAL or METRIC, the value first goes through
     * the meters-to-miles or meters-to-kilometers helper. For a null locale the raw value is
     * compared, so a raw 0.0005 gives false and 0.002 gives true.
     */
    private fun measurementIsAboveBaseline(
        measurement: Measurement<*>?,
        unitLocale: UnitLocale? = null,
    ): Boolean {
        measurement ?: return false

        return when (unitLocale) {
            UnitLocale.IMPERIAL -> Measurement.Length.metersToMiles(measurement.value)
            UnitLocale.METRIC -> Measurement.Length.metersToKilometers(measurement.value)
            else -> measurement.value
        } > LOWEST_VAL_BASELINE
    }

    /**
     * Determines whether the rower row should be displayed.
     *
     * @param unit units of the rower values
     * @param unitLocale UnitLocale
     * @return if rower data should be displayed
     */
    fun shouldShowRowerData(unit: Unit?, unitLocale: UnitLocale?): Boolean {
        // A null Unit falls back to an empty unit string for createLength.
        val rowerDistance = createLength(this.rowerDistance, unit?.rowerDistanceUnit ?: "")
        val rowerWatt = createValue(this.rowerWatt)

        // A null locale returns true without looking at the data. The watt value is compared raw,
        // because no locale is passed and the default null skips the conversion.
        return unitLocale == null ||
            measurementIsAboveBaseline(rowerDistance, unitLocale) ||
            measurementIsAboveBaseline(rowerWatt)
    }

    /**
     * Determines whether the treadmill row should be displayed.
     *
     * @param unit units of the treadmill values
     * @param unitLocale UnitLocale
     * @return if treadmill data should be displayed
     */
    fun shouldShowTreadmillData(unit: Unit?, unitLocale: UnitLocale?): Boolean {
        val treadmillDistance =
            createLength(this.treadmillDistance, unit?.treadmillDistanceUnit ?: "")
        val treadmillElevation =
            createLength(this.treadmillElevationGained, unit?.treadmillElevationUnit ?: "")

        // Either treadmill value above the baseline is enough. Unlike the rower watt check, both
        // treadmill values go through the locale conversion.
        return unitLocale == null ||
            measurementIsAboveBaseline(treadmillDistance, unitLocale) ||
            measurementIsAboveBaseline(treadmillElevation, unitLocale)
    }

    fun toPersonalStatsItems(
        unit: Unit?,
        shouldAddTreadmill: Boolean,
        shouldAddRower: Boolean,
    ): List<PersonalStatsItem<out MeasurementDimension>> {
        val mutableStatsItems = mutableListOf<PersonalStatsItem<out MeasurementDimension>>()

        // Insertion order is display order. Calories and splat points come first and are always
        // added, whatever createValue returns for them.
        mutableStatsItems.addAll(
            listOf(
                PersonalStatsItem(createValue(calories), PersonalStatsItemType.CALORIES),
                PersonalStatsItem(createValue(splatPoints), PersonalStatsItemType.SPLAT_POINTS),
            ),
        )

        // Walking and running merge into one row only when both are present, so if either is null
        // no row appears. For example, 1.5 and 2.0 give one row built from 3.5.
        if (walkingDistance != null && runningDistance != null) {
            createLength(walkingDistance + runningDistance).also {
                PersonalStatsItem(
                    it,
                    PersonalStatsItemType.RUN_WALK_DISTANCE,
                ).let(::listOf).also(mutableStatsItems::addAll)
            }
        }

        // Cycling is added only when createLength returns non-null, whereas the run/walk row above
        // is added whatever createLength returns.
        createLength(cyclingDistance)?.also {
            PersonalStatsItem(
                it,
                PersonalStatsItemType.CYCLING_DISTANCE,
            ).let(::listOf).also(mutableStatsItems::addAll)
        }

        // Both treadmill items are built here, but they are kept only as a pair.
        when (shouldAddTreadmill) {
            true -> listOf(
                PersonalStatsItem(
                    createLength(
                        this.treadmillDistance,
                        unit?.treadmillDistanceUnit ?: "",
                    ),
                    PersonalStatsItemType.TREADMILL_DISTANCE,
                ),
                PersonalStatsItem(
                    createLength(
                        this.treadmillElevationGained,
                        unit?.treadmillElevationUnit ?: "",
                    ),
                    PersonalStatsItemType.TREADMILL_ELEVATION,
                ),
            ).also {
                // first() is the distance item and last() is the elevation item. If either
                // measurement is null, both items are dropped.
                if (it.first().measurement != null && it.last().measurement != null) {
                    it.also(mutableStatsItems::addAll)
                }
            }
            // In this file, Unit names the type that carries the unit strings, so the no-op branch
            // spells out kotlin.Unit.
            false -> kotlin.Unit
        }

        when (shouldAddRower) {
            // Only rower distance becomes a row; rowerWatt is read only by shouldShowRowerData.
            // The row is skipped when its measurement is null.
            true -> PersonalStatsItem(
                createLength(this.rowerDistance, unit?.rowerDistanceUnit ?: ""),
                PersonalStatsItemType.ROWER_DISTANCE,
            ).takeIf { it.measurement != null }
                ?.let(::listOf)
                ?.also(mutableStatsItems::addAll)
            false -> kotlin.Unit
        }

        // Step count and the five zone totals close the list in this fixed order. Each is added
        // whatever createValue returns for it.
        listOf(
            PersonalStatsItem(createValue(stepCount), PersonalStatsItemType.STEP_COUNT),
            PersonalStatsItem(createValue(totalRedZone), PersonalStatsItemType.TOTAL_RED_ZONE),
            PersonalStatsItem(
                createValue(totalOrangeZone),
                PersonalStatsItemType.TOTAL_ORANGE_ZONE,
            ),
            PersonalStatsItem(createValue(totalGreenZone), PersonalStatsItemType.TOTAL_GREEN_ZONE),
            PersonalStatsItem(createValue(totalBlueZone), PersonalStatsItemType.TOTAL_BLUE_ZONE),
            PersonalStatsItem(createValue(totalBlackZone), PersonalStatsItemType.TOTAL_BLACK_ZONE),
        ).also(mutableStatsItems::addAll)

        // The declared return type is List, but the object returned is the MutableList built
        // above.
        return mutableStatsItems
    }
}

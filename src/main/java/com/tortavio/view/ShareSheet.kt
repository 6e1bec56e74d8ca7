package com.tortavio.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.app.ShareCompat

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.google.GAAction
import com.tortavio.data.OtfResult
import app.ui.summary.ZoneColor
import com.tortavio.data.local.BaseWorkoutItem
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.data.local.WorkoutSummaryBundleArgs
import com.tortavio.data.local.WorkoutSummaryData
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.databinding.ViewShareSheetBinding
import com.tortavio.databinding.ViewShareSheetExtendedBinding
import com.tortavio.databinding.ViewShareSheetRouteBinding
import com.tortavio.util.classes.Measurement
import com.tortavio.util.constants.NUMBER_FORMAT_ONE_DECIMAL
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import com.tortavio.util.constants.Zone
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.util.functions.extensions.doubleFormat

import java.math.RoundingMode

import ralterex.data.local.LocationUpdateData
import sydalio.sdk.Translations

/**
 * Handles all Views and insertion of values of the shareSheet.
 *
 * @property context The base context
 * @property shareSheetViewBindingBasic An object of viewShareSheetBinding
 * @property shareSheetViewBindingRoute An object of viewShareSheetRouteBinding
 * @property shareSheetViewBindingExtended An object of viewShareSheetExtendedBinding
 * @property analyticsTracking An object for tracking analytics for share
 */

class ShareSheet(
    private val context: Context,
    private val shareSheetViewBindingBasic: ViewShareSheetBinding,
    private val shareSheetViewBindingRoute: ViewShareSheetRouteBinding,
    private val shareSheetViewBindingExtended: ViewShareSheetExtendedBinding,
    private val analyticsTracking: AnalyticsTracker
) {
    private var shareSheetViewType = SHARE_SHEET_VIEW_BASIC
    private var userMeasurementLocale: UnitLocale? = null
    private var shareUri = Uri.EMPTY
    private var shareRouteUri = Uri.EMPTY

    /**
     * Get an object of CustomShareSheetViewAdapter with values.
     *
     * @return The custom adapter binding of the view with default values.
     */
    private val binding: CustomShareSheetViewAdapter
        get() = CustomShareSheetViewAdapter(
            shareSheetViewType,
            shareSheetViewBindingBasic,
            shareSheetViewBindingRoute,
            shareSheetViewBindingExtended
        )

    /**
     * Get the settings of the share sheet based on the type of workout.
     *
     * @param workoutSummaryData The data from the summary of the workout data.
     * @param isRoute The flag to check if workout is route-based
     * @return [CustomShareSheetViewAdapter]
     */
    private fun getShareSheetViewBinding(
        workoutSummaryData: WorkoutSummaryData?,
        isRoute: Boolean
    ): CustomShareSheetViewAdapter {
        // The binding getter builds a new adapter from whatever shareSheetViewType holds when it
        // is read. The type must be assigned before the binding is returned. This call also
        // changes the type for every later read of binding.
        shareSheetViewType = when {
            // Extended takes priority over route, so a route workout with treadmill or rower data
            // uses the extended layout.
            shouldShowExtended(workoutSummaryData) -> SHARE_SHEET_VIEW_EXTENDED
            isRoute -> SHARE_SHEET_VIEW_ROUTE
            else -> SHARE_SHEET_VIEW_BASIC
        }
        return binding
    }

    /**
     * Check if the extended view should be shown.
     *
     * @param workoutSummaryData The data from the summary of the workout data.
     * @return Boolean
     */
    private fun shouldShowExtended(workoutSummaryData: WorkoutSummaryData?): Boolean {
        // Null summary data never selects the extended layout.
        return workoutSummaryData?.run {
            hasTreadmillData || hasRowerData
        } ?: false
    }

    /**
     * Does the initial setup to the viewBinding.
     *
     * @param workoutSummary [WorkoutSummaryBundleArgs]
     * @param memberName the name of the user
     * @param workoutSummaryData the workout summary data [WorkoutSummaryData]
     * @param userMeasurementLocale [UnitLocale]
     * @param isRoute true if the workout is route-based
     */
    fun setupShareSheet(
        workoutSummary: WorkoutSummaryBundleArgs?,
        memberName: String,
        workoutSummaryData: WorkoutSummaryData? = null,
        userMeasurementLocale: UnitLocale,
        isRoute: Boolean
    ) {
        // createShareImage later reads this stored locale with !!. It is assigned before the null
        // check on workoutSummary, so it is set even when there is no summary.
        this.userMeasurementLocale = userMeasurementLocale

        workoutSummary ?: return

        val shareSheetViewBinding = getShareSheetViewBinding(
            workoutSummaryData = workoutSummaryData,
            isRoute = isRoute
        )

        val header = shareSheetViewBinding.header
        val splatsCals = shareSheetViewBinding.splatsCals
        val splatsCalsHorizontal = shareSheetViewBinding.splatsCalsHorizontal
        val distanceAvgspeedHorizontal = shareSheetViewBinding.distanceAvgspeedHorizontal

        with(header) {
            title.text = Translations.translateWithArgs(
                context, R.string.share_sheet_title_template, memberName
            )
            // In studio this reads "<time> <title> <class word>". Outside the studio the workout
            // name is used. With no name the text is empty and the "at" label is hidden.
            val classTime = if (workoutSummary.inStudio) "${workoutSummary.time} ${workoutSummary.title} ${`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.class_word)}" else {
                if (!workoutSummary.workoutName.isNullOrEmpty()) {
                    workoutSummary.workoutName.toString()
                } else {
                    at.visibility = View.GONE
                    ""
                }
            }
            header.classTime.text = classTime

            // Branch order matters. A studio name always wins. A named non-studio workout relabels
            // "at" with the "for" text and shows the duration in the studio view. An unnamed
            // non-studio workout shows its title instead.
            when {
                workoutSummary.studio.isNotBlank() -> studio.text = workoutSummary.studio
                !workoutSummary.inStudio && !workoutSummary.workoutName.isNullOrEmpty() -> {
                    at.text =
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.for_template)
                    studio.text = workoutSummary.duration
                    studio.isAllCaps = false
                }

                !workoutSummary.inStudio -> {
                    at.visibility = View.GONE
                    studio.text = workoutSummary.title
                    studio.isAllCaps = false
                }

                else -> {
                    at.visibility = View.GONE
                    studio.visibility = View.GONE
                }
            }

            // The "with" label is hidden together with the coach, so no dangling label remains.
            if (workoutSummary.coach.isNotBlank()) {
                coach.text =
                    "${`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.coach)} ${workoutSummary.coach}"
            } else {
                with.visibility = View.GONE
                coach.visibility = View.GONE
            }
        }


        setupShareSheetChart(
            view = shareSheetViewBinding.performanceChart.chart,
            workoutSummary = workoutSummary,
            workoutSummaryData = workoutSummaryData,
            shareSheetView = shareSheetViewBinding
        )


        // Route and basic layouts use different holders for splat points and calories. Only the
        // one matching isRoute is filled.
        if (isRoute) {
            splatsCalsHorizontal.splatRouteValue.text = workoutSummary.splatPoints
            splatsCalsHorizontal.caloriesRouteValue.text = workoutSummary.caloriesBurned

            distanceAvgspeedHorizontal.apply {
                distanceRouteUnit.text = getDistanceUnits(userMeasurementLocale)
                avgspeedUnit.text = getSpeedUnits(userMeasurementLocale)
            }
        } else {
            splatsCals.apply {
                splatValue.text = workoutSummary.splatPoints
                caloriesValue.text = workoutSummary.caloriesBurned
            }
        }

        // shouldShowExtended already returns false for null, but the compiler cannot smart-cast
        // across that call. The explicit null check lets workoutSummaryData be passed as non-null.
        if (shouldShowExtended(workoutSummaryData) && workoutSummaryData != null) {
            setupOtConnectViews(workoutSummaryData, shareSheetViewBinding, userMeasurementLocale)
        }
    }

    /**
     * Sets up the [BarView] in the chart and inserts the zone values from [WorkoutSummaryBundleArgs]
     * to the UI.
     *
     * @param view The chart view that holds the bars.
     * @param workoutSummary The object that holds the bundle arguments from the previous screen.
     * @param workoutSummaryData The data from the summary of the workout data.
     */
    private fun setupShareSheetChart(
        view: View,
        workoutSummary: WorkoutSummaryBundleArgs,
        workoutSummaryData: WorkoutSummaryData?,
        shareSheetView: CustomShareSheetViewAdapter
    ) {
        val grayBar = view.findViewById<BarView>(R.id.gray_bar)
        val blueBar = view.findViewById<BarView>(R.id.blue_bar)
        val greenBar = view.findViewById<BarView>(R.id.green_bar)
        val orangeBar = view.findViewById<BarView>(R.id.orange_bar)
        val redBar = view.findViewById<BarView>(R.id.red_bar)

        grayBar.barType = ZoneColor.GRAY
        blueBar.barType = ZoneColor.BLUE
        greenBar.barType = ZoneColor.GREEN
        orangeBar.barType = ZoneColor.ORANGE
        redBar.barType = ZoneColor.RED

        val chartZoneValues = getChartZoneValues(
            workoutArgs = workoutSummary,
            workoutSummaryData = workoutSummaryData
        )
        // All five keys are always present, so max is the largest zone value. When every zone is
        // 0, the bars keep their layout height, which avoids dividing by zero.
        val max = (chartZoneValues.values.maxOrNull() ?: 0).toFloat()
        val red = chartZoneValues[Zone.RED.value]?.toFloat() ?: 0f
        val orange = chartZoneValues[Zone.ORANGE.value]?.toFloat() ?: 0f
        val green = chartZoneValues[Zone.GREEN.value]?.toFloat() ?: 0f
        val blue = chartZoneValues[Zone.BLUE.value]?.toFloat() ?: 0f
        val gray = chartZoneValues[Zone.GREY.value]?.toFloat() ?: 0f

        // Bar heights are relative to the largest zone. For example, with orange at 20 and red at
        // 10, orange is 1.0 and red is 0.5.
        if (max > 0) {
            grayBar.heightPercent = gray / max
            blueBar.heightPercent = blue / max
            greenBar.heightPercent = green / max
            orangeBar.heightPercent = orange / max
            redBar.heightPercent = red / max
        }

        with(shareSheetView.performanceChart) {
            // The values start as Int, so toInt loses nothing here.
            grayValue.text = gray.toInt().toString()
            blueValue.text = blue.toInt().toString()
            greenValue.text = green.toInt().toString()
            orangeValue.text = orange.toInt().toString()
            redValue.text = red.toInt().toString()
        }

    }

    /**
     * Helper function that creates a map and inserts the zone values into the right colored zones.
     *
     * @param workoutArgs [WorkoutSummaryBundleArgs]
     * @param workoutSummaryData The data from the summary of the workout data.
     * @return Map
     */
    private fun getChartZoneValues(
        workoutArgs: WorkoutSummaryBundleArgs,
        workoutSummaryData: WorkoutSummaryData?
    ): Map<String, Int> {
        // Once baseSummaryItems is non-null, the bundle arguments are ignored. If the list holds
        // no WorkoutSummaryHeader, every zone becomes 0.
        return workoutSummaryData?.baseSummaryItems?.let { items ->
            val header = items.filterIsInstance<WorkoutSummaryHeader>().firstOrNull()
            mapOf(
                Zone.RED.value to (header?.redZone ?: 0),
                Zone.ORANGE.value to (header?.orangeZone ?: 0),
                Zone.GREEN.value to (header?.greenZone ?: 0),
                Zone.BLUE.value to (header?.blueZone ?: 0),
                Zone.GREY.value to (header?.blackZone ?: 0)
            )
        } ?: mapOf(
            Zone.RED.value to workoutArgs.redZoneMinutes,
            Zone.ORANGE.value to workoutArgs.orangeZoneMinutes,
            Zone.GREEN.value to workoutArgs.greenZoneMinutes,
            Zone.BLUE.value to workoutArgs.blueZoneMinutes,
            Zone.GREY.value to workoutArgs.greyZoneMinutes
        )
    }

    /**
     * Sets up the views, including values, for the Ot Connect part of the UI.
     *
     * @param workoutSummaryData The data from the summary of the workout data.
     */
    private fun setupOtConnectViews(
        workoutSummaryData: WorkoutSummaryData,
        shareSheetView: CustomShareSheetViewAdapter,
        userMeasurementLocale: UnitLocale
    ) {
        // setup treadmill items
        workoutSummaryData.treadmillItems.let {
            // The treadmill holder is hidden unless the flag is set and the item list is non-null.
            // The rower block below follows the same rule.
            if (workoutSummaryData.hasTreadmillData && it != null) setupTreadmillData(
                treadmillItems = it,
                shareSheetView = shareSheetView,
                userMeasurementLocale = userMeasurementLocale
            )
            else shareSheetView.treadmillOtConnectStatsHolder.visibility = View.GONE
        }

        // setup rower items
        workoutSummaryData.rowerItems.let {
            if (workoutSummaryData.hasRowerData && it != null) setupRowerData(
                rowerItems = it,
                shareSheetView = shareSheetView
            )
            else shareSheetView.rowerOtConnectStatsHolder.visibility = View.GONE
        }
    }

    /**
     * Inserts the treadmill values from OtConnect into the corresponding view.
     *
     * @param treadmillItems the list of items that are measurements from a treadmill @see [WorkoutItemType].
     */
    private fun setupTreadmillData(
        treadmillItems: List<BaseWorkoutItem>,
        shareSheetView: CustomShareSheetViewAdapter,
        userMeasurementLocale: UnitLocale
    ) {
        // Only the first AVG_SPEED item and the first header are used. If a measurement is not the
        // expected subtype, its views keep their layout text.
        val avgSpeed = treadmillItems.filterIsInstance<WorkoutItem<*>>()
            .find { it.type == WorkoutItemType.AVG_SPEED }
        val distance = treadmillItems.filterIsInstance<WorkoutItemHeader<*>>().firstOrNull()

        shareSheetView.treadmillOtConnectStats.apply {
            (avgSpeed?.avgMeasurement as? Measurement.Speed)?.let {
                speedValue.text = getSpeedValue(it, userMeasurementLocale)
                treadmillSpeedUnit.text = getSpeedUnits(userMeasurementLocale)
            }
            (distance?.measurement as? Measurement.Length)?.let {
                distanceValue.text = getTreadmillDistanceValue(it, userMeasurementLocale)
                treadmillDistanceUnit.text = getTreadmillDistanceUnits(userMeasurementLocale)
            }
        }
    }

    /**
     * Inserts the rower values from OtConnect into the corresponding view.
     *
     * @param rowerItems the list of items that are measurements from a rower @see [WorkoutItemType].
     */
    private fun setupRowerData(
        rowerItems: List<BaseWorkoutItem>,
        shareSheetView: CustomShareSheetViewAdapter
    ) {
        // Wattage comes from the first AVG_POWER item. Distance comes from the first
        // WorkoutItemHeader, as for the treadmill.
        val avgWattage = rowerItems.filterIsInstance<WorkoutItem<*>>()
            .find { it.type == WorkoutItemType.AVG_POWER }

        val distance = rowerItems.filterIsInstance<WorkoutItemHeader<*>>().firstOrNull()
        shareSheetView.rowerOtConnectStats.apply {
            (avgWattage?.avgMeasurement as? Measurement.Power)?.let {
                wattageValue.text = getPowerValue(it)
            }
            (distance?.measurement as? Measurement.Length)?.let {
                rowerDistanceValue.text = getRowerDistanceValue(it)
                rowerDistanceUnit.text = getRowerDistanceUnits()
            }
        }
    }

    /**
     * Handles the distance given from a treadmill run and formats the value for the given unitPreference.
     *
     * @param measurement The raw distance from the treadmill [Measurement.Length].
     * @param unitPreference The selected unit for the user [UnitLocale].
     * @return The formatted value of the distance.
     */
    private fun getTreadmillDistanceValue(
        measurement: Measurement.Length,
        unitPreference: UnitLocale
    ): String {
        return when (unitPreference) {
            // Two decimals in the user's unit. For example, 5 km shows as 5.00 for METRIC.
            UnitLocale.IMPERIAL -> NUMBER_FORMAT_TWO_DECIMALS.format(measurement.miles)
            UnitLocale.METRIC -> NUMBER_FORMAT_TWO_DECIMALS.format(measurement.kilometers)
        }
    }

    /**
     * Handles the units of the distance given from a treadmill run.
     *
     * @param unitPreference The selected unit for the user.
     * @return The corresponding units for the given unitPreference [UnitLocale]. Accepted formats: MILES and KILOMETERS.
     */
    private fun getTreadmillDistanceUnits(unitPreference: UnitLocale): String {
        return when (unitPreference) {
            UnitLocale.IMPERIAL -> `$InternalALPlugin`.getStringNoDefaultValue(
                context,
                R.string.miles_abbreviation
            )

            UnitLocale.METRIC -> `$InternalALPlugin`.getStringNoDefaultValue(
                context,
                R.string.kilometers_abbreviation
            )
        }
    }

    /**
     * Handles the distance given from a rower run.
     *
     * @param measurement the distance as meters.
     * @return The formatted value.
     */
    private fun getRowerDistanceValue(measurement: Measurement.Length): String {
        // Rower distance is always shown in meters, whatever the user's unit preference.
        return NUMBER_FORMAT_TWO_DECIMALS.format(measurement.meters)
    }

    /**
     * Handles the units of the distance given from a rower run
     *
     * @return The units of the distance.
     */
    private fun getRowerDistanceUnits(): String {
        return `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.meters)
    }

    /**
     * Handles the speed of a treadmill run
     *
     * @param measurement the data object that holds the information of the speed [Measurement.Speed]
     * @param unitPreference The selected unit for the user [UnitLocale]
     * @return speed as a formatted string.
     */
    private fun getSpeedValue(
        measurement: Measurement.Speed,
        unitPreference: UnitLocale
    ): String {
        return when (unitPreference) {
            // Converted to mph or kph before formatting, so the unit label from getSpeedUnits must
            // use the same locale.
            UnitLocale.IMPERIAL -> NUMBER_FORMAT_TWO_DECIMALS.format(measurement.mph)
            UnitLocale.METRIC -> NUMBER_FORMAT_TWO_DECIMALS.format(measurement.kph)
        }
    }

    /**
     * Handles the units of the speed.
     *
     * @param unitPreference The selected unit for the user [UnitLocale].
     * @return The corresponding units for the given unitPreference. Accepted formats are MPH and KPH.
     */
    private fun getSpeedUnits(unitPreference: UnitLocale): String {
        return when (unitPreference) {
            UnitLocale.IMPERIAL -> `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.mph)
            UnitLocale.METRIC -> `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.kph)
        }
    }

    /**
     * Handles the watts from the rower given.
     *
     * @param measurement data object that holds the information of the power units [Measurement.Power].
     * @return The watts as a formatted string.
     */
    private fun getPowerValue(measurement: Measurement.Power): String {
        // Power keeps one decimal, unlike the two used for distance and speed.
        return NUMBER_FORMAT_ONE_DECIMAL.format(measurement.value)
    }

    /**
     * Handles the units of the distance of a route-based run.
     *
     * @param unitPreference The selected unit for the user [UnitLocale].
     * @return The corresponding units for the given unitPreference. Accepted formats: MILES and KILOMETERS.
     */
    private fun getDistanceUnits(unitPreference: UnitLocale): String {
        return when (unitPreference) {
            UnitLocale.IMPERIAL -> `$InternalALPlugin`.getStringNoDefaultValue(
                context,
                R.string.miles_abbreviation
            )

            UnitLocale.METRIC -> `$InternalALPlugin`.getStringNoDefaultValue(
                context,
                R.string.kilometers_abbreviation
            )
        }
    }

    /**
     * Converts the distance in meters to the unit of the given preference.
     *
     * @param distance distance given in meters.
     * @param unitPreference The selected unit for the user [UnitLocale].
     */
    private fun getDistanceValue(distance: Double, unitPreference: UnitLocale): Double {
        return when (unitPreference) {
            // The input is in meters. For example, 1609.344 m gives 1.0 for IMPERIAL and 1.609344
            // for METRIC.
            UnitLocale.IMPERIAL -> Measurement.Length.metersToMiles(distance)
            UnitLocale.METRIC -> Measurement.Length.metersToKilometers(distance)
        }
    }

    /**
     * Calculate the average speed value of the route-based run
     *
     * @param detailedData List<[LocationUpdateData]> - list of location updates
     * containing speed value of each of the [LocationUpdateData] item from the route
     * @return speed value
     */

    private fun getAverageSpeed(
        detailedData: ArrayList<LocationUpdateData>,
        unitPreference: UnitLocale
    ): Double {
        // Arithmetic mean of instantaneous speeds in m/s. For example, 2.0 and 4.0 average to 3.0
        // m/s, which is 10.8 kph.
        var speed = 0.0
        for (i in detailedData.indices) {
            speed += detailedData[i].instantaneousSpeed.speedValue
        }
        speed /= detailedData.size
        return when (unitPreference) {
            UnitLocale.IMPERIAL -> Measurement.Speed.mpsToMph(speed)
            UnitLocale.METRIC -> Measurement.Speed.mpsToKph(speed)
        }
    }

    /**
     * Creates the image of the share sheet, including the map route when given,
     * and passes its URI to the callback.
     *
     * @param activity The activity used to create the image file.
     * @param callBack Receives the URI containing the image.
     */
    fun createShareImage(
        args: WorkoutSummaryBundleArgs?,
        activity: Activity,
        workoutDetail: OtfResult<WorkoutSummaryData, Throwable>?,
        shareImage: Bitmap?,
        detailedData: ArrayList<LocationUpdateData>?,
        callBack: (uri: Uri) -> Unit
    ) {
        // An in-studio share needs the loaded workout detail. Without it the callback gets
        // Uri.EMPTY at once and nothing is drawn or cached.
        if (args?.inStudio == true && workoutDetail !is OtfResult.Success) {
            callBack.invoke(Uri.EMPTY)
            return
        }

        // Whether the map bitmap is present decides the route layout. This call re-selects the
        // view type, so it can differ from the one chosen in setupShareSheet.
        val shareSheetViewBinding = getShareSheetViewBinding(
            workoutSummaryData = workoutDetail?.getOrNull(),
            isRoute = shareImage != null
        )

        val distanceAvgspeedHorizontal = shareSheetViewBinding.distanceAvgspeedHorizontal

        // Distance comes from the cumulative total of the last location update, in meters. Speed
        // is the mean of all updates. For example, 5000 m shows as 5.00 for METRIC.
        detailedData?.let {
            distanceAvgspeedHorizontal.apply {
                distanceRouteValue.text = (try {
                    String.format(
                        "%.2f", getDistanceValue(
                            detailedData.lastOrNull()?.currentTotalDistance!!.distanceValue,
                            userMeasurementLocale!!
                        ).doubleFormat(2, RoundingMode.HALF_UP)
                    )
                } catch (e: Exception) {
                    ""
                }).toString()

                avgspeedValue.text = (try {
                    String.format(
                        "%.2f",
                        getAverageSpeed(it, userMeasurementLocale!!).doubleFormat(
                            2, RoundingMode.HALF_UP
                        )
                    )
                } catch (e: Exception) {
                    ""
                }).toString()
            }
        }

        shareImage?.let {
            shareSheetViewBinding.mapImage.setImageBitmap(shareImage)

            // Route and non-route images are cached separately. Once a URI is stored, later calls
            // return it without redrawing, even if the bound values have changed.
            if (shareRouteUri == Uri.EMPTY) {
                // draws the view into a bitmap after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // The root view must already be measured. Bitmap.createBitmap throws if the
                    // width or height is zero.
                    val bitmap = Bitmap.createBitmap(
                        shareSheetViewBinding.rootView.measuredWidth,
                        shareSheetViewBinding.rootView.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    shareSheetViewBinding.rootView.draw(canvas)
                    shareRouteUri = createImageFileForRoute(activity, bitmap)
                    callBack.invoke(shareRouteUri)
                }, 500)
            } else callBack.invoke(shareRouteUri)

            // Returning here means a route share produces only the route image and never fills
            // shareUri.
            return
        }

        if (shareUri == Uri.EMPTY) {
            // The 500 ms post lets the texts and images set above go through layout before
            // drawing. The callback therefore always runs later on the main thread, except when a
            // cached URI is returned directly.
            Handler(Looper.getMainLooper()).postDelayed({
                val bitmap = Bitmap.createBitmap(
                    shareSheetViewBinding.rootView.measuredWidth,
                    shareSheetViewBinding.rootView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bitmap)
                shareSheetViewBinding.rootView.draw(canvas)
                shareUri = createImageFile(activity, bitmap)
                callBack.invoke(shareUri)
            }, 500)
        } else callBack.invoke(shareUri)
    }

    /**
     * Creates an uri of the current view
     *
     * @param context The base context [Context].
     * @param bitmap The bitmap that was previously generated from view.
     * @return URI of bitmap
     */
    private fun createImageFile(context: Context, bitmap: Bitmap): Uri {
        // This file name differs from the route image's, so each of the two cached URIs keeps its
        // own name.
        return createUriFromBitmap(context, bitmap, "OTF_workout")
    }

    /**
     * Creates an uri of the current view map route
     *
     * @param context The base context [Context].
     * @param bitmap The bitmap that was previously generated from the map route.
     * @return URI of bitmap
     */

    private fun createImageFileForRoute(context: Context, bitmap: Bitmap): Uri {
        return createUriFromBitmap(context, bitmap, "OTF_workout_route")
    }

    companion object {
        /**
         * These values are passed to CustomShareSheetViewAdapter to pick which binding set it
         * exposes.
         */
        const val SHARE_SHEET_VIEW_BASIC = 0
        const val SHARE_SHEET_VIEW_ROUTE = 1
        const val SHARE_SHEET_VIEW_EXTENDED = 2

        /**
         * Creates intent and tracking needed to share the workout.
         *
         * @param activity the Activity [Activity].
         * @param analyticsTracker An object for tracking analytics for share.
         * @param uri The Uri of the image being shared.
         */
        fun shareWorkout(activity: Activity, analyticsTracker: AnalyticsTracker, uri: Uri) {
            val intent = createShareIntent(uri, activity)
            // The event is logged before the chooser opens, so it is recorded whether or not a
            // target is picked.
            analyticsTracker.trackEvent(
                "shareWorkout",
                mapOf(
                    "gaCat" to "PERFORMANCE",
                    "gaAct" to GAAction.SHARE_PERFORMANCE_SUMMARY.value
                )
            )

            activity.startActivity(
                Intent.createChooser(
                    intent,
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        activity,
                        R.string.share_your_results
                    )
                )
            )
        }

        /**
         * Creates the share Intent.
         *
         * @param uri The URI for the share image
         * @param activity the activity where the sharing should start [Activity].
         * @return Intent - The intent required for sharing.
         */
        private fun createShareIntent(uri: Uri, activity: Activity): Intent {
            // The read grant on the intent covers the app that finally receives it. The MIME type
            // tells targets to expect a JPEG stream.
            val intent = ShareCompat.IntentBuilder(activity)
                .setStream(uri)
                .setType("image/jpeg")
                .intent
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // API 33 added the ResolveInfoFlags overload. Older versions only have the deprecated
            // int-flag form.
            val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager?.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
            } else
                @Suppress("DEPRECATION")
                activity.packageManager?.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            // Read access is granted by package to every activity that resolves the share intent,
            // because the intent is wrapped in a chooser before it is started.
            resInfoList?.forEach { resolveInfo ->
                activity.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            return intent
        }
    }
}

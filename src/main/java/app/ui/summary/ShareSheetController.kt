/*
 * Fills one of three share-sheet layouts with a workout summary, renders the filled layout to a
 * bitmap, saves it as an image and passes its URI to a callback supplied by the caller, then
 * offers that URI to other apps through the system chooser. bindWorkoutSummary and prepareShareUri
 * both go through prepareBindings, which picks the layout from two things: whether treadmill or
 * rower data exists, and whether the share is a route share. bindWorkoutSummary stores the unit
 * system that prepareShareUri later reads, so it is expected to run first. Saved URIs are kept on
 * the instance, so a second request of the same kind returns the earlier image instead of
 * capturing again.
 */
package app.ui.summary

import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import com.tortavio.util.constants.NUMBER_FORMAT_ONE_DECIMAL
import com.tortavio.util.constants.Zone
import analytics2.AnalyticsTracker
import androidx.core.app.ShareCompat
import app.analytics.AnalyticsEvent
import app.binding.ContentFrameBinding
import app.binding.ContentPanelBinding
import app.binding.TripleContainerBinding
import app.graphics.saveBitmapToUri
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.roundToDecimals
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.BaseWorkoutItem
import com.tortavio.data.local.WorkoutItem
import com.tortavio.data.local.WorkoutItemHeader
import com.tortavio.data.local.WorkoutItemType
import com.tortavio.data.local.WorkoutSummaryBundleArgs
import com.tortavio.data.local.WorkoutSummaryData
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.util.classes.Measurement
import com.tortavio.view.BarView
import java.math.RoundingMode
import ralterex.data.local.LocationUpdateData
import sydalio.sdk.Translations

/**
 * Controller for preparing and managing workout sharing functionality.
 * Handles both basic and route workout share images, including data binding,
 * statistics display, and image capture/saving operations.
 *
 */
class ShareSheetController(
    private val context: Context,
    private val shareSheetViewBindingBasic: TripleContainerBinding,
    private val shareSheetViewBindingRoute: ContentFrameBinding,
    private val shareSheetViewBindingExtended: ContentPanelBinding,
    private val analyticsTracking: AnalyticsTracker
) {

    // 0 = basic, 1 = route, 2 = with treadmill/rower data
    private var shareMode: Int = 0
    /**
     * Set by bindWorkoutSummary, even when its args are null, and read with a non-null assertion
     * in prepareShareUri; if it is still null there, the exception is caught and the distance and
     * speed texts become empty.
     */
    private var measurementLocale: UnitLocale? = null
    /**
     * Uri.EMPTY means no plain workout image has been saved yet; once captureWorkoutImage stores a
     * URI here, prepareShareUri hands it back directly on later calls without redrawing.
     */
    private var shareUri = Uri.EMPTY
    /**
     * Same caching as shareUri but for the route image written by captureRouteImage; keeping them
     * apart means a route share never returns the plain image or the reverse.
     */
    private var shareRouteUri = Uri.EMPTY

    /**
     * Checks if the workout data has any device-specific data (treadmill or rower).
     */
    private fun hasAnyDeviceData(data: WorkoutSummaryData?): Boolean {
        // A null summary counts as having no device data, which sends prepareBindings on to the
        // route or basic choice.
        if (data == null) return false
        return data.hasTreadmillData || data.hasRowerData
    }

    /**
     * Creates a ShareSheetViews container for the current share mode.
     */
    private fun createBinding(): ShareSheetViews {
        // ShareSheetViews receives the current shareMode, so the mode has to be assigned before
        // this call; prepareBindings does that immediately beforehand.
        return ShareSheetViews(
            shareMode,
            shareSheetViewBindingBasic,
            shareSheetViewBindingRoute,
            shareSheetViewBindingExtended
        )
    }

    /**
     * Prepares UI bindings based on available data and selected share mode.
     */
    private fun prepareBindings(
        data: WorkoutSummaryData?,
        isRouteMode: Boolean
    ): ShareSheetViews {
        // Device data outranks route mode: with treadmill data present and isRouteMode true the
        // mode is 2, not 1; only with neither is it 0.
        shareMode = when {
            hasAnyDeviceData(data) -> 2
            isRouteMode -> 1
            else -> 0
        }
        return createBinding()
    }

    /**
     * Converts measurement values based on the selected unit system.
     */
    private fun convertLength(miles: Double, unitSystem: UnitLocale): Double {
        // The value is handed to meters-to-miles or meters-to-kilometers conversion, so it is read
        // as meters; under METRIC, 5000 becomes 5.0.
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> Measurement.Length.metersToMiles(miles)
            UnitLocale.METRIC -> Measurement.Length.metersToKilometers(miles)
        }
    }

    /**
     * Averages the instantaneous speed of every location sample, then converts from meters per
     * second to mph or km/h; samples of 2.0 and 4.0 m/s average 3.0 m/s, which is 10.8 km/h. A
     * null list throws at the assertion, which prepareShareUri catches.
     */
    private fun averageSpeed(
        distanceData: ArrayList<LocationUpdateData>?,
        unitSystem: UnitLocale
    ): Double {
        val meanSpeed = distanceData!!.sumOf { it.instantaneousSpeed.speedValue } / distanceData.size
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> Measurement.Speed.mpsToMph(meanSpeed)
            UnitLocale.METRIC -> Measurement.Speed.mpsToKph(meanSpeed)
        }
    }

    /**
     * Formats length measurements based on the specified unit system.
     */
    private fun formatLength(length: Measurement.Length, unitSystem: UnitLocale): String {
        // Both branches use the same two-decimal format; only the unit read from the Length
        // changes.
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> NUMBER_FORMAT_TWO_DECIMALS.format(length.miles)
            UnitLocale.METRIC -> NUMBER_FORMAT_TWO_DECIMALS.format(length.kilometers)
        }
    }

    /**
     * Unlike formatLength, this ignores the unit system and always prints meters with two
     * decimals.
     */
    private fun formatDistance(length: Measurement.Length): String {
        return NUMBER_FORMAT_TWO_DECIMALS.format(length.meters)
    }

    private fun formatPower(power: Measurement.Power): String {
        return NUMBER_FORMAT_ONE_DECIMAL.format(power.value)
    }

    /**
     * Returns minutes per zone keyed by Zone.value. Without summary data the counts come straight
     * from the bundle args; with data they come from the first WorkoutSummaryHeader among
     * baseSummaryItems.
     */
    private fun zoneMinutesMap(
        args: WorkoutSummaryBundleArgs,
        data: WorkoutSummaryData?,
    ): Map<String, Int> {
        if (data == null) {
            return mapOf(
                Zone.RED.value to args.redZoneMinutes,
                Zone.ORANGE.value to args.orangeZoneMinutes,
                Zone.GREEN.value to args.greenZoneMinutes,
                Zone.BLUE.value to args.blueZoneMinutes,
                Zone.GREY.value to args.greyZoneMinutes
            )
        }

        // If no such header exists, headerItem is null and every zone below falls back to 0.
        val headerItem = data.baseSummaryItems
            .filterIsInstance<WorkoutSummaryHeader>()
            .firstOrNull()

        val totalRed = headerItem?.redZone ?: 0
        val totalOrange = headerItem?.orangeZone ?: 0
        val totalGreen = headerItem?.greenZone ?: 0
        val totalBlue = headerItem?.blueZone ?: 0
        // The grey entry is filled from the header's blackZone field.
        val totalGrey = headerItem?.blackZone ?: 0

        return mapOf(
            Zone.RED.value to totalRed,
            Zone.ORANGE.value to totalOrange,
            Zone.GREEN.value to totalGreen,
            Zone.BLUE.value to totalBlue,
            Zone.GREY.value to totalGrey
        )
    }

    /**
     * Binds treadmill workout item data to the UI.
     */
    private fun bindTreadmillItems(
        items: List<BaseWorkoutItem>,
        binding: ShareSheetViews,
        unitSystem: UnitLocale
    ) {
        // Only the first item typed AVG_SPEED is used; any later match is ignored.
        val avgSpeedData = items.filterIsInstance<WorkoutItem<*>>()
            .firstOrNull { it.type == WorkoutItemType.AVG_SPEED }

        // The first WorkoutItemHeader of any kind is taken as the total distance, with no check on
        // its type.
        val totalDistanceHeader = items.filterIsInstance<WorkoutItemHeader<*>>()
            .firstOrNull()

        binding.treadmillStats.apply {
            // The type check smart-casts avgMeasurement to Measurement.Speed for formatSpeed; if
            // the item is missing or holds another measurement, the speed and pace views keep
            // their previous text.
            if (avgSpeedData != null && avgSpeedData.avgMeasurement is Measurement.Speed) {
                val speed = avgSpeedData.avgMeasurement
                datePicker4.text = formatSpeed(speed, unitSystem)
                typingText.text = getPaceLabel(unitSystem)
            }

            // The same guard for distance: anything but a Length leaves contentText and sleepText
            // unchanged.
            if (totalDistanceHeader != null && totalDistanceHeader.measurement is Measurement.Length) {
                val length = totalDistanceHeader.measurement

                contentText.text = formatLength(length, unitSystem)
                sleepText.text = getDistanceUnitLabel(unitSystem)
            }
        }
    }

    /**
     * Formats speed values based on the specified unit system.
     */
    private fun formatSpeed(speed: Measurement.Speed, unitSystem: UnitLocale): String {
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> NUMBER_FORMAT_TWO_DECIMALS.format(speed.mph)
            UnitLocale.METRIC -> NUMBER_FORMAT_TWO_DECIMALS.format(speed.kph)
        }
    }

    /**
     * Returns the unit label for the given unit system.
     */
    private fun getSpeedUnitLabel(unitSystem: UnitLocale): String {
        // Labels are fetched through Translations on every call, so they follow the language of
        // the context at that moment.
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> Translations.translateObject(context, R.string.energy_zones_max_percent_legend_mobile)
            UnitLocale.METRIC -> Translations.translateObject(context, R.string.energy_zones_mean_heart_rate_mobile)
        }
    }

    private fun getDistanceUnitLabel(unitSystem: UnitLocale): String {
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> Translations.translateObject(context, R.string.energy_zones_max_percent_legend_mobile)
            UnitLocale.METRIC -> Translations.translateObject(context, R.string.energy_zones_mean_heart_rate_mobile)
        }
    }

    /**
     * Returns locale-specific labels for pace measurements.
     */
    private fun getPaceLabel(unitSystem: UnitLocale): String {
        // Used both for the treadmill stats and for the average speed unit in the route layout.
        return when (unitSystem) {
            UnitLocale.IMPERIAL -> Translations.translateObject(context, R.string.energy_zones_red_legend_mobile)
            UnitLocale.METRIC -> Translations.translateObject(context, R.string.energy_zones_mean_speed_mobile)
        }
    }

    private fun getPowerLabel(): String {
        return Translations.translateObject(context, R.string.common_instructor_mobile)
    }

    /**
     * Binds rower workout item data to the UI.
     */
    private fun bindRowerItems(
        items: List<BaseWorkoutItem>,
        binding: ShareSheetViews
    ) {
        // For the rower, only the first AVG_POWER item is used, and its value is printed with one
        // decimal.
        val avgDataItems = items.filterIsInstance<WorkoutItem<*>>()
            .firstOrNull { it.type == WorkoutItemType.AVG_POWER }

        val totalDistanceHeader = items.filterIsInstance<WorkoutItemHeader<*>>()
            .firstOrNull()
        binding.rowerStats.apply {
            if (avgDataItems != null && avgDataItems.avgMeasurement is Measurement.Power) {
                value4.text = formatPower(avgDataItems.avgMeasurement)
            }
            // value1 receives the power label only when a distance header exists; without one it
            // stays unchanged, along with label2.
            if (totalDistanceHeader != null && totalDistanceHeader.measurement is Measurement.Length) {
                label2.text = formatDistance(totalDistanceHeader.measurement)
                value1.text = getPowerLabel()
            }
        }
    }

    /**
     * Populates device-specific workout data based on available device types.
     */
    private fun populateDeviceItems(
        data: WorkoutSummaryData,
        binding: ShareSheetViews,
        unitSystem: UnitLocale
    ) {
        // Copied to a local so the null check below smart-casts it to a non-null list.
        val treadmillItems = data.treadmillItems
        if (data.hasTreadmillData && treadmillItems != null) {
            bindTreadmillItems(treadmillItems, binding, unitSystem)
        } else {
            // Hiding the holder when the flag or the list is missing keeps empty treadmill views
            // out of the captured image.
            binding.treadmillHolder.visibility = View.GONE
        }

        val rowerItems = data.rowerItems
        if (data.hasRowerData && rowerItems != null) {
            bindRowerItems(rowerItems, binding)
        } else {
            // Both holders can end up hidden, but this method only runs when at least one device
            // flag is set.
            binding.rowerHolder.visibility = View.GONE
        }
    }

    /**
     * Configures performance chart bars with appropriate colors and heights.
     */
    private fun bindZoneBars(
        root: View,
        args: WorkoutSummaryBundleArgs,
        data: WorkoutSummaryData?,
        binding: ShareSheetViews
    ) {
        // The bars are looked up by id inside the chart root that is passed in, not through the
        // binding.
        val barGrey = root.findViewById<BarView>(R.id.gray_bar)
        val barBlue = root.findViewById<BarView>(R.id.blue_bar)
        val barGreen = root.findViewById<BarView>(R.id.green_bar)
        val barOrange = root.findViewById<BarView>(R.id.orange_bar)
        val barRed = root.findViewById<BarView>(R.id.red_bar)

        // Configure bar colors
        barGrey.barType = ZoneColor.GRAY
        barBlue.barType = ZoneColor.BLUE
        barGreen.barType = ZoneColor.GREEN
        barOrange.barType = ZoneColor.ORANGE
        barRed.barType = ZoneColor.RED

        val zoneMinutes = zoneMinutesMap(args, data)

        val redMinutes = (zoneMinutes[Zone.RED.value] ?: 0).toFloat()
        val orangeMinutes = (zoneMinutes[Zone.ORANGE.value] ?: 0).toFloat()
        val greenMinutes = (zoneMinutes[Zone.GREEN.value] ?: 0).toFloat()
        val blueMinutes = (zoneMinutes[Zone.BLUE.value] ?: 0).toFloat()
        val greyMinutes = (zoneMinutes[Zone.GREY.value] ?: 0).toFloat()

        // The largest zone becomes full height and the others scale against it; red 10, orange 20,
        // green 5, blue 0 and grey 0 give red 0.5, orange 1.0, green 0.25, and 0 for blue and
        // grey.
        val maxValue = zoneMinutes.values.maxOrNull()?.toFloat() ?: 0f
        // When every zone is 0 the heights are not assigned at all, so the bars keep their earlier
        // heights and no 0/0 division happens.
        if (maxValue > 0f) {
            barGrey.heightPercent = greyMinutes / maxValue
            barBlue.heightPercent = blueMinutes / maxValue
            barGreen.heightPercent = greenMinutes / maxValue
            barOrange.heightPercent = orangeMinutes / maxValue
            barRed.heightPercent = redMinutes / maxValue
        }

        // Each of these text views gets one zone's whole minute count, with fractions dropped by
        // toInt.
        binding.performanceChart.apply {
            titleView.text = greyMinutes.toInt().toString()
            minView.text = blueMinutes.toInt().toString()
            maxView.text = greenMinutes.toInt().toString()
            averageView.text = orangeMinutes.toInt().toString()
            unitView.text = redMinutes.toInt().toString()
        }
    }

    /**
     * Binds basic workout summary data to the share sheet UI.
     */
    fun bindWorkoutSummary(
        args: WorkoutSummaryBundleArgs?,
        memberName: String,
        data: WorkoutSummaryData? = null,
        userMeasurementLocale: UnitLocale,
        isRouteMode: Boolean
    ) {
        // Stored before the null check so that prepareShareUri can still convert units when no
        // args arrive.
        measurementLocale = userMeasurementLocale
        if (args == null) return
        // This also overwrites shareMode; a later prepareShareUri call recomputes it from its own
        // inputs.
        val binding = prepareBindings(data, isRouteMode)
        val header = binding.header
        val splatsCaloriesHorizontal = binding.splatsCalsHorizontal
        val splatsHorizontal = binding.splatsHorizontal
        val distanceAvgspeedHorizontal = binding.distanceAvgspeedHorizontal

        // The member name is inserted into a translated header string.
        header.titleView.text =
            Translations.translateWithArgs(context, R.string.class_summary_header_editor_mobile, memberName)

        // In-studio classes get the time, the title and a translated suffix; otherwise the workout
        // name is used if present; with neither, the date view is hidden and the subtitle is left
        // empty.
        val header2 = if (args.inStudio) {
            "${args.time} ${args.title} ${
                Translations.translateObject(
                    context,
                    R.string.class_summary_header_subtitle
                )
            }"
        } else if (!args.workoutName.isNullOrEmpty())
            args.workoutName
        else {
            header.dateView.visibility = View.GONE
            ""
        }
        header.subtitleView.text = header2

        // The distance slot is chosen in order: the studio name if not blank; for an out-of-studio
        // named workout, the duration, with a translated label in the date view; for an
        // out-of-studio unnamed one, the title; otherwise both views are hidden.
        if (args.studio.isNotBlank()) {
            header.distanceView.text = args.studio
        } else if (!args.inStudio && !args.workoutName.isNullOrEmpty()) {
            header.dateView.text = Translations.translateObject(
                context, R.string.class_summary_header_duration
            )
            header.distanceView.text = args.duration
            // All-caps is switched off so the duration and title keep their own casing; the studio
            // branch leaves the layout's setting as it is.
            header.distanceView.isAllCaps = false
        } else if (!args.inStudio && args.workoutName.isNullOrEmpty()) {
            header.dateView.visibility = View.GONE
            header.distanceView.text = args.title
            header.distanceView.isAllCaps = false
        } else {
            header.dateView.visibility = View.GONE
            header.distanceView.visibility = View.GONE
        }

        // A blank coach hides both the icon and the value, so no label is drawn without a name.
        if (args.coach.isNotBlank()) {
            header.valueView.text = Translations.translateObject(
                context,
                R.string.class_summary_header_teacher
            ) + " ${args.coach}"
        } else {
            header.iconView.visibility = View.GONE
            header.valueView.visibility = View.GONE
        }

        // Configure performance chart bars with count values
        bindZoneBars(binding.performanceChart.rootLayout, args, data, binding)

        // Route mode fills the route-specific splat and calorie views and the unit labels; the
        // numeric distance and speed are filled later by prepareShareUri from the coordinates.
        if (isRouteMode) {
            (splatsHorizontal.splatRouteValue).text = args.splatPoints
            (splatsHorizontal.caloriesRouteValue).text = args.caloriesBurned
            (distanceAvgspeedHorizontal.distanceRouteUnit).text = getSpeedUnitLabel(userMeasurementLocale)
            (distanceAvgspeedHorizontal.avgspeedUnit).text = getPaceLabel(userMeasurementLocale)
        } else {
            (splatsCaloriesHorizontal.valueText).text = args.splatPoints
            (splatsCaloriesHorizontal.subtitleText).text = args.caloriesBurned
        }

        // Populate device-specific workout data if available
        if (hasAnyDeviceData(data)) {
            // Copied to a local val so the null check smart-casts it; hasAnyDeviceData has already
            // returned false for null.
            val availableData = data
            if (availableData != null) {
                populateDeviceItems(availableData, binding, userMeasurementLocale)
            }
        }
    }

    /**
     * Prepares a share URI for the workout summary and passes it to [callBack].
     */
    fun prepareShareUri(
        args: WorkoutSummaryBundleArgs?,
        activity: Activity,
        result: OtfResult<*, *>?,
        bitmap: Bitmap?,
        coordinates: ArrayList<LocationUpdateData>?,
        callBack: (Uri) -> Unit
    ) {
        // Handle studio workout with failed result
        if (args?.inStudio == true && result !is OtfResult.Success<*>) {
            // A studio workout whose result is not Success gets Uri.EMPTY at once; nothing is
            // drawn or saved.
            callBack(Uri.EMPTY)
            return
        }

        // A null result or one without a value gives null here, which selects the basic or route
        // layout; a non-null bitmap is what marks the share as a route share.
        val workoutData = result?.getOrNull() as WorkoutSummaryData?
        val bindings = prepareBindings(workoutData, bitmap != null)
        val binding = bindings.distanceAvgspeedHorizontal

        // Update distance and speed if coordinates are available
        coordinates?.let { coords ->
            binding.distanceRouteValue.text = try {
                // The distance is the last sample's running total; an empty list or missing total
                // throws at the assertion and the catch leaves the text empty. Under METRIC, 5000
                // meters shows as 5.00.
                val currentDistance = coords.lastOrNull()?.currentTotalDistance
                val miles = currentDistance!!.distanceValue
                val convertedDistance = convertLength(miles, measurementLocale!!)
                "%.2f".format(convertedDistance.roundToDecimals(2, RoundingMode.HALF_UP))
            } catch (e: Exception) {
                ""
            }.toString()
            // Any exception while averaging, including a null unit system, leaves the speed text
            // empty instead of stopping the share.
            binding.avgspeedValue.text = try {
                "%.2f".format((averageSpeed(coords, measurementLocale!!)).roundToDecimals(2, RoundingMode.HALF_UP))
            } catch (e: Exception) {
                ""
            }.toString()
        }

        if (bitmap != null) {
            bindings.mapImage.setImageBitmap(bitmap)

            // A saved route image is returned even though the text views were just refreshed; new
            // values reach the image only while shareRouteUri is still empty.
            if (shareRouteUri != Uri.EMPTY) {
                callBack(shareRouteUri)
                return
            }

            // Capture is posted to the main looper 500 ms later and reads the root layout's
            // measured size at that moment; Bitmap.createBitmap throws if either size is 0.
            Handler(Looper.getMainLooper()).postDelayed({
                captureRouteImage(activity, bindings, this, callBack)
            }, 500)
        } else {
            // The same reuse rule for the plain image: once shareUri is set, the callback gets it
            // without a new capture.
            if (shareUri != Uri.EMPTY) {
                callBack(shareUri)
                return
            }

            Handler(Looper.getMainLooper()).postDelayed({
                captureWorkoutImage(activity, bindings, this, callBack)
            }, 500)
        }
    }

    /**
     * Saves the workout bitmap and returns its URI.
     */
    private fun saveWorkoutImage(context: Context, bitmap: Bitmap) =
        saveBitmapToUri(context, bitmap, "OTF_workout")

    /**
     * Saves the route bitmap and returns its URI.
     */
    private fun saveRouteImage(context: Context, bitmap: Bitmap) =
        saveBitmapToUri(context, bitmap, "OTF_workout_route")

    /**
     * These helpers take the controller as a parameter and can still write its private URI fields,
     * because a companion object may access private members of its enclosing class.
     */
    companion object {
        /**
         * Captures and saves workout summary view as an image file.
         */
        private fun captureWorkoutImage(
            activity: Activity,
            binding: ShareSheetViews,
            controller: ShareSheetController,
            callBack: (Uri) -> Unit
        ) {
            // The bitmap matches the measured root layout, and draw renders the whole view tree as
            // it is bound at that moment.
            val bitmap = Bitmap.createBitmap(
                binding.rootLayout.measuredWidth,
                binding.rootLayout.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            binding.rootLayout.draw(canvas)
            val shareUri1 = controller.saveWorkoutImage(activity, bitmap)
            // Stored before the callback so the next non-route request reuses this URI.
            controller.shareUri = shareUri1
            callBack(controller.shareUri)
        }

        /**
         * Captures and saves route summary view as an image file.
         */
        private fun captureRouteImage(
            activity: Activity,
            binding: ShareSheetViews,
            controller: ShareSheetController,
            callBack: (Uri) -> Unit
        ) {
            val bitmapRoute = Bitmap.createBitmap(
                binding.rootLayout.measuredWidth,
                binding.rootLayout.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvasRoute = Canvas(bitmapRoute)
            binding.rootLayout.draw(canvasRoute)
            val routeUri = controller.saveRouteImage(activity, bitmapRoute)
            // Stored before the callback so the next route request reuses this URI.
            controller.shareRouteUri = routeUri
            callBack(controller.shareRouteUri)
        }

        /**
         * Creates an Intent suitable for sharing workout images.
         */
        private fun createShareIntent(uri: Uri, activity: Activity): Intent {
            // The intent streams the URI as image/jpeg and carries the read-permission flag for
            // the receiving app.
            val intent = ShareCompat.IntentBuilder(activity).setStream(uri)
                .setType("image/jpeg")
                .intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Grant explicit URI permissions to specific apps that can handle the share intent
            val resolveInfos: List<ResolveInfo>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above take ResolveInfoFlags; older versions use the int overload
                    // with the same MATCH_DEFAULT_ONLY filter.
                    activity.packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                    )
                } else {
                    activity.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                }

            // Each app that can handle the intent gets an explicit read grant for the URI; a null
            // package manager yields no list and therefore no grants.
            resolveInfos?.forEach { resolveInfo ->
                val packageName = resolveInfo.activityInfo.packageName
                activity.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            return intent
        }

        /**
         * Shares the workout summary image to other apps.
         */
        fun shareWorkout(activity: Activity, analyticsTracker: AnalyticsTracker, uri: Uri) {
            // The event is tracked before the chooser opens, so it counts share requests whether
            // or not the user picks a target.
            val intent = createShareIntent(uri, activity)
            // Track analytics
            analyticsTracker.trackEvent(
                "shareWorkout",
                mapOf(
                    "gaCat" to "PERFORMANCE",
                    "gaAct" to AnalyticsEvent.SHARE_PERFORMANCE_SUMMARY.value
                )
            )

            // Start the system chooser activity
            activity.startActivity(
                Intent.createChooser(
                    intent, Translations.translateObject(
                        activity,
                        R.string.class_summary_share_chooser_title
                    )
                )
            )
        }
    }
}

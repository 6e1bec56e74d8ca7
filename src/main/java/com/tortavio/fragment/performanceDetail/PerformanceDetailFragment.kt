/*
 * Shows a finished workout's summary screen: it reads the current workout from the view model's
 * repository, binds the header, zone bars and stat cards, then branches into an in-studio path or
 * an out-of-studio path. The in-studio path requests workout detail and adds treadmill or rower
 * tabs. The out-of-studio path computes distance and speed and adds a route map tab from location
 * points. `args`, `detailedData`, `hasRouteTab` and the map fragment are shared state set along
 * these paths, and they feed the share sheet and the heart-rate chart through `getUriShareImage`.
 * Rating is handled here too: a rating bottom sheet, rating-status updates to the header, and
 * submission callbacks. View access is valid only between `onCreateView` and `onDestroyView`.
 */
package com.tortavio.fragment.performanceDetail

import app.adapter.TabPagerAdapter
import analytics2.ScreenName
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.BaseWorkoutSummaryItem
import com.tortavio.data.local.Workout
import com.tortavio.data.local.WorkoutSummaryBundleArgs
import com.tortavio.data.local.WorkoutSummaryData
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.data.remote.partials.workouts.WorkoutTypeId
import com.tortavio.data.remote.response.booking.RatingStatus
import com.tortavio.fragment.rating.RatingBottomSheet
import com.tortavio.fragment.rating.RatingOption
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import com.tortavio.viewmodel.fragments.PerformanceDetailSheetViewModel
import booking.components.StudioWorkoutHeader
import booking.components.HomeWorkoutHeader
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PanelMainBinding
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import logging.ErrorLogger
import mapping.WorkoutTypeMapper
import workout.ActivityType
import ralterex.data.local.LocationUpdateData
import ralterex.fragment.OOSWorkoutSummaryMapFragment
import app.ui.summary.ShareSheetController
import com.tortavio.ui.theme.OrangeTheoryTheme
import app.ble.device.BookingAvailability
import ui.showDisconnectDeviceDialog
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.bindZoneBars
import app.graphics.formatToDecimals
import app.graphics.setOnDebouncedClickListener
import app.graphics.showToast
import app.graphics.parseIntOrDefault
import java.math.RoundingMode
import java.util.Locale
import sydalio.sdk.Translations

@AndroidEntryPoint
class PerformanceDetailFragment :
    Hilt_PerformanceDetailFragment<PerformanceDetailSheetViewModel>() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment. It survives view recreation,
     * unlike the binding.
     */
    override val viewModel: PerformanceDetailSheetViewModel by viewModels()

    override var screenName: ScreenName = ScreenName.WORKOUT_SUMMARY
    override val analyticsScreenSection: String = "Performance"
    override val analyticsScreenSubsection: String = "WorkoutSummary"

    /**
     * Evaluated once, on first access. If no workout summary is loaded at that moment, the name
     * stays the out-of-studio value for the fragment's lifetime.
     */
    override val analyticsScreenName: String by lazy {

        if (viewModel.memberWorkoutRepository.currentWorkoutSummaryData?.isInStudio == true) {

            "performance:workoutsummary:instudio"
        } else {
            "performance:workoutsummary:outofstudio"
        }
    }

    /**
     * Built in onViewCreated from the current workout. It stays null when no workout is loaded,
     * which is why every read goes through ?. with an empty or false default.
     */
    private var args: WorkoutSummaryBundleArgs? = null
    private lateinit var tabAdapter: TabPagerAdapter
    /**
     * Assigned only by setupMapView. displayMapView, setDetailedData and the route branch of
     * getUriShareImage all require setupMapView to have run first; otherwise the lateinit access
     * throws.
     */
    private lateinit var oOSWorkoutSummaryMapFragment: OOSWorkoutSummaryMapFragment
    private lateinit var shareSheet: ShareSheetController
    /**
     * The last route points handed to the map. The close button replays them after collapsing the
     * map header, and share images use them as coordinates.
     */
    private var detailedData: ArrayList<LocationUpdateData>? = null
    /**
     * Copied from the workout in onViewCreated. It decides whether setDetailedData forwards new
     * points to the map.
     */
    private var hasDetailedData: Boolean = false
    /**
     * Becomes true once setupMapView adds the route page. getUriShareImage then includes a map
     * snapshot and the route coordinates.
     */
    private var hasRouteTab: Boolean = false
    private var isShareEnabled = true

    /**
     * Non-null only between onCreateView and onDestroyView. Delayed callbacks check this field
     * first, because reading `binding` while it is null throws.
     */
    private var _binding: PanelMainBinding? = null

    private val binding get() = _binding!!

    /**
     * Keeps the tab strip selection in step with pager swipes. It reads binding, so it is
     * unregistered in onDestroyView before the binding is cleared.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tabLayout.getTabAt(position)?.select()
        }
    }

    companion object {

        /**
         * The flag goes into the fragment arguments, so the framework restores it if the fragment
         * is recreated.
         */
        fun newInstance(showCollapsed: Boolean): PerformanceDetailFragment {
            val fragment = PerformanceDetailFragment()

            val bundle = Bundle()
            bundle.putBoolean(SHOW_COLLAPSED_TAG, showCollapsed)
            fragment.arguments = bundle

            return fragment
        }

        const val FRAGMENT_TAG = "PERFORMANCE_DETAIL"
        /**
         * Passed to DateFormat.format for the chart's date text: weekday, month name, day of
         * month, then 12-hour time with AM/PM.
         */
        const val IN_STUDIO_DATE_PATTERN = "EEEE, MMMM d, h:mm a"

        private const val SHOW_COLLAPSED_TAG = "show_collapsed_tag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent. The fragment manager attaches the returned root itself.
        _binding = PanelMainBinding.inflate(layoutInflater)

        // When the caller asked for the collapsed form, the motion layout jumps to the
        // share_layout state before the view is first shown.
        arguments?.getBoolean(SHOW_COLLAPSED_TAG, false)?.let { showCollapsed ->
            if (showCollapsed) {
                binding.motionLayout.transitionToState(R.id.share_layout)
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The rating prompt is allowed only while the screen is resumed; onResume turns it back
        // on.
        viewModel.setRatingPromptVisible(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setRatingPromptVisible(true)
    }

    override fun onDestroyView() {
        // These steps go through binding, so they must run before _binding is nulled. Detaching
        // the adapter stops the pager from keeping the child-fragment adapter after the view is
        // gone.
        with(binding) {
            pager.unregisterOnPageChangeCallback(onPageChangeCallback)
            pager.adapter = null
        }

        _binding = null
        super.onDestroyView()
    }

    /**
     * Greys out the heart-rate button as well and shows the enableShare overlay over the share
     * control. setupMapView calls this when a route tab is added, and enableShareButton reverses
     * each step.
     */
    private fun disableShareButton() {
        with(binding) {
            disableViewHeartRateButton()
            isShareEnabled = false
            statsBinding.enableShare.visibility = View.VISIBLE
            statsBinding.share.isClickable = false
            statsBinding.share.isClickable = false
        }
    }

    fun enableShareButton() {
        with(binding) {
            enableViewHeartRateButton()
            isShareEnabled = true
            statsBinding.enableShare.visibility = View.GONE
            statsBinding.share.isClickable = true
            statsBinding.share.isClickable = true
        }
    }

    private fun disableViewHeartRateButton() {
        with(binding) {
            actionButton.alpha = 0.3f
            actionButton.isClickable = false
            actionButton.isEnabled = false
        }
    }

    fun enableViewHeartRateButton() {
        with(binding) {
            actionButton.alpha = 1f
            actionButton.isClickable = true
            actionButton.isEnabled = true
        }
    }

    /**
     * In studio the button becomes INVISIBLE and keeps its space in the layout; out of studio it
     * is GONE and the layout closes up. It depends on inStudio already being assigned.
     */
    private fun hideTelemetryButton() {
        binding.actionButton.visibility = if (inStudio) View.INVISIBLE else View.GONE
    }

    /**
     * Assigned from args in onViewCreated. bindWorkoutHeader's Compose content reads it when the
     * content composes, not at the moment setContent is called.
     */
    private var inStudio = false

    /**
     * Set from outside. While it is null, tapping the heart-rate button still prepares a share
     * image but navigates nowhere.
     */
    var navigateToSecBySecChart: TelemetryListener? = null

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pages are child fragments, so the adapter is built on childFragmentManager and this
        // fragment's lifecycle.
        tabAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
        with(binding) {
            pager.adapter = tabAdapter
            pager.registerOnPageChangeCallback(onPageChangeCallback)
            // Each tab takes its label from the adapter title at the same position. The adapter
            // must be set on the pager before attach().
            TabLayoutMediator(
                tabLayout,
                pager,
            ) { tab, position ->
                tab.text = tabAdapter.getTitle(position)
            }.attach()

            when (viewModel.getPreferredUnits()) {
                UnitLocale.IMPERIAL -> subtitleText.text = Translations.translateObject(
                    this@PerformanceDetailFragment,
                    R.string.average_speed_miles_mile_uppercased_sydalio_13446
                )

                UnitLocale.METRIC -> subtitleText.text = Translations.translateObject(
                    this@PerformanceDetailFragment,
                    R.string.average_speed_km_hr_sydalio_14413
                )
            }
        }

        // Created before the workout is bound, because addWorkoutFragmentTabs and setupMapView,
        // reached from the branches below, rebind this same controller.
        shareSheet = ShareSheetController(
            requireContext(),
            binding.menuBinding,
            binding.profileBinding,
            binding.navBinding,
            viewModel.tracker
        )
        // With no loaded workout, nothing below is bound, args stays null, and the telemetry and
        // rating steps that depend on args are skipped.
        val workout = viewModel.memberWorkoutRepository.currentWorkoutSummaryData
        if (workout != null) {
            bindWorkoutHeader(
                workout,
                viewModel.getRatedStatus(workout.id),
            )
            binding.headerBinding.bindZoneBars(
                workout.greyZoneMinutes,
                workout.blueZoneMinutes,
                workout.greenZoneMinutes,
                workout.orangeZoneMinutes,
                workout.redZoneMinutes
            )

            hasDetailedData = workout.hasDetailedData

            // args is built once here. bindStats later overwrites its averageHeartRate with the
            // value from workout detail.
            args = workout.toWorkoutSummary(requireContext())

            if (workout.isInStudio) {
                displayInStudioData(workout)
            } else {
                displayOutOfStudioData(workout)
            }
        }

        // First binding without route mode or detail data. The in-studio detail result and the
        // route setup rebind it with more information.
        shareSheet.bindWorkoutSummary(
            args = args,
            memberName = viewModel.memberFirstName,
            userMeasurementLocale = viewModel.getPreferredUnits(),
            isRouteMode = false
        )

        inStudio = args?.inStudio ?: false
        if (inStudio) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            hideTelemetryButton()
        }

        // Telemetry is fetched only when the summary has a class history id. The coroutine belongs
        // to the view's lifecycle, and the _binding checks still guard the UI if the result
        // arrives late.
        args?.classHistoryId?.let { classHistoryId ->
            viewLifecycleOwner.lifecycleScope.launch {
                val result = viewModel.fetchTelemetry(classHistoryId, 150)
                if (result is OtfResult.Success) {
                    if (_binding != null) {
                        // With samples, the heart-rate button opens the chart. With an empty list
                        // it goes INVISIBLE, and a failed fetch hides it through
                        // hideTelemetryButton.
                        if (result.value.telemetry.isNotEmpty()) {
                            binding.actionButton.setOnClickListener {
                                analyticsTracker.trackEvent(
                                    "viewHRActivityTapped",
                                    mapOf(
                                        "gaCat" to "HEART_RATE_GRAPH",
                                        "gaAct" to AnalyticsEvent.VIEW_HR_GRAPH.value
                                    )
                                )
                                // Navigation waits until the share image URI is ready, because the
                                // chart receives that URI.
                                getUriShareImage { uri ->
                                    if (workout != null) {
                                        val date = DateFormat.format(
                                            IN_STUDIO_DATE_PATTERN,
                                            workout.workoutDateTime
                                        ).toString()
                                        // The average heart rate prefers args, which bindStats may
                                        // have updated from detail data, over the workout's own
                                        // value.
                                        navigateToSecBySecChart?.onTelemetry(
                                            result.value,
                                            args?.averageHeartRate ?: workout.averageHeartRate,
                                            workout.splatPoints.toInt(),
                                            workout.caloriesBurned.toInt(),
                                            uri,
                                            workout.coach,
                                            date,
                                            workout.classType ?: "",
                                            workout.studioName
                                        )
                                    }
                                }
                            }
                        } else {
                            binding.actionButton.visibility = View.INVISIBLE
                        }
                    }
                } else if (_binding != null) {
                    hideTelemetryButton()
                }
            }
        }

        // Close: an expanded map collapses first; with a connected wearable the user confirms before leaving
        binding.statsBinding.close.setOnClickListener {
            // While the map header is expanded, the first close only collapses it and redraws the
            // last route. The screen stays open.
            if (viewModel.getMapHeaderVisible().value == true) {
                viewModel.getMapHeaderVisible().value = false
                detailedData?.let { displayMapView(it) }
                return@setOnClickListener
            }
            // With no wearable connected, the screen closes straight away.
            if (viewModel.connectedDevice == null) {
                discardWorkoutNow()
                return@setOnClickListener
            }
            // With a connected device, the user confirms in a disconnect dialog before leaving. An
            // unknown saved name shows as "Wearable", and a device with a null address skips the
            // dialog and falls through to the direct close below.
            val address = viewModel.connectedDevice?.address
            if (address != null) {
                val deviceName = viewModel.getSavedDevice(address)?.deviceName ?: "Wearable"
                showDisconnectDeviceDialog(requireContext(), { discardWorkoutNow() }, deviceName)
                return@setOnClickListener
            }
            discardWorkoutNow()
        }

        // Debounced so that rapid taps do not start several share flows.
        binding.statsBinding.share.setOnDebouncedClickListener {
            onViewCreatedShare()
        }

        // Only a true state triggers the rating prompt check; false and null do nothing.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { onRatingPrompt(it == true) }

        // This runs in the view's lifecycleScope. Collection restarts on every
        // STARTED and rebinds the header with this class's rating status. A class missing from the
        // map falls back to the workout's own status in bindWorkoutHeader.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.ratedClassListState.collect { ratingStatuses ->
                    args?.classId?.let { classId ->
                        if (workout != null) {
                            bindWorkoutHeader(workout, ratingStatuses[classId])
                        }
                    }
                }
            }
        }

        // Each view gets its own subscription, and it is disposed when that view's lifecycle
        // reaches DESTROYED, so a recreated view does not get duplicate handlers.
        val ratingSubscription = viewModel.ratingResult
            .subscribe(
                { handleRatingResult(it) },
                { ErrorLogger.logError(it, "Error rating result") }
            )
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ratingSubscription.dispose()
            }
        })

        // The rating sheet is offered only for rateable in-studio classes. Missing args values
        // become empty strings, and launchClassCoachRating then finds no class UUID and shows
        // nothing.
        launchClassCoachRating(
            coachName = args?.coach ?: "",
            classType = args?.classType ?: "",
            classUUID = args?.classUUID,
            classId = args?.classId ?: "",
            shouldBeRated = args?.rateable == true && args?.inStudio == true,
            startDate = args?.date ?: "",
            studioName = args?.studio ?: "",
            calories = args?.caloriesBurned ?: "",
            splatPoint = args?.splatPoints ?: "",
        )

        // Every emission posts the failure dialog one second later. The _binding check drops it if
        // the view was destroyed in the meantime, but repeated emissions each post their own
        // dialog.
        viewModel.noInternetConnection.observe(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (_binding != null) {
                        displayUploadingWorkoutFailedAlertDialog()
                    }
                },
                1000L
            )
        }
    }

    /**
     * A false value is ignored; the view model decides on the activity whether to actually prompt.
     */
    private fun onRatingPrompt(show: Boolean) {
        if (show) {
            viewModel.checkRatingPrompt(requireActivity())
        }
    }

    private fun displayUploadingWorkoutFailedAlertDialog() {
        // The dialog has a single translated Close button, which only dismisses it.
        Translations.translateDialogButtonBuilder(
            AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                .setTitle(Translations.translateObject(this, R.string.alert_sydalio_37855))
                .setMessage(Translations.translateObject(this, R.string.upload_workout_failed_message_sydalio_6560)),
            R.string.close_sydalio_9060
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    /**
     * Only an Error with a known class id has an effect: the class's rated state is cleared and
     * the error is logged. An Error without args is neither cleared nor logged.
     */
    private fun handleRatingResult(result: OtfResult<*, *>?) {
        when (result) {
            is OtfResult.Success -> Unit
            is OtfResult.Error -> {
                args?.classId?.let {
                    viewModel.clearRatedClass(it)
                    ErrorLogger.logError(result.error, "Error rating result")
                }
            }
            else -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.workoutDetail.removeObservers(this)
        viewModel.workoutDetailedHistory.removeObservers(this)
    }

    private fun displayOutOfStudioData(workout: Workout) {
        // A workout without a type is treated as OTHER, which decides the map-versus-steps branch
        // below.
        val workoutTypeId = workout.workoutType?.id ?: WorkoutTypeId.OTHER.value
        val totalDistance = Measurement.createLength(
            workout.totalDistance,
            LengthUnit.METERS
        )
        // When the length cannot be built, distance is left unbound, and bindSpeed returns early
        // on the null distance.
        if (totalDistance != null) {
            bindDistance(totalDistance = totalDistance)
        }
        // Map-capable types show the map icon, speed and a unit label. Other types show the step
        // count in the same emptyText field that bindSpeed would fill.
        if (WorkoutTypeId.isTypeWithMap(workoutTypeId)) {
            binding.progressIcon.setImageResource(R.drawable.baseline_map_24)
            bindSpeed(workout.duration, totalDistance)
            when (viewModel.getPreferredUnits()) {
                UnitLocale.IMPERIAL -> binding.progressLabel.text = capitalizeLabel(
                    Translations.translateObject(
                        this,
                        R.string.mph_sydalio_13027
                    )
                )

                UnitLocale.METRIC -> binding.progressLabel.text = capitalizeLabel(
                    Translations.translateObject(
                        this,
                        R.string.km_hr_sydalio_10115
                    )
                )
            }
        } else {
            binding.emptyText.text = workout.totalSteps.toString()
        }

        with(binding) {
            // cardSubtitle holds the average heart rate and cardValue the maximum; bindStats
            // writes the same two fields on the in-studio path.
            cardSubtitle.text = workout.averageHeartRate.toString()
            cardValue.text = workout.maxHeartRate.toString()
        }

        // Detailed route points must come from the server. The retry button is wired up front, so
        // a failed fetch, which makes contentLayout visible, can retry it.
        if (workout.hasDetailedData) {
            viewModel.fetchDetailedOOSWorkoutHistory(workout.workoutUuId)
            binding.cardBinding.actionButton.text = Translations.translateObject(this, R.string.retry_sydalio_8418)
            binding.cardBinding.actionButton.setOnClickListener {
                viewModel.fetchDetailedOOSWorkoutHistory(workout.workoutUuId)
                binding.cardBinding.contentLayout.visibility = View.GONE
            }
        } else {
            // Without a server fetch, locally stored points draw the route at once. An empty or
            // missing list goes straight to the retry state.
            val workoutDetailedData = workout.detailedData
            if (workoutDetailedData != null && workoutDetailedData.isNotEmpty()) {
                stopLoadingAnimation()
                setupMapView()
                displayMapView(detailedData = workoutDetailedData)
            } else {
                stopLoadingAnimation()
                bindErrorModal { viewModel.fetchDetailedOOSWorkoutHistory(workout.workoutUuId) }
            }
        }

        // Route data is drawn only when both the item and its detailedData are present. A Success
        // without them just stops the shimmer.
        viewModel.workoutDetailedHistory
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is OtfResult.Success -> {
                        stopLoadingAnimation()
                        result.value?.let { workoutItem ->
                            workoutItem.detailedData?.let { routeData ->
                                bindSpeed(workoutItem.duration, totalDistance)
                                setupMapView()
                                displayMapView(routeData)
                            }
                        }
                    }

                    is OtfResult.Error -> {
                        stopLoadingAnimation()
                        binding.cardBinding.contentLayout.visibility = View.VISIBLE
                    }

                    is OtfResult.Loading -> {
                        startLoadingAnimation()
                    }

                    // The repository clears its value to null (clear, onCleared); nothing to show then.
                    null -> Unit
                }
            }
    }

    private fun displayInStudioData(
        workout: Workout,
    ) {
        // The retry action is wired before the first request, so an Error result can show
        // contentLayout with a working retry.
        bindErrorModal { viewModel.requestWorkoutDetail(workout.classHistoryId) }
        viewModel.requestWorkoutDetail(workout.classHistoryId)

        // Success fills the stat cards, share data and device tabs, then stops the shimmer. Error
        // reveals the retry content, and Loading starts the shimmer.
        viewModel.workoutDetail.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success -> {
                    bindStats(result.value.baseSummaryItems)
                    addWorkoutFragmentTabs(result.value)
                    stopLoadingAnimation()
                }

                is OtfResult.Error -> {
                    stopLoadingAnimation()
                    binding.cardBinding.contentLayout.visibility = View.VISIBLE
                }

                is OtfResult.Loading -> {
                    startLoadingAnimation()
                }
            }
        }
    }

    /**
     * Remembers the points for the close button and for sharing, then hands them to the map
     * fragment. setupMapView must have run first.
     */
    private fun displayMapView(
        detailedData: ArrayList<LocationUpdateData>,
    ) {
        this.detailedData = detailedData
        oOSWorkoutSummaryMapFragment.resumeRouteWithMapReady(detailedData)
    }

    /**
     * Points passed in from outside reach the map only when the workout was flagged as having
     * detailed data; otherwise the call does nothing.
     */
    fun setDetailedData(
        detailedData: ArrayList<LocationUpdateData>,
    ) {
        if (hasDetailedData) {
            this.detailedData = detailedData
            oOSWorkoutSummaryMapFragment.resumeRouteWithMapReady(detailedData)
        }
    }

    /**
     * Stores the points for later sharing without redrawing the map.
     */
    fun setDetailedDataWorkout(
        detailedData: ArrayList<LocationUpdateData>,
    ) {
        this.detailedData = detailedData
    }

    /**
     * Each call replaces the header's composed content. A null classRatingStatus falls back to the
     * workout's stored rating status.
     */
    private fun bindWorkoutHeader(workoutData: Workout, classRatingStatus: RatingStatus? = null) {
        binding.composeView.apply {

            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to this view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrangeTheoryTheme {
                    if (inStudio) {
                        // Calories and splat points are strings; a value that fails
                        // parseIntOrDefault shows as 0.
                        StudioWorkoutHeader(
                            className = workoutData.classType,
                            coachName = workoutData.coach,
                            studioName = workoutData.studioName,
                            startTime = workoutData.startTime,
                            status = BookingAvailability.Booked,
                            stat1 = workoutData.caloriesBurned.parseIntOrDefault(0),
                            stat2 = workoutData.splatPoints.parseIntOrDefault(0),
                            hasHeartRate = workoutData.hasHrm,
                            ratingStatus = classRatingStatus ?: workoutData.ratingStatus,
                        )
                    } else {
                        // A workout type the mapper receives becomes its activity type; a missing
                        // type shows as ActivityType.Other.
                        HomeWorkoutHeader(
                            workoutData.workoutType?.let(WorkoutTypeMapper::toActivityType) ?: ActivityType.Other,
                            workoutData.startTime,
                            workoutData.duration,
                            workoutData.caloriesBurned.parseIntOrDefault(0),
                            workoutData.splatPoints.parseIntOrDefault(0),
                            workoutData.hasHrm,
                        )
                    }
                }
            }
        }
    }

    /**
     * The share sheet is rebound with detail data on every Success. Pages are added only while the
     * adapter's count differs from pageCount.
     */
    private fun addWorkoutFragmentTabs(workoutSummaryData: WorkoutSummaryData) {
        shareSheet.bindWorkoutSummary(
            args = args,
            memberName = viewModel.memberFirstName,
            data = workoutSummaryData,
            userMeasurementLocale = viewModel.getPreferredUnits(),
            isRouteMode = false
        )

        // For example, with treadmill and rower data pageCount would be 2. A repeated Success with
        // 2 pages already present returns here instead of adding them again.
        if (tabAdapter.itemCount == workoutSummaryData.pageCount) {
            return
        }

        workoutSummaryData.run {
            if (hasTreadmillData) {
                tabAdapter.addPage(
                    WorkoutPerformanceFragment.newInstance(PerformanceDeviceType.TREADMILL),
                    Translations.translateObject(this@PerformanceDetailFragment, R.string.treadmill_sydalio_23776)
                )
            }
            if (hasRowerData) {
                tabAdapter.addPage(
                    WorkoutPerformanceFragment.newInstance(PerformanceDeviceType.ROWER),
                    Translations.translateObject(this@PerformanceDetailFragment, R.string.rower_sydalio_21798)
                )
            }
        }

        // After adding pages, the adapter refreshes and the tab listener is attached to the tab
        // layout again.
        tabAdapter.notifyDataSetChanged()
        tabAdapter.attachTabListener(binding.tabLayout)
    }

    /**
     * Creates the map page, marks hasRouteTab, and rebinds the share sheet in route mode. Share
     * and heart-rate buttons stay disabled until enableShareButton or mapSnapshotFailed turns them
     * back on.
     */
    private fun setupMapView() {
        oOSWorkoutSummaryMapFragment = OOSWorkoutSummaryMapFragment()
        tabAdapter.addPage(
            oOSWorkoutSummaryMapFragment,
            Translations.translateObject(this@PerformanceDetailFragment, R.string.route_sydalio_20102),
        )
        hasRouteTab = true

        disableShareButton()
        shareSheet.bindWorkoutSummary(
            args = args,
            memberName = viewModel.memberFirstName,
            userMeasurementLocale = viewModel.getPreferredUnits(),
            isRouteMode = true
        )
        tabAdapter.notifyDataSetChanged()
        tabAdapter.attachTabListener(binding.tabLayout)

        // The map header flag drives both the map fragment's header and the motion layout: true
        // moves to the end state, false back to the start.
        viewModel.getMapHeaderVisible().observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                oOSWorkoutSummaryMapFragment.showHeader()
                binding.motionLayout.transitionToEnd()
            } else {
                oOSWorkoutSummaryMapFragment.hideHeader()
                binding.motionLayout.transitionToStart()
            }
        }
    }

    /**
     * Only a false flag flips to true. A flag that was never set, and so is null, is left alone.
     */
    fun handleOnMapClick() {
        if (viewModel.getMapHeaderVisible().value == false) {
            viewModel.getMapHeaderVisible().value = true
        }
    }

    /**
     * Re-enables only the heart-rate button; the share control stays disabled.
     */
    fun mapSnapshotFailed() {
        enableViewHeartRateButton()
    }

    /**
     * When no activity is attached, the callback never runs. With a route tab, the image includes
     * the map snapshot and the route coordinates; otherwise it uses workout detail alone.
     */
    private fun getUriShareImage(callBack: (uri: Uri) -> Unit) {
        activity?.let { activity ->
            if (hasRouteTab) {
                shareSheet.prepareShareUri(
                    args = args,
                    activity = activity,
                    result = viewModel.workoutDetail.value,
                    bitmap = oOSWorkoutSummaryMapFragment.getSnapshot(),
                    coordinates = detailedData
                ) { uri ->
                    callBack(uri)
                }
            } else {
                shareSheet.prepareShareUri(
                    args = args,
                    activity = activity,
                    result = viewModel.workoutDetail.value,
                    bitmap = null,
                    coordinates = null
                ) { uri ->
                    callBack(uri)
                }
            }
        }
    }

    /**
     * Items that are not WorkoutSummaryItem are skipped, and so are types other than the four
     * handled below. Values are truncated with toInt(), so 142.7 shows as "142".
     */
    private fun bindStats(summaryItems: List<BaseWorkoutSummaryItem>) {
        summaryItems.forEach { baseItem ->
            if (baseItem !is WorkoutSummaryItem<*>) {
                return@forEach
            }

            when (baseItem.type) {
                WorkoutSummaryItemType.AVG_HEART_RATE -> {
                    binding.cardSubtitle.text = baseItem.measurement?.value?.toInt()?.toString() ?: ""
                    // Also written into args, so the heart-rate chart gets the detail value. A
                    // missing measurement stores 0.
                    args?.averageHeartRate = baseItem.measurement?.value?.toInt() ?: 0
                }

                WorkoutSummaryItemType.MAX_HEART_RATE -> {
                    binding.cardValue.text = baseItem.measurement?.value?.toInt()?.toString() ?: ""
                }

                WorkoutSummaryItemType.DISTANCE -> {
                    // Meters are truncated to whole numbers before conversion. A null value can
                    // yield no length, and then distance stays unbound.
                    val totalDistance = Measurement.createLength(
                        baseItem.measurement?.value?.toInt(),
                        LengthUnit.METERS
                    )

                    totalDistance?.let {
                        bindDistance(totalDistance = it)
                    }
                }

                WorkoutSummaryItemType.STEPS -> {
                    binding.emptyText.text = baseItem.measurement?.value?.toInt()?.toString() ?: ""
                }

                else -> Unit
            }
        }
    }

    /**
     * Only the first character changes: "mph" becomes "Mph", while text that already starts in
     * upper case is returned as is.
     */
    private fun capitalizeLabel(label: String): String {
        return label.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    /**
     * Speed is distance divided by hours, where duration is divided by 3600 to get hours. For
     * example, 1800 and 5 km give 0.5 hours and "10.00" km/hr, rounded half-up to 2 decimals.
     * Either input missing leaves the fields untouched.
     */
    private fun bindSpeed(duration: Double?, totalDistance: Measurement.Length?) {
        if (duration == null || totalDistance == null) {
            return
        }

        val durationAsHour = duration / 3600
        when (viewModel.getPreferredUnits()) {
            UnitLocale.IMPERIAL -> {
                binding.emptyText.text = (totalDistance.miles / durationAsHour).formatToDecimals(
                    2,
                    RoundingMode.HALF_UP
                )

                binding.progressLabel.text =
                    capitalizeLabel(
                        Translations.translateObject(
                            this,
                            R.string.mph_sydalio_13027
                        )
                    )
            }

            UnitLocale.METRIC -> {
                binding.emptyText.text = (totalDistance.kilometers / durationAsHour).formatToDecimals(
                    2,
                    RoundingMode.HALF_UP
                )

                binding.progressLabel.text = capitalizeLabel(
                    Translations.translateObject(
                        this,
                        R.string.km_hr_sydalio_10115
                    )
                )
            }
        }
    }

    /**
     * Writes the distance in the preferred unit with 2 decimals, rounded half-up; for example,
     * 5000 meters shows as "5.00" in metric.
     */
    private fun bindDistance(totalDistance: Measurement.Length) {
        when (viewModel.getPreferredUnits()) {
            UnitLocale.IMPERIAL -> binding.titleText.text = totalDistance.miles.formatToDecimals(
                2,
                RoundingMode.HALF_UP
            )

            UnitLocale.METRIC -> binding.titleText.text = totalDistance.kilometers.formatToDecimals(
                2,
                RoundingMode.HALF_UP
            )
        }
    }

    private fun startLoadingAnimation() {
        binding.footerBinding.shimmerContent.visibility = View.VISIBLE
        binding.footerBinding.shimmerContent.startShimmer()
    }

    /**
     * Ending the shimmer also reveals the pager, which the page content sits in.
     */
    private fun stopLoadingAnimation() {
        binding.footerBinding.shimmerContent.stopShimmer()
        binding.footerBinding.shimmerContent.visibility = View.GONE
        binding.pager.visibility = View.VISIBLE
    }

    /**
     * Retrying hides the error content before the request runs, so a new failure can show it
     * again.
     */
    private fun bindErrorModal(onRetry: () -> Unit) {
        with(binding) {
            cardBinding.actionButton.text = Translations.translateObject(this@PerformanceDetailFragment, R.string.retry_sydalio_8418)
            cardBinding.actionButton.setOnClickListener {
                cardBinding.contentLayout.visibility = View.GONE
                onRetry()
            }
        }
    }

    /**
     * Inside the bottom-sheet host, the sheet is dismissed; otherwise leaving goes through the
     * activity's back dispatcher.
     */
    private fun discardWorkoutNow() {
        if (parentFragment is PerformanceDetailSheetFragment) {
            (parentFragment as PerformanceDetailSheetFragment).dismiss()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun launchClassCoachRating(
        coachName: String,
        classType: String,
        classUUID: String?,
        classId: String,
        shouldBeRated: Boolean,
        startDate: String,
        studioName: String,
        calories: String,
        splatPoint: String,
    ) {
        // Checks run in order: a non-empty class UUID and a rateable class, then the feature flag,
        // then whether this classId is already in the shown list. Any failed check returns without
        // showing the sheet.
        if (classUUID != null && classUUID.isNotEmpty() && shouldBeRated) {
            if (!viewModel.userPreferenceManager.isFeatureEnabledForFlag("enableDisableRatings")) {
                return
            }

            if ((viewModel.activityWorkouts.rateClassShownListState.value).contains(classId)) {
                return
            }

            RatingBottomSheet.newInstance(
                coachName,
                startDate,
                studioName,
                calories,
                splatPoint,
                classType,
            ).show(childFragmentManager, "RATING_WITH_STARS")
        }
    }

    fun onClose() {
        // Closing without choosing submits the UNSELECTED options for both class and coach, with
        // empty strings for missing ids.
        viewModel.submitRating(
            requireContext(),
            RatingOption.UNSELECTED_CLASS,
            RatingOption.UNSELECTED_COACH,
            args?.classUUID ?: "",
            args?.classHistoryId ?: "",
            args?.classId ?: ""
        )
    }

    fun onSubmitReview(
        classRate: RatingOption,
        coachRate: RatingOption,
    ) {
        // Sends the chosen class and coach ratings with the same ids as onClose; a failure comes
        // back through ratingResult to handleRatingResult.
        viewModel.submitRating(
            requireContext(),
            classRate,
            coachRate,
            args?.classUUID ?: "",
            args?.classHistoryId ?: "",
            args?.classId ?: "",
        )
    }

    private fun onViewCreatedShare() {
        val shareOption = viewModel
        // The catch covers only exceptions thrown while getUriShareImage runs. trackSocialShare is
        // reached as soon as that call returns, which can be before the share callback fires.
        try {
            getUriShareImage { uri ->
                ShareSheetController.shareWorkout(
                    requireActivity(),
                    shareOption.tracker,
                    uri
                )
            }
            shareOption.trackSocialShare()
        } catch (e: Exception) {
            // The toast shows the exception's localized message inside a translated template, and
            // the error is logged as well.
            requireContext().showToast(
                Translations.translateWithArgs(
                    this,
                    R.string.error_sharing_workout__s_sydalio_10993,
                    e.localizedMessage
                )
            )
            ErrorLogger.logError(e, "Could not share workout")
        }
    }
}

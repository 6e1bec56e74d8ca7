/*
 * Builds the state for the marathon share screen and produces the share intent. On creation it
 * reads benchmark history, total distance and start date from the SavedStateHandle. It derives the
 * benchmark variant and edition once and exposes them through a StateFlow that is never written
 * again. createShareIntent saves the rendered bitmap, wraps it in a chooser whose selection is
 * reported to ShareIntentReceiver, and records the share-tap analytics event. shareImage starts
 * that chooser.
 */
package com.tortavio.features.challenges.share.marathon

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import app.graphics.saveBitmapToUri
import com.tortavio.util.functions.extensions.UnitLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import analytics2.AnalyticsTracker
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class MarathonShareViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * A missing argument falls back to an empty list, which makes determineBenchmark return null
     * and the analytics label noBenchmarks.
     */
    private val benchmarkHistories: List<BenchmarkHistoriesItem> =
        state.get<List<BenchmarkHistoriesItem>>(MarathonShareFragment.EXTRA_BENCHMARK_KEY)
            ?: emptyList()

    /**
     * Held in kilometers, as the conversion below assumes, and 0 when absent.
     */
    private val totalDistance: Float =
        state.get<Float>(MarathonShareFragment.EXTRA_TOTAL_DISTANCE_KEY) ?: 0f
    private val preferredUnit: UnitLocale = userPreferenceManager.getUnitSystem()
    /**
     * Falls back to the current date, which selects the newest edition and benchmark variants.
     */
    private val startDate: LocalDate =
        state.get<LocalDate>(MarathonShareFragment.EXTRA_START_DATE_KEY)
            ?: LocalDate.now()

    /**
     * Built from the fields above, so they must stay declared before it: Kotlin runs initializers
     * in order, and determineBenchmark would otherwise see unset values. The edition is
     * Marathon2023 before 2024, Marathon2024 for 2024 and Marathon2025 after that, so a start in
     * 2026 still maps to Marathon2025.
     */
    private val uiState: MutableStateFlow<MarathonScreenState> =
        MutableStateFlow(
            MarathonScreenState(
                marathonGoal = determineBenchmark(),
                totalDistance = if (preferredUnit == UnitLocale.IMPERIAL) {
                    // Imperial users see the distance converted to miles, and others see the
                    // stored value unchanged.
                    Measurement.Length.kilometersToMiles(totalDistance).toFloat()
                } else {
                    totalDistance
                },
                unitLocale = preferredUnit,
                type = if(startDate.year < 2024 ) MarathonEdition.Marathon2023 else if(startDate.year == 2024) MarathonEdition.Marathon2024 else MarathonEdition.Marathon2025
            )
        )


    fun getUiState(): StateFlow<MarathonScreenState> = uiState

    fun getHomeStudioCountryCode(): String {
        // Defaults to US when there is no member detail, home studio or country code.
        return memberRepository.getCurrentMemberDetail()?.homeStudio?.countryCode ?: "US"
    }

    class ClassTimeComparator : Comparator<BenchmarkHistoriesItem> {
        /**
         * The arguments are swapped to sort newest first. compareValues ranks null lowest, so
         * items with no class time end up last.
         */
        override fun compare(o1: BenchmarkHistoriesItem, o2: BenchmarkHistoriesItem): Int {
            // Sort descending
            return compareValues(o2.classTimeDate(), o1.classTimeDate())
        }
    }

    /**
     * Looks exactly one wrapper level down and finishes only if that base context is an Activity.
     * Any other context leaves everything as it is.
     */
    fun closeHostActivity(context: Context) {
        (context as? ContextWrapper)?.baseContext?.let { baseContext ->
            (baseContext as? Activity)?.finish()
        }
    }

    /**
     * Determine which benchmark to show from the benchmarks the user has taken so far.
     */
    private fun determineBenchmark(): MarathonBenchmark? {
        var benchmark: MarathonBenchmark? = null
        // Newest first, so the first item fixes the sub-category, and the first strider or bike
        // item seen sets the tie-break benchmark.
        val sorted = benchmarkHistories.sortedWith(ClassTimeComparator())

        var hasHalf = false
        var hasMajorEventEquipment = false
        var strides = 0
        var miles = 0
        var majorEventBenchmarkId: Int? = null

        sorted.forEach { item ->
            if (majorEventBenchmarkId == null) {
                // Set from the first item that supplies a non-null id, and later items cannot
                // change it.
                majorEventBenchmarkId = item.challengeSubCategoryId
                // Sub-categories 15 and 16 count as major events even without equipment 2 or 7.
                hasHalf = when (majorEventBenchmarkId) {
                    15, 16 -> true

                    else -> false
                }
            }
            when (item.equipmentId) {
                2, 7 -> {
                    hasMajorEventEquipment = true
                }

                3 -> {
                    strides++
                    if (benchmark == null) {
                        // Only the newest strider or bike item sets this, and it decides the
                        // result when the two counts tie.
                        benchmark =
                            if (startDate.year > 2024) MarathonBenchmark.Strider2025 else MarathonBenchmark.Strider
                    }
                }

                5 -> { // Bike option
                    miles++
                    if (benchmark == null) {
                        benchmark =
                            if (startDate.year > 2024) MarathonBenchmark.Bike2025 else MarathonBenchmark.Bike
                    }
                }
            }
        }

        // Major-event evidence outranks any strider or bike counts. For example, with history
        // (newest first) of sub-category 16 on equipment 3, then equipment 2, and a start in 2024,
        // the result is Ultra2024.
        if (hasMajorEventEquipment || hasHalf) {
            return when (majorEventBenchmarkId) {
                15 -> {
                    if (startDate.year > 2024) MarathonBenchmark.Half2025 else MarathonBenchmark.Half
                }

                16 -> {
                    if (startDate.year > 2023) {
                        if (startDate.year > 2024) MarathonBenchmark.Ultra2025 else MarathonBenchmark.Ultra2024
                    } else {
                        MarathonBenchmark.Ultra
                    }
                }

                else -> {
                    // Any other sub-category, including null, falls back to the full marathon.
                    if (startDate.year > 2024) MarathonBenchmark.Full2025 else MarathonBenchmark.Full
                }
            }
        } else {
            // The larger count wins: newest first bike, strider, strider gives strides 2 against
            // miles 1, so Strider. A tie, including zero each, returns the newest pick or null.
            return if (miles == strides) {
                benchmark
            } else if (miles > strides) {
                if (startDate.year > 2024) MarathonBenchmark.Bike2025 else MarathonBenchmark.Bike
            } else {
                if (startDate.year > 2024) MarathonBenchmark.Strider2025 else MarathonBenchmark.Strider
            }
        }
    }

    fun trackShareTapped() {
        // The label depends only on whether any history was passed in, not on the chosen
        // benchmark.
        val analyticsEvent =
            if (benchmarkHistories.isEmpty()) GALabel.noBenchmarks else GALabel.withBenchmarks

        analyticsTracker.trackEvent(
            "shareMarathon", mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MARATHON_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to analyticsEvent.value
            )
        )
    }

    fun shareImage(bitmap: Bitmap, context: Context) {
        context.startActivity(createShareIntent(bitmap, context))
    }

    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        val imageUri = saveBitmapToUri(context, bitmap, "push30_share")
        // From Android 12, a PendingIntent must declare its mutability. FLAG_MUTABLE lets the
        // system add the chosen target to the broadcast.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras on each call.
        val pendingShareIntent: PendingIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ 112,
            /* intent = */
            Intent(context, ShareIntentReceiver::class.java).putExtra(
                "SHARING_TYPE",
                ChallengeType.MarathonMonth.code
            ),
            /* flags = */ flags
        )

        // The read permission lets the chosen app open the saved image Uri.
        val shareIntent: Intent =
            ShareCompat.IntentBuilder(context).setType("image/jpeg")
                .setStream(imageUri).intent
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Runs on every intent creation, so each call logs one share tap even if the user cancels
        // the chooser.
        trackShareTapped()
        // The chooser fires pendingShareIntent's sender when the user picks a target.
        return Intent.createChooser(shareIntent, "", pendingShareIntent.intentSender)
    }

    companion object {

    }
}

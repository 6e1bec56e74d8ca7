/*
 * Builds the share screen state for the challenge and the intent used to share a rendered image of
 * it. At construction it reads the start day and benchmark histories from saved state, then turns
 * the year's day catalog into a MayhemChallenge whose days are flagged attended or censored.
 * createShareIntent saves the bitmap and wraps it in a chooser whose selection is reported by
 * broadcast to ShareIntentReceiver. trackShareTapped logs the tap with a label that depends on
 * whether any histories exist.
 */
package com.tortavio.features.challenges.share.mayhem

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import app.graphics.drawOnBackground
import app.graphics.saveBitmapToUri
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.parseDateOrNull
import app.graphics.toLocalDateIn
import com.newrelic.agent.android.instrumentation.Instrumented
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import analytics2.AnalyticsTracker

@Instrumented
@HiltViewModel
class MayhemShareViewModel @Inject constructor(
    state: SavedStateHandle,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    userPreferenceManager: UserPreferenceManager
) :
    BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val tracker = analyticsTracker
    private val benchmarkHistories = state.get<List<BenchmarkHistoriesItem>>(MayhemShareFragment.EXTRA_BENCHMARK_ID) ?: emptyList()
    /**
     * A missing or unparseable start day falls back to today's date, so the summary is still
     * built.
     */
    private val startDate = state.get<String>(MayhemShareFragment.START_DAY_ID)?.parseDateOrNull()?.toLocalDateIn(
        ZoneId.systemDefault()
    ) ?: LocalDate.now()

    /**
     * Each branch picks the catalog and the MayhemChallenge variant for the start year: up to
     * 2023, exactly 2024, or later. filterIsInstance then narrows the list to that branch's day
     * type.
     */
    private fun buildComposableSummary(): MayhemChallenge {
        // Attendance is matched by calendar date in the system zone, so any history on a given day
        // marks that day, whatever its time.
        val attended = benchmarkHistories.map { it.classTimeDate().toLocalDateIn(ZoneId.systemDefault()) }
        // Days from today onward are passed as censored
        return if (startDate.year <= 2023) {
            val catalog = MayhemDay.Companion
            val now = LocalDate.now(Clock.systemDefaultZone())
            val challenge = MayhemChallenge.Year2023(
                startDate,
                (if (startDate.year <= 2023) catalog.days2023
                else if (startDate.year == 2024) catalog.days2024
                else catalog.days2025)
                    .map { day ->
                        val dayDate = startDate.plusDays(
                            day.day.toLong()
                        )
                        // Example: if today is the start date plus 2 days, offset 2 is after
                        // yesterday and is censored, while offset 1 is yesterday and is not.
                        day.withState(
                            attended.contains(dayDate),
                            dayDate.isAfter(now.minusDays(1))
                        )
                    }
                    .filterIsInstance(MayhemDay.MayhemDay2023::class.java)
            )
            challenge
        } else if (startDate.year == 2024) {
            val catalog = MayhemDay.Companion
            val now = LocalDate.now(Clock.systemDefaultZone())
            val challenge = MayhemChallenge.Year2024(
                startDate,
                (if (startDate.year <= 2023) catalog.days2023
                else if (startDate.year == 2024) catalog.days2024
                else catalog.days2025)
                    .map { day ->
                        val dayDate = startDate.plusDays(
                            day.day.toLong()
                        )
                        // Here censored survives into the result, since MayhemDay2024.withState
                        // stores it.
                        day.withState(
                            attended.contains(dayDate),
                            dayDate.isAfter(now.minusDays(1))
                        )
                    }
                    .filterIsInstance(MayhemDay.MayhemDay2024::class.java)
            )

            challenge
        } else {
            val catalog = MayhemDay.Companion
            val now = LocalDate.now(Clock.systemDefaultZone())
            val challenge = MayhemChallenge.Year2025(
                startDate,
                (if (startDate.year <= 2023) catalog.days2023
                else if (startDate.year == 2024) catalog.days2024
                else catalog.days2025).map { day ->
                    val dayDate = startDate.plusDays(
                        day.day.toLong()
                    )
                    day.withState(
                        attended.contains(dayDate),
                        dayDate.isAfter(now.minusDays(1))
                    )
                }
                    .filterIsInstance(MayhemDay.MayhemDay2025::class.java)
            )

            challenge
        }
    }

    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        var bitmap = bitmap
        // Shares using the 2025 layout get the background. A null result from decodeResource throws here.
        if (startDate.year >= 2025) {
            bitmap =
                bitmap.drawOnBackground(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.img_mayhem_2025_otf_background
                    )!!
                )
        }
        val bmpUri = saveBitmapToUri(context, bitmap, "mayhem_share")

        // Request code 112 with FLAG_UPDATE_CURRENT reuses any matching pending broadcast and
        // refreshes its extras. On API 31 and above a mutability flag is required, and
        // FLAG_MUTABLE lets the chooser add the chosen target to the broadcast.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            112,
            Intent(context, ShareIntentReceiver::class.java).putExtra(
                "SHARING_TYPE",
                ChallengeType.Mayhem.code
            ),
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // FLAG_GRANT_READ_URI_PERMISSION lets the picked app read the saved image URI.
        val intent =
            ShareCompat.IntentBuilder(context).setType("image/jpeg").setStream(bmpUri)
                .intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The chooser fires the pending broadcast through its IntentSender once a target is
        // picked.
        return Intent.createChooser(
            intent,
            "",
            pendingIntent.intentSender
        )
    }

    /**
     * The label is noBenchmarks when no histories were passed in, and withBenchmarks otherwise.
     */
    fun trackShareTapped() {
        tracker.trackEvent(
            "shareMayhem",

            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MAYHEM_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to (
                            if (benchmarkHistories.isEmpty()) GALabel.noBenchmarks
                            else GALabel.withBenchmarks).value
            )
        )
    }

    /**
     * Initialized after benchmarkHistories and startDate because property initializers run in
     * declaration order. Moving it above them would build the summary from uninitialized fields.
     */
    val summary: MayhemChallenge = buildComposableSummary()

    /**
     * Read once at construction, so a unit change made while this view model lives is not
     * reflected.
     */
    val preferences: UnitLocale = userPreferenceManager.getUnitSystem()
}

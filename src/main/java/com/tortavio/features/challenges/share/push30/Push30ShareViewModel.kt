/*
 * Turns the fragment's start date and benchmark histories into one year-specific Push30Event,
 * built once when the view model is constructed and exposed as uiState. Sharing goes through
 * createShareIntent: it saves the rendered bitmap, wraps it in a chooser that reports the picked
 * target to ShareIntentReceiver, and logs an analytics event. shareImage starts that chooser, and
 * finishHostActivity closes the host.
 */
package com.tortavio.features.challenges.share.push30

import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import app.graphics.saveBitmapToUri
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.viewmodel.BaseViewModel
import analytics2.AnalyticsTracker

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class Push30ShareViewModel
    @Inject
    constructor(
        state: SavedStateHandle,
        private val analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
    ) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
        // Falls back to today when the argument is absent, so the event type then follows the
        // current year.
        private val startDay =
            state.get<LocalDate>(Push30ShareFragment.START_DAY_KEY)
                ?: LocalDate.now()

        private val benchmarkHistories =
            state.get<List<BenchmarkHistoriesItem>>(Push30ShareFragment.EXTRA_BENCHMARK_KEY)
                ?: emptyList()

        // Must come after startDay and benchmarkHistories, because property initializers run in
        // declaration order and buildYearData reads both.
        private val mutableState = MutableStateFlow(buildYearData())
        // mutableState is never reassigned in this class, so uiState keeps the value built at
        // construction.
        val uiState = mutableState.stateIn(viewModelScope, SharingStarted.Lazily, mutableState.value)

        private fun buildYearData(): Push30Event {
            // Converts each class time using the device's zone, so the calendar day can shift. For
            // example, 2024-03-05T02:00Z becomes 2024-03-04 in a UTC-5 zone.
            val dates =
                benchmarkHistories.map { item ->
                    item.classTimeDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                }

            // Only 2023 and 2024 get their own types. Every other year, earlier ones included,
            // maps to Push30Event2025, so a start date of 2026-01-10 yields Push30Event2025.
            return when (startDay.year) {
                2023 ->
                    Push30Event.Push30Event2023(
                        challengeStartDate = startDay,
                        datesAttended = dates,
                    )
                2024 ->
                    Push30Event.Push30Event2024(
                        challengeStartDate = startDay,
                        datesAttended = dates,
                    )
                else ->
                    Push30Event.Push30Event2025(
                        challengeStartDate = startDay,
                        datesAttended = dates,
                    )
            }
        }

        fun createShareIntent(
            bitmap: Bitmap,
            context: Context,
        ): Intent {
            val uri = saveBitmapToUri(context, bitmap, "push30_share")
            // From Android 12 a PendingIntent must declare its mutability. Mutable lets the system
            // add the chosen component when it fires the callback.
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

            // The fixed request code together with FLAG_UPDATE_CURRENT means repeated shares reuse
            // one PendingIntent and only refresh its extras.
            val callbackIntent =
                PendingIntent.getBroadcast(
                    context,
                    112,
                    Intent(context, ShareIntentReceiver::class.java)
                        .putExtra(
                            "SHARING_TYPE",
                            ChallengeType.PUSH30.code,
                        ),
                    flag,
                )

            // The read grant lets the receiving app open the saved image URI.
            val shareIntent =
                ShareCompat
                    .IntentBuilder(context)
                    .setType("image/jpeg")
                    .setStream(uri)
                    .intent
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Logs when the chooser intent is built, before the user picks a target or cancels.
            trackShare()
            // The intentSender is fired with a broadcast to ShareIntentReceiver once the user
            // picks a share target.
            return Intent.createChooser(shareIntent, "", callbackIntent.intentSender)
        }

        // Unwraps only one layer. The activity finishes only when the context's direct base is an
        // Activity; any other context does nothing.
        fun finishHostActivity(context: Context) {
            (context as? ContextWrapper)?.baseContext?.let { base ->
                (base as? Activity)?.finish()
            }
        }

        private fun trackShare() {
            // The label records only whether any benchmark histories were passed in, not how many.
            val label =
                if (benchmarkHistories.isEmpty()) {
                    GALabel.noBenchmarks
                } else {
                    GALabel.withBenchmarks
                }

            analyticsTracker.trackEvent(
                "sharePush30",
                mapOf(
                    "gaCat" to "CHALLENGE",
                    "gaAct" to AnalyticsEvent.PUSH30_CHALLENGE_SHARE_TAPPED.value,
                    "gaLab" to label.value,
                ),
            )
        }

        // Builds the chooser intent, which also logs the share, and launches it from the given
        // context.
        fun shareImage(
            bitmap: Bitmap,
            context: Context,
        ) {
            context.startActivity(createShareIntent(bitmap, context))
        }
    }

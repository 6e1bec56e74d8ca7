/*
 * Builds the state for the RalmeFen share screen and turns a rendered bitmap into a share chooser.
 * At construction it reads the start date and benchmark items from SavedStateHandle and picks the
 * 2022, 2023 or 2024 day set by the start year. It then marks each day attended or censored by
 * date. shareImage is the sharing entry point: it may overlay a map image by year, saves the
 * bitmap to a URI, starts the chooser and then logs an analytics event.
 */
package com.tortavio.features.challenges.share.ralmefen

import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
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
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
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
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.graphics.drawOnBackground
import app.graphics.saveBitmapToUri
import app.graphics.isSameDay
import app.graphics.toLocalDateSystem
import sydalio.sdk.Translations

@HiltViewModel
@Instrumented
class RalmeFenViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val unitSystem = userPreferenceManager.getUnitSystem()

    /**
     * Without the argument the current date is used, so the day set and year depend on when the
     * view model is created.
     */
    private val startDate =
        state.get<LocalDate>(RalmeFenFragment.EXTRA_START_DATE_ID) ?: LocalDate.now()
    /**
     * Missing items mean an empty list, so no day counts as attended and trackShare reports no
     * benchmarks.
     */
    private val benchmarkItems =
        state.get<List<BenchmarkHistoriesItem>>(RalmeFenFragment.EXTRA_BENCHMARK_ITEMS_ID)
            ?: emptyList()
    /**
     * Property initializers run in declaration order. This must stay below startDate and
     * benchmarkItems, because buildRalmeFenEvents reads them while the constructor runs.
     */
    private val stateFlow = MutableStateFlow(
        RalmeFenScreenState(
            events = buildRalmeFenEvents(),
            year = startDate.year
        )
    )
    private val uiStateFlow = stateFlow.asStateFlow()

    /**
     * Decodes the drawable into a new bitmap and passes it with the given bitmap to
     * drawOnBackground, returning whatever that produces.
     */
    private fun overlayStripe(
        context: Context,
        drawableResId: Int,
        resultBitmap: Bitmap
    ): Bitmap {
        val stripeBitmap = BitmapFactoryInstrumentation.decodeResource(context.resources, drawableResId)
        return resultBitmap.drawOnBackground(stripeBitmap)
    }

    /**
     * The year decides the day set: 2024 or later uses RalmeFenEvent2024, exactly 2023 uses
     * RalmeFenEvent2023, and anything earlier uses RalmeFenEvent2022. A 2025 start date, for
     * instance, gets the 2024 days. Each branch passes a copy lambda that casts back to the
     * concrete class, because the flags are set through that class's data copy.
     */
    private fun buildRalmeFenEvents(): List<RalmeFenEventBase> {
        val date = startDate ?: LocalDate.now()
        return when {
            date.year >= 2024 -> {
                // The 2024 entries get their dates here, with entry i set to the start date plus i
                // days, before the flags are applied.
                buildEventList(date, RalmeFenEvent2024.createEvents().mapIndexed { i, event -> event.copy(date = date.plusDays(i.toLong())) }) { event, attended, censored ->
                    copyEvent2024(event as RalmeFenEvent2024, attended, censored)
                }
            }
            date.year >= 2023 -> {
                buildEventList(
                    date,
                    RalmeFenEvent2023.createEvents(date)
                ) { event, attended, censored ->
                    copyEvent2023(event as RalmeFenEvent2023, attended, censored)
                }
            }
            else -> {
                buildEventList(date, RalmeFenEvent2022.createEvents()) { event, attended, censored ->
                    copyEvent2022(event as RalmeFenEvent2022, attended, censored)
                }
            }
        }
    }

    private fun copyEvent2024(event: RalmeFenEvent2024, attended: Boolean, censored: Boolean) =
        event.copy(attended = attended, censored = censored)

    private fun copyEvent2023(
        event: RalmeFenEvent2023,
        attended: Boolean,
        censored: Boolean
    ) = event.copy(attended = attended, censored = censored)

    private fun copyEvent2022(event: RalmeFenEvent2022, attended: Boolean, censored: Boolean) =
        event.copy(attended = attended, censored = censored)

    /**
     * Each base event's date is the start plus its index. A day is attended when any benchmark
     * item's class time, converted to a local date, is the same day by isSameDay.
     */
    private fun buildEventList(
        startDate: LocalDate,
        baseEvents: List<RalmeFenEventBase>,
        copy: (RalmeFenEventBase, Boolean, Boolean) -> RalmeFenEventBase
    ): List<RalmeFenEventBase> {
        // Holds tomorrow's date. If the clock reads day D, events on D or earlier stay visible and
        // events from D+1 on are censored.
        val today = LocalDate.now().plusDays(1)
        return baseEvents.mapIndexed { index, event ->
            val eventDate = startDate.plusDays(index.toLong())
            val isAttended = benchmarkItems.any {
                it.classTimeDate().toLocalDateSystem().isSameDay(eventDate)
            }
            // Days from tomorrow on stay hidden
            val isCensored = !eventDate.isBefore(today)
            copy(event, isAttended, isCensored)
        }
    }

    /**
     * Titles, like messages below, exist only for 2023 and for 2024 onward; any earlier year
     * yields an empty string.
     */
    private fun getShareTitle(context: Context, year: Int): String {
        return when {
            year >= 2024 -> Translations.translateObject(context, R.string.ralmefen_2024_share_title)
            year == 2023 -> Translations.translateObject(context, R.string.ralmefen_2023_share_title)
            else -> ""
        }
    }

    private fun getShareMessage(context: Context, year: Int): String =
        when {
            year >= 2024 -> Translations.translateObject(context, R.string.ralmefen_2024_share_message)
            year == 2023 -> Translations.translateObject(context, R.string.ralmefen_2023_share_message)
            else -> ""
        }

    /**
     * The label depends only on whether any benchmark items were passed in, not on how many.
     */
    private fun trackShare() {
        val event = if (benchmarkItems.isEmpty())
            GALabel.noBenchmarks
        else
            GALabel.withBenchmarks

        analyticsTracker.trackEvent(
            "shareRalmeFen",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.HELL_WEEK_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to event.value
            )
        )
    }

    fun createShareIntent(bitmap: Bitmap, year: Int, context: Context): Intent {
        val uri = saveBitmapToUri(context, bitmap, "hell_week_share")
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there. FLAG_UPDATE_CURRENT makes a later share with the same request code replace the
        // extras of the existing one.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val intent =
            PendingIntent.getBroadcast(
                context,
                112,
                Intent(
                    context,
                    ShareIntentReceiver::class.java
                ).putExtra(
                    "SHARING_TYPE",
                    ChallengeType.RalmeFen.code
                ),
                pendingFlags
            )
        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setText(getShareMessage(context, year))
            .setStream(uri)
            .intent
            .apply {
                putExtra(
                    Intent.EXTRA_TITLE,
                    getShareTitle(context, year)
                )
                // Lets the app that receives the share read the image at the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        // The chooser calls the broadcast's IntentSender when a target is picked, which reaches
        // ShareIntentReceiver with the SHARING_TYPE extra.
        return Intent.createChooser(shareIntent, null, intent.intentSender)
    }

    /**
     * Unwraps one level only. The base context is finished only if it is an Activity. Nothing
     * happens when the context is not a ContextWrapper or its base is not an Activity.
     */
    fun closeHostActivity(context: Context) {
        (context as? ContextWrapper)?.baseContext
            ?.let { baseContext ->
                baseContext as? Activity
            }
            ?.finish()
    }

    fun getUiState() = uiStateFlow

    fun shareImage(bitmap: Bitmap, year: Int, context: Context) {
        // The year here is the caller's argument, not the state's. 2024 or later overlays the 2024
        // map, 2023 overlays the 2023 map, and earlier years share the bitmap unchanged.
        val resultBitmap = when {
            year >= 2024 -> {
                overlayStripe(context, R.drawable.ic_map_2024, bitmap)
            }
            year == 2023 -> {
                overlayStripe(context, R.drawable.ic_hell_week_2023_map, bitmap)
            }
            else -> {
                bitmap
            }
        }
        context.startActivity(createShareIntent(resultBitmap, year, context))
        // Tracking runs after startActivity, so an exception from starting the chooser skips it.
        trackShare()
    }
}

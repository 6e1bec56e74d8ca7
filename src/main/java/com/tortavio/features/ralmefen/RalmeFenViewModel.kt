/*
 * Builds the state for a day-by-day challenge screen and shares an image of it. At construction it
 * reads a start date and a list of benchmark history items from the saved state. It maps a
 * year-specific default event list onto consecutive days from that start and marks each day as
 * completed or future, then publishes the result once through a StateFlow. share picks a
 * composited or raw bitmap depending on which event type the state holds, launches the chooser
 * built by createShareIntent and then records an analytics event, while exit closes the hosting
 * Activity.
 */
package com.tortavio.features.ralmefen

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build

import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle

import com.sydalio.android.`$InternalALPlugin`
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GALabel
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeDataType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.util.functions.extensions.isSameDay
import com.tortavio.util.functions.extensions.toLocalDate
import com.tortavio.viewmodel.BaseViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RalmeFenViewModel @Inject constructor(
    state: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The unit system is read once, when the view model is created.
     */
    val unitLocale: UnitLocale = userPreferenceManager.getUnitSystem()

    /**
     * If the saved state has no value, this falls back to today, so the event list then starts
     * from the current day.
     */
    private val startDate = state.get<LocalDate>("CHALLENGE_START_DATE_ID") ?: LocalDate.now()
    /**
     * An empty history means no day is marked completed, and the share analytics report the
     * unregistered label.
     */
    private val historyItems =
        state.get<List<BenchmarkHistoriesItem>>("CHALLENGE_BENCHMARK_ITEMS_ID") ?: emptyList()

    /**
     * This initializer calls createEventList, which reads startDate and historyItems, so those two
     * properties must stay declared above it or they would still be null at this point.
     */
    private val _state = MutableStateFlow(
        RalmeFenScreenState(
            events = createEventList(),
            year = startDate.year
        )
    )
    /**
     * Read-only view of _state; nothing in this class emits a new value after construction.
     */
    val state: StateFlow<RalmeFenScreenState> = _state.asStateFlow()

    private fun createEventList(): List<RalmeFenEvent> {
        val date = startDate ?: LocalDate.now()
        // Start years from 2023 onward use the 2023 defaults, which take the start date; earlier
        // years use the 2022 defaults. Both branches copy in the same two flags.
        return if (date.year >= 2023) {
            createEventListGeneric(
                date,
                RalmeFenEvent2023.defaultEventList(date)
            ) { event, isCompleted, isFuture ->
                event.copy(isFuture = isFuture, isCompleted = isCompleted)
            }
        } else {
            createEventListGeneric(
                date,
                RalmeFenEvent2022.defaultEventList()
            ) { event, isCompleted, isFuture ->
                event.copy(isFuture = isFuture, isCompleted = isCompleted)
            }
        }
    }

    /**
     * Returns a list with the same size and order as list, where the element at index i stands for
     * the day date plus i, passed through listUpdate with its completed and future flags.
     */
    private fun <T : RalmeFenEvent> createEventListGeneric(
        date: LocalDate,
        list: List<T>,
        listUpdate: (T, Boolean, Boolean) -> T
    ): List<T> {
        // Computed once per call, so every day is compared against the same reference day.
        val tomorrow = LocalDate.now().plusDays(1)
        return list.mapIndexed { index, record ->
            val day = date.plusDays(index.toLong())
            // A day counts as completed if any history item's class time falls on it, and several
            // items on one day still give a single true. Each day scans the whole history.
            val isCompleted =
                historyItems.any { it.classTimeDate().toLocalDate().isSameDay(day) }
            // Today is not future. If date is yesterday, index 0 is yesterday and index 1 is
            // today, and both get false; index 2 is tomorrow and gets true.
            val isFuture = !day.isBefore(tomorrow)
            listUpdate(
                record,
                isCompleted,
                isFuture
            )
        }
    }

    /**
     * GA google analytic to track event for Hell Week Challenge Share Tapped
     */
    private fun sendShareAnalytics() {
        // The label depends only on whether any history item was passed in, not on how many events
        // are completed.
        val gaLab = if (historyItems.isEmpty()) {
            GALabel.notRegistered
        } else {
            GALabel.registered
        }
        analyticsTracker.trackEvent(
            "shareRalmeFen",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to GAAction.HELL_WEEK_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to gaLab.value
            )
        )
    }

    /**
     * The bitmap is turned into a content URI named for this share, then wrapped in a send intent
     * inside a chooser.
     */
    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        val uri = context.createUriFromBitmap(bitmap, "hell_week_share")
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added there; older versions accept FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The chooser fires this broadcast after a target is picked, tagged with the RalmeFen
        // sharing type. FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
        // request code 112.
        val broadcast = PendingIntent.getBroadcast(
            context,
            112,
            Intent(context, ShareIntentReceiver::class.java)
                .putExtra("SHARING_TYPE", ChallengeDataType.RalmeFen.id),
            flags
        )
        // The URI is attached as the stream with a JPEG type, and the subheader string becomes the
        // share text.
        val intent =
            ShareCompat.IntentBuilder(context)
                .setType("image/jpeg")
                .setText(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.hw_2023_share_subheader))
                .setStream(uri)
                .intent
        intent.putExtra(
            Intent.EXTRA_TITLE,
            `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.hw_2023_share_header_2)
        )
        // Lets the chosen app read the content URI without holding its own permission to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Passing the broadcast's IntentSender makes the chooser send it once a target is picked;
        // the null title leaves the chooser's default title.
        return Intent.createChooser(
            intent,
            null,
            broadcast.intentSender
        )
    }

    fun share(bitmap: Bitmap, context: Context) {
        // Only 2023 events get the background composited. An empty event list gives null here, so
        // the raw bitmap is shared.
        val shareBitmap = if (_state.value.events.firstOrNull() is RalmeFenEvent2023) {
            createRalmeFen2023Bitmap(context, bitmap)
        } else {
            bitmap
        }
        // Analytics are sent only after startActivity returns, so an exception from launching the
        // chooser skips the event.
        context.startActivity(createShareIntent(shareBitmap, context))
        sendShareAnalytics()
    }

    /**
     * Returns a new bitmap sized like the input, with the input drawn over the resource background
     * from the top-left corner. Scaling passes filter false, so no smoothing is applied.
     */
    private fun createRalmeFen2023Bitmap(context: Context, bitmap: Bitmap): Bitmap {
        // background image from resource, scaled to the shared image
        val background = Bitmap.createScaledBitmap(
            BitmapFactoryInstrumentation.decodeResource(
                context.resources,
                R.drawable.ralmefen_background
            ),
            bitmap.width,
            bitmap.height,
            false
        )
        // draw the shared image over the background
        Canvas(background).drawBitmap(bitmap, 0f, 0f, null)
        return background
    }

    /**
     * Finishes the Activity only when context is a ContextWrapper whose immediate base context is
     * an Activity; in every other case the as? casts yield null and nothing happens.
     */
    fun exit(context: Context) {
        ((context as? ContextWrapper)?.baseContext as? Activity)?.finish()
    }
}

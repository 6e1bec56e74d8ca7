/*
 * Prepares a Mayhem challenge share screen from two saved-state arguments: benchmark history items
 * and a start-day string. It derives the start date from the string and maps a year-specific event
 * table onto dates counted from it. Each event is marked registered when a history item's class
 * date matches its date, and open when that date is not in the past. The items also choose the
 * analytics label, and createShareIntent turns a rendered bitmap into a chooser whose pick is
 * reported to a broadcast receiver.
 */
package com.tortavio.features.mayhem

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle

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
import com.tortavio.util.functions.extensions.toLocalDate
import com.tortavio.util.functions.extensions.toNullableDateDDMMYYYY
import com.tortavio.viewmodel.BaseViewModel

import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject

class MayhemShareViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    userPreferenceManager: UserPreferenceManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * A missing argument gives an empty list, so every event is unregistered and the notRegistered
     * label is sent.
     */
    private val items = state.get<List<BenchmarkHistoriesItem>>("BENCHMARK_ID").orEmpty()

    /**
     * Falls back to today both when the argument is absent and when it fails to parse.
     */
    val startDate: LocalDate = state.get<String>("START_DAY_ID")?.let {
        it.toNullableDateDDMMYYYY()?.toLocalDate(ZoneId.systemDefault()) ?: LocalDate.now()
    } ?: LocalDate.now()

    /**
     * Must stay below items and startDate: property initializers run in declaration order, and
     * createEventList reads both.
     */
    val eventList: List<MayhemEvent> = createEventList()

    val unitLocale: UnitLocale = userPreferenceManager.getUnitSystem()

    private fun createEventList(): List<MayhemEvent> {
        val registeredDateList = items.map { it.classTimeDate().toLocalDate(ZoneId.systemDefault()) }

        val today = LocalDate.now(Clock.systemDefaultZone())
        // Any start year before 2024 uses the 2023 table; 2024 and every later year use the 2024
        // table.
        val events = if (startDate.year < 2024) MayhemEvent.events2023 else MayhemEvent.events2024

        return events.map { event ->
            val thatDate = startDate.plusDays(event.day)
            // An event with day 3 lands on startDate plus 3 days. The second flag is true for
            // today and any later date, because isAfter(today minus one day) excludes only past
            // days.
            event.copyEvent(registeredDateList.contains(thatDate), thatDate.isAfter(today.minusDays(1)))
        }.filterIsInstance<MayhemEvent>()
    }

    fun sendShareAnalytics() {
        val label = if (items.isEmpty()) GALabel.notRegistered else GALabel.registered

        val paramsMap = mapOf(
            "gaCat" to "CHALLENGE",
            "gaAct" to GAAction.MAYHEM_CHALLENGE_SHARE_TAPPED.value,
            "gaLab" to label.value
        )
        analyticsTracker.trackEvent(
            "shareMayhem",
            paramsMap
        )
    }

    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        val uri = context.createUriFromBitmap(bitmap, "mayhem_share")
        // Android 12 and later require an explicit mutability flag; a mutable intent lets the
        // chooser add the picked target before the broadcast.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT

        val intent = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setStream(uri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val receiverIntent = Intent(context, ShareIntentReceiver::class.java)
            .putExtra("SHARING_TYPE", ChallengeDataType.Mayhem.id)

        // A fixed request code of 112 with FLAG_UPDATE_CURRENT means every call reuses one pending
        // intent and replaces its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            112,
            receiverIntent,
            flag
        )

        return Intent.createChooser(intent, "", pendingIntent.intentSender)
    }
}

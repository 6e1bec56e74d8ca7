/*
 * Builds the list of VelneRa events for the screen from the benchmark history items passed in
 * through saved state, and supports sharing a rendered image of them. Each item goes through
 * getCurrentType, layoutForDate and formatDuration. The layout is picked before formatting because
 * the layout chosen from the item's date decides how its result string is formatted. The unit
 * system is read once and exposed through getUnitLocale. Sharing uses createShareIntent to wrap a
 * bitmap in an intent, and sendCloseShareSheetAnalyticEvent to record the sheet being closed.
 */
package com.tortavio.features.velneRa

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.util.functions.extensions.toLocalDateTime
import com.tortavio.util.functions.utils.toDurationLocale
import com.tortavio.util.functions.utils.toDurationWithHours
import com.tortavio.viewmodel.BaseViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class VelneRaViewModel @Inject constructor(
    state: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    @ApplicationContext private val context: Context
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * These are compared with BenchmarkHistoriesItem.equipmentId. BIKE and STRIDER set the
     * large-text flag, and POWER_WALKER selects the Walk variants.
     */
    private val BIKE = 5
    private val STRIDER = 3
    private val POWER_WALKER = 7

    /**
     * Read once at construction and stored, so getUnitLocale returns this cached value.
     */
    private val unitLocale = userPreferenceManager.getUnitSystem()

    /**
     * Computed once at construction. If the saved-state key is absent, the screen gets an empty
     * list instead of null, and a missing result is passed on as an empty string.
     */
    val events = state.get<List<BenchmarkHistoriesItem>>("CHALLENGE_ITEMS_ID")?.let { items ->
        items.map { item ->
            val date = item.classTimeDate().toLocalDateTime()
            val type = getCurrentType(item)
            // For example, any class dated in 2023 gets Classic, so formatDuration applies only
            // toDurationLocale to its result.
            val color = layoutForDate(date)
            // largeText takes the value of shouldShowIconsOnly, so it is true only for BIKE and
            // STRIDER equipment.
            VelneRaEvent(
                type = type,
                result = formatDuration(item.result ?: "", color),
                dateTime = date,
                largeText = shouldShowIconsOnly(item),
                bodyWeight = item.weightLBS,
                layout = color
            )
        }
    } ?: emptyList()

    fun formatDuration(
        durationString: String,
        layout: VelneRaLayout): String {
        val formatted = when (layout) {
            // Spring24 results are first parsed with hours through toDurationWithHours. Classic
            // results and any other layout keep the raw string until the final locale step.
            VelneRaLayout.Spring24 -> durationString.toDurationWithHours().toDurationLocale()
            else -> durationString

        }

        return formatted.toDurationLocale()
    }

    fun layoutForDate(date: LocalDateTime): VelneRaLayout {
        // The cut-off is by calendar year only: any date in 2023 gives Classic, and any date in
        // 2024 or later gives Spring24.
        return if (date.year >= 2024) VelneRaLayout.Spring24 else VelneRaLayout.Classic
    }

    fun sendCloseShareSheetAnalyticEvent() {
        analyticsTracker.trackEvent(
            "shareVelneRaChallenge",
            mapOf(
                "gaCat" to "DRI_TRI_CLOSE",
                "gaAct" to GAAction.CLOSE_DRI_TRI.value
            )
        )
    }

    fun shouldShowIconsOnly(challenge: BenchmarkHistoriesItem): Boolean {
       return challenge.equipmentId == STRIDER || challenge.equipmentId == BIKE
    }

    fun getUnitLocale(): UnitLocale =
        unitLocale

    private fun getCurrentType(challenge: BenchmarkHistoriesItem): VelneRaType {
        // Only POWER_WALKER equipment maps to a Walk variant; every other id, BIKE and STRIDER
        // included, gets the Run variant. For example, sub-category 1 with POWER_WALKER gives
        // FullWalk, and sub-category 2 with BIKE falls to RelayRun.
        val isWalk = challenge.equipmentId == POWER_WALKER
        // Sub-category ids: 3 = sprint, 1 = full, 1500 = strength, anything else = relay
        return when (challenge.challengeSubCategoryId) {
            3 -> if (isWalk) VelneRaType.SprintWalk else VelneRaType.SprintRun
            1 -> if (isWalk) VelneRaType.FullWalk else VelneRaType.FullRun
            1500 -> if (isWalk) VelneRaType.StrengthWalk else VelneRaType.StrengthRun
            else -> if (isWalk) VelneRaType.RelayWalk else VelneRaType.RelayRun
        }
    }

    /** Create a share intent */
    fun createShareIntent(
        bitmap: Bitmap
    ): Intent {
        // The bitmap is first saved under the dri_tri_share name and turned into a URI, because
        // the intent carries the image as a stream URI and not as the bitmap itself.
        val imageUri = context.createUriFromBitmap(bitmap, "dri_tri_share")
        // The read-URI flag added at the end lets the receiving app open the image stream.
        val intent = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setStream(imageUri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    fun stringToDate(dateString: String): Date?{
        // A new formatter is built on each call in the default locale, so it expects
        // hyphen-separated year, month and day.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            formatter.parse(dateString)
        }catch (e: Exception){
            // Any parse failure yields null instead of an exception, so callers must handle a null
            // date.
            null
        }

    }
}

/*
 * Builds the data and intents for a twelve-day challenge share screen, using the benchmark history
 * list and start date read from the saved state when the view model is created. getMappedData
 * merges those values with per-day setup from ShareChallengeDataHelper into a grid of up to twelve
 * items. createShareIntent turns a rendered bitmap into a content URI and wraps it in a system
 * chooser whose target choice is broadcast to ShareIntentReceiver; it also logs the share tap.
 * share launches that chooser, and exit finishes the hosting activity.
 */
package com.tortavio.features.tweelvedaysoffitness

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle

import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GALabel
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeDataType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.ui.theme.CardSurfaceGray
import com.tortavio.ui.theme.Orange
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.util.functions.utils.ShareChallengeDataHelper
import com.tortavio.viewmodel.BaseViewModel

import javax.inject.Inject

class TwelveDaysViewModel @Inject constructor(
    state: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Falls back to an empty list when the key is absent; that emptiness alone decides the
     * registered or not-registered label in sendShareAnalytics.
     */
    private val challengeDataList = state.get<List<BenchmarkHistoriesItem>>("BENCHMARK_KEY") ?: emptyList()
    /**
     * Read once and passed unchanged to the helper alongside challengeDataList whenever the grid
     * is built.
     */
    private val startDayFull = state.get<String>("startDateKey") ?: ""

    /**
     * Analytics are sent inside createShareIntent, so one call here logs one share tap before the
     * chooser appears.
     */
    fun share(bitmap: Bitmap, context: Context) {
        context.startActivity(createShareIntent(bitmap, context))
    }

    /**
     * Only a ContextWrapper whose base context is an Activity gets finished; any other base
     * context leaves the screen open with no error.
     */
    fun exit(context: Context) {
        ((context as ContextWrapper).baseContext as? Activity)?.let { activity ->
            activity.finish()
        }
    }

    /**
     * Each call writes the bitmap out as a URI, builds a fresh chooser and fires the share
     * analytics event, so calling it just to inspect the intent still counts as a tap.
     */
    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        val uri = context.createUriFromBitmap(bitmap, "twelve_days_share")
        // From Android 12 a PendingIntent must state its mutability; it is made mutable so the
        // system can add the chosen target to the broadcast, and older versions only need
        // update-current.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The fixed request code means every share reuses the same PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras, so the receiver always sees this challenge's
        // sharing type id.
        val intent = PendingIntent.getBroadcast(
            context,
            RC_TWELVE_DAYS_SHARE_TAPPED,
            Intent(context, ShareIntentReceiver::class.java)
                .putExtra("SHARING_TYPE", ChallengeDataType.TwelveDaysOfFitness.id),
            flags
        )
        // The read-URI grant lets the app the user picks open the image stream; without it the
        // target could fail to read the shared JPEG.
        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setStream(uri)
            .intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Fires when the chooser is built, before the user picks a target or cancels.
        sendShareAnalytics()
        // Passing the PendingIntent's sender makes the system notify ShareIntentReceiver of the
        // chosen target; the chooser title is left blank.
        return Intent.createChooser(shareIntent, "", intent.intentSender)
    }

    fun sendShareAnalytics() {
        // For example, an empty history list yields GALabel.notRegistered, while a list with one
        // item yields GALabel.registered.
        val hasRegistered = if (challengeDataList.isEmpty()) GALabel.notRegistered else GALabel.registered
        analyticsTracker.trackEvent(
            "share12DaysTakenClasses",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to GAAction.TWELVE_DAYS_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to hasRegistered.value
            )
        )
    }

    /**
     * Items are numbered index plus one, so the Nth helper value becomes day N; values past the
     * twelfth match no branch and are dropped, and a shorter list gives a shorter grid.
     */
    fun getMappedData(context: Context): List<GridItemModel> {
        val imageList = mutableListOf<GridItemModel>()
        // Per-day setup comes from resources, which is why a Context is required; the update call
        // below fills it in from the saved history and start date.
        val list = ShareChallengeDataHelper.getDaysSetupFor12DaysOfFitness(context)
        ShareChallengeDataHelper.updateShareSheetFromDataFor12DaysOfFitness(
            list,
            challengeDataList,
            startDayFull
        ).forEachIndexed { index, value ->
            when (index.plus(1)) {
                // Every day shares the same uncovered drawable and the Orange and CardSurfaceGray
                // colours, and differs only in its title strings, covered drawable, float value
                // and integer value.
                1 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_power_hour,
                        R.string.twelve_days_power_hour_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_1,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        0,
                        value
                    )
                )
                // Day 2 uses a float of 4f, like days 4 and 12, where most days use 0f.
                2 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_the_chipper,
                        R.string.twelve_days_the_chipper_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_2,
                        Orange,
                        CardSurfaceGray,
                        4f,
                        0,
                        value
                    )
                )
                3 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_esp_extravaganza,
                        R.string.twelve_days_esp_extravaganza_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_3,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        0,
                        value
                    )
                )
                4 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_drop_it,
                        R.string.twelve_days_drop_it_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_4,
                        Orange,
                        CardSurfaceGray,
                        4f,
                        0,
                        value
                    )
                )
                5 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_home_is_orange,
                        R.string.twelve_days_home_is_orange_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_5,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        0,
                        value
                    )
                )
                // Days 6 and 7 are the only entries with a negative float, -4f.
                6 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_tread_trail,
                        R.string.twelve_days_tread_trail_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_6,
                        Orange,
                        CardSurfaceGray,
                        -4f,
                        0,
                        value
                    )
                )
                7 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_bosu_burner,
                        R.string.twelve_days_bosu_burner_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_7,
                        Orange,
                        CardSurfaceGray,
                        -4f,
                        0,
                        value
                    )
                )
                8 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_under_tension,
                        R.string.twelve_days_under_tension_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_8,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        0,
                        value
                    )
                )
                9 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_classic_esp,
                        R.string.twelve_days_classic_esp_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_9,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        0,
                        value
                    )
                )
                10 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_dashing,
                        R.string.twelve_days_dashing_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_10,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        0,
                        value
                    )
                )
                // Days 11 and 12 are the only entries whose integer argument is 8 instead of 0.
                11 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_fun_around,
                        R.string.twelve_days_fun_around_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_11,
                        Orange,
                        CardSurfaceGray,
                        0f,
                        8,
                        value
                    )
                )
                // Day 12 combines both non-default values, 4f and 8.
                12 -> imageList.add(
                    GridItemModel(
                        index.plus(1),
                        R.string.twelve_days_wonderful_choice,
                        R.string.twelve_days_wonderful_choice_covered,
                        R.drawable.uncovered_twelve_days_item,
                        R.drawable.covered_12,
                        Orange,
                        CardSurfaceGray,
                        4f,
                        8,
                        value
                    )
                )
            }
        }
        // Order follows the helper's list, so position in the result matches day number for a full
        // twelve-item input.
        return imageList
    }

    companion object {
        /**
         * Keeping this constant stable lets later shares update the same broadcast PendingIntent
         * instead of creating a new one.
         */
        private const val RC_TWELVE_DAYS_SHARE_TAPPED = 112
    }
}

/*
 * Prepares the Twelve Days share image and the intents that share it. At construction, the
 * benchmark list, start date and year come from the SavedStateHandle, and the uiState initializer
 * calls buildUiState once: the base day list is marked against the benchmark items and laid out by
 * buildRecentLayout or buildLegacyLayout, depending on the year. The result is wrapped in
 * InitialUiState and exposed read-only through uiStateFlow; nothing here updates it afterwards.
 * shareImage takes a rendered bitmap through createShareIntent, which saves it, logs the tap and
 * wraps the send intent in a chooser that reports back by broadcast to ShareIntentReceiver.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import app.graphics.saveBitmapToUri
import app.theme.ColorPalette
import analytics2.AnalyticsTracker
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.data.local.DayTwelveDaysInfo
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.ble.device.ProgressShareBuilder
import androidx.compose.ui.graphics.Color
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import twelvedays.ContentItem
import twelvedays.ImageShape
import twelvedays.TwelveDaysUiState

/**
 * ViewModel responsible for preparing the UI state for the Twelve Days of Fitness
 * share screen. Builds a Modern or Legacy layout depending on the selected year
 * and exposes a StateFlow to the Compose UI.
 *
 * This ViewModel also handles:
 * - Loading benchmark history and start date from the saved state
 * - Building preview UI layout depending on the selected year
 * - Creating the system share intent
 * - Tracking analytics events when share is initiated
 */

@HiltViewModel
class TwelveDaysViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    @ApplicationContext context: Context
) : BaseViewModel(
    analyticsTracker,
    userRepository,
    newRelicAttributeManager,
) {

    /** Benchmark history loaded from the previous screen. */
    private val benchmarkHistories: List<Parcelable> =
        state.get<List<Parcelable>>("BENCHMARK_KEY") ?: emptyList()

    /** Challenge start date (String). Empty if missing. */
    private val challengeStartDate: String =
        state.get<String>("startDateKey") ?: ""

    /** Year used to determine Modern vs Legacy layout. */
    private val year: Int =
        state.get<Int>(TwelveDaysShareFragment.TWELVE_DAYS_YEAR) ?: Int.MAX_VALUE

    /**
     * Backing state for UI rendering.
     * Initialized once and converted to a StateFlow for Compose.
     */
    private val uiState: MutableStateFlow<InitialUiState> =
        MutableStateFlow(InitialUiState(buildUiState(context, year)))

    /** Public read-only StateFlow for UI consumption. */
    val uiStateFlow: StateFlow<InitialUiState> = uiState.asStateFlow()

    /**
     * Finishes the activity behind the given context, if there is one.
     *
     * @param context Context wrapping the activity
     */
    fun finishActivity(context: Context) {
        (context as ContextWrapper).baseContext.let { if (it is Activity) it.finish() }

    }

    /**
     * Layout builder for 2024 and later.
     * Each day gets its own text, a background matching its image shape and its day image.
     */
    private fun buildRecentLayout(mappedData: List<Any>): MutableList<ContentItem> {

        val layoutList = mutableListOf<ContentItem>()
        // The cast is unchecked, so every element must be a DayTwelveDaysInfo; an element of
        // another type fails with a ClassCastException only when the loop reaches it.
        val data = mappedData as List<DayTwelveDaysInfo>

        // Every modern item passes textRes in both text slots and Color.Transparent in both of the next
        // two slots. Per day, only image, text, background value, position, isSortedDays and shape
        // vary.
        fun createItem(
            imgRes: Int,
            textRes: Int,
            backgroundRes: Int,
            rang: Int,
            isSortedDays: Int,
            day: DayTwelveDaysInfo,
            shape: ImageShape
        ): ContentItem {
            // Arguments after the seven positional ones are named, so the float slot that
            // buildLegacyLayout fills positionally keeps its default value here.
            return ContentItem(
                rang,
                textRes,
                textRes,
                backgroundRes,
                imgRes,
                Color.Transparent,
                Color.Transparent,
                isSortedDays = isSortedDays,
                dayInfo = day,
                imageShape = shape
            )
        }

        // index + 1 both picks the branch and becomes the item's first value, from 1 to 12. An
        // empty list gives an empty layout, fewer than twelve days give a shorter one, and a
        // thirteenth or later day matches no branch and is dropped. Each shape is used four times:
        // SQUARE on days 1, 7, 10 and 12, HORIZONTAL_RECTANGLE on 2, 4, 6 and 8, and
        // VERTICAL_RECTANGLE on 3, 5, 9 and 11.
        data.forEachIndexed { index, day ->
            when (index + 1) {
                // Shape and background always pair up here: SQUARE with twelve_days_background_square,
                // HORIZONTAL_RECTANGLE with twelve_days_background_horizontal, VERTICAL_RECTANGLE
                // with twelve_days_background_vertical. Change both together when moving a day to
                // another shape.
                1 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_one,
                        R.string.twelbe_days_share_screen_classes_day_one_text,
                        R.drawable.twelve_days_background_square,
                        index + 1,
                        0,
                        day,
                        ImageShape.SQUARE,
                    )
                )

                2 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_two,
                        R.string.twelbe_days_share_screen_classes_day_two_text,
                        R.drawable.twelve_days_background_horizontal,
                        index + 1,
                        0,
                        day,
                        ImageShape.HORIZONTAL_RECTANGLE
                    )
                )

                3 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_three,
                        R.string.twelbe_days_share_screen_classes_day_three_text,
                        R.drawable.twelve_days_background_vertical,
                        index + 1,
                        0,
                        day,
                        ImageShape.VERTICAL_RECTANGLE
                    )
                )

                4 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_four,
                        R.string.twelbe_days_share_screen_classes_day_four_text,
                        R.drawable.twelve_days_background_horizontal,
                        index + 1,
                        0,
                        day,
                        ImageShape.HORIZONTAL_RECTANGLE
                    )
                )

                5 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_five,
                        R.string.twelbe_days_share_screen_classes_day_five_text,
                        R.drawable.twelve_days_background_vertical,
                        index + 1,
                        0,
                        day,
                        ImageShape.VERTICAL_RECTANGLE
                    )
                )

                6 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_six,
                        R.string.twelbe_days_share_screen_classes_day_six_text,
                        R.drawable.twelve_days_background_horizontal,
                        index + 1,
                        0,
                        day,
                        ImageShape.HORIZONTAL_RECTANGLE
                    )
                )

                7 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_seven,
                        R.string.twelbe_days_share_screen_classes_day_seven_text,
                        R.drawable.twelve_days_background_square,
                        index + 1,
                        0,
                        day,
                        ImageShape.SQUARE
                    )
                )

                8 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_eight,
                        R.string.twelbe_days_share_screen_classes_day_eight_text,
                        R.drawable.twelve_days_background_horizontal,
                        index + 1,
                        0,
                        day,
                        ImageShape.HORIZONTAL_RECTANGLE
                    )
                )

                9 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_nine,
                        R.string.twelbe_days_share_screen_classes_day_nine_text,
                        R.drawable.twelve_days_background_vertical,
                        index + 1,
                        0,
                        day,
                        ImageShape.VERTICAL_RECTANGLE
                    )
                )

                10 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_ten,
                        R.string.twelbe_days_share_screen_classes_day_ten_text,
                        R.drawable.twelve_days_background_square,
                        index + 1,
                        0,
                        day,
                        ImageShape.SQUARE
                    )
                )

                // Days 11 and 12 are the only ones that pass 8 for isSortedDays; days 1 to 10 pass
                // 0. buildLegacyLayout uses the same split in its matching int slot.
                11 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_eleven,
                        R.string.twelbe_days_share_screen_classes_day_eleven_text,
                        R.drawable.twelve_days_background_vertical,
                        index + 1,
                        8,
                        day,
                        ImageShape.VERTICAL_RECTANGLE
                    )
                )

                12 -> layoutList.add(
                    createItem(
                        R.drawable.ic_day_twelve,
                        R.string.twelbe_days_share_screen_classes_day_twelve_text,
                        R.drawable.twelve_days_background_square,
                        index + 1,
                        8,
                        day,
                        ImageShape.SQUARE
                    )
                )

            }
        }


        // Items come out in day order, because forEachIndexed walks the list in order and each day
        // adds at most one item.
        return layoutList
    }


    /**
     * Legacy layout builder for years before 2024.
     * Converts each day into a ContentItem with its title, subtitle, image and tilt.
     */
    private fun buildLegacyLayout(mappedData: List<Any>): MutableList<ContentItem> {

        val layoutList = mutableListOf<ContentItem>()
        // This is the same unchecked cast as in buildRecentLayout, and the same rule applies:
        // every element must be a DayTwelveDaysInfo.
        val data = mappedData as List<DayTwelveDaysInfo>

        data.let {

            // The position rules match buildRecentLayout: index + 1 selects one of twelve fixed
            // branches, later days are dropped, and an empty list gives an empty layout. Every
            // branch passes the same fourth drawable and the same paleYellow and blushGray
            // colours. Only the title and subtitle strings, the covered drawable, the float and
            // the final int change from day to day.
            it.forEachIndexed { index, day ->

                when (index + 1) {
                    // The float is 0f here. Across the twelve branches, days 2, 4 and 12 use 4f,
                    // days 6 and 7 use -4f, and the other seven days use 0f.
                    1 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_one_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_one_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_1,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            0,
                            day
                        ),
                    )

                    2 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_two_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_two_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_2,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            4f,
                            0,
                            day
                        ),
                    )

                    3 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_three_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_three_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_3,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            0,
                            day
                        ),
                    )

                    4 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_four_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_four_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_4,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            4f,
                            0,
                            day
                        ),
                    )

                    5 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_five_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_five_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_5,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            0,
                            day
                        ),
                    )

                    6 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_six_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_six_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_6,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            -4f,
                            0,
                            day
                        ),
                    )

                    7 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_seven_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_seven_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_7,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            -4f,
                            0,
                            day
                        ),
                    )

                    8 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_eight_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_eight_text_sub_title,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_8,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            0,
                            day
                        ),
                    )

                    9 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_nine_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_nine_text_sub_title_2023,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_9,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            0,
                            day
                        ),
                    )

                    10 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_ten_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_ten_text_sub_title,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_10,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            0,
                            day
                        ),
                    )

                    // As in the modern layout, only days 11 and 12 pass 8 in the int slot; all
                    // earlier days pass 0.
                    11 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_eleven_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_eleven_text_sub_title,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_11,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            0f,
                            8,
                            day
                        ),
                    )

                    12 -> layoutList.add(
                        ContentItem(
                            index + 1,
                            R.string.twelbe_days_share_screen_classes_day_twelve_text_title_2023,
                            R.string.twelbe_days_share_screen_classes_day_twelve_text_sub_title,
                            R.drawable.iv_ten_years_picture,
                            R.drawable.covered_12,
                            ColorPalette.paleYellow,
                            ColorPalette.blushGray,
                            4f,
                            8,
                            day
                        ),
                    )

                }
            }
        }

        // Like the modern builder, this returns one item per day present, in day order, up to
        // twelve.
        return layoutList
    }


    /**
     * Creates the system share intent for sharing the generated image.
     * Also logs the appropriate analytics event.
     *
     * @param bitmap The bitmap generated from the UI.
     * @param context Context used to store the image and build the intents.
     * @return A system chooser Intent.
     */
    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        // saveBitmapToUri turns the bitmap into the uri that setStream attaches below, so the
        // bitmap must already be fully drawn when this is called.
        val uri = saveBitmapToUri(context, bitmap, "twelve_days_share")


        // From Android 12 (VERSION_CODES.S), a PendingIntent must state its mutability or creation
        // throws. FLAG_MUTABLE is used because the chooser fills the chosen component into the
        // callback intent before sending it. Older versions take FLAG_UPDATE_CURRENT alone.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        // This is an explicit broadcast to ShareIntentReceiver, and its only extra is
        // ChallengeType.TwelveDaysOfFitness.code under SHARING_TYPE.
        val intent =
            Intent(context, ShareIntentReceiver::class.java).apply {
                putExtra(
                    "SHARING_TYPE",
                    ChallengeType.TwelveDaysOfFitness.code
                )
            }

        // Because of FLAG_UPDATE_CURRENT, a later call with request code 112 and an equal intent
        // reuses the existing PendingIntent and replaces its extras instead of creating a second
        // one.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 112, intent, flags)

        // IntentBuilder yields an ACTION_SEND intent with the uri as EXTRA_STREAM;
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app open that uri for reading.
        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setStream(uri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


        // The tap is logged every time an intent is built, before the user picks a target or
        // cancels.
        trackShareTapped()
        // The chooser sends the PendingIntent's IntentSender only after the user picks a target,
        // and that broadcast is what reaches ShareIntentReceiver. A cancelled chooser sends
        // nothing. The chooser title is empty.
        return Intent.createChooser(shareIntent, "", pendingIntent.intentSender)
    }

    /**
     * Builds the appropriate UI layout based on the selected challenge year.
     *
     * Years >= 2024 use the Modern layout, while earlier years use the Legacy layout.
     */
    fun buildUiState(context: Context, year: Int): TwelveDaysUiState {

        // 1) Create base day list
        val baseDays = ProgressShareBuilder.createTwelveDaysDays(context)

        // 2) Mark completed days
        val markedDays =
            ProgressShareBuilder.markTwelveDays(baseDays, benchmarkHistories.filterIsInstance<BenchmarkHistoriesItem>(), challengeStartDate)

        // 3) Build layout based on year
        return if (year >= 2024) {
            // Example: year 2023 takes the Legacy branch below, while 2024 or any later year lands
            // here. A missing year defaults to Int.MAX_VALUE and also lands here.
            TwelveDaysUiState.Modern(
                buildRecentLayout(markedDays)
            )
        } else {
            // Only the year comes from a parameter. The days are marked from the
            // benchmarkHistories and challengeStartDate fields, after filterIsInstance drops any
            // parcelable that is not a BenchmarkHistoriesItem. Because the uiState initializer
            // calls this during construction, those fields must stay declared above uiState, or
            // they are still unset when read here.
            TwelveDaysUiState.Legacy(
                buildLegacyLayout(markedDays)
            )
        }

    }

    /**
     * Analytics for share tapped:
     * Depending on whether user already has benchmark history.
     */
    fun trackShareTapped() {
        // The label checks the raw parcelable list, not the filtered BenchmarkHistoriesItem list
        // used for marking, so any non-empty argument list counts as withBenchmarks.
        val analyticsValue = if (benchmarkHistories.isEmpty()) {
            GALabel.noBenchmarks
        } else {
            GALabel.withBenchmarks
        }

        // The event is sent as share12DaysTakenClasses with category CHALLENGE, the
        // TWELVE_DAYS_CHALLENGE_SHARE_TAPPED action value and the chosen label's value.
        analyticsTracker.trackEvent(
            "share12DaysTakenClasses", mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.TWELVE_DAYS_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to analyticsValue.value
            )
        )
    }

    /**
     * Starts the share chooser for the given image and logs the share event.
     */
    fun shareImage(bitmap: Bitmap, context: Context) {
        // Building the intent also saves the bitmap and logs the tap, so calling createShareIntent
        // separately as well would log the event twice.
        val shareIntent = createShareIntent(bitmap, context)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, and none is added here, so context should be an Activity.
        context.startActivity(shareIntent)

    }
}

/*
 * Renders challenge progress as an image and hands it to the Android share chooser. Each share
 * sheet follows the same path: a view binding is inflated and filled with data, measured and laid
 * out off screen at a fixed size, drawn to a bitmap, and turned into a Uri by createUriFromBitmap.
 * That Uri goes into an image/jpeg share intent. For the day-grid sheets, a fresh list of day rows
 * is built first and then walked from the challenge start date, one day per row, marking rows that
 * have a class on that date and rows dated in the future. The rows must be filled before they are
 * bound, because bind reads their flags. The class instance only holds arguments and forwards to
 * the companion functions, so the start date and history must be set before any instance method
 * runs.
 */
package com.tortavio.util.functions.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.view.drawToBitmap
import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.local.DayRalmeFenInfo
import com.tortavio.data.local.DayTwelveDaysInfo
import com.tortavio.databinding.RalmefenShareSheetBinding
import com.tortavio.databinding.TransformationShareSheetBinding
import com.tortavio.databinding.TwelvedaysShareSheetBinding
import com.tortavio.features.challengetracker.ChallengeDataType
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.ChallengeObjective
import com.tortavio.util.constants.SHARE_DEFAULT_HEIGHT
import com.tortavio.util.constants.SHARE_DEFAULT_WIDTH
import com.tortavio.util.functions.extensions.bind
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.util.functions.extensions.asDate
import com.tortavio.util.functions.extensions.convertToLocalDateViaMillisecond
import com.tortavio.util.functions.extensions.getComponents
import com.tortavio.util.functions.extensions.toDateDDMMYYYY
import java.text.ParseException
import java.util.Date

/**
 * Every constructor delegates to the first one, so context, layoutInflater and analyticsTracker
 * are always assigned; the other fields depend on which constructor was used.
 */
class ShareChallengeDataHelper {
    private val context: Context
    private val layoutInflater: LayoutInflater
    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException. It is set by the second constructor, or from outside
     * because it is public.
     */
    lateinit var benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>
    /**
     * Assigned only by the second constructor. The no-argument instance methods below read it, so
     * an object built any other way throws when they are called.
     */
    private lateinit var challengeStartDate: String
    private var listWeekDetail: ArrayList<BackAtItWeekDetailItem>? = null
    var isChallengeRegistered: Boolean = false
    private val analyticsTracker: AnalyticsTracker

    constructor(
        context: Context,
        layoutInflater: LayoutInflater,
        analyticsTracker: AnalyticsTracker
    ) {
        this.context = context
        this.layoutInflater = layoutInflater
        this.analyticsTracker = analyticsTracker
    }

    /**
     * Use this constructor when calling the instance share and create methods, since it supplies
     * both values they read.
     */
    constructor(
        context: Context,
        layoutInflater: LayoutInflater,
        benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
        challengeStartDate: String,
        analyticsTracker: AnalyticsTracker
    ) : this(context, layoutInflater, analyticsTracker) {
        this.benchMarkHistoriesItem = benchMarkHistoriesItem
        this.challengeStartDate = challengeStartDate
    }

    constructor(
        context: Context,
        layoutInflater: LayoutInflater,
        listWeekDetail: ArrayList<BackAtItWeekDetailItem>,
        analyticsTracker: AnalyticsTracker,
        isChallengeRegistered: Boolean
    ) : this(context, layoutInflater, analyticsTracker) {
        this.listWeekDetail = listWeekDetail
        this.isChallengeRegistered = isChallengeRegistered
    }

    companion object {

        /**
         * The analytics event is sent right after the chooser activity starts, so it records that
         * the chooser opened, not that a target was picked.
         */
        fun shareRalmeFen(
            context: Context,
            layoutInflater: LayoutInflater,
            benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
            challengeStartDate: String,
            analyticsTracker: AnalyticsTracker
        ) {
            val uri = createRalmeFenUri(
                context,
                layoutInflater,
                benchMarkHistoriesItem,
                challengeStartDate
            )
            val shareIntent = ShareCompat.IntentBuilder(context)
                .setStream(uri!!)
                .setType(
                    "image/jpeg"
                )
                .intent
            // Lets the app the user picks read the image behind the stream Uri; without it the
            // receiver may be refused access to the content.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Your Progress"
                )
            )
            analyticsTracker?.trackEvent(
                "shareRalmeFenTakenClasses",
                mapOf(
                    "gaCat" to "shareRalmeFenTakenClasses",
                    "gaAct" to "Call To Action Click",
                    "gaLab" to "Sharing RalmeFen taken classes data",
                    "gaVal" to ""
                )
            )
        }

        /**
         * Unlike the other share functions, this one logs nothing itself. A broadcast to
         * ShareIntentReceiver, carrying the challenge type and registration flag, is passed to the
         * chooser as an IntentSender. The system fires it when the user picks a target.
         */
        fun shareTransformation(
            context: Context,
            layoutInflater: LayoutInflater,
            listWeekDetail: ArrayList<BackAtItWeekDetailItem>,
            isChallengeRegistered: Boolean,
            challengeObjective: ChallengeObjective?
        ) {
            val uri = createTransformationUri(
                listWeekDetail = listWeekDetail,
                layoutInflater = layoutInflater,
                context = context,
                challengeObjective = challengeObjective
            )
            // On Android 12 (S) and later a PendingIntent must state its mutability, and it must
            // be mutable so the system can add the chosen component to it. FLAG_MUTABLE does not
            // exist below S, so older versions get only FLAG_UPDATE_CURRENT.
            val pendingIntentFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

            // Because the request code is fixed at 111, repeated calls resolve to the same
            // PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras with the latest
            // challenge type and registration flag.
            val shareSheetPendingIntent = PendingIntent.getBroadcast(
                context,
                111,
                Intent(context, ShareIntentReceiver::class.java)
                    .putExtra(
                        CHALLENGE_TYPE,
                        ChallengeDataType.Transformation.id
                    )
                    .putExtra(IS_CHALLENGE_REGISTERED, isChallengeRegistered),
                pendingIntentFlag
            )
            val shareIntent = ShareCompat.IntentBuilder(context)
                .setStream(uri)
                .setType("image/jpeg")
                .intent
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    null,
                    shareSheetPendingIntent.intentSender
                )
            )
        }

        /**
         * The key's string value differs from the constant's name, so a receiver has to read the
         * extra through this constant, not by guessing the key.
         */
        internal const val CHALLENGE_TYPE = "SHARING_TYPE"
        internal const val IS_CHALLENGE_REGISTERED = "IS_CHALLENGE_REGISTERED"

        // Back At It
        private fun createTransformationUri(
            context: Context,
            layoutInflater: LayoutInflater,
            listWeekDetail: ArrayList<BackAtItWeekDetailItem>,
            challengeObjective: ChallengeObjective?
        ): Uri {
            // Builds the weekly-detail image. Week items and the optional objective are written
            // into the layout by the bind extension before the layout is rendered.
            val transformationShareSheetBinding: TransformationShareSheetBinding =
                TransformationShareSheetBinding.inflate(layoutInflater)
            transformationShareSheetBinding.bind(listWeekDetail, challengeObjective)
            // EXACTLY specs force the root to SHARE_DEFAULT_WIDTH by SHARE_DEFAULT_HEIGHT whatever
            // its layout params say, so every shared image has the same size.
            val widthSpecs = View.MeasureSpec.makeMeasureSpec(
                SHARE_DEFAULT_WIDTH,
                View.MeasureSpec.EXACTLY
            )
            val heightSpecs = View.MeasureSpec.makeMeasureSpec(
                SHARE_DEFAULT_HEIGHT,
                View.MeasureSpec.EXACTLY
            )
            // An inflated view that was never attached has no size until it is measured and laid
            // out here. drawToBitmap throws if the view has not been laid out.
            transformationShareSheetBinding.root.measure(widthSpecs, heightSpecs)
            transformationShareSheetBinding.root.layout(
                0,
                0,
                transformationShareSheetBinding.root.measuredWidth,
                transformationShareSheetBinding.root.measuredHeight
            )
            // Each sheet passes its own name to createUriFromBitmap, which turns the bitmap into
            // the Uri that is shared.
            val bitmap = transformationShareSheetBinding.root.drawToBitmap()
            return createUriFromBitmap(context, bitmap, "transformation_share")
        }

        // Hell Week
        fun createRalmeFenUri(
            context: Context,
            layoutInflater: LayoutInflater,
            benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
            challengeStartDate: String
        ): Uri {
            // The day rows must be filled before bind is called, because bind renders their
            // checked and redacted flags. The list is rebuilt on every call, so flags from an
            // earlier share do not carry over.
            val daysHeelWeek = getDaysSetup(context)
            updateShareSheetFromData(daysHeelWeek, benchMarkHistoriesItem, challengeStartDate)
            val ralmeFenShareSheetBinding: RalmefenShareSheetBinding =
                RalmefenShareSheetBinding.inflate(layoutInflater)
            ralmeFenShareSheetBinding.bind(context, layoutInflater, daysHeelWeek)
            val widthSpecs = View.MeasureSpec.makeMeasureSpec(
                SHARE_DEFAULT_WIDTH,
                View.MeasureSpec.EXACTLY
            )
            val heightSpecs = View.MeasureSpec.makeMeasureSpec(
                SHARE_DEFAULT_HEIGHT,
                View.MeasureSpec.EXACTLY
            )
            // This uses the same fixed-size measure and layout as the weekly sheet, so
            // drawToBitmap has bounds to draw into.
            ralmeFenShareSheetBinding.root.measure(widthSpecs, heightSpecs)
            ralmeFenShareSheetBinding.root.layout(
                0,
                0,
                ralmeFenShareSheetBinding.root.measuredWidth,
                ralmeFenShareSheetBinding.root.measuredHeight
            )
            val bitmap = ralmeFenShareSheetBinding.root.drawToBitmap()
            return createUriFromBitmap(context, bitmap, "ralmeFen_share")
        }

        /**
         * Returns eight rows, one per string resource, in order. The row at index i stands for the
         * start date plus i days when updateShareSheetFromData walks the list.
         */
        internal fun getDaysSetup(
            context: Context,
        ): ArrayList<DayRalmeFenInfo> {
            return arrayListOf(
                DayRalmeFenInfo(context.getString(R.string.sheet_line_1)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_2)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_3)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_4)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_5)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_6)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_7)),
                DayRalmeFenInfo(context.getString(R.string.sheet_line_8))
            )
        }

        /**
         * Changes the given rows in place and returns the same list. If the start date fails to
         * parse, no row is touched.
         */
        internal fun updateShareSheetFromData(
            daysHeelWeek: ArrayList<DayRalmeFenInfo>,
            benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
            challengeStartDate: String
        ): ArrayList<DayRalmeFenInfo> {
            // A ParseException from the start date is caught, and the date is set to null so the
            // whole loop below is skipped.
            var tempCalenderDate: Date?
            try {
                tempCalenderDate = challengeStartDate?.toDateDDMMYYYY()
            } catch (e: ParseException) {
                tempCalenderDate = null
            }
            // Each row uses the current date, then the date moves one day forward. If the
            // conversion to the next day yields null, the date is not advanced and the next row
            // tests the same day again.
            daysHeelWeek.forEach {
                // A row is checked if any history item has a classTime whose first, second and
                // third getComponents values all equal the current date's. Items with a null
                // classTime never match. isChecked is only ever set to true, never cleared.
                tempCalenderDate?.let { currentDate ->
                    benchMarkHistoriesItem.firstOrNull { item ->
                        val itemCreated: Date? =
                            item.classTime?.toDateDDMMYYYY()
                        val isSameYear =
                            itemCreated?.getComponents()?.first == currentDate.getComponents().first
                        val isPresent = isSameYear && itemCreated.getComponents().let { date ->
                            date.second == currentDate.getComponents().second &&
                                    date.third == currentDate.getComponents().third
                        }
                        return@firstOrNull isPresent
                    }?.let { _ ->
                        it.isChecked = true
                    }
                    // Dates are compared as full instants. With a start date five days before
                    // today, rows 0 to 4 lie in the past and rows 6 and 7 are after now, so they
                    // are redacted. Whether row 5 (today) is redacted depends on the time of day
                    // the parsed date carries.
                    it.isRedacted = currentDate.after(Date())
                    currentDate.convertToLocalDateViaMillisecond()
                        ?.plusDays(1)?.let { nextDay -> tempCalenderDate = nextDay.asDate() }
                }
            }
            return daysHeelWeek
        }

        // 12 Days of Fitness
        fun share12DaysOfFitness(
            context: Context,
            layoutInflater: LayoutInflater,
            benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
            challengeStartDate: String,
            analyticsTracker: AnalyticsTracker
        ) {
            // This follows the same flow as shareRalmeFen: render, share as image/jpeg with read
            // permission, open a titled chooser, then log an event once the chooser has been
            // started.
            val uri = create12DaysOfFitnessUri(
                context,
                layoutInflater,
                benchMarkHistoriesItem,
                challengeStartDate
            )
            val shareIntent = ShareCompat.IntentBuilder(context)
                .setStream(uri!!)
                .setType(
                    "image/jpeg"
                )
                .intent
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Your Progress"
                )
            )
            analyticsTracker?.trackEvent(
                "share12DaysTakenClasses",
                mapOf(
                    "gaCat" to "share12DaysTakenClasses",
                    "gaAct" to "Call To Action Click",
                    "gaLab" to "Sharing 12 Days Of Fitness taken classes data",
                    "gaVal" to ""
                )
            )
        }

        /**
         * Renders the twelve-day grid. The rows are filled before binding for the same reason as
         * in createRalmeFenUri.
         */
        fun create12DaysOfFitnessUri(
            context: Context,
            layoutInflater: LayoutInflater,
            benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
            challengeStartDate: String
        ): Uri {
            val daysTwelveDays = getDaysSetupFor12DaysOfFitness(context)
            updateShareSheetFromDataFor12DaysOfFitness(
                daysTwelveDays,
                benchMarkHistoriesItem,
                challengeStartDate
            )
            val twelveDaysShareSheetBinding: TwelvedaysShareSheetBinding =
                TwelvedaysShareSheetBinding.inflate(layoutInflater)
            twelveDaysShareSheetBinding.bind(context, layoutInflater, daysTwelveDays)
            val widthSpecs = View.MeasureSpec.makeMeasureSpec(
                SHARE_DEFAULT_WIDTH,
                View.MeasureSpec.EXACTLY
            )
            val heightSpecs = View.MeasureSpec.makeMeasureSpec(
                SHARE_DEFAULT_HEIGHT,
                View.MeasureSpec.EXACTLY
            )
            twelveDaysShareSheetBinding.root.measure(widthSpecs, heightSpecs)
            twelveDaysShareSheetBinding.root.layout(
                0,
                0,
                twelveDaysShareSheetBinding.root.measuredWidth,
                twelveDaysShareSheetBinding.root.measuredHeight
            )
            val bitmap = twelveDaysShareSheetBinding.root.drawToBitmap()
            return createUriFromBitmap(context, bitmap, "twelveDays_share")
        }

        /**
         * Produces twelve labels, the day_label string followed by a space and the numbers 1 to
         * 12. The row labelled n stands for the start date plus n−1 days.
         */
        fun getDaysSetupFor12DaysOfFitness(
            context: Context,
        ): ArrayList<DayTwelveDaysInfo> {
            val list = ArrayList<DayTwelveDaysInfo>()
            for (i in 1..12) {
                val item = DayTwelveDaysInfo("${context.getString(R.string.day_label)} ${i}")
                list.add(item)
            }
            return list
        }

        /**
         * This uses the same per-day matching as updateShareSheetFromData, applied to twelve rows.
         * With a start date that parses to day D, the last row tests D plus 11 days. A failed
         * parse leaves every row unchanged.
         */
        fun updateShareSheetFromDataFor12DaysOfFitness(
            daysTwelveDays: ArrayList<DayTwelveDaysInfo>,
            benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>,
            challengeStartDate: String
        ): ArrayList<DayTwelveDaysInfo> {
            var tempCalenderDate: Date?
            try {
                tempCalenderDate = challengeStartDate?.toDateDDMMYYYY()
            } catch (e: ParseException) {
                tempCalenderDate = null
            }
            daysTwelveDays.forEach {
                tempCalenderDate?.let { currentDate ->
                    benchMarkHistoriesItem.firstOrNull { item ->
                        val itemCreated: Date? =
                            item.classTime?.toDateDDMMYYYY()
                        val isSameYear =
                            itemCreated?.getComponents()?.first == currentDate.getComponents().first
                        val isPresent = isSameYear && itemCreated.getComponents().let { date ->
                            date.second == currentDate.getComponents().second &&
                                    date.third == currentDate.getComponents().third
                        }
                        return@firstOrNull isPresent
                    }?.let { _ ->
                        it.isChecked = true
                    }
                    it.isRedacted = currentDate.after(Date())
                    currentDate.convertToLocalDateViaMillisecond()
                        ?.plusDays(1)?.let { nextDay -> tempCalenderDate = nextDay.asDate() }
                }
            }
            return daysTwelveDays
        }
    }

    /**
     * Forwards the stored fields to the companion function. It throws if benchMarkHistoriesItem or
     * challengeStartDate was never assigned.
     */
    fun create12DaysOfFitnessUri(): Uri = create12DaysOfFitnessUri(
        layoutInflater = layoutInflater,
        benchMarkHistoriesItem = benchMarkHistoriesItem,
        challengeStartDate = challengeStartDate,
        context = context
    )

    /**
     * Forwards the stored fields to the companion share function, so the analytics event goes to
     * the tracker given at construction.
     */
    fun share12DaysOfFitness() {
        share12DaysOfFitness(
            context,
            layoutInflater,
            benchMarkHistoriesItem,
            challengeStartDate,
            analyticsTracker
        )
    }

    /**
     * Forwards the stored fields to the companion function. It needs the same two lateinit fields
     * set as the twelve-day version.
     */
    fun createRalmeFenUri(): Uri = createRalmeFenUri(
        layoutInflater = layoutInflater,
        benchMarkHistoriesItem = benchMarkHistoriesItem,
        challengeStartDate = challengeStartDate,
        context = context
    )

    /**
     * This is the forwarding share entry for the eight-row sheet. It reads the same fields as
     * createRalmeFenUri and fails the same way if they are unset.
     */
    fun shareRalmeFen() {
        shareRalmeFen(
            context,
            layoutInflater,
            benchMarkHistoriesItem,
            challengeStartDate,
            analyticsTracker
        )
    }
}

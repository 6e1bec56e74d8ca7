/*
 * Renders challenge progress sheets off screen into images and hands them to the system share
 * chooser. In the companion, a create function builds the labelled day list, and a mark function
 * walks it one calendar day at a time from the challenge start, flagging days with a matching
 * class history item or a future date. A build function binds that list into an inflated layout,
 * measures it at the fixed share size and saves its bitmap. The share functions then launch the
 * chooser; instances only store arguments and forward them.
 */
package app.ble.device

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import analytics2.AnalyticsTracker
import app.binding.CardItemBinding5
import app.binding.TransformationShareSheetBinding
import app.binding.TwelvedaysShareSheetBinding
import app.graphics.bindChallengeWeeks
import app.graphics.bindRalmeFenDays
import app.graphics.bindTwelveDays
import app.graphics.saveBitmapToUri
import app.graphics.parseDateOrEpoch
import app.graphics.toDate
import app.graphics.toDateParts
import app.graphics.toLocalDate2
import com.tortavio.R
import com.tortavio.util.constants.SHARE_DEFAULT_WIDTH
import com.tortavio.util.constants.SHARE_DEFAULT_HEIGHT
import androidx.core.view.drawToBitmap
import androidx.core.app.ShareCompat
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.local.DayRalmeFenInfo
import com.tortavio.data.local.DayTwelveDaysInfo
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.ChallengeObjective
import java.text.ParseException
import java.util.Date
import sydalio.sdk.Translations

/**
 * Holds the inputs for the instance share methods. The three-argument constructor never sets
 * challengeStartDate, so getTwelveDaysUri, getRalmeFenUri, shareTwelveDays and shareRalmeFen then
 * throw UninitializedPropertyAccessException. Use the longer constructor, or call the companion
 * functions directly.
 */
class ProgressShareBuilder {

    private val context: Context
    private val layoutInflater: LayoutInflater
    /**
     * Public, so a caller can also assign it after the three-argument constructor, while
     * challengeStartDate is private and only the five-argument constructor can set it.
     */
    lateinit var benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>
    private lateinit var challengeStartDate: String
    private val analyticsTracker: AnalyticsTracker

    constructor(context: Context, layoutInflater: LayoutInflater, analyticsTracker: AnalyticsTracker) {
        this.context = context
        this.layoutInflater = layoutInflater
        this.analyticsTracker = analyticsTracker
    }

    /**
     * Delegates to the three-argument constructor for the shared fields, then fills both lateinit
     * fields, which makes the four instance methods usable.
     */
    constructor(context: Context, layoutInflater: LayoutInflater, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String, analyticsTracker: AnalyticsTracker) : this(context, layoutInflater, analyticsTracker) {
        this.benchMarkHistoriesItem = benchMarkHistoriesItem
        this.challengeStartDate = challengeStartDate
    }


    /**
     * Each call runs the whole build again with the stored fields, so repeated calls render and
     * save the sheet again.
     */
    fun getTwelveDaysUri() = buildTwelveDaysImage(
        context,
        layoutInflater,
        benchMarkHistoriesItem,
        challengeStartDate)

    fun getRalmeFenUri() = buildRalmeFenImage(
        context,
        layoutInflater,
        benchMarkHistoriesItem,
        challengeStartDate)

    /**
     * Builds the image and opens the chooser in one call, then logs the twelve-day analytics
     * event.
     */
    fun shareTwelveDays() = shareTwelveDaysImage(
        context,
        layoutInflater,
        benchMarkHistoriesItem,
        challengeStartDate,
        analyticsTracker)

    fun shareRalmeFen() = shareRalmeFenImage(
        context,
        layoutInflater,
        benchMarkHistoriesItem,
        challengeStartDate,
        analyticsTracker)

    companion object {

        // Order matters: days are marked before binding so the layout sees the final isChecked and
        // isRedacted flags, and measure and layout must run before drawToBitmap.
        fun buildTwelveDaysImage(context: Context, layoutInflater: LayoutInflater, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String): Uri {
            val daysTwelveDays = createTwelveDaysDays(context)
            val days = markTwelveDays(daysTwelveDays, benchMarkHistoriesItem, challengeStartDate)
            val binding = TwelvedaysShareSheetBinding.inflate(layoutInflater)
            binding.bindTwelveDays(context, layoutInflater, days)
            // EXACTLY fixes the root at SHARE_DEFAULT_WIDTH by SHARE_DEFAULT_HEIGHT pixels
            // whatever the layout would ask for, so every share image has the same dimensions.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(SHARE_DEFAULT_WIDTH, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(SHARE_DEFAULT_HEIGHT, View.MeasureSpec.EXACTLY)
            with(binding.root) {
                // The view is never attached to a window, so nothing else lays it out; without
                // these two calls its size stays zero and androidx drawToBitmap throws because the
                // view is not laid out.
                measure(widthSpec, heightSpec)
                layout(0, 0, measuredWidth, measuredHeight)
            }

            // The last argument is the name handed to saveBitmapToUri for this image; each sheet
            // type passes its own.
            return saveBitmapToUri(context, binding.root.drawToBitmap(), "twelveDays_share")
        }

        fun buildRalmeFenImage(context: Context, layoutInflater: LayoutInflater, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String): Uri {
            // Same pipeline as buildTwelveDaysImage, using the eight-entry list and the
            // CardItemBinding5 layout.
            val daysList = createRalmeFenDays(context)
            val daysHell = markRalmeFenDays(daysList, benchMarkHistoriesItem, challengeStartDate)
            val binding = CardItemBinding5.inflate(layoutInflater)
            binding.bindRalmeFenDays(context, layoutInflater, daysHell)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(SHARE_DEFAULT_WIDTH, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(SHARE_DEFAULT_HEIGHT, View.MeasureSpec.EXACTLY)

            with(binding.root) {
                measure(widthSpec, heightSpec)
                layout(0, 0, measuredWidth, measuredHeight)
            }

            return saveBitmapToUri(context, binding.root.drawToBitmap(), "ralmeFen_share")
        }

        // Exactly eight entries, in display order. markRalmeFenDays gives them consecutive
        // calendar days starting from the challenge start.
        fun createRalmeFenDays(context: Context): ArrayList<DayRalmeFenInfo> {
            return arrayListOf(
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_1)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_2)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_3)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_4)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_5)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_6)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_7)),
                DayRalmeFenInfo(Translations.translateObject(context, R.string.ralmefen_day_8))
            )
        }

        // Labels are the translated day_label, a space and a 1-based index: i = 0 gives label + "
        // 1" and i = 11 gives label + " 12", twelve entries in all.
        fun createTwelveDaysDays(context: Context): ArrayList<DayTwelveDaysInfo> {
            val daysList = ArrayList<DayTwelveDaysInfo>()
            for (i in 0..11) {
                daysList.add(DayTwelveDaysInfo(Translations.translateObject(context, R.string.day_label) + " " + (i + 1)))
            }
            return daysList
        }

        fun shareTwelveDaysImage(context: Context, layoutInflater: LayoutInflater, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String, analyticsTracker: AnalyticsTracker) {
            val imageUri = buildTwelveDaysImage(context, layoutInflater, benchMarkHistoriesItem, challengeStartDate)
            // FLAG_GRANT_READ_URI_PERMISSION lets the app the user picks read the image URI
            // without holding its own permission for it.
            val shareIntent = ShareCompat.IntentBuilder(context).setStream(imageUri).setType("image/jpeg").intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser is started from the passed context with no FLAG_ACTIVITY_NEW_TASK, so
            // that context must be an Activity.
            context.startActivity(Intent.createChooser(shareIntent, "Share Your Progress"))

            // Logged right after the chooser opens, so it counts share taps, not completed shares.
            analyticsTracker.trackEvent("share12DaysTakenClasses", mapOf(
                "gaCat" to "share12DaysTakenClasses",
                "gaAct" to "Call To Action Click",
                "gaLab" to "Sharing 12 Days Of Fitness taken classes data",
                "gaVal" to ""
            ))
        }

        // Mirror of shareTwelveDaysImage for the eight-day sheet, under its own event name.
        fun shareRalmeFenImage(context: Context, layoutInflater: LayoutInflater, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String, analyticsTracker: AnalyticsTracker) {
            val imageUri = buildRalmeFenImage(context, layoutInflater, benchMarkHistoriesItem, challengeStartDate)
            val shareIntent = ShareCompat.IntentBuilder(context).setStream(imageUri).setType("image/jpeg").intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(shareIntent, "Share Your Progress"))

            analyticsTracker.trackEvent("shareRalmeFenTakenClasses", mapOf(
                "gaCat" to "shareRalmeFenTakenClasses",
                "gaAct" to "Call To Action Click",
                "gaLab" to "Sharing RalmeFen taken classes data",
                "gaVal" to ""
            ))
        }

        // Binds the week details into the transformation sheet, then follows the same measure,
        // layout and save steps as the build functions.
        private fun renderViewToUri(context: Context, layoutInflater: LayoutInflater, listWeekDetail: ArrayList<BackAtItWeekDetailItem>, currentChallenge: ChallengeObjective?, cycleCount: Int?): Uri {
            val binding = TransformationShareSheetBinding.inflate(layoutInflater)
            binding.bindChallengeWeeks(listWeekDetail, currentChallenge, cycleCount)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(SHARE_DEFAULT_WIDTH, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(SHARE_DEFAULT_HEIGHT, View.MeasureSpec.EXACTLY)
            binding.root.measure(widthSpec, heightSpec)
            binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)

            return saveBitmapToUri(context, binding.root.drawToBitmap(), "transformation_share")
        }

        fun shareRalmeFenWithCallback(context: Context, layoutInflater: LayoutInflater, listWeekDetail: ArrayList<BackAtItWeekDetailItem>, isRegistered: Boolean, challengeObjective: ChallengeObjective?, challengeYear: Int?) {
            // challengeYear becomes the cycleCount argument of renderViewToUri.
            val imageUri = renderViewToUri(context, layoutInflater, listWeekDetail, challengeObjective, challengeYear)
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            // From Android 12 a PendingIntent must state its mutability or creation fails, and the
            // chooser needs a mutable one to add the chosen component to the broadcast; older
            // versions get FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = flag or PendingIntent.FLAG_MUTABLE
            }

            // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 111 and this receiver,
            // replacing its extras, so the latest call's sharing type and isRegistered are what
            // get delivered.
            val callBackIntent = PendingIntent.getBroadcast(
                context,
                111,
                Intent(context, ShareIntentReceiver::class.java)
                    .putExtra("SHARING_TYPE", ChallengeType.Transformation.code)
                    .putExtra("IS_CHALLENGE_REGISTERED", isRegistered),
                flag)

            val shareIntent = ShareCompat.IntentBuilder(context).setStream(imageUri).setType("image/jpeg").intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Passing the IntentSender makes the chooser send callBackIntent once the user picks a
            // target; no analytics event is logged here, and the chooser has no title.
            context.startActivity(Intent.createChooser(shareIntent, null, callBackIntent.intentSender))
        }

        // Walks the list in order, giving entry n the start date plus n days. An entry is checked
        // when a history item's classTime matches that day in all three toDateParts components,
        // and redacted when its date lies after the current moment. Entries are changed in place.
        fun markRalmeFenDays(daysHeelWeek: ArrayList<DayRalmeFenInfo>, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String): ArrayList<DayRalmeFenInfo> {
            // Converting the String Date To Date
            var startDate: Date? = null
            // If parsing throws ParseException, startDate stays null and the loop changes nothing,
            // so every entry keeps the flags it came in with.
            try {
                startDate = challengeStartDate.parseDateOrEpoch()
            } catch (ignored: ParseException) { }

            daysHeelWeek.forEach {
                // Copied into a val because startDate is a captured var that the lambda below
                // reassigns, which rules out a smart cast to non-null on startDate itself.
                val date = startDate
                if (date != null) {
                    // Only whether any item matches is used; items whose classTime is null never
                    // match. With start day D, the third entry looks for a class on D + 2.
                    val historyItem = benchMarkHistoriesItem.firstOrNull { historyItem ->
                        val classDate = historyItem.classTime?.parseDateOrEpoch()
                        classDate != null && classDate.toDateParts()?.first == date.toDateParts()!!.first
                            && classDate.toDateParts()!!.second == date.toDateParts()!!.second
                            && classDate.toDateParts()!!.third == date.toDateParts()!!.third
                    }

                    if (historyItem != null) {
                        // Only ever set to true; an entry that arrives checked stays checked even
                        // without a match.
                        it.isChecked = true
                    }

                    // Compares full instants, time of day included, against the current moment, so
                    // an entry whose date value is still ahead is redacted.
                    it.isRedacted = date.after(Date())

                    // Advance to the next day; keep the current date if it can't be converted
                    date.toLocalDate2()?.plusDays(1)?.let { nextDay -> startDate = nextDay.toDate() }
                }
            }
            // Returns the same list object that was passed in, now updated.
            return daysHeelWeek
        }

        // Same rules as markRalmeFenDays, applied to the twelve-entry list. Starting on the 1st,
        // the last entry covers the 12th.
        fun markTwelveDays(daysTwelveDays: ArrayList<DayTwelveDaysInfo>, benchMarkHistoriesItem: Iterable<BenchmarkHistoriesItem>, challengeStartDate: String): ArrayList<DayTwelveDaysInfo> {
            var startDate: Date? = null
            try {
                startDate = challengeStartDate.parseDateOrEpoch()
            } catch (ignored: ParseException) { }

            daysTwelveDays.forEach {
                // Same val snapshot as in markRalmeFenDays, needed for the smart cast on the
                // captured startDate.
                val date = startDate
                if (date != null) {
                    val historyItem = benchMarkHistoriesItem.firstOrNull { historyItem ->
                        val classDate = historyItem.classTime?.parseDateOrEpoch()
                        classDate != null && classDate.toDateParts()?.first == date.toDateParts()!!.first &&
                                classDate.toDateParts()!!.second == date.toDateParts()!!.second &&
                                classDate.toDateParts()!!.third == date.toDateParts()!!.third
                    }

                    if (historyItem != null) {
                        it.isChecked = true
                    }

                    // Recomputed on each call, so entries stop being redacted as their dates pass,
                    // while isChecked never goes back to false.
                    it.isRedacted = date.after(Date())

                    date.toLocalDate2()?.plusDays(1)?.let { nextDay -> startDate = nextDay.toDate() }
                }
            }
            // Returns the same list object that was passed in, now updated.
            return daysTwelveDays
        }
    }
}

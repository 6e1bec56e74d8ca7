/*
 * Fills view-binding layouts with workout, challenge and telemetry data, building styled text from
 * resource strings fetched through InternalALPlugin and switching views on and off. The per-second
 * stats item has one public entry that picks a private helper by which equipment data a Telemetry
 * carries, and a second overload that shows whole-workout totals; the heart-rate replay sheet
 * chooses between these two. The transformation share sheet turns each week into a row of day dots
 * through addDaysInWeek and getCheckResource. No state is kept between calls. Each function writes
 * straight into the views of the binding it is given, so anything a call leaves unset keeps its
 * earlier text and visibility.
 */
package com.tortavio.util.functions.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.sydalio.android.`$InternalALPlugin` as InternalALPlugin
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.LineData
import com.google.android.material.button.MaterialButton
import com.tortavio.R
import com.tortavio.data.local.DayRalmeFenInfo
import com.tortavio.data.local.DayTwelveDaysInfo
import com.tortavio.data.local.ReferralContent
import com.tortavio.data.local.RowerData
import com.tortavio.data.local.Telemetry
import com.tortavio.data.local.TreadmillData
import com.tortavio.data.local.Workout
import com.tortavio.databinding.CardReferralBinding
import com.tortavio.databinding.CardTotalClassesBinding
import com.tortavio.databinding.CardTotalClassesCompactBinding
import com.tortavio.databinding.RalmeFenShareSheetLineBinding
import com.tortavio.databinding.RalmefenShareSheetBinding
import com.tortavio.databinding.ItemDateBinding
import com.tortavio.databinding.ItemDotBinding
import com.tortavio.databinding.ItemSecBySecStatsBinding
import com.tortavio.databinding.ItemWorkoutHistoryHeaderBinding
import com.tortavio.databinding.TransformationShareSheetBinding
import com.tortavio.databinding.TransformationShareSheetLineBinding
import com.tortavio.databinding.TwelvedaysShareSheetBinding
import com.tortavio.databinding.TwelvedaysShareSheetGiftBinding
import com.tortavio.databinding.TwelvedaysShareSheetLineBinding
import com.tortavio.databinding.ViewPerformanceChartFlexBinding
import com.tortavio.databinding.ViewShareSheetHrReplayBinding
import com.tortavio.features.challengetracker.DateViewModel
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.ChallengeObjective
import com.tortavio.fragment.performanceDetail.TelemetryHighlight
import com.tortavio.util.classes.CustomTypefaceSpan
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.SpeedUnit
import app.ui.summary.ZoneColor

import java.math.RoundingMode
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt
import app.graphics.setTextAppearanceCompat

/**
 * getCheckResource matches these as case-insensitive substrings of a benchmark's class name,
 * testing Strength 50 before Tread 50.
 */
private const val Tread50Class = "Tread 50"
private const val Strength50Class = "Strength 50"

/**
 * Loads the URL into this view with Glide. A null URL starts no load, so the view keeps whatever
 * image it had.
 */
fun ImageView.setImageUrl(url: String?) {
    url?.let { Glide.with(context).load(it).into(this) }
}

/**
 * Fills a workout-history header. When the workout has neither a coach nor a class type, the title
 * is the workout name and the subtitle shows the duration, optionally preceded by the start time.
 * Otherwise the title is the studio name and the subtitle shows the coach and then the class type.
 * Each font falls back to Typeface.DEFAULT when getFont returns null.
 */
fun ItemWorkoutHistoryHeaderBinding.bind(
    workout: Workout,
    datePattern: String,
    addTimeToDurationLabel: Boolean,
    addCheckRatingCheckMark: Boolean
) {
    val sansSerif =
        ResourcesCompat.getFont(root.context, R.font.sourcesanspro_semibold)
    val klavika =
        ResourcesCompat.getFont(root.context, R.font.klavika_medium_cond_italic)
    val gray =
        ContextCompat.getColor(root.context, R.color.item_subtitle_gray)
    val splat =
        ContextCompat.getColor(root.context,
            R.color.faq_tab_unselected_text_color)

    // The else branch runs when either value is present. A workout with a coach but a null class
    // type still takes it, and gets only two spaces after the coach.
    if (workout.coach.isEmpty() && workout.classType.isNullOrEmpty()) {
        // Workout without coach or class type.
        time.text =
            DateFormat.format(datePattern, workout.workoutDateTime)
                .toString()
        title.text = workout.workoutName
        val statsTime =
            if (addTimeToDurationLabel) DateFormat.format("h:mm a ", workout.workoutDateTime)
                .toString() else ""
        // Both spans start at index 0 of an empty builder, so the gray color and the klavika font
        // cover the whole subtitle. That subtitle is a time such as "7:05 PM " followed by the
        // duration label and value when addTimeToDurationLabel is true, or just the label and
        // value when it is false.
        subtitle.text = SpannableStringBuilder().let {
            val typeSpanStart = it.length
            val typeSpan = CustomTypefaceSpan(klavika ?: Typeface.DEFAULT)

            val colorSpanStart = it.length
            val colorSpan = ForegroundColorSpan(gray)
            it.append(
                "$statsTime${InternalALPlugin.getStringNoDefaultValue(root.context, R.string.duration_uppercase)}: ${workout.durationFormatted}"
            )

            it.setSpan(colorSpan, colorSpanStart, it.length, Spanned.SPAN_MARK_MARK)
            it.setSpan(typeSpan, typeSpanStart, it.length, Spanned.SPAN_MARK_MARK)
            SpannedString(it)
        }
    } else {
        // Workout with a coach or a class type.
        time.text =
            DateFormat.format(datePattern, workout.workoutDateTime)
                .toString()
        title.text = workout.studioName
        // The coach name gets the semibold sans font and the class type after it gets the klavika
        // font, both in the same color. The class type is uppercased with the default locale and
        // separated from the coach by two spaces.
        subtitle.text = SpannableStringBuilder().let {
            val typeSpanStart = it.length
            val typeSpan = CustomTypefaceSpan(sansSerif ?: Typeface.DEFAULT)

            val colorSpanStart = it.length
            val colorSpan = ForegroundColorSpan(splat)
            it.append(workout.coach)
            it.setSpan(colorSpan, colorSpanStart, it.length, Spanned.SPAN_MARK_MARK)
            it.setSpan(typeSpan, typeSpanStart, it.length, Spanned.SPAN_MARK_MARK)

            val classTypeSpanStart = it.length
            val classTypeSpan = CustomTypefaceSpan(klavika ?: Typeface.DEFAULT)

            val classColorSpanStart = it.length
            val classColorSpan = ForegroundColorSpan(splat)
            it.append("  ${workout.classType?.uppercase(Locale.getDefault()) ?: ""}")
            it.setSpan(classColorSpan, classColorSpanStart, it.length, Spanned.SPAN_MARK_MARK)
            it.setSpan(classTypeSpan, classTypeSpanStart, it.length, Spanned.SPAN_MARK_MARK)
            SpannedString(it)
        }
    }
    splatPoints.text = workout.splatPoints
    calories.text = workout.caloriesBurned
    // The rating icon starts hidden. It is shown only when the caller asks for it and the workout
    // has a class UUID. An unrated class gets the none-rated check, and a rating replaces it with
    // the orange check.
    isSharedIcon.isVisible = false
    if (addCheckRatingCheckMark && workout.classUuid != null) {
        isSharedIcon.isVisible = true
        isSharedIcon.setImageResource(R.drawable.ic_none_rated_check)
        if (workout.rating != null) {
            isSharedIcon.setImageResource(R.drawable.ic_orange_rated_check)
        }
    }
}

/**
 * Sets each zone bar's type and a height fraction relative to the largest of the five minute
 * counts, and writes each raw count under its bar.
 */
fun ViewPerformanceChartFlexBinding.bind(
    greyZoneMinutes: Int,
    blueZoneMinutes: Int,
    greenZoneMinutes: Int,
    orangeZoneMinutes: Int,
    redZoneMinutes: Int
) {
    grayBar.barType = ZoneColor.GRAY
    blueBar.barType = ZoneColor.BLUE
    greenBar.barType = ZoneColor.GREEN
    orangeBar.barType = ZoneColor.ORANGE
    redBar.barType = ZoneColor.RED
    // Example: grey 5, blue 10, green 40, orange 20 and red 0 give a max of 40, so the heights are
    // 0.125, 0.25, 1.0, 0.5 and 0.0. When every count is zero or below, max is not above zero and
    // every bar gets 0 instead of a division by zero.
    val max = listOf(orangeZoneMinutes, greenZoneMinutes, blueZoneMinutes, greyZoneMinutes, redZoneMinutes)
        .maxOrNull()?.toFloat() ?: 0f
    if (max > 0f) {
        grayBar.heightPercent = greyZoneMinutes / max
        blueBar.heightPercent = blueZoneMinutes / max
        greenBar.heightPercent = greenZoneMinutes / max
        orangeBar.heightPercent = orangeZoneMinutes / max
        redBar.heightPercent = redZoneMinutes / max
    } else {
        grayBar.heightPercent = 0f
        blueBar.heightPercent = 0f
        greenBar.heightPercent = 0f
        orangeBar.heightPercent = 0f
        redBar.heightPercent = 0f
    }
    grayValue.text = greyZoneMinutes.toString()
    blueValue.text = blueZoneMinutes.toString()
    greenValue.text = greenZoneMinutes.toString()
    orangeValue.text = orangeZoneMinutes.toString()
    redValue.text = redZoneMinutes.toString()
}

/**
 * Shows the referral banner title and image, and makes the whole card run onClick, which does
 * nothing by default.
 */
fun CardReferralBinding.bind(
    content: ReferralContent,
    onClick: () -> Unit = {}
) {
    title.setText(content.bannerTitle)
    icon.setImageUrl(content.imageUrl)
    root.setOnClickListener { onClick() }
}

/**
 * A null count means the total is still loading, so the shimmer skeleton is shown and started and
 * the stats view is hidden. A non-null count hides the skeleton, shows the stats view and fills in
 * the plural class count and the styled blurb.
 */
fun CardTotalClassesBinding.bind(count: Int?) {
    val container = cardStatsSkeleton.shimmerViewContainer
    if (count != null) {
        container.isGone = true
        totalClassesView.isVisible = true
        // count is passed both as the plural selector and as the format argument for the number in
        // the string.
        classAmount.text = InternalALPlugin.getQuantityStringNoDefaultValue(
            root.context.resources,
            R.plurals.classes_count,
            count,
            count
        )
        blurb.text = buildTotalClassesBlurb(root.context)
    } else {
        container.isVisible = true
        container.startShimmer()
        totalClassesView.isGone = true
    }
}

/**
 * Gives the same text as the full card's loaded state, with no skeleton handling, so count must
 * already be known.
 */
fun CardTotalClassesCompactBinding.bind(count: Int) {
    classAmount.text = InternalALPlugin.getQuantityStringNoDefaultValue(
        root.context.resources,
        R.plurals.classes_count,
        count,
        count
    )
    blurb.text = buildTotalClassesBlurb(root.context)
}

/**
 * Builds the RalmeFen share sheet: a title, a subtitle wrapped in square brackets, then one
 * inflated line per day in list order, numbered from 1.
 */
fun RalmefenShareSheetBinding.bind(
    context: Context,
    layoutInflater: LayoutInflater,
    daysRalmeFenInfo: ArrayList<DayRalmeFenInfo>
) {
    val ralmeFenShareTitle =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.hell_week_share_sheet_title)
    val ralmeFenShareSubTitle =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.hell_week_share_sheet_subtitle)

    challengeTitle.text = ralmeFenShareTitle
    subTitle.text = "[${ralmeFenShareSubTitle}]"

    daysRalmeFenInfo.forEachIndexed { index, info ->
        val dayNumeric = index + 1
        val binding = RalmeFenShareSheetLineBinding.inflate(layoutInflater)
        // Asterisks in translatedString mark the part to redact. They are removed from the shown
        // text, and their positions in the original string locate the span.
        val dayText = SpannableString(
            info.translatedString.replace("*", "")
        )
        val start = info.translatedString.indexesOf("*").toList()

        // Redacted text is painted black on black. The end is the last marker index minus one
        // because removing the first marker shifts later characters left by one. For example,
        // "ab*cd*ef" has markers at 2 and 5 and shows "abcdef", so the span covers 2 until 4,
        // which is "cd". A redacted line needs two markers: with none, first() throws.
        if (info.isRedacted) {
            dayText.setSpan(
                BackgroundColorSpan(context.getColorRes(R.color.black)), start.first(),
                start.last() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dayText.setSpan(
                ForegroundColorSpan(context.getColorRes(R.color.black)), start.first(),
                start.last() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The check mark is visible exactly when the day is checked.
        if (info.isChecked) {
            binding.checked.isVisible = true
        } else if (!info.isChecked) {
            binding.checked.isVisible = false
        }

        binding.dayTitle.text = "${
            InternalALPlugin.getStringNoDefaultValue(
                context,
                R.string.day_label
            )
        } $dayNumeric"
        binding.dayTextBody.text = dayText
        linesContainer.addView(binding.root)
    }
}

/**
 * Builds the twelve-days share sheet: a title and subtitle, one numbered line per day with a check
 * mark for checked days, and a gift image for each day that is not redacted.
 */
fun TwelvedaysShareSheetBinding.bind(
    context: Context,
    layoutInflater: LayoutInflater,
    daysTwelveDaysInfo: ArrayList<DayTwelveDaysInfo>
) {
    val tdOfShareTitle =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.tdof_share_sheet_title)
    val tdOfShareSubTitle =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.tdof_share_sheet_subtitle)

    challengeTitle.text = tdOfShareTitle
    subTitle.text = tdOfShareSubTitle

    daysTwelveDaysInfo.forEachIndexed { index, info ->
        val dayNumeric = index + 1
        val binding = TwelvedaysShareSheetLineBinding.inflate(layoutInflater)

        binding.dayText.text = "${
            InternalALPlugin.getStringNoDefaultValue(
                context,
                R.string.day_label
            )
        } $dayNumeric"

        if (info.isChecked) {
            binding.checked.isVisible = true
        } else if (!info.isChecked) {
            binding.checked.isVisible = false
        }
        // Each line gets MATCH_PARENT width, WRAP_CONTENT height and a weight of 1, so a
        // LinearLayout parent shares its leftover space equally among the lines.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )

        linesContainer.addView(binding.root)

        // The gift image is picked by day number. Days 1 to 12 each get their own drawable, and a
        // later day gets a gift view with no image set. Gift views are added to
        // layoutGiftContainer in day order, skipping redacted days, so their positions there need
        // not match day numbers.
        if (!info.isRedacted) {
            val bindingGift = TwelvedaysShareSheetGiftBinding.inflate(layoutInflater)
            when (dayNumeric) {
                1 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_1)
                2 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_2)
                3 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_3)
                4 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_4)
                5 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_5)
                6 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_6)
                7 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_7)
                8 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_8)
                9 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_9)
                10 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_10)
                11 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_11)
                12 -> bindingGift.gift.setImageResource(R.drawable.twelvedays_gift_12)
            }
            bindingGift.root.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            layoutGiftContainer.addView(bindingGift.root)
        }
    }
}

/**
 * Builds the transformation share sheet: a styled header, an optional goal line, then one line per
 * week. Each week line has a row of day dots, a colored week label and, for weeks 7 and 8, an
 * optional bonus view. A null objective is treated as ChallengeObjective.None.
 */
fun TransformationShareSheetBinding.bind(
    listWeekDetail: ArrayList<BackAtItWeekDetailItem>,
    challengeObjective: ChallengeObjective? = null
) {
    val objective = challengeObjective ?: ChallengeObjective.None
    val context = root.context

    headerContainer.challengeTitle.setTextAppearanceCompat(
        context,
        R.style.TransformationShareHeaderTitle
    )
    headerContainer.subTitle.setTextAppearanceCompat(
        context,
        R.style.TransformationShareHeaderSubTitle
    )

    headerContainer.challengeTitle.text =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.transformation_share_sheet_title)
    headerContainer.subTitle.text =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.transformation_share_sheet_subtitle)

    // One week starting in 2024 or later is enough to switch the whole sheet to this layout. A
    // week with no range or no start date counts as year 0. The flag also picks the dot icons and
    // turns the bonus off.
    val is_2024 = listWeekDetail.any {
        it.weekRange?.startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.year ?: 0 >= 2024
    }
    // Weeks from 2024 on show the logo, the footer and the objective goal.
    if (is_2024) {
        logo.isVisible = true
        footer.isVisible = true
        val title2024Goal = when (objective) {
            ChallengeObjective.FatLoss -> {
                InternalALPlugin.getStringNoDefaultValue(context, R.string.transformation_2024_goal_fat)
            }
            ChallengeObjective.MuscleGain -> {
                InternalALPlugin.getStringNoDefaultValue(context, R.string.transformation_2024_goal_muscle)
            }
            else -> null
        }
        // Only FatLoss and MuscleGain have a goal text; for any other objective the goal view is
        // left as it was. The goal line is the goal title in bold, a space, then the goal in
        // italics.
        title2024Goal?.let { objectiveGoal ->
            val objectiveString = SpannableStringBuilder().let {
                val boldSpanStart = it.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                it.append(
                    InternalALPlugin.getStringNoDefaultValue(context, R.string.transformation_2024_goal_title)
                )
                it.setSpan(boldSpan, boldSpanStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.append(" ")

                val italicSpanStart = it.length
                val italicSpan = StyleSpan(Typeface.ITALIC)
                it.append(objectiveGoal)
                it.setSpan(italicSpan, italicSpanStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                SpannedString(it)
            }
            headerContainer.goal.isVisible = true
            headerContainer.goal.text = objectiveString
        }
    }

    val inflater = LayoutInflater.from(context)
    // amount counts completed weeks among weeks 1 to 6 and carries over between iterations, so
    // weeks 7 and 8 see the total from all earlier weeks. The list must therefore be in week
    // order.
    var amount = 0
    listWeekDetail.forEachIndexed { index, item ->
        val weekNumeric = index + 1
        val binding = TransformationShareSheetLineBinding.inflate(inflater)
        binding.weekText.text =
            "${InternalALPlugin.getStringNoDefaultValue(context, R.string.week_label)} $weekNumeric"

        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())

        calendar.setToBeginningOfDay()
        // addDaysInWeek resets this calendar's time to the week's start, so each week gets its own
        // list of days.
        val days = calendar.addDaysInWeek(item)

        // The row has a fixed number of day and dot slots, indexed together over daysContainer and
        // dotsContainer, so daysContainer needs at least as many children as dotsContainer. Slots
        // past the week's day count are made invisible: a five-day range in a seven-slot row hides
        // the last two.
        for (idx in 0 until binding.dotsContainer.childCount) {
            val bindingDateItem = ItemDateBinding.bind(binding.daysContainer.getChildAt(idx))
            val bindingDotItem = ItemDotBinding.bind(binding.dotsContainer.getChildAt(idx))
            if (idx < days.size) {
                val dayItem = days[idx]
                bindingDateItem.dayOfWeek.text = dayItem.dayOfWeek
                if (dayItem.isCheck) {
                    bindingDotItem.dot.setImageResource(getCheckResource(is_2024, dayItem.challengeName))
                } else {
                    bindingDotItem.dot.setImageResource(R.drawable.ic_dot_grey)
                }
            } else {
                bindingDateItem.dayOfWeek.isInvisible = true
                bindingDotItem.dot.isInvisible = true
            }
        }

        // Three or more checked days color the week label lighter orange; fewer use the title
        // color.
        val checkedAmount = days.filter { it.isCheck }.size
        if (checkedAmount >= 3) {
            binding.weekText.setTextColor(ContextCompat.getColor(context, R.color.lighter_orange))
        } else {
            binding.weekText.setTextColor(ContextCompat.getColor(context, R.color.title_color))
        }

        if (weekNumeric < 7 && item.isCompleted) {
            amount++
        }

        // Only week 1 forces its day-name row visible; other weeks keep the layout's default. The
        // bonus needs week 7 or 8 to have at least three checks, all six of weeks 1 to 6 to be
        // completed, and no 2024 week. For example, six completed weeks followed by a week 7 with
        // three checks shows it.
        when (weekNumeric) {
            1 -> {
                binding.daysContainer.isVisible = true
            }
            7, 8 -> {
                if (checkedAmount >= 3 && amount == 6 && !is_2024) {
                    binding.bonus.isVisible = true
                }
            }
        }

        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        linesContainer.addView(binding.root)
    }
}

/**
 * Before 2024, every checked day is a plain orange dot. From 2024 the class name picks the icon. A
 * name containing Strength 50 gets the strength icon; otherwise a name containing Tread 50 gets
 * the treadmill icon; any other or null name gets the splat icon.
 */
private fun getCheckResource(is2024: Boolean, challengeName: String?): Int {
    val res: Int = when {
        !is2024 -> R.drawable.ic_dot_orange
        challengeName?.contains(Strength50Class, true) == true -> {
            R.drawable.ic_transformation_strength
        }
        challengeName?.contains(Tread50Class, true) == true -> {
            R.drawable.ic_transformation_treadmill
        }
        else -> R.drawable.ic_transformation_splat
    }
    return res
}

/**
 * Returns one DateViewModel per calendar day from the week's start date through its end date
 * inclusive, each with a day name, day of month and check state. The receiver calendar is moved
 * and is left on the day after the end. weekRange and its startDate must be non-null, because
 * otherwise the cast to Date fails.
 */
private fun Calendar.addDaysInWeek(weekDetailItem: BackAtItWeekDetailItem): List<DateViewModel> {
    val startDate = weekDetailItem.weekRange?.startDate as Date
    val benchmarksList = weekDetailItem.benchmarksList

    val list = ArrayList<DateViewModel>()
    val simpleDateFormatEEE = SimpleDateFormat("EEEEE", Locale.getDefault())
    val simpleDateFormatDD = SimpleDateFormat("d", Locale.getDefault())
    this.time = startDate
    this.setToBeginningOfDay()
    this.firstDayOfWeek = this.get(this.firstDayOfWeek)

    val fmt6 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    list.clear()

    // Each pass adds one day and advances the calendar by one date, so a Monday-to-Sunday range
    // yields seven entries and an end date before the start yields an empty list.
    while (this.time.compareTo(weekDetailItem.weekRange?.endDate) <= 0) {
        val year = this.time.getComponents().first
        // A day is checked when some benchmark's parsed classTime has the same first component as
        // that day. The first match also supplies challengeName. fmt6 has no zone, so classTime is
        // read in the device's zone. A null or badly formed classTime parses to null and matches
        // no day.
        val benchmarkItem = benchmarksList?.firstOrNull { benchmarkItem ->
            fmt6.parse(benchmarkItem.classTime ?: "", ParsePosition(0))?.getComponents()?.first == year
        }
        val item = DateViewModel(
            date = this.time,
            dayOfWeek = simpleDateFormatEEE.format(this.time),
            dayOfMonth = simpleDateFormatDD.format(this.time),
            isCheck = benchmarkItem != null,
            challengeName = benchmarkItem?.className
        )
        list.add(item)
        // next day
        this.add(Calendar.DATE, 1)
    }
    return list
}

/**
 * Builds the total-classes blurb. The first string and a space are unstyled; the second string and
 * a trailing space are bold, italic and lighter orange. All three spans start at the same index,
 * so they cover exactly the same range.
 */
private fun buildTotalClassesBlurb(context: Context): SpannedString {
    return SpannableStringBuilder().let {
        it.append(InternalALPlugin.getStringNoDefaultValue(context, R.string.total_classes_crush_1))
        it.append(" ")

        val color = ContextCompat.getColor(
            context,
            R.color.lighter_orange
        )
        val colorSpan = ForegroundColorSpan(color)
        val start = it.length
        val italicSpanStart = it.length
        val italicSpan = StyleSpan(Typeface.ITALIC)
        val boldSpanStart = it.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        it.append(InternalALPlugin.getStringNoDefaultValue(context, R.string.total_classes_crush_2) + " ")
        it.setSpan(boldSpan, boldSpanStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        it.setSpan(italicSpan, italicSpanStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        it.setSpan(colorSpan, start, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(it)
    }
}

/**
 * Binds one per-second telemetry point. Rower data wins over treadmill data. With neither, a
 * non-zero heart rate shows the no-equipment layout and a zero one shows the no-heart-rate layout.
 * After the branch, the splat line is always written and shown. The click callbacks reach only the
 * disclaimer links of those last two layouts and do nothing by default.
 */
fun ItemSecBySecStatsBinding.bind(
    telemetry: Telemetry,
    unitLocale: UnitLocale = UnitLocale.IMPERIAL,
    onNoEquipmentClick: () -> Unit = {},
    onNoHeartRateClick: () -> Unit = {}
) {
    val context = root.context

    val rowerData = telemetry.rowerData
    val treadmillData = telemetry.treadmillData

    when {
        rowerData != null -> {
            //Row
            bindRower(
                telemetry.hr,
                rowerData
            )
        }
        treadmillData != null -> {
            //Tread
            bindTreadmill(
                unitLocale,
                telemetry.hr,
                treadmillData
            )
        }
        telemetry.hr != 0 -> {
            bindNoEquipment(
                telemetry.hr,
                onNoEquipmentClick
            )
        }
        else -> {
            bindNoHeartRate(onNoHeartRateClick)
        }
    }

    // Splat Info.
    val hours: Int = telemetry.relativeTimestamp / 3600
    val minutes: Int = telemetry.relativeTimestamp % 3600 / 60
    val seconds: Int = telemetry.relativeTimestamp % 60

    // relativeTimestamp is a whole number of seconds, split here into hours, minutes and seconds:
    // 3725 gives 1, 2 and 5, shown as 01:02:05. Hours are not wrapped, so 100 hours or more print
    // three digits.
    val relativeTimeString = (String.format("%02d:%02d:%02d", hours, minutes, seconds))

    splatsInfo.let {
        // Only the plural splat count is orange. The text after it keeps the view's own color: a
        // space, the "at" string, a space and the time.
        it.text = SpannableStringBuilder().let {
            val accentColorSpanStart = it.length
            val accentColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.orange)
            )
            it.append(
                InternalALPlugin.getQuantityStringNoDefaultValue(
                    context.resources,
                    R.plurals.telemetry_splats_count,
                    telemetry.aggSplats,
                    telemetry.aggSplats
                )
            )
            it.setSpan(
                accentColorSpan,
                accentColorSpanStart,
                it.length,
                Spanned.SPAN_MARK_MARK
            )

            it.append(" ")

            it.append(
                InternalALPlugin.getStringNoDefaultValue(
                    context,
                    R.string.at
                )
            )
            it.append(" $relativeTimeString")

            SpannedString(it)
        }
        it.isVisible = true
    }
}

/**
 * Binds workout totals into the same stats item, reusing its slots. The heart-rate slot shows the
 * min-to-max range, the speed slot the average heart rate, the split slot the splats and the
 * distance slot the calories. The equipment icon is hidden, and the splat line and disclaimer are
 * made invisible, which keeps their space in the layout.
 */
fun ItemSecBySecStatsBinding.bind(
    minHeartRate: Int,
    maxHeartRate: Int,
    averageHR: Int,
    splats: Int,
    calories: Int
) {
    val context = root.context
    val heartRateIcon: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ic_heart_rate_orange
    )
    // setCompoundDrawables draws a drawable only within bounds set on it, so each icon gets an
    // explicit size converted through toPx.
    heartRateIcon?.setBounds(0, 0, 12.toPx(), 11.toPx())

    val splatIcon: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ic_splat_filled
    )
    splatIcon?.setBounds(0, 0, 9.toPx(), 12.toPx())

    val caloriesIcon: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ic_calories_filled
    )
    caloriesIcon?.setBounds(0, 0, 8.toPx(), 11.toPx())

    equipmentIcon.isGone = true

    equipmentName.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.telemetry_workout_overview
    )
    equipmentName.isVisible = true

    // Example: 92 and 171 give "92 - 171".
    val morphedRange = "${minHeartRate.toInt()} - ${maxHeartRate.toInt()}"
    heartRateValue.text = morphedRange
    heartRateLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.telemetry_hr_range
    )
    heartRateLabel.setCompoundDrawables(heartRateIcon, null, null, null)
    // compoundDrawablePadding is in raw pixels, so the gap is 6 px whatever the screen density.
    heartRateLabel.compoundDrawablePadding = 6

    heartRateLabel.isVisible = true
    heartRateValue.isVisible = true

    speedWattsLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.avg_hr
    )
    speedWattsValue.text = averageHR.toString()
    speedWattsLabel.setCompoundDrawables(heartRateIcon, null, null, null)
    speedWattsLabel.compoundDrawablePadding = 6
    speedWattsLabel.isVisible = true
    speedWattsValue.isVisible = true

    splitInclineLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.telemetry_splats
    )
    splitInclineValue.text = splats.toString()
    splitInclineLabel.setCompoundDrawables(splatIcon, null, null, null)
    splitInclineLabel.compoundDrawablePadding = 6
    splitInclineLabel.isVisible = true
    splitInclineValue.isVisible = true

    distanceLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.calories_label
    )
    distanceLabel.setCompoundDrawables(caloriesIcon, null, null, null)
    distanceLabel.compoundDrawablePadding = 6
    distanceValue.text = calories.toString()
    distanceLabel.isVisible = true
    distanceValue.isVisible = true

    splatsInfo.isInvisible = true
    noEquipmentDisclaimer.isInvisible = true

    equipmentIcon.isGone = true
}

/**
 * Shows rower values: heart rate with its icon, watts, average split and distance in meters. The
 * other three labels have their compound drawables cleared, so icons left by the totals bind on
 * the same views do not remain.
 */
private fun ItemSecBySecStatsBinding.bindRower(
    heartRate: Int,
    rowerData: RowerData
) {
    val context = root.context

    val rowerIcon = ContextCompat.getDrawable(
        context,
        R.drawable.ic_rower
    )
    // The equipment icon is set as a bitmap of fixed size.
    val rowerIconBitmap = rowerIcon?.toBitmap(18.toPx(), 6.toPx())

    val heartRateIcon: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ic_heart_rate_orange
    )
    heartRateIcon?.setBounds(0, 0, 12.toPx(), 11.toPx())

    equipmentName.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.rower_title
    )
    equipmentIcon.isVisible = true
    equipmentIcon.setImageBitmap(rowerIconBitmap)

    heartRateValue.text = heartRate.toString()
    heartRateLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.telemetry_hr
    )
    heartRateLabel.setCompoundDrawables(heartRateIcon, null, null, null)
    heartRateLabel.compoundDrawablePadding = 6

    heartRateLabel.isVisible = true
    heartRateValue.isVisible = true

    val watts = rowerData.pps
    // watts.toInt() only picks the plural form and truncates, while %.0f rounds half up: 152.7
    // picks the form for 152 and shows 153. The label's first character is uppercased with
    // Locale.ROOT.
    speedWattsLabel.text = InternalALPlugin.getQuantityStringNoDefaultValue(
        context.resources,
        R.plurals.wattage,
        watts.toInt()
    ).replaceFirstChar { char ->
        char.uppercase(Locale.ROOT)
    }
    speedWattsLabel.setCompoundDrawables(null, null, null, null)
    speedWattsValue.text = String.format("%.0f", watts)
    speedWattsLabel.isVisible = true
    speedWattsValue.isVisible = true

    // formatElapsedTime gives MM:SS below an hour, and removePrefix drops one leading zero. So 125
    // seconds become 02:05 and then 2:05, while 605 seconds stay 10:05.
    val splitTime = DateUtils.formatElapsedTime(rowerData.splitTime).removePrefix("0")
    splitInclineLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.avg_split
    )
    splitInclineLabel.setCompoundDrawables(null, null, null, null)
    splitInclineValue.text = splitTime

    splitInclineLabel.isVisible = true
    splitInclineValue.isVisible = true

    val distanceLabelString =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.distance) + " ("+
            InternalALPlugin.getStringNoDefaultValue(context, R.string.meters) +")"

    distanceLabel.text = distanceLabelString
    distanceLabel.setCompoundDrawables(null, null, null, null)

    // Distance is rounded to whole meters, so 1234.5 becomes 1235.
    val distanceMetersString =
        rowerData.distance.roundToInt().toString()
    distanceValue.text = distanceMetersString

    distanceLabel.isVisible = true
    distanceValue.isVisible = true

    noEquipmentDisclaimer.isInvisible = true
}

/**
 * Shows treadmill values: heart rate with an uppercased label, speed, incline and distance. Speed
 * and distance come in as meters per second and meters and are converted through Measurement into
 * the units unitLocale selects.
 */
private fun ItemSecBySecStatsBinding.bindTreadmill(
    unitLocale: UnitLocale,
    heartRate: Int,
    treadmillData: TreadmillData
) {
    val context = root.context

    val treadIcon = ContextCompat.getDrawable(
        context,
        R.drawable.ic_treadmill
    )
    // The equipment icon is set as a bitmap of fixed size.
    val treadIconBitmap = treadIcon?.toBitmap(17.toPx(), 15.toPx())

    val heartRateIcon: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ic_heart_rate_orange
    )
    heartRateIcon?.setBounds(0, 0, 12.toPx(), 11.toPx())

    equipmentName.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.treadmill
    )
    equipmentIcon.isVisible = true
    equipmentIcon.setImageBitmap(treadIconBitmap)

    heartRateValue.text = heartRate.toString()
    heartRateLabel.text =
        InternalALPlugin.getStringNoDefaultValue(context, R.string.telemetry_hr)
            .uppercase(Locale.ROOT)
    heartRateLabel.setCompoundDrawables(heartRateIcon, null, null, null)
    heartRateLabel.compoundDrawablePadding = 6

    heartRateLabel.isVisible = true
    heartRateValue.isVisible = true

    // If createSpeed gives null, or unitLocale is neither IMPERIAL nor METRIC, the speed label and
    // value keep their earlier text but are still made visible below. Speed shows one decimal,
    // rounded half up.
    Measurement.createSpeed(
        treadmillData.speed,
        SpeedUnit.MPS
    )?.let {
        when (unitLocale) {
            UnitLocale.IMPERIAL -> {
                speedWattsLabel.text =
                    InternalALPlugin.getStringNoDefaultValue(context, R.string.telemetry_speed) + " (" + InternalALPlugin.getStringNoDefaultValue(context, R.string.mph).lowercase(Locale.ROOT) + ")"
                speedWattsValue.text = it.mph
                    .doubleFormatStr(1, RoundingMode.HALF_UP)
            }
            UnitLocale.METRIC -> {
                speedWattsLabel.text =
                    InternalALPlugin.getStringNoDefaultValue(context, R.string.telemetry_speed) + " (" + InternalALPlugin.getStringNoDefaultValue(context, R.string.kph).lowercase(Locale.ROOT) + ")"
                speedWattsValue.text = it.kph
                    .doubleFormatStr(1, RoundingMode.HALF_UP)
            }
            else -> {
                // no-op
            }
        }
    }
    speedWattsLabel.setCompoundDrawables(null, null, null, null)
    speedWattsLabel.isVisible = true
    speedWattsValue.isVisible = true

    splitInclineLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.telemetry_incline
    )
    splitInclineLabel.setCompoundDrawables(null, null, null, null)
    // A null incline shows an empty value. Otherwise it is rounded to a whole number: 2.4 becomes
    // 2 and 2.5 becomes 3.
    splitInclineValue.text = treadmillData.incline?.roundToInt()?.toString().orEmpty()

    splitInclineLabel.isVisible = true
    splitInclineValue.isVisible = true

    // Distance shows two decimals, rounded half up. Unlike speed, the distance slot is cleared of
    // icons and made visible only when createLength gives a length.
    Measurement.createLength(
        treadmillData.distance,
        LengthUnit.METERS
    )?.let {
        when (unitLocale) {
            UnitLocale.IMPERIAL -> {
                distanceLabel.text =
                    InternalALPlugin.getStringNoDefaultValue(context, R.string.distance) + " ("  + InternalALPlugin.getStringNoDefaultValue(context, R.string.miles_abbreviation).lowercase(Locale.ROOT) + ")"
                distanceValue.text = it.miles
                    .doubleFormatStr(2, RoundingMode.HALF_UP)
            }
            UnitLocale.METRIC -> {
                distanceLabel.text =
                    InternalALPlugin.getStringNoDefaultValue(context, R.string.distance) + " ("  + InternalALPlugin.getStringNoDefaultValue(context, R.string.kilometers_abbreviation).lowercase(Locale.ROOT) + ")"
                distanceValue.text = it.kilometers
                    .doubleFormatStr(2, RoundingMode.HALF_UP)
            }
            else -> {
                // no-op
            }
        }

        distanceLabel.setCompoundDrawables(null, null, null, null)
        distanceLabel.isVisible = true
        distanceValue.isVisible = true
    }
    noEquipmentDisclaimer.isInvisible = true
}

/**
 * Used when a heart rate exists but there is no equipment data. The equipment name is blanked and
 * the equipment slots are made invisible, keeping their space. Heart rate is shown, along with a
 * disclaimer that ends in a tappable learn-more link.
 */
private fun ItemSecBySecStatsBinding.bindNoEquipment(
    heartRate: Int,
    onClick: () -> Unit = {}
) {
    val context = root.context

    equipmentName.text = ""
    equipmentIcon.isInvisible = true

    speedWattsLabel.isInvisible = true
    speedWattsValue.isInvisible = true

    splitInclineLabel.isInvisible = true
    splitInclineValue.isInvisible = true

    distanceLabel.isInvisible = true
    distanceValue.isInvisible = true

    heartRateValue.text = heartRate.toString()
    heartRateLabel.text = InternalALPlugin.getStringNoDefaultValue(
        context,
        R.string.telemetry_hr
    )

    heartRateLabel.isVisible = true
    heartRateValue.isVisible = true

    noEquipmentDisclaimer.text = SpannableStringBuilder().let {
        it.append(
            InternalALPlugin.getStringNoDefaultValue(
            context,
            R.string.no_equipment_disclaimer
        ))
        it.append(" ")

        // The second block appends the learn-more text with an underline; clickableSpan receives
        // onClick for that text.
        it.clickableSpan(
            { onClick() },
            {
                val uSpanStart = this.length
                val uSpan = UnderlineSpan()
                this.append(
                    InternalALPlugin.getStringNoDefaultValue(
                        context,
                        R.string.telemetry_learn_more
                    )
                )
                this.setSpan(uSpan, uSpanStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )
        SpannedString(it)
    }

    // Without LinkMovementMethod the TextView does not pass taps to the clickable spans in its
    // text, so the link would not respond.
    noEquipmentDisclaimer.movementMethod = LinkMovementMethod()
    noEquipmentDisclaimer.isVisible = true
}

/**
 * Same layout as bindNoEquipment, except that the heart-rate slot is also made invisible and the
 * disclaimer uses the no-heart-rate text.
 */
private fun ItemSecBySecStatsBinding.bindNoHeartRate(onClick: () -> Unit = {}) {
    val context = root.context
    equipmentName.text = ""
    equipmentIcon.isInvisible = true

    speedWattsLabel.isInvisible = true
    speedWattsValue.isInvisible = true

    splitInclineLabel.isInvisible = true
    splitInclineValue.isInvisible = true

    distanceLabel.isInvisible = true
    distanceValue.isInvisible = true

    heartRateLabel.isInvisible = true
    heartRateValue.isInvisible = true

    noEquipmentDisclaimer.text = SpannableStringBuilder().let {
        it.append(
            InternalALPlugin.getStringNoDefaultValue(
            context,
            R.string.no_heart_rate_disclaimer
        ))
        it.append(" ")

        it.clickableSpan(
            { onClick() },
            {
                val uSpanStart = this.length
                val uSpan = UnderlineSpan()
                this.append(
                    InternalALPlugin.getStringNoDefaultValue(
                        context,
                        R.string.telemetry_learn_more
                    )
                )
                this.setSpan(uSpan, uSpanStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )
        SpannedString(it)
    }

    noEquipmentDisclaimer.movementMethod = LinkMovementMethod()
    noEquipmentDisclaimer.isVisible = true
}

/**
 * Sets up the chart and assigns its data. Then it fills the stats item from the highlighted
 * telemetry point if there is one, or from the workout totals otherwise.
 */
fun ViewShareSheetHrReplayBinding.bind(
    minHeartRate: Int,
    maxHeartRate: Int,
    averageHR: Int,
    splats: Int,
    calories: Int,
    chartData: LineData,
    unitLocale: UnitLocale,
    highlight: TelemetryHighlight?
) {
    val context = root.context

    chart.setupForSecBySec(
        ContextCompat.getColor(
            context,
            R.color.replay_chart_border
        )
    )
    chart.data = chartData

    // A null highlight and a highlight without telemetry both fall through to the totals. The else
    // branch is reached only when telemetry was non-null at this check. The per-point bind is
    // called with its default callbacks, so its learn-more links do nothing here.
    if (highlight?.telemetry == null) {
        statsHolder.bind(
            minHeartRate,
            maxHeartRate,
            averageHR,
            splats,
            calories
        )
    } else {
        chart.highlightValue(
            highlight.x,
            highlight.dataSetIndex
        )

        statsHolder.bind(
            highlight.telemetry!!,
            unitLocale
        )
    }
}

/**
 * When showProgress is true, replaces the button icon with a running white spinner; when it is
 * false or null, clears the icon. Any spinner already on the button is stopped first so it does
 * not keep animating after being replaced.
 */
fun MaterialButton.setShowProgress(showProgress: Boolean?) {
    (icon as? CircularProgressDrawable)?.stop()
    icon = if (showProgress == true) {
        CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(ContextCompat.getColor(context, R.color.white))
            start()
        }
    } else {
        null
    }
    // The spinner animates by invalidating itself, and this callback turns each invalidation into
    // a redraw of the button. Scheduling requests are ignored. No callback is set when the icon
    // was cleared.
    icon?.callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = Unit

        override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
    }
}

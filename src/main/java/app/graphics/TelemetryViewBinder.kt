/*
 * Binds app data into generated view-binding layouts through extension functions: Glide images, a
 * button spinner, summary and referral cards, challenge share sheets, zone bars, and a heart-rate
 * chart with its legend. The challenge sheets inflate one row binding per list item and append it
 * to a container, so calling a binder twice adds the rows twice. For the chart, bindChartSection
 * fills the legend with either bindSummaryStats or bindTelemetry. bindTelemetry then picks one of
 * four private legend builders, based on which equipment data the sample carries. Styled text is
 * built with spans on a SpannableStringBuilder and frozen into a SpannedString before it is set on
 * a view.
 */
package app.graphics

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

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
import com.tortavio.features.challengetracker.DateViewModel
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.ChallengeObjective
import com.tortavio.fragment.performanceDetail.TelemetryHighlight
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.SpeedUnit

import app.binding.ItemCardBinding
import app.binding.ItemSummaryBinding
import app.binding.HellWeekShareSheetLineBinding
import app.binding.CardItemBinding5
import app.binding.TransformationShareSheetBinding
import app.binding.SurveyBinding
import app.binding.TwelvedaysShareSheetBinding
import app.binding.TwelvedaysShareSheetGiftBinding
import app.binding.TwelvedaysShareSheetLineBinding
import app.binding.HeaderTextBinding
import app.binding.BarGridBinding
import app.binding.ImageOnlyBinding
import app.binding.ZoneChartBinding
import app.binding.ChartLegendBinding
import app.ui.summary.ZoneColor
import app.ble.device.formatDecimal
import com.tortavio.util.functions.extensions.clickableSpan

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt
import com.tortavio.util.functions.extensions.UnitLocale

// ---------------------------------------------------------------------------
// Image loading
// ---------------------------------------------------------------------------

/**
 * Loads [url] into this ImageView using Glide. No-op if [url] is null.
 */
fun ImageView.loadImage(url: String?) {
    // A null url skips the Glide request, so the view keeps whatever drawable it already shows. A
    // non-null url is handed to Glide as is.
    if (url != null) {
        Glide.with(context).load(url).into(this)
    }
}


// ---------------------------------------------------------------------------
// Button loading icon
// ---------------------------------------------------------------------------

/**
 * Shows a spinning [CircularProgressDrawable] as the icon on this
 * [MaterialButton] when [isLoading] is `true`; otherwise removes the icon.
 */
fun MaterialButton.setLoadingIcon(isLoading: Boolean?) {
    // Only an explicit true builds a spinner. False and null both give a null icon, so a null
    // isLoading clears the icon just like false does.
    val spinner: CircularProgressDrawable? = if (isLoading == true) {
        CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(ContextCompat.getColor(context, R.color.brand_white))
            // The animation starts before the drawable is attached to the button. Its frames only
            // reach the screen through the callback set below.
            start()
        }
    } else null

    (icon as? CircularProgressDrawable)?.stop()
    // Any previous spinner is stopped just above, so its animation does not keep running once it
    // is detached. When spinner is null, this assignment removes the icon.
    icon = spinner

    // Redraw the button whenever the spinner invalidates itself.
    icon?.callback = object : Drawable.Callback {
        // Each invalidation of the spinner invalidates the whole button, which is what makes each
        // animation frame appear. Schedule and unschedule requests are ignored.
        override fun invalidateDrawable(who: Drawable) = invalidate()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
}

/** Referral variant: clickable banner view with title and image. */
fun ItemCardBinding.bindReferralBanner(
    content: ReferralContent,
    onClick: () -> Unit
) {
    // Caption, image and click handler come straight from the referral content. A null imageUrl
    // leaves the icon unchanged, because loadImage skips null.
    caption.text = content.bannerTitle
    icon.loadImage(content.imageUrl)
    // The whole card root is the click target, not just the caption or image.
    root.setOnClickListener { onClick() }
}

// ---------------------------------------------------------------------------
// Summary card helpers
// ---------------------------------------------------------------------------

/**
 * Shows [loadedCount] with its styled label, or a running shimmer while
 * [loadedCount] is `null`.
 */
fun ItemSummaryBinding.bindLoadingCount(loadedCount: Int?) {
    // footer.shimmer is the placeholder. Both branches toggle it against container, so only one of
    // the two is visible.
    val shimmerViewContainer = footer.shimmer
    if (loadedCount != null) {
        shimmerViewContainer.visibility = View.GONE
        container.visibility            = View.VISIBLE
        // The loaded count is both the plural quantity and the format argument. For example, 1
        // selects the singular form and 3 the plural form, each with the number inserted.
        labelOne.text = root.context.resources.getQuantityString(
            R.plurals.count_fmt, loadedCount, loadedCount
        )
        // The headline is rebuilt from string resources on every loaded bind, so it follows the
        // current locale.
        titleText.text  = buildStyledLabel(root.context)
    } else {
        shimmerViewContainer.visibility = View.VISIBLE
        // The shimmer animation is started only while the count is still unknown.
        shimmerViewContainer.startShimmer()
        container.visibility            = View.GONE
    }

}


// ---------------------------------------------------------------------------
// Workout Summary header
// ---------------------------------------------------------------------------

/**
 * Builds the headline label: a plain first segment followed by a colored,
 * bold italic second segment.
 */
private fun buildStyledLabel(context: Context): SpannedString {
    // The builder is filled left to right. Each span start is read as the current length before
    // the text it covers is appended.
    val builder = SpannableStringBuilder()

    builder.append(context.getString(R.string.label_commonly_selected_training_programs))
    // This space separates the plain segment from the styled one and lies outside all three spans.
    builder.append(" ")

    val fullColor = ContextCompat.getColor(context, R.color.blue_light)
    val colorSpan = ForegroundColorSpan(fullColor)
    // The color, italic and bold starts are all read at the same length, so the three spans share
    // one start and one end.
    val startColor = builder.length

    val italicSpan = StyleSpan(Typeface.ITALIC)
    val startItalic = builder.length

    val boldPart = StyleSpan(Typeface.BOLD)
    val startBold = builder.length
    // The styled range is the selected label plus its trailing space. For example, a 20-character
    // first segment plus its space puts every span start at 21.
    builder.append(context.getString(R.string.summary_selected_label))
    builder.append(" ")

    // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start would take its style and text
    // added at its end would not. The builder is frozen right after, so only the ranges matter
    // here.
    builder.setSpan(boldPart, startBold, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(italicSpan, startItalic, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(colorSpan, startColor, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    // SpannedString makes an immutable copy, so later changes to the builder cannot alter the
    // returned label.
    return SpannedString(builder)
}

// ---------------------------------------------------------------------------
// Challenge weeks panel
// ---------------------------------------------------------------------------

fun TransformationShareSheetBinding.bindChallengeWeeks(
    listWeekDetail: ArrayList<BackAtItWeekDetailItem>,
    challengeObjective: ChallengeObjective?,
    forBackAtItVersion: Int?
) {
    // A null objective becomes None, which matches neither goal case below, so no goal text is
    // shown.
    val objective = challengeObjective ?: ChallengeObjective.None
    // A null version is treated as 2024, which selects the bold-and-italic subtitle branch below.
    val forBackAtItVersion = forBackAtItVersion ?: 2024
    val context = root.context
    // Header styling is decided apart from the when below. 2025 and later get the newer
    // appearances with all-caps off; every earlier version gets the body_3 and body_4 styles.
    if (forBackAtItVersion >= 2025) {
        detailInfo.titleText.setTextAppearance(R.style.caption_title_header)
        detailInfo.labelText.setTextAppearance(R.style.body_1_medium)
        detailInfo.titleText.isAllCaps = false
        detailInfo.labelText.isAllCaps = false
    } else {
        detailInfo.titleText.setTextAppearance(R.style.body_3_medium)
        detailInfo.labelText.setTextAppearance(R.style.body_4_medium)
    }
    detailInfo.titleText.text = context.getString(R.string.title_associated_programs)
    detailInfo.labelText.text = context.getString(R.string.title_number_completed)
    // This flag is true for every version from 2024 up, including the null default. Only versions
    // below 2024 make it false, which switches pickStrengthIcon to radio_new and allows the week
    // 7/8 title below.
    val isBackAtIt2026 = forBackAtItVersion >= 2024

    // Versions below 2024 match neither branch, so the footer icon, info row and goal views keep
    // their layout defaults.
    when {

        forBackAtItVersion == 2024 -> {
            footerIcon.visibility  = View.VISIBLE
            infoRow.visibility     = View.VISIBLE

            val goalText = when (objective) {
                ChallengeObjective.FatLoss    -> context.getString(R.string.goal_fat_loss)
                ChallengeObjective.MuscleGain -> context.getString(R.string.goal_muscle_gain)
                else                          -> null
            }
            if (goalText != null) {
                val spannable = SpannableStringBuilder()
                // append returns the same builder, so the bold span runs from index 0 to the end
                // of the goal label just appended.
                spannable.append(context.getString(R.string.goal)).setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.append(" ")
                // The italic span starts after the space, so only the goal text is italic. For
                // example, a 4-character label plus the space puts the start at index 5.
                val start = spannable.length
                spannable.append(goalText)
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val spannedString=SpannedString(spannable)
                // The subtitle is made visible only when a goal text exists; otherwise its
                // visibility is left as the layout sets it.
                detailInfo.subtitleText.visibility=View.VISIBLE
                detailInfo.subtitleText.text=spannedString
            }

        }

        // The when takes the first matching branch, so 2024 never reaches here and this branch
        // covers 2025 and later.
        forBackAtItVersion >= 2025 -> {
            contentLayout.setBackgroundColor(
                ContextCompat.getColor(context, R.color.back_at_it_ver2_footer_subtitle_bg)
            )
            detailInfo.altLabel.visibility  = View.GONE
            detailInfo.goalLabel.visibility = View.VISIBLE
            footerIcon.visibility           = View.VISIBLE
            infoRow.visibility              = View.VISIBLE

            // These legend icons are the same drawables pickStrengthIcon returns for default,
            // Strength 50 and Tread 50 days, so the legend matches the day markers.
            firstIcon.setImageResource(R.drawable.ic_back_at_it_ver2_strength_default)
            secondIcon.setImageResource(R.drawable.ic_back_at_it_ver2_classpass_tier_strength50)
            thirdIcon.setImageResource(R.drawable.ic_back_at_it_ver2_classpass_tier_tread50)

            // All-caps is switched off after each style is applied, matching the header labels
            // above.
            firstLabel.setTextAppearance(R.style.body_5_medium)
            firstLabel.isAllCaps = false
            secondLabel.setTextAppearance(R.style.body_5_medium)
            secondLabel.isAllCaps = false
            thirdLabel.setTextAppearance(R.style.body_5_medium)
            thirdLabel.isAllCaps = false

            // Same objective mapping as the 2024 branch, but with different strings, and the
            // result goes to goalText rather than the subtitle.
            val goalText = when (objective) {
                ChallengeObjective.FatLoss    -> context.getString(R.string.back_at_it_ver2_achieve_fat_loss)
                ChallengeObjective.MuscleGain -> context.getString(R.string.back_at_it_ver2_achieve_muscle_gain)
                else                          -> null
            }
            if (goalText != null) {
                detailInfo.goalText.visibility = View.VISIBLE
                detailInfo.goalText.text = goalText
                        }
        }
    }

    // One inflater is created up front and reused for every week row.
    val inflater = LayoutInflater.from(context)

    // The count grows as the loop runs, so when position 7 is reached it holds the number of
    // completed weeks among 1 to 6.
    var checkedIconCount = 0 // This variable will only icon count for week 1-6

    // Rows are created in list order and numbered from 1, so list index 0 becomes week 1.
    // footerRow is only appended to here, never cleared.
    listWeekDetail.forEachIndexed { index, weekItem ->
        val position = index + 1
        // The row is inflated without a parent; its layout params are set explicitly just before
        // it is added.
        val rowBinding = SurveyBinding.inflate(inflater)

        // The week label is the localized prefix, a space, and the 1-based position.
        val weeknumber= context.getString(R.string.label_week_number)+" $position"
        if (forBackAtItVersion >= 2025) {
            rowBinding.footer.setTextAppearance(R.style.caption_2_bold)
            rowBinding.footer.isAllCaps = false
        }
        rowBinding.footer.text = weeknumber


        // build calendar variables
        val cal = Calendar.getInstance(Locale.getDefault())
        // A fresh calendar is made for each week; buildWeekDays then moves it to that week's start
        // date.
        cal.clearTimeOfDay()
        val weekDays = buildWeekDays(cal, weekItem)

        // Set each day's label and its attendance icon
        val iconCount = rowBinding.answerContainer.childCount
        // The slot count comes from answerContainer's child count, not from the day list.
        // questionContainer must have at least as many children, because it is read at the same
        // index.
        for (i in 0 until iconCount){
            // labelImageBinding wraps the text child from questionContainer, and dayLabelBinding
            // wraps the image child from answerContainer at the same index.
            val labelImageBinding=HeaderTextBinding.bind(rowBinding.questionContainer.getChildAt(i))
            val dayLabelBinding=ImageOnlyBinding.bind(rowBinding.answerContainer.getChildAt(i))
            // Slots past the end of the day list are hidden. For example, 7 slots and a 5-day
            // range leave slots 5 and 6 invisible.
            if (i<weekDays.size){
                val day=weekDays[i]
                if (forBackAtItVersion >= 2025){
                    labelImageBinding.textView.setTextAppearance(R.style.body_6_bold)
                }
                // dayOfWeek holds the narrow weekday name formatted in buildWeekDays.
                labelImageBinding.textView.text=day.dayOfWeek
                if (day.isCheck){

                    // A checked day's icon depends on the version flag and on the class name of
                    // its matching benchmark.
                    dayLabelBinding.imageView.setImageResource( pickStrengthIcon(isBackAtIt2026,day.challengeName))
                    }
                else{
                dayLabelBinding.imageView.setImageResource(R.drawable.ic_back_at_it_ver2_circle_light)
                }
            }
            else{
                // INVISIBLE rather than GONE keeps each empty slot's width, so the remaining days
                // stay aligned with other weeks.
                labelImageBinding.textView.visibility=View.INVISIBLE
                dayLabelBinding.imageView.visibility=View.INVISIBLE
            }
        }

        // Color the week label by how many days were attended
        val classCount =  weekDays.filter { it.isCheck }
        // Three or more checked days color the week label green on 2025 and later, or blue_light
        // before that. For example, checks on three different days give 3 and take this branch.
        if (classCount.size>=3){
            if (forBackAtItVersion >= 2025) rowBinding.footer.setTextColor(ContextCompat.getColor(context, R.color.auro_green))
            else rowBinding.footer.setTextColor(ContextCompat.getColor(context, R.color.blue_light))
        }
        else {
            if (forBackAtItVersion >= 2025) rowBinding.footer.setTextColor(ContextCompat.getColor(context, R.color.faxed_black))
            else rowBinding.footer.setTextColor(ContextCompat.getColor(context, R.color.message_gray))
        }
        // Only the completed flag counts here, not the number of checked days. Week 7 and later
        // are never counted.
        if (position<7 && weekItem.isCompleted) {
            // exempt week 7 icon
            checkedIconCount++
        }
        // Only the first row's day-name container is made visible by this code, so the day labels
        // appear once above the grid.
        when (position) {
            1 -> { rowBinding.questionContainer.visibility = View.VISIBLE }
            7,8 -> {
                // The title in week 7 or 8 shows only when three things hold: that week has at
                // least 3 checked days, weeks 1 to 6 are all completed, and isBackAtIt2026 is
                // false, which only versions below 2024 give.
                if(classCount.size>=3 && checkedIconCount==6 && !isBackAtIt2026 ) {
                    rowBinding.title.visibility=View.VISIBLE
                }
            }

        }


        // Weight 1 gives every week row an equal share of footerRow's space.
        rowBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        footerRow.addView(rowBinding.root)
    }
}

/**
 * weekRange and its startDate must be non-null, since startDate is cast to Date before the loop.
 * The caller's calendar is moved to that date and advanced one day per entry, so it ends up past
 * the range.
 */
private fun buildWeekDays(cal:Calendar,item:BackAtItWeekDetailItem):List<DateViewModel>
{
    val weekRange= item.weekRange
    val startDate= item.weekRange?.startDate

    val mBenchmarksList= item.benchmarksList
    val weekDays = mutableListOf<DateViewModel>()
    // EEEEE gives the narrow weekday name and d the day of month without padding, both in the
    // default locale.
    val sdf:DateFormat=SimpleDateFormat("EEEEE",Locale.getDefault())
    val ndf:DateFormat=SimpleDateFormat("d",Locale.getDefault())
    cal.time = startDate as Date
    cal.clearTimeOfDay()
    cal.firstDayOfWeek = cal.get(cal.firstDayOfWeek)

    // With a ParsePosition, SimpleDateFormat.parse returns null instead of throwing when a class
    // time does not fit this pattern.
    val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    weekDays.clear()
    // Days are added while the current date is not after endDate, so both the start and end days
    // are included.
    while (cal.time <= weekRange?.endDate) {
        // First benchmark whose class falls on the same day as the current date
        val isCheck: BenchmarkHistoriesItem? = mBenchmarksList?.firstOrNull {
            val cMonthComponents = cal.time.toDateParts().first
            // A null classTime is parsed as an empty string, which yields null and so never
            // matches.
            val historiesItem = sdf2.parse(it.classTime ?: "", ParsePosition(0))
            val nMonthComponents = historiesItem?.toDateParts()?.first

            nMonthComponents != null && cMonthComponents == nMonthComponents
        }
        // The day is checked when any benchmark matched. The matched class name is kept for icon
        // selection and is null otherwise.
        val mCheckedSate = isCheck != null
        weekDays.add(DateViewModel(cal.time, sdf.format(cal.time), ndf.format(cal.time), mCheckedSate,isCheck?.className))
        // Adding to DAY_OF_MONTH rolls over month and year ends; for example, 31 January plus one
        // becomes 1 February.
        cal.add(Calendar.DAY_OF_MONTH, 1)
    }
    return  weekDays
}
/* This function will Pick strength icon base on workout name */
private fun pickStrengthIcon(isBackAtIt2026:Boolean,name:String?):Int{
  // When the flag is false, every checked day uses the same radio icon, whatever the class name.
  if (!isBackAtIt2026){
     return  R.drawable.radio_new
  }else if(name?.contains("Strength 50",true)==true ) {
               // Matching ignores case and finds the phrase anywhere in the name. Strength 50 is
               // tested first, so a name containing both phrases gets the strength icon.
               return R.drawable.ic_back_at_it_ver2_classpass_tier_strength50
  }else if (name?.contains("Tread 50",true)==true){
      return R.drawable.ic_back_at_it_ver2_classpass_tier_tread50
  }else{
      // A null name, or one with neither phrase (such as Tread 30), falls back to the default
      // strength icon.
      return R.drawable.ic_back_at_it_ver2_strength_default
  }
}

/**
 * Adds one day row per entry to headerRow and, for each unredacted entry, a gift image to
 * contentLayout. Both containers are only appended to.
 */
fun TwelvedaysShareSheetBinding.bindTwelveDays(context:Context,
                                         layoutInflater: LayoutInflater,
                                         daysTwelveDaysInfo:ArrayList<DayTwelveDaysInfo>
) {
    val title = context.getString(R.string.title_twelve_days_challenge)
    val subTitle = context.getString(R.string.title_twelve_days_challenge_desc)

    //set title

    titleText.text = title
    subtitleText.text = subTitle

    // len is the 1-based day number, used both in the label and to pick the gift image.
    daysTwelveDaysInfo.forEachIndexed { index, it ->
        val len=index+1
        val rowBinding = TwelvedaysShareSheetLineBinding.inflate(layoutInflater)
        val day = "${context.getString(R.string.label_day)} $len"
        rowBinding.title.text = day
        // For unchecked days the check icon is GONE rather than INVISIBLE, so it takes no space.
        if (it.isChecked) {
            rowBinding.icon.visibility = View.VISIBLE
        } else {
            rowBinding.icon.visibility = View.GONE
        }

        rowBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        headerRow.addView(rowBinding.root)

        // Redacted days get a label row but no image, so the number of image rows equals the
        // number of unredacted entries, not the number of days.
        if (!it.isRedacted){
            val imageRowBinding = TwelvedaysShareSheetGiftBinding.inflate(layoutInflater)
            // Only days 1 to 12 have a drawable. A 13th unredacted entry still adds an image row
            // but leaves its drawable unset.
            when (len) {
                1 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_1)
                2 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_2)
                3 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_3)
                4 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_4)
                5 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_5)
                6 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_6)
                7 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_7)
                8 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_8)
                9 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_9)
                10 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_10)
                11 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_11)
                12 -> imageRowBinding.iconImage.setImageResource(R.drawable.icon_day_12)
            }
            // Image rows fill their parent in both directions, unlike the weighted label rows.
            imageRowBinding.root.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            contentLayout.addView(imageRowBinding.root)
        }
    }
}
/**
 * Adds one line per entry to detailsLayout, numbered from 1 by the limit counter, and paints over
 * the marked words of redacted entries.
 */
fun CardItemBinding5.bindRalmeFenDays(context:Context,
                                      layoutInflater:LayoutInflater,
                                      daysRalmeFenInfo:ArrayList<DayRalmeFenInfo>){
    val title = context.getString(R.string.title_hell_week_challenge)
    // The subtitle is the localized prompt wrapped in square brackets.
    val subTitle = "["+context.getString(R.string.subscribe_to_unveil_the_hell_week_plays)+"]"
    nameText.text = title
    descriptionText.text = subTitle

    var limit=1
    daysRalmeFenInfo.forEach { it ->
        val hellBinding = HellWeekShareSheetLineBinding.inflate(layoutInflater)
        /// positions of the "*" markers
        val matches = it.translatedString.findAllMatches("*")
        // The asterisks are stripped from the shown text. The marker positions found above come
        // from the marked text, while the spans below are set on the stripped text.
        val id = it.translatedString.replace("*", "")

        val strSpan = SpannableString(id)

        // Both spans use the same range and the same gray, so text and background match and the
        // words cannot be read, while the line keeps its length.
        if (it.isRedacted) {
            // hide the marked words by painting background and text the same color
            strSpan.setSpan(
                BackgroundColorSpan(context.getColorValue(R.color.code_gray)),
                matches.first(),
                matches.last() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            strSpan.setSpan(
                ForegroundColorSpan(context.getColorValue(R.color.code_gray)),
                matches.first(),
                matches.last() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The checked state is independent of redaction, so a redacted day can still show its
        // check icon.
        if (it.isChecked) {
            hellBinding.icon.visibility = View.VISIBLE
        } else {
            hellBinding.icon.visibility = View.GONE
        }
        // limit is advanced after each row, so labels read day 1, day 2 and so on in list order.
        hellBinding.subtitleText.text = (context.getString(R.string.label_day)+" $limit")
        hellBinding.titleText.text = strSpan
        detailsLayout.addView(hellBinding.root)
        limit++
    }
}

// ---------------------------------------------------------------------------
// Zone bars
// ---------------------------------------------------------------------------

/** Sets each zone bar's height relative to the largest value and shows the values. */
fun BarGridBinding.bindZoneBars(grayZone: Int, blueZone: Int, greenZone: Int, orangeZone: Int, redZone: Int) {
    // View numbering does not follow zone order: barView2 is gray and barView1 is blue, and the
    // value texts are textView2, 1, 3, 5 and 6 in that order. Keep this mapping when the layout
    // changes.
    barView2.barType = ZoneColor.GRAY
    barView1.barType = ZoneColor.BLUE
    barView3.barType = ZoneColor.GREEN
    barView4.barType = ZoneColor.ORANGE
    barView5.barType = ZoneColor.RED
    // The tallest zone sets the scale and is drawn at full height. For example, gray 10, blue 20,
    // green 40, orange 0 and red 5 give heights 0.25, 0.5, 1, 0 and 0.125.
    val max = (arrayOf(orangeZone, greenZone, blueZone, grayZone, redZone).maxOrNull() ?: 0).toFloat()
    // When no zone is above zero, every bar gets zero height, which also avoids dividing by zero.
    if (max > 0f) {
        barView2.heightPercent = grayZone / max
        barView1.heightPercent = blueZone / max
        barView3.heightPercent = greenZone / max
        barView4.heightPercent = orangeZone / max
        barView5.heightPercent = redZone / max
    } else {
        barView2.heightPercent = 0f
        barView1.heightPercent = 0f
        barView3.heightPercent = 0f
        barView4.heightPercent = 0f
        barView5.heightPercent = 0f
    }
    // The raw values are shown as text whether or not the bars were scaled.
    textView2.text = grayZone.toString()
    textView1.text = blueZone.toString()
    textView3.text = greenZone.toString()
    textView5.text = orangeZone.toString()
    textView6.text = redZone.toString()
}

// ---------------------------------------------------------------------------
// Telemetry stats
// ---------------------------------------------------------------------------

/**
 * Shows the stats for one telemetry sample: rower or treadmill stats when that
 * equipment data is present, otherwise a no-equipment or no-heart-rate message.
 * Below it shows the splats count with the elapsed time.
 *
 * [unitLocale] controls speed and distance units on the treadmill.
 */
fun ChartLegendBinding.bindTelemetry(
    telemetry: Telemetry,
    unitLocale: UnitLocale = UnitLocale.IMPERIAL,
    onNoEquipmentClick: () -> Unit = {},
    onNoHeartRateClick: () -> Unit = {},
) {
    // Branch order sets the priority. Rower data beats treadmill data; with neither, a nonzero
    // heart rate shows the no-equipment message; only a zero heart rate with no equipment shows
    // the no-heart-rate message.
    val ctx = root.context
    when {
        telemetry.rowerData        != null -> bindRowerStats     (telemetry.hr, telemetry.rowerData!!)
        // unitLocale is used only by the treadmill builder; rower distance is always in meters.
        telemetry.treadmillData    != null -> bindTreadmillStats (unitLocale, telemetry.hr, telemetry.treadmillData!!)
        telemetry.hr               != 0 -> bindNoEquipment       (telemetry.hr, onNoEquipmentClick)
        else                                   -> bindNoHeartRate       (onNoHeartRateClick)
    }

    // Elapsed time as hh:mm:ss
    val hours   = telemetry.relativeTimestamp / 3600
    // The timestamp is split into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5,
    // formatted as 01:02:05.
    val minutes = (telemetry.relativeTimestamp % 3600) / 60
    val seconds = telemetry.relativeTimestamp % 60
    // Hours are not capped at 24, so a 25-hour value shows as 25:00:00. This format uses the
    // default locale.
    val hr      = String.format("%02d:%02d:%02d", hours, minutes, seconds)

    // Splats count followed by the elapsed time
    aggText. apply {
        // Only the splats count is colored with summary_icon_tint; the label and time appended
        // after it keep the default color.
        val heartRateInfoSpan = SpannableStringBuilder()
        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.summary_icon_tint))
        val start1 = heartRateInfoSpan.length
        // aggSplats is both the plural quantity and the number inserted into the text.
        heartRateInfoSpan.append(ctx.resources.getQuantityString(R.plurals.summary_splats,telemetry.aggSplats ,telemetry.aggSplats))
        heartRateInfoSpan.setSpan(colorSpan1, start1, heartRateInfoSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        heartRateInfoSpan.append(" ")
        heartRateInfoSpan.append(ctx.getString(R.string.summary_active_micro))
        heartRateInfoSpan.append(" $hr")
        text=SpannedString(heartRateInfoSpan)
        // aggText is made visible here because bindSummaryStats hides it when the legend returns
        // to summary mode.
        visibility = View.VISIBLE
    }
}

/**
 * Shows the summary values: heart-rate range, average heart rate, splats and calories.
 */
fun ChartLegendBinding.bindSummaryStats(
    lowHr: Int, highHr: Int,
    avgHr: Int, splats: Int, calories: Int,
) = with(root.context) {
    // setCompoundDrawables uses each drawable's bounds as set, so the bounds are fixed here in dp
    // converted to pixels. Without them a drawable's bounds stay empty and the icon is not shown.
    val iconColor  = ContextCompat.getDrawable(this, R.drawable.chart_icon_arrow)?.also {
        it.setBounds(0, 0, 12.dpToPx(), 11.dpToPx())
    }
    // The flame icon goes with splats and the clock icon with calories.
    val iconColor1  = ContextCompat.getDrawable(this, R.drawable.chart_icon_flame)?.also {
        it.setBounds(0, 0, 9.dpToPx(), 12.dpToPx())
    }
    val iconColor2  = ContextCompat.getDrawable(this, R.drawable.chart_icon_clock)?.also {
        it.setBounds(0, 0, 8.dpToPx(), 11.dpToPx())
    }
    // Hides the equipment icon that bindRowerStats or bindTreadmillStats may have shown.
    iconImage.isVisible = false

    titleText.text =getString(R.string.title_heart_rate_during_class)
    titleText.isVisible = true

    // Heart-rate range
    firstValue.text = "$lowHr - $highHr"
    // The value above shows the range as low - high, for example 98 - 171.
    firstLabel.text   = getString(R.string.label_heart_rate)
    firstLabel.setCompoundDrawables(iconColor, null, null, null)
    // compoundDrawablePadding takes pixels, so this 6 is not scaled by screen density, unlike the
    // icon bounds.
    firstLabel.compoundDrawablePadding = 6
    firstLabel.isVisible    = true
    firstValue.isVisible    = true

    // Average heart rate
    secondLabel.text  = getString(R.string.avg_heart_rate)
    secondValue.text  = "$avgHr"
    // The same arrow drawable instance is attached to both heart-rate labels.
    secondLabel.setCompoundDrawables(iconColor, null, null, null)
    secondLabel.compoundDrawablePadding=6
    secondLabel.isVisible = true
    secondValue.isVisible = true

    // Splats
    thirdLabel.text  = getString(R.string.label_splats)
    thirdValue.text  = "$splats"
    thirdLabel.setCompoundDrawables(iconColor1, null, null, null)
    thirdLabel.compoundDrawablePadding = 6
    thirdLabel.isVisible = true
    thirdValue.isVisible = true

    // Calories
    fourthLabel.text = getString(R.string.calories)
    fourthLabel.setCompoundDrawables(iconColor2, null, null, null)
    fourthLabel.compoundDrawablePadding = 6
    fourthValue.text = "$calories"
    fourthLabel.isVisible     = true
    fourthValue.isVisible     = true
    // hide no equipment and no hr panel
    emptyLabel.visibility     = View.INVISIBLE
    aggText.visibility        = View.INVISIBLE
    iconImage.isVisible       = false
}

// ---------------------------------------------------------------------------
// Chart section
// ---------------------------------------------------------------------------

/**
 * Binds the chart data. Without a highlighted telemetry sample the legend shows
 * the summary values via [bindSummaryStats]; otherwise the chart highlights that
 * point and the legend shows its stats via [bindTelemetry].
 */
fun ZoneChartBinding.bindChartSection(
    lowHr: Int,
    highHr: Int,
    avgHr: Int,
    splats: Int,
    calories: Int,
    chartData: LineData,
    unitLocale: UnitLocale,
    highlight: TelemetryHighlight?,
) = with(root.context) {
    // The border color is resolved from resources and handed to the chart setup before data is
    // assigned.
    val neutralBorderColor  = ContextCompat.getColor(this, R.color.neutral_border)

    chart.setupForSecBySec(neutralBorderColor)
    // The data is set on every bind, replacing whatever the chart showed.
    chart.data = chartData

    // A highlight without telemetry is treated the same as no highlight.
    if (highlight?.telemetry == null) {
        // No highlight — show the summary values in the legend
        legend.bindSummaryStats(lowHr, highHr, avgHr, splats, calories)
    } else {
        // Sync chart and legend to the given highlight
        chart.highlightValue(
            highlight.x,
            highlight.dataSetIndex,
        )
        // The chart is highlighted at the sample's x and data-set index, and the legend then shows
        // that sample with the same unit setting. The legend's click callbacks keep their empty
        // defaults here.
        legend.bindTelemetry(highlight.telemetry!!,unitLocale)

    }

}

// ---------------------------------------------------------------------------
// Private sub-builders
// ---------------------------------------------------------------------------

/** Shows heart rate, strokes, split time and distance for a rower sample. */
private fun ChartLegendBinding.bindRowerStats(hr: Int, data: RowerData) {
    // Sets the icon and all four stat rows, overwriting what an earlier bind left in them.
    val context = root.context
    // The rower drawable is turned into an 18 by 6 dp bitmap for iconImage.
    val rowerIcon = ContextCompat.getDrawable(context, R.drawable.ic_rower)?.toBitmap(18.dpToPx(), 6.dpToPx())
    val heartIcon = ContextCompat.getDrawable(context, R.drawable.chart_icon_arrow)?.also {
        it.setBounds(0, 0, 12.dpToPx(), 11.dpToPx())
    }
    titleText.text = context.getString(R.string.label_rower)
    iconImage.visibility = View.VISIBLE
    iconImage.setImageBitmap(rowerIcon)
    firstValue.text = hr.toString()
    firstLabel.text = context.getString(R.string.label_hr)
    firstLabel.setCompoundDrawables(heartIcon, null, null, null)
    firstLabel.compoundDrawablePadding = 6
    firstLabel.visibility = View.VISIBLE
    firstValue.visibility = View.VISIBLE

    val pps = data.pps
    // The plural form is chosen from pps truncated to Int, while the value below is formatted with
    // no decimals.
    secondLabel.text = context.resources.getQuantityString(R.plurals.label_pps, pps.toInt())
        .replaceFirstChar { it.uppercase() }
    secondLabel.setCompoundDrawables(null, null, null, null)
    secondValue.text = String.format("%.0f", pps)
    secondLabel.visibility = View.VISIBLE
    secondValue.visibility = View.VISIBLE

    // formatElapsedTime gives MM:SS below an hour, and dropping one leading zero turns 01:35 into
    // 1:35. A value like 10:05 has no leading zero and is unchanged.
    val splitTime = DateUtils.formatElapsedTime(data.splitTime).removePrefix("0")
    thirdLabel.text = context.getString(R.string.label_split)
    thirdLabel.setCompoundDrawables(null, null, null, null)
    thirdValue.text = splitTime
    thirdLabel.visibility = View.VISIBLE
    thirdValue.visibility = View.VISIBLE

    // The label carries the meter unit in parentheses, and the value is rounded to the nearest
    // whole meter.
    fourthLabel.text = "${context.getString(R.string.label_distance)} (${context.getString(R.string.unit_meters)})"
    fourthLabel.setCompoundDrawables(null, null, null, null)
    fourthValue.text = data.distance.roundToInt().toString()
    fourthLabel.visibility = View.VISIBLE
    fourthValue.visibility = View.VISIBLE
    // Hides the message a previous no-equipment or no-heart-rate bind may have shown.
    emptyLabel.visibility = View.INVISIBLE
}

/** Shows heart rate, speed, incline and distance for a treadmill sample in [unitLocale] units. */
private fun ChartLegendBinding.bindTreadmillStats(unitLocale: UnitLocale, hr: Int, data: TreadmillData) {
    val context = root.context
    // Same layout as the rower builder, with a 17 by 15 dp treadmill bitmap.
    val treadmillIcon = ContextCompat.getDrawable(context, R.drawable.ic_treadmill)?.toBitmap(17.dpToPx(), 15.dpToPx())
    val heartIcon = ContextCompat.getDrawable(context, R.drawable.chart_icon_arrow)?.also {
        it.setBounds(0, 0, 12.dpToPx(), 11.dpToPx())
    }
    titleText.text = context.getString(R.string.label_treadmill)
    iconImage.visibility = View.VISIBLE
    iconImage.setImageBitmap(treadmillIcon)
    firstValue.text = hr.toString()
    // Unlike the rower and no-equipment builders, this HR label is upper-cased.
    firstLabel.text = context.getString(R.string.label_hr).uppercase()
    firstLabel.setCompoundDrawables(heartIcon, null, null, null)
    firstLabel.compoundDrawablePadding = 6
    firstLabel.visibility = View.VISIBLE
    firstValue.visibility = View.VISIBLE

    // Speed arrives in meters per second and is converted through Measurement for display.
    val speed = Measurement.createSpeed(data.speed, SpeedUnit.MPS)
    // When createSpeed returns null, the second label and value keep their previous text, yet both
    // are still made visible below.
    if (speed != null) {
        when (unitLocale) {
            UnitLocale.IMPERIAL -> {
                // Imperial shows mph and metric shows kph, each with one decimal and a lower-cased
                // unit name.
                secondLabel.text = "${context.getString(R.string.label_speed)} (${context.getString(R.string.unit_mph).lowercase()})"
                secondValue.text = formatDecimal(speed.mph, 1)
            }
            UnitLocale.METRIC -> {
                secondLabel.text = "${context.getString(R.string.label_speed)} (${context.getString(R.string.unit_kph).lowercase()})"
                secondValue.text = formatDecimal(speed.kph, 1)
            }
        }
    }
    secondLabel.setCompoundDrawables(null, null, null, null)
    secondLabel.visibility = View.VISIBLE
    secondValue.visibility = View.VISIBLE

    thirdLabel.text = context.getString(R.string.label_incline)
    thirdLabel.setCompoundDrawables(null, null, null, null)
    // A null incline shows an empty value; otherwise the incline is rounded to the nearest whole
    // number.
    thirdValue.text = data.incline?.roundToInt()?.toString().orEmpty()
    thirdLabel.visibility = View.VISIBLE
    thirdValue.visibility = View.VISIBLE

    // Distance arrives in meters. For example, 1609 m shows as 1.00 mile or 1.61 km at two
    // decimals.
    val length = Measurement.createLength(data.distance, LengthUnit.METERS)
    // When createLength returns null, the fourth row's text and visibility are left untouched.
    if (length != null) {
        when (unitLocale) {
            UnitLocale.IMPERIAL -> {
                fourthLabel.text = "${context.getString(R.string.label_distance)} (${context.getString(R.string.unit_miles).lowercase()})"
                fourthValue.text = formatDecimal(length.miles, 2)
            }
            UnitLocale.METRIC -> {
                fourthLabel.text = "${context.getString(R.string.label_distance)} (${context.getString(R.string.unit_km).lowercase()})"
                fourthValue.text = formatDecimal(length.kilometers, 2)
            }
        }
        fourthLabel.setCompoundDrawables(null, null, null, null)
        fourthLabel.visibility = View.VISIBLE
        fourthValue.visibility = View.VISIBLE
    }
    emptyLabel.visibility = View.INVISIBLE
}

/** Shows only the heart rate plus a clickable no-equipment message. */
private fun ChartLegendBinding.bindNoEquipment(hr: Int, onNoEquipmentClick: () -> Unit) {
    // Rows two to four and the icon are hidden with INVISIBLE, so the legend keeps its height when
    // switching states.
    val context = root.context
    titleText.text = ""
    iconImage.visibility = View.INVISIBLE
    secondLabel.visibility = View.INVISIBLE
    secondValue.visibility = View.INVISIBLE
    thirdLabel.visibility = View.INVISIBLE
    thirdValue.visibility = View.INVISIBLE
    fourthLabel.visibility = View.INVISIBLE
    fourthValue.visibility = View.INVISIBLE
    // Only the heart-rate row stays visible, showing the sample's nonzero heart rate.
    firstValue.text = hr.toString()
    firstLabel.text = context.getString(R.string.label_hr)
    firstLabel.visibility = View.VISIBLE
    firstValue.visibility = View.VISIBLE
    val builder = SpannableStringBuilder()
    builder.append(context.getString(R.string.summary_no_equipment))
    builder.append(" ")
    // The clickable span covers the underlined text the block appends, and tapping it calls
    // onNoEquipmentClick.
    builder.clickableSpan({ onNoEquipmentClick() }) { appendUnderlinedLink(context, this) }
    emptyLabel.text = SpannedString(builder)
    // A TextView passes taps to ClickableSpans in its text only with a movement method like this;
    // without it, the link would not respond.
    emptyLabel.movementMethod = LinkMovementMethod()
    emptyLabel.visibility = View.VISIBLE
}

/** Hides all stats and shows a clickable no-heart-rate message. */
private fun ChartLegendBinding.bindNoHeartRate(onNoHeartRateClick: () -> Unit) {
    // Hides the same rows as the no-equipment state, plus the heart-rate row, since there is no
    // heart rate to show.
    val context = root.context
    titleText.text = ""
    iconImage.visibility = View.INVISIBLE
    secondLabel.visibility = View.INVISIBLE
    secondValue.visibility = View.INVISIBLE
    thirdLabel.visibility = View.INVISIBLE
    thirdValue.visibility = View.INVISIBLE
    fourthLabel.visibility = View.INVISIBLE
    fourthValue.visibility = View.INVISIBLE
    firstLabel.visibility = View.INVISIBLE
    firstValue.visibility = View.INVISIBLE
    val builder = SpannableStringBuilder()
    builder.append(context.getString(R.string.summary_no_heart_rate))
    builder.append(" ")
    // appendUnderlinedLabel appends the same link string as appendUnderlinedLink.
    builder.clickableSpan({ onNoHeartRateClick() }) { appendUnderlinedLabel(context, this) }
    emptyLabel.text = SpannedString(builder)
    emptyLabel.movementMethod = LinkMovementMethod()
    emptyLabel.visibility = View.VISIBLE
}

/**
 * Appends the underlined link text; used as the content of the clickable
 * span in the no-heart-rate state.
 */
private fun appendUnderlinedLabel(ctx: Context, sb: SpannableStringBuilder) {
    // Appends summary_link_label at the builder's end and underlines only that appended range, so
    // earlier text stays plain.
    val underline = UnderlineSpan()
    val start = sb.length
    sb.append(ctx.getString(R.string.summary_link_label))
    sb.setSpan(underline, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Appends the underlined link text; used as the content of the clickable
 * span in the no-equipment state.
 */
private fun appendUnderlinedLink(ctx: Context, sb: SpannableStringBuilder) {
    // The underline starts at the length before the append. For example, after a 30-character
    // message and a space, it covers index 31 to the end.
    val underline = UnderlineSpan()
    val start = sb.length
    sb.append(ctx.getString(R.string.summary_link_label))
    sb.setSpan(underline, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

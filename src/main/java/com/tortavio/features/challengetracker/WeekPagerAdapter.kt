/*
 * Builds pages of day tiles covering a date range and marks each day that has a benchmark history
 * class. The constructor builds all pages once, through initCalendar and buildWeeks, so later
 * changes to the inputs do not affect them. instantiateItem then inflates a date strip for a page
 * and binds that page's days onto the strip's tiles in order.
 */
package com.tortavio.features.challengetracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.graphics.clearTimeOfDay
import app.graphics.toDateParts
import app.binding.DateStripBinding
import app.binding.DetailRowBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.RangeTupla
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeekPagerAdapter(private val weekRange: RangeTupla, private val benchmarkHistoriesItems: ArrayList<BenchmarkHistoriesItem>) : PagerAdapter() {
    /**
     * Every day is appended to weeks[0], so as built here the adapter has exactly one page.
     */
    val weeks: MutableList<MutableList<DateViewModel>> = mutableListOf()
    private val startDate: Date = weekRange.startDate
    private val dayNameFormat = SimpleDateFormat("EEEEE")
    private val dayNumberFormat = SimpleDateFormat("d")

    init {
        initCalendar()
    }

    private fun initCalendar() {
        val calendar = Calendar.getInstance(Locale.getDefault())

        calendar.clearTimeOfDay()
        buildWeeks(calendar)
    }

    private fun buildWeeks(calendar: Calendar) {

        calendar.time = startDate
        calendar.clearTimeOfDay()
        // Weeks start on the range's first weekday; for example, a range starting on a Wednesday
        // makes Wednesday the first day.
        calendar.firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        weeks.add(mutableListOf())
        // The end is inclusive: a range from Monday midnight to Sunday midnight gives 7 days.
        while (calendar.time.compareTo(weekRange.endDate) <= 0) {
            if (weeks.isEmpty()) weeks.add(mutableListOf())
            // A day is checked when a history item's class falls on it
            val item = benchmarkHistoriesItems.firstOrNull {
                // A null classTime parses as an empty string; parse with a ParsePosition returns
                // null on failure instead of throwing, so that item never matches.
                formatter.parse(it.classTime ?: "", ParsePosition(0))?.toDateParts()?.first == calendar.time.toDateParts().first
            }
            weeks[0].add(
                DateViewModel(
                    calendar.time,
                    dayNameFormat.format(calendar.time),
                    dayNumberFormat.format(calendar.time),
                    item != null,
                    item?.className
                )
            )
            calendar.add(Calendar.DATE, 1)
        }
    }



    override fun getCount(): Int {
        return weeks.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = DateStripBinding.inflate(LayoutInflater.from(container.context), container, false)
        for (i in 0 until view.dateTileLayout.childCount) {
            // Days beyond the strip's tile count are not shown, and tiles beyond the day count
            // keep their inflated content.
            if (i < weeks[position].size) {
                val dateViewModel = weeks[position][i]
                val weekDayNames = DetailRowBinding.bind(view.dateTileLayout.getChildAt(i))
                weekDayNames.secondaryText.text = dateViewModel.dayOfWeek
                weekDayNames.primaryText.text = dateViewModel.dayOfMonth
                weekDayNames.iconView.visibility = if (dateViewModel.isCheck) View.VISIBLE else View.INVISIBLE
            }
        }
        container.addView(view.root)
        return view.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The root view returned by instantiateItem is the page key that the pager compares
        // against.
        return view == `object`
    }
}

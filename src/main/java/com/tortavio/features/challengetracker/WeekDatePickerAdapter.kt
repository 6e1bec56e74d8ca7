/*
 * Builds a pager whose single page has one cell per calendar day from the week range's start to
 * its end. Each cell is marked when some benchmark entry's class time falls on that day. All days
 * are computed once at construction into dates, and instantiateItem copies them onto the page's
 * fixed day views.
 */
package com.tortavio.features.challengetracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tortavio.databinding.ItemDatePickerBinding
import com.tortavio.databinding.PageWeek2Binding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.RangeTupla
import com.tortavio.util.functions.extensions.getComponents
import com.tortavio.util.functions.extensions.setToBeginningOfDay
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekDatePickerAdapter(
    private val weekRange: RangeTupla,
    private val benchmarkHistoriesItems: ArrayList<BenchmarkHistoriesItem>
) : PagerAdapter() {
    /**
     * The outer list holds pages and the inner list holds days; after construction it holds one
     * page, so getCount returns 1.
     */
    val dates = mutableListOf<MutableList<DateViewModel>>()
    private val weekStartDate = weekRange.startDate
    /**
     * Both formatters use the default locale and time zone, as does the class-time parser below.
     */
    private val dayOfWeekFormat = SimpleDateFormat("EEEEE")
    private val dayOfMonthFormat = SimpleDateFormat("d")


    init {
        addDates()
    }

    private fun addDates() {
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            setToBeginningOfDay()
        }
        addDaysInWeek(calendar)
    }

    private fun addDaysInWeek(calendar: Calendar) {
        calendar.time = weekStartDate
        calendar.setToBeginningOfDay()
        // Makes the calendar's week begin on the start date's weekday.
        calendar.firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Class times are parsed with no zone or fraction. A null or malformed classTime parses
        // to null and matches no day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        dates.add(ArrayList())
        // The start is moved to the beginning of its day, so the end date's day is always included.
        while (calendar.time <= weekRange.endDate) {
            if (dates.isEmpty()) {
                dates.add(ArrayList())
            }
            // A day is checked when a benchmark entry's class time matches it
            val benchmarkItem = benchmarkHistoriesItems.firstOrNull {
                val parsedDate = dateFormat.parse(it.classTime.orEmpty(), ParsePosition(0))?.getComponents()
                // Only the first component of each date is compared, and when several entries
                // match a day, the earliest one in the list supplies className.
                parsedDate != null && calendar.time.getComponents().first == parsedDate.first
            }

            dates.first().add(
                DateViewModel(
                    date = calendar.time,
                    dayOfWeek = dayOfWeekFormat.format(calendar.time),
                    dayOfMonth = dayOfMonthFormat.format(calendar.time),
                    isCheck = benchmarkItem != null,
                    challengeName = benchmarkItem?.className
                )
            )
            // Example: a start of Monday 00:00 and an end of Wednesday 15:00 give Monday, Tuesday
            // and Wednesday; Thursday 00:00 is past the end and stops the loop.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * instantiateItem returns the page root itself, so the page object and its view are the same
     * instance.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = dates.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageBinding = PageWeek2Binding.inflate(LayoutInflater.from(container.context), container, false)
        // Cells are filled up to the smaller of the layout's child count and the page's day count;
        // extra cells keep their layout defaults, and extra days are not shown.
        val numberOfDays = pageBinding.daysContainer.childCount
        for (i in 0 until numberOfDays) {
            if (i < dates[position].size) {
                val dateViewModel: DateViewModel = dates[position][i]
                val dayBinding = ItemDatePickerBinding.bind(pageBinding.daysContainer.getChildAt(i))
                dayBinding.apply {
                    dayOfWeek.text = dateViewModel.dayOfWeek
                    dayOfMonth.text = dateViewModel.dayOfMonth
                    dayCheck.visibility = if (dateViewModel.isCheck) View.VISIBLE else View.INVISIBLE
                }
            }
        }
        container.addView(pageBinding.root)
        return pageBinding.root
    }
}

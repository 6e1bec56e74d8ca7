/*
 * Builds the week pages of a ViewPager date strip, running from the Monday of the current week
 * through the week holding the date 28 days ahead. Days outside today through that date are
 * dimmed. The constructor fills dates (seven-day pages) and dateToPosition (each day's page and
 * 1-based slot) once. instantiateItem inflates one page per week and binds its day views, and
 * after layout it shows the indicator on the page holding indicatorAtDate. getDatePosition and
 * indicatorPosition read the same map and fall back to the last slot of the last page.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewpager.widget.PagerAdapter
import com.tortavio.databinding.ItemDatePickerBinding
import com.tortavio.databinding.PageWeekBinding
import com.tortavio.util.functions.extensions.setToBeginningOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerAdapter(private val onClickListener: View.OnClickListener) : PagerAdapter() {

    /**
     * Set to today while the dates are built, and again whenever the page containing today is
     * instantiated. The indicator reads it at layout time, not when the page is created.
     */
    lateinit var indicatorAtDate: Date
    val dates: MutableList<MutableList<DateViewModel>> = arrayListOf()
    val calendar: Calendar = Calendar.getInstance(Locale.getDefault()).apply {
        setToBeginningOfDay()
    }
    private val today = calendar.time
    private val dateToPosition = mutableMapOf<Date, Pair<Int, Int>>()

    private val dayOfWeekFormat = SimpleDateFormat("EEEEE")

    private val dayOfMonthFormat = SimpleDateFormat("d")

    init {
        addDates()
    }

    private fun addDates() {
        Calendar.getInstance(Locale.getDefault()).apply {
            setToBeginningOfDay()
            firstDayOfWeek = Calendar.MONDAY
            addDaysInMonth(this)
        }
    }

    /**
     * Trace for a Wednesday. endDate is the Wednesday 28 days ahead, stopDate is the Monday after
     * that week, and the loop starts on this week's Monday. It fills 35 days as five pages, with
     * this Monday and Tuesday and the final Thursday to Sunday marked out of range.
     */
    private fun addDaysInMonth(calendar: Calendar) {
        indicatorAtDate = today

        calendar.add(Calendar.DAY_OF_MONTH, 28)
        val endDate = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        calendar.add(Calendar.WEEK_OF_MONTH, 1)
        val stopDate = calendar.time

        calendar.time = today
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        dates.add(arrayListOf())
        var position = 0
        while (calendar.time < stopDate) {
            if (dates.size == position) {
                dates.add(arrayListOf())
            }
            val withinRange = (today..endDate).contains(calendar.time)
            dates[position].add(
                DateViewModel(
                    calendar.time,
                    dayOfWeekFormat.format(calendar.time),
                    dayOfMonthFormat.format(calendar.time),
                    withinRange
                )
            )
            // The slot is recorded after the add, so it is 1-based: Monday maps to (page, 1) and
            // Sunday to (page, 7). Keys are exact start-of-day instants, so a lookup only matches
            // a Date with that same time of day.
            dateToPosition[calendar.time] = position to dates[position].size
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            if (dates[position].size == 7) {
                position++
            }
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = dates.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val pageBinding = PageWeekBinding.inflate(layoutInflater, container, false)

        // Each child of the day container is matched to the day at the same index, so the page
        // layout can hold at most the seven days of a page.
        for (datePosition in 0 until pageBinding.daysContainer.childCount) {
            val dateViewModel = dates[position][datePosition]
            val dateView = pageBinding.daysContainer.getChildAt(datePosition)
            val itemDatePickerBinding = ItemDatePickerBinding.bind(dateView)

            dateView.setOnClickListener(onClickListener)

            if (dateViewModel.date == today) {
                indicatorAtDate = dateViewModel.date
            }
            itemDatePickerBinding.dayOfWeek.text = dateViewModel.dayOfWeek
            itemDatePickerBinding.dayOfMonth.text = dateViewModel.dayOfMonth

            if (dateViewModel.withinRange) {
                itemDatePickerBinding.dayOfWeek.alpha = 1f
                itemDatePickerBinding.dayOfMonth.alpha = 1f
            } else {
                itemDatePickerBinding.dayOfWeek.alpha = 0.3f
                itemDatePickerBinding.dayOfMonth.alpha = 0.3f
            }
        }

        // Place the indicator once the page has been measured
        pageBinding.root.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        return
                    }

                    // Runs after measurement, so it uses whatever indicatorAtDate holds by then.
                    // An unknown date falls back to page 0 and slot 1.
                    val datePosition = dateToPosition[indicatorAtDate]
                    if (position == (datePosition?.first ?: 0)) {
                        pageBinding.dateIndicator.visibility = View.VISIBLE
                        pageBinding.dateIndicator.initialPosition = datePosition?.second ?: 1
                    }
                }
            })
        }
        container.addView(pageBinding.root)

        return pageBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getDatePosition(date: Date): Pair<Int, Int> =
        dateToPosition[date] ?: (dates.lastIndex to 7)

    val indicatorPosition: Pair<Int, Int>
        get() = getDatePosition(indicatorAtDate)
}

/*
 * Builds 24 hourly time-filter entries starting at the beginning of the current day, formats each
 * label for the current locale, and shows them as toggle rows. Each entry's checked state comes
 * from a set of entry indices. update rebuilds the whole list from a new set, and deselectAll
 * clears every flag in place. Every row reports toggles to the one listener passed to the
 * constructor.
 */
package com.tortavio.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemTimeFilterBinding
import com.tortavio.util.functions.extensions.setToBeginningOfDay
import com.tortavio.util.functions.utils.getOTFTimeFormat24
import com.tortavio.util.functions.utils.getOTFTimeFormatShort
import java.util.Calendar
import java.util.Locale

class TimeFilterAdapter(val context: Context,
                        private val onFilterCheckedListener: CompoundButton.OnCheckedChangeListener) : RecyclerView.Adapter<TimeFilterViewHolder>() {

    /**
     * Index i holds the entry made i hours after the start of the day, for i from 0 to 23.
     */
    val timeFilters = mutableListOf<TimeFilterViewModel>()

    /**
     * The 24-hour format is used only when the device is set to 24-hour time and the locale is
     * neither France nor Canadian French; those two locales use the short format and get " h"
     * appended later.
     */
    private val timeFormat = if (DateFormat.is24HourFormat(context) && !Locale.getDefault().equals(Locale.FRANCE) && !Locale.getDefault().equals(Locale.CANADA_FRENCH)) {
        context.getOTFTimeFormat24()
    } else {
        context.getOTFTimeFormatShort()
    }

    /**
     * Fills the list once at construction, with nothing checked.
     */
    init {
        addTimeFilters()
    }

    /**
     * Adds index 0 for the start of the day, then addHours adds 23 more, for 24 entries in total.
     */
    private fun addTimeFilters(filters: Set<Int> = mutableSetOf()) {
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            setToBeginningOfDay()
            addTimeFilter(hash = filters, calendar = this, index = 0)
            addHours(hash = filters, calendar = this)
        }
    }

    /**
     * The range 0 until 23 runs 23 times, moving the shared calendar forward one hour each time
     * and adding indices 1 through 23.
     */
    private fun addHours(hash: Set<Int>, calendar: Calendar) {
        (0 until 23).forEach {
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            addTimeFilter(hash, calendar, it + 1)
        }
    }

    private fun addTimeFilter(hash: Set<Int>, calendar: Calendar, index: Int) {
        // Every "." is removed from the formatted time before it is used as the label.
        val time = timeFormat.format(calendar.time).replace(".", "")
        val timeFilter: String = if (Locale.getDefault().equals(Locale.FRANCE) || Locale.getDefault().equals(Locale.CANADA_FRENCH)) {
            "$time h"
        } else {
            time
        }
        // checked tests the entry index, not the hour, against the set.
        timeFilters.add(TimeFilterViewModel(
                hour = calendar.get(Calendar.HOUR_OF_DAY),
                displayHour = timeFilter,
                checked = hash.contains(index)
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeFilterViewHolder {
        val binding = ItemTimeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeFilterViewHolder(binding, onFilterCheckedListener)
    }

    override fun onBindViewHolder(holder: TimeFilterViewHolder, position: Int) {
        holder.bind(timeFilters[position])
    }

    override fun getItemCount() = timeFilters.size

    /**
     * Keeps the entries and only clears their flags, then redraws every row.
     */
    fun deselectAll() {
        timeFilters.forEach { it.checked = false }
        notifyDataSetChanged()
    }

    /**
     * For example, {0, 13} rebuilds all 24 entries with only the first entry and the entry 13
     * hours later checked.
     */
    fun update(filters: Set<Int>) {
        timeFilters.clear()
        addTimeFilters(filters)
        notifyDataSetChanged()
    }

}

/*
 * Binds a list of calendars into RecyclerView rows showing name, account and colour, and tracks
 * one selected calendar. updateCalendars replaces the list and selection and rebinds every row;
 * bind greys the row of the selected calendar and clears the others. A row click stores the
 * calendar, moves the grey highlight from the previously remembered holder to the clicked one,
 * then calls the selection listener.
 */
package com.tortavio.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemCalendarBinding
import com.tortavio.R
import sydalio.sdk.Translations.translateWithArgs
internal class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {
    /**
     * Defaults to a no-op so clicks made before setOnItemSelectedListener trigger nothing further.
     */
    private var wasItemSelected: () -> Unit = {}
    var selectedCalendar: Calendar? = null
        private set

    private var calendars: List<Calendar> = emptyList()
    /**
     * Holder last highlighted, reset to transparent when another row is selected.
     */
    private var selectedHolder: CalendarViewHolder? = null

    /**
     * Does nothing while no calendar is selected, which is why the click handler assigns
     * selectedCalendar first.
     */
    private fun selectHolder(holder: CalendarViewHolder, view: View) {
        if (selectedCalendar != null) {
            selectedHolder?.containerView?.setBackgroundColor(Color.TRANSPARENT)
            selectedHolder = holder
            view.setBackgroundColor(ResourcesCompat.getColor(view.context.resources, R.color.bg_color_grey, null))
        }
    }

    override fun getItemCount(): Int {
        return calendars.size
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(calendars[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = ItemCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding, binding.root)
    }

    inner class CalendarViewHolder(binding: ItemCalendarBinding, val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val calendarNameView : TextView = binding.calendarName
        private val accountNameView : TextView = binding.calendarAccountName
        private val iconView : ImageView = binding.calendarIcon

        fun bind(calendar: Calendar) {
            containerView.run {
                // Title
                calendarNameView.text = calendar.calendarLabel()

                // Account
                accountNameView.text = translateWithArgs(context, R.string.item_calendar_account_name, calendar.accountName, calendar.accountLabel())

                iconView.setColorFilter(calendar.color)

                // Data class equality, so a calendar equal in every field to the selection is
                // highlighted even if it is a different instance.
                if (selectedCalendar == calendar) {
                    selectHolder(this@CalendarViewHolder, containerView)
                } else {
                    // Recycled views may still carry the grey background, so unselected rows are
                    // reset.
                    containerView.setBackgroundColor(Color.TRANSPARENT)
                }

                setOnClickListener {
                    selectedCalendar = calendar
                    selectHolder(this@CalendarViewHolder, it)
                    wasItemSelected()
                }
            }
        }
    }

    fun updateCalendars(items: List<Calendar>, selected: Calendar?){
        selectedCalendar = selected
        this.calendars = items
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(wasItemSelected: () -> Unit) {
        this.wasItemSelected = wasItemSelected
    }
}

/*
 * Binds a time section header. It formats the section's dateTime with the 12-hour or 24-hour
 * format that matches the device setting, and shows the no-classes label only when flagged.
 */
package com.tortavio.features.booking

import android.text.format.DateFormat
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.remote.viewmodel.TimeSectionViewModel
import com.tortavio.databinding.ItemBookingHeaderTimeBinding
import com.tortavio.util.functions.utils.getOTFTimeFormat
import com.tortavio.util.functions.utils.getOTFTimeFormat24

class BookingTimeHeaderViewHolder(
    val binding: ItemBookingHeaderTimeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: TimeSectionViewModel) = with(binding){
        val context = itemView.context
        // The format is picked on every bind, using the same rule as formatTime in
        // BookingDataItemViewHolder.
        val timeFormat = if (DateFormat.is24HourFormat(context)) {
            context.getOTFTimeFormat24()
        } else {
            context.getOTFTimeFormat()
        }
        time.text = timeFormat.format(vm.dateTime)

        noClasses.visibility = if (vm.noClasses) View.VISIBLE else View.GONE
    }
}

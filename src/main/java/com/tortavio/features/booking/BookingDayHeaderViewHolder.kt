/*
 * Binds a date section header, showing the day text and displaying the no-classes label only when
 * the section is flagged as having no classes.
 */
package com.tortavio.features.booking

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.remote.viewmodel.DateSectionViewModel
import com.tortavio.databinding.ItemBookingHeaderDayBinding

/**
 * View Holder for date section
 */
class BookingDayHeaderViewHolder(
    val binding: ItemBookingHeaderDayBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: DateSectionViewModel) = with(binding){
        date.text = vm.day
        noClassesAvailable.visibility = if (vm.noClasses) View.VISIBLE else View.GONE
    }
}

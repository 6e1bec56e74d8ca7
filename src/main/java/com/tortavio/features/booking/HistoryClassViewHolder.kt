/*
 * Fills one past-class row from a ClassesHistoryModel with the coach image, status label and
 * color, time, studio name, and coach and class-type text. The time-zone field is always hidden.
 */
package com.tortavio.features.booking

import android.view.View
import com.tortavio.R
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.databinding.ItemHistoryClassBinding
import com.tortavio.util.functions.extensions.getColorRes
import app.graphics.loadImageInto
import com.tortavio.util.functions.utils.mapHistoryBookingStatusToColor

class HistoryClassViewHolder(val binding: ItemHistoryClassBinding) :
    BookingDataItemViewHolder(binding.root) {

    fun bind(vm: ClassesHistoryModel) {
        val context = binding.root.context

        binding.coachImage.loadImageInto(vm.imageUrl)

        // Hide TimeZone
        binding.studioTimeZone.visibility = View.GONE

        binding.status.text = context.getString(vm.status.resId)
        // The color comes from mapHistoryBookingStatusToColor. A status with no entry in that map
        // falls back to R.color.transparent, so its label is laid out but cannot be seen.
        binding.status.setTextColor(
            context.getColorRes(mapHistoryBookingStatusToColor[vm.status] ?: R.color.transparent)
        )

        // The model's dateTime goes through formatTime, the same formatter the upcoming-class row
        // uses.
        binding.time.text = formatTime(vm.dateTime)
        binding.studioName.text = vm.studioName
        binding.coachNameClassType.text = vm.getCoachNameAndClassTypeString(context)
    }
}

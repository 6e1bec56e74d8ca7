/*
 * Fills one booking-class row from a BookingClassResultViewModel. The book button, loading
 * animation and waitlist views go to helpers inherited from BookingDataItemViewHolder. The coach,
 * class, waitlist and studio texts are then set directly. The adapter calls bind each time a row
 * is shown, so every view is set again from the current model.
 */
package com.tortavio.features.booking

import android.view.View
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.databinding.ItemBookingClassBinding
import app.graphics.loadImageInto

class BookClassViewHolder(
        val binding: ItemBookingClassBinding
) : BookingDataItemViewHolder(binding.root) {
    fun bind(vm: BookingClassResultViewModel, onClickListener: View.OnClickListener?) {
        // The time zone label is always hidden in this row, whatever the model holds.
        binding.studioTimeZone.visibility = View.GONE
        setBookButton(vm.classType, vm.bookButtonStatus, binding.bookButton, binding.full)
        handleLoadingAnimation(vm.loading, binding.bookButton, binding.lottieView)
        setWaitList(vm.bookButtonStatus, binding.waitlistSize, binding.waitlistPosition, binding.person)
        binding.coachImage.loadImageInto(vm.coachImage)
        binding.coachName.text = vm.coachName
        binding.classType.text = vm.classType
        binding.waitlistSize.text = vm.totalBookedWaitlist
        binding.waitlistPosition.text = vm.waitlistPosition
        binding.studioName.text = vm.studioName
        // The listener goes on the container around the button; a null listener removes any
        // listener set on an earlier bind.
        binding.bookButtonContainer.setOnClickListener(onClickListener)
    }
}

/*
 * Binds one upcoming-class row from a BookingClassResultViewModel. The helper calls first set the
 * book button, the loading animation and the waitlist views from the model's state. After that
 * come the images, text, time and click handlers. Where a click callback is null, that tap does
 * nothing.
 */
package com.tortavio.features.booking

import android.view.View

import androidx.core.view.isVisible

import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.databinding.ItemUpcomingClassBinding
import app.graphics.loadImageInto
import com.tortavio.util.functions.utils.BookButtonStatus

class UpcomingClassViewHolder(
    val binding: ItemUpcomingClassBinding,
) : BookingDataItemViewHolder(binding.root) {

    fun bind(
        vm: BookingClassResultViewModel,
        bookWithMeAvailable: Boolean,
        onContainerClick: (() -> Unit)? = null,
        onBookButtonClick: View.OnClickListener? = null,
        onInviteFriendClick: View.OnClickListener? = null,
    ) {
        setBookButton(
            vm.classType,
            vm.bookButtonStatus,
            binding.bookButton,
            binding.full,
        )
        handleLoadingAnimation(
            vm.loading,
            binding.bookButton,
            binding.lottieView,
        )
        setWaitList(
            vm.bookButtonStatus,
            binding.waitlistSize,
            binding.waitlistPosition,
        )
        binding.coachImage.loadImageInto(vm.coachImage)

        // Hide TimeZone
        binding.studioTimeZone.visibility = View.GONE

        // The time-zone text is still filled even though the view is hidden just above. Making the
        // view visible again would therefore need no other change.
        binding.studioTimeZone.text = vm.timeZone
        binding.studioName.text = vm.studioName
        binding.coachNameClassType.text = vm.getCoachNameAndClassTypeString(binding.root.context)

        // setWaitList received these same views earlier, so whatever it did to them, their text
        // ends up as the model's values.
        binding.waitlistSize.text = vm.totalBookedWaitlist
        binding.waitlistPosition.text = vm.waitlistPosition

        // The callback is wrapped in a lambda, so the root always has a listener, and a null
        // onContainerClick turns the tap into a no-op.
        binding.root.setOnClickListener { onContainerClick?.invoke() }
        binding.inviteButtonContainer.setOnClickListener(onInviteFriendClick)
        // The invite button shows only when book-with-me is available and the status is Booked.
        // For example, a Booked class with bookWithMeAvailable false keeps it hidden.
        binding.inviteButtonContainer.isVisible = bookWithMeAvailable && vm.bookButtonStatus == BookButtonStatus.Booked
        binding.bookButtonContainer.setOnClickListener(onBookButtonClick)
        binding.time.text = formatTime(vm.dateTime)
    }
}

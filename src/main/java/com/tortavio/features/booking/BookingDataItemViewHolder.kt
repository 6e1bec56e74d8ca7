/*
 * An open base view holder that gives booking row subclasses shared helpers: waitlist visibility,
 * the book button's icon and enabled state, a Lottie loading swap, and time formatting. Callers
 * pass in their own views, so the helpers work with any row layout. handleLoadingAnimation routes
 * to start, which hides the button behind a looping animation, or to finish, which cancels the
 * animation, rewinds it and brings the button back. The context captured from the item view is
 * used only by formatTime.
 */
package com.tortavio.features.booking

import android.animation.Animator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tortavio.R
import com.tortavio.util.functions.extensions.getColorRes
import com.tortavio.util.functions.utils.BookButtonStatus
import com.tortavio.util.functions.utils.getImageResForBookingButtonStatus
import com.tortavio.util.functions.utils.getOTFTimeFormat
import com.tortavio.util.functions.utils.getOTFTimeFormat24

import java.util.Date
import java.util.Locale

open class BookingDataItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Taken from the item view once at construction; formatTime reads the 24-hour setting and the
     * time formats through it.
     */
    private val context = view.context

    /**
     * The two status checks run separately, so any status other than HasWaitlist and
     * OnWaitlistKnownPosition hides the size, person icon and position views.
     */
    fun setWaitList(
        status: BookButtonStatus,
        sizeTextView: TextView,
        positionTextView: TextView,
        personImageView: ImageView? = null,
    ) {
        // Size of waitlist VISIBLE.
        // But if users `BookButtonStatus` == [BookButtonStatus.OnWaitlistKnownPosition], the waitlist size will not be shown.
        if (status == BookButtonStatus.HasWaitlist) {
            sizeTextView.apply {
                // Vertical gradient from y=0 to the text size, so one line of text runs from the
                // start colour to the end colour; with textSize 48px the gradient spans 0 to 48
                // and REPEAT tiles it below that.
                paint.shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    textSize,
                    sizeTextView.context.getColorRes(R.color.blue_gradient_start),
                    sizeTextView.context.getColorRes(R.color.blue_gradient_end),
                    Shader.TileMode.REPEAT
                )
                visibility = View.VISIBLE
            }
            // The person icon is optional; when it is null the visibility change is skipped.
            personImageView?.visibility = View.VISIBLE
        } else {
            sizeTextView.visibility = View.GONE
            personImageView?.visibility = View.GONE
        }
        if (status == BookButtonStatus.OnWaitlistKnownPosition) {
            positionTextView.visibility = View.VISIBLE
        } else positionTextView.visibility = View.GONE
    }

    /**
     * The tag gets the same drawable id as the icon, so the icon that is showing can be read back
     * from the view.
     */
    fun setBookButton(
        classType: String,
        status: BookButtonStatus,
        bookButton: FloatingActionButton,
        fullTextView: TextView,
    ) {
        // Case-insensitive substring match, so "Virtual Yoga" takes this branch; only Available
        // and Booked get virtual icons, and other statuses fall back to the shared status mapping.
        if (classType.lowercase(Locale.getDefault()).contains("virtual")) {
            when (status) {
                BookButtonStatus.Available -> {
                    bookButton.setImageResource(R.drawable.book_class_virtual_unselected)
                    bookButton.tag = R.drawable.book_class_virtual_unselected
                }
                BookButtonStatus.Booked -> {
                    bookButton.setImageResource(R.drawable.book_class_virtual_upcoming)
                    bookButton.tag = R.drawable.book_class_virtual_upcoming
                }
                else -> {
                    bookButton.setImageResource(getImageResForBookingButtonStatus(status))
                    bookButton.tag = getImageResForBookingButtonStatus(status)
                }
            }
        } else {
            bookButton.setImageResource(getImageResForBookingButtonStatus(status))
            bookButton.tag = getImageResForBookingButtonStatus(status)
        }
        // Only Full disables the button; it then drops to 60% opacity and the full label appears,
        // while every other status hides that label.
        val isEnabled = (status != BookButtonStatus.Full)
        bookButton.isEnabled = isEnabled
        bookButton.alpha = if (isEnabled) 1.0f else 0.6f

        fullTextView.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    fun handleLoadingAnimation(
        isLoading: Boolean,
        bookButton: FloatingActionButton,
        lottieView: LottieAnimationView
    ) {
        if (isLoading) startButtonLoadingAnimation(bookButton, lottieView)
        else finishButtonLoadingAnimation(bookButton, lottieView)
    }


    private fun startButtonLoadingAnimation(
        bookButton: FloatingActionButton,
        lottieView: LottieAnimationView
    ) {
        lottieView.apply {
            setAnimation(R.raw.loading)
            repeatCount = LottieDrawable.INFINITE
            visibility = View.VISIBLE
        }
        // INVISIBLE keeps the button's layout space, so showing the animation in its place does
        // not shift the row.
        bookButton.visibility = View.INVISIBLE
        lottieView.playAnimation()
        // Listeners from earlier start calls are cleared, so only one is attached at a time.
        lottieView.removeAllAnimatorListeners()
        // The listener brings the button back on end or cancel; with infinite repeats playback
        // alone never ends, so the cancel in finishButtonLoadingAnimation is what usually triggers
        // it.
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // No implementation needed
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView.visibility = View.INVISIBLE
                bookButton.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                lottieView.visibility = View.INVISIBLE
                bookButton.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animator) {
                // No implementation needed
            }
        })
    }

    private fun finishButtonLoadingAnimation(
        bookButton: FloatingActionButton,
        lottieView: LottieAnimationView
    ) {
        lottieView.apply {
            cancelAnimation()
            // Rewinding to frame 0 makes the next start begin from the first frame.
            frame = 0
        }
        // Visibility is set directly as well, so the button returns even when no start call ever
        // attached a listener.
        bookButton.visibility = View.VISIBLE
        lottieView.visibility = View.INVISIBLE
    }

    /**
     * The format is chosen on every call, so a change to the device's 24-hour setting applies the
     * next time a row binds.
     */
    fun formatTime(date: Date): String {
        val timeFormat = if (DateFormat.is24HourFormat(context)) {
            context.getOTFTimeFormat24()
        } else {
            context.getOTFTimeFormat()
        }

        return timeFormat.format(date)
    }
}

/*
 * Binds the card for the next booked class from a BookingClassResultViewModel, or hides it when
 * there is none. View references are taken from the binding once, at construction. onBind fills in
 * a date line built from a localized template, the studio, the coach image, the coach name with
 * class type, and a booking-status icon. Tapping the card opens studio details, while the invite
 * button and waitlist position appear only for matching booking states.
 */
package com.tortavio.viewholder.baseviewholders

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tortavio.R
import com.tortavio.activity.StudioDetailActivity
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.databinding.CardOverviewNextClassContainerBinding
import app.graphics.loadImageInto
import com.tortavio.util.functions.utils.BookButtonStatus
import com.tortavio.util.functions.utils.formattedCoachNameAndClassType
import com.tortavio.util.functions.utils.getImageResForBookingButtonStatus
import com.tortavio.util.functions.utils.getOTFTimeFormat
import com.tortavio.util.functions.utils.getOTFTimeFormat24
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * bookWithMeAvailable is fixed for each holder and, together with the booking status, decides
 * whether the invite button shows.
 */
class NextClassViewHolder(
    private val context: Context,
    var binding: CardOverviewNextClassContainerBinding,
    val bookWithMeOnClickListener: (BookingClassResultViewModel) -> Unit,
    val bookWithMeAvailable: Boolean

) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These references are resolved once here, so onBind does not look them up through the binding
     * on every call.
     */
    private val header: TextView = binding.header
    private val nextClassRoot: CardView = binding.cardOverview.nextClassRoot
    private val cardClassDate: TextView = binding.cardOverview.nextClassDate
    private val cardClassStudio: TextView = binding.cardOverview.nextClassStudio
    private val cardCoachNameAndClassName: TextView = binding.cardOverview.nextCoachNameClassType
    private val cardClassButton: FloatingActionButton = binding.cardOverview.bookButton
    private val cardInviteButton: FloatingActionButton = binding.cardOverview.inviteButton
    private val cardClassWaitlist: TextView = binding.cardOverview.waitlistPosition
    private val cardCoachImage: CircleImageView = binding.cardOverview.coachImage

    fun onBind(upcomingClassData: BookingClassResultViewModel?) {
        upcomingClassData?.let {
            binding.root.visibility = View.VISIBLE
            header.visibility = View.VISIBLE
            nextClassRoot.visibility = View.VISIBLE
            // Inside this listener, it refers to the clicked View, so the class data comes from
            // upcomingClassData captured in onBind.
            binding.root.setOnClickListener {
                val intent = Intent(it.context, StudioDetailActivity::class.java)
                // Both extras use literal string keys, so the receiving activity must read exactly
                // "studioDetailModel" and "fromBase".
                intent.putExtra("studioDetailModel", StudioDetailModel(upcomingClassData.studioName, upcomingClassData.studioCity, upcomingClassData.addressLineOne, upcomingClassData.addressLineTwo, upcomingClassData.studioPhoneNumber, upcomingClassData.studioPhysicalCountyCode, upcomingClassData.studioLatLng, email = upcomingClassData.studioEmail))
                intent.putExtra("fromBase", true)
                it.context.startActivity(intent)
            }
            // month is the full month name and day is zero-padded to two digits, both in the
            // device's default locale.
            val month = SimpleDateFormat("MMMM", Locale.getDefault()).format(upcomingClassData.dateTime)
            val day = SimpleDateFormat("dd", Locale.getDefault()).format(upcomingClassData.dateTime)
            // The clock style follows the device's 24-hour setting, which picks one of the two
            // formatter extensions on context.
            val hour = if (DateFormat.is24HourFormat(context))
                context.getOTFTimeFormat24().format(upcomingClassData.dateTime)
            else
                context.getOTFTimeFormat().format(upcomingClassData.dateTime)

            val defaultString = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.last_class_date_template)
            // The template receives three arguments in month, day, hour order. String.format
            // throws if the template asks for more than three.
            val stringDate = String.format(defaultString, month, day, hour)

            cardClassDate.text = stringDate
            cardCoachImage.loadImageInto(upcomingClassData.coachImage)
            cardClassStudio.text = upcomingClassData.studioName
            // The class type is uppercased with the default locale before it is joined with the
            // coach name.
            cardCoachNameAndClassName.text = formattedCoachNameAndClassType(context, upcomingClassData.coachName, upcomingClassData.classType.uppercase(Locale.getDefault()))
            cardClassButton.setImageResource(getImageResForBookingButtonStatus(upcomingClassData.bookButtonStatus))

            // The invite button needs both the holder-level flag and a Booked status. Otherwise it
            // is hidden, which also undoes a visible state left over from a recycled holder.
            if (bookWithMeAvailable && upcomingClassData.bookButtonStatus == BookButtonStatus.Booked) {
                cardInviteButton.visibility = View.VISIBLE
                cardInviteButton.setOnClickListener {
                    bookWithMeOnClickListener.invoke(upcomingClassData)
                }
            } else {
                cardInviteButton.visibility = View.GONE
            }

            // The waitlist text shows only when the position is known; every other status hides
            // it.
            if (upcomingClassData.bookButtonStatus == BookButtonStatus.OnWaitlistKnownPosition) {
                cardClassWaitlist.text = upcomingClassData.waitlistPosition
                cardClassWaitlist.visibility = View.VISIBLE
            } else {
                cardClassWaitlist.visibility = View.GONE
            }

        } ?: run {
            // These three views match the three made visible in the data branch, so switching
            // between states leaves nothing behind.
            binding.root.visibility = View.GONE
            header.visibility = View.GONE
            nextClassRoot.visibility = View.GONE
        }
    }
}

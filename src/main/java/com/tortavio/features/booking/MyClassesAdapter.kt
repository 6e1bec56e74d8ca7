/*
 * Extends the booking-classes adapter so it binds upcoming-class rows and class-history rows.
 * Every position first gets the base adapter's binding, and then one branch chosen by both the
 * holder type and the view-model type. On an upcoming row, a tap on the container opens a studio
 * detail screen built from the row's studio fields, and the book and invite buttons get the
 * listeners passed to the constructor. On a history row, the whole item view gets
 * onItemClickListener.
 */
package com.tortavio.features.booking

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.tortavio.R
import com.tortavio.activity.StudioDetailActivity
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.util.functions.utils.HistoryBookingStatus

class MyClassesAdapter(
    val bookWithMeAvailable: Boolean = false,
    val onItemClickListener: View.OnClickListener? = null,
    val inviteMyFriendsListener: View.OnClickListener? = null,
) : BookingClassesAdapter(onItemClickListener) {

    /**
     * Replaces the base adapter's layout id for class items with the upcoming-class layout.
     */
    override val classItemType: Int = R.layout.item_upcoming_class

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The base binding runs before the branches below, so anything they set on the same views,
        // such as click listeners, replaces what the base set.
        super.onBindViewHolder(holder, position)

        val viewModel = getViewModel(position)
        // A branch runs only when both the holder and the model match. Any other pairing gets only
        // the base binding. An Attended history row matches the next branch, and history rows with
        // other statuses reach the last one.
        if (holder is UpcomingClassViewHolder && viewModel is BookingClassResultViewModel) {
            // The lambda reads the studio fields from this position's view model only when the row
            // is tapped. bookWithMeAvailable is passed through so the holder can decide whether to
            // show the invite button.
            holder.bind(
                vm = viewModel,
                bookWithMeAvailable = bookWithMeAvailable,
                onContainerClick = {
                    launchStudioDetails(
                        holder.itemView.context,
                        viewModel.studioName,
                        viewModel.studioCity,
                        viewModel.addressLineOne,
                        viewModel.addressLineTwo,
                        viewModel.studioPhoneNumber,
                        viewModel.studioPhysicalCountyCode,
                        viewModel.studioLatLng,
                        viewModel.studioEmail,
                    )
                },
                onBookButtonClick = onItemClickListener,
                onInviteFriendClick = inviteMyFriendsListener,
            )
        } else if (holder is HistoryClassViewHolder && (viewModel is ClassesHistoryModel && viewModel.status == HistoryBookingStatus.Attended)) {
            holder.bind(viewModel)
            // A null onItemClickListener leaves the history row with no click handler.
            holder.itemView.setOnClickListener(onItemClickListener)
        } else if (holder is HistoryClassViewHolder && viewModel is ClassesHistoryModel) {
            holder.bind(viewModel)
            holder.itemView.setOnClickListener(onItemClickListener)
        }
    }

    /**
     * Starts StudioDetailActivity with all the studio fields packed into one StudioDetailModel
     * extra. The upcoming-row container click calls it with values taken from
     * BookingClassResultViewModel.
     */
    fun launchStudioDetails(
        context: Context,
        studioName: String,
        studioCity: String,
        addressLineOne: String,
        addressLineTwo: String,
        studioPhoneNumber: String,
        studioPhysicalCountyCode: String,
        studioLatLon: LatLng,
        studioEmail: String,
    ) {
        val intent = Intent(context, StudioDetailActivity::class.java)
        // The receiving screen must read this model under the "studioDetailModel" key. A
        // "fromBase" flag set to true is added next to it.
        intent.putExtra(
            "studioDetailModel",
            StudioDetailModel(
                studioName = studioName,
                studioCity = studioCity,
                addressLineOne = addressLineOne,
                addressLineTwo = addressLineTwo,
                phoneNumber = studioPhoneNumber,
                countryCode = studioPhysicalCountyCode,
                latLng = studioLatLon,
                email = studioEmail,
            ),
        )
        intent.putExtra("fromBase", true)
        context.startActivity(intent)
    }
}

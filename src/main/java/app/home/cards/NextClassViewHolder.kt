/*
 * Renders the upcoming class as a Compose card inside a RecyclerView row. onBind works out whether
 * booking actions are active for the class, then sets NextClassContent as the ComposeView content.
 * NextClassContent draws an uppercased header and a NextClassCard. The card's callbacks go either
 * to the two listeners held by the holder or to OverviewViewModel.remove. remove receives the
 * view's context and whether both calendar permissions are granted.
 */
package app.home.cards

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.recyclerview.widget.RecyclerView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.tortavio.R
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.viewmodel.fragments.homeV2.hometabs.OverviewViewModel
import booking.components.NextClassCard
import java.util.Locale
import app.ble.device.BookingAvailability
import app.theme.ColorPalette
import com.sydalio.android.`$InternalALPlugin`

/**
 * bookingEnabled is a holder-wide switch. Both listeners are called from the card callbacks with
 * the bound class.
 */
class NextClassViewHolder(
    private val composeView: ComposeView,
    val bookWithMeOnClickListener: (BookedClass) -> Unit,
    private val bookingEnabled: Boolean,
    val onViewStudioDetails: (BookedClass) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Content is replaced on every bind, so a recycled holder never keeps the previous class's
     * card.
     */
    fun onBind(bookedClass: BookedClass?) {
        if (bookedClass == null) {
            composeView.setContent { }
            return
        }

        // Booking access is never granted for this one studio id.
        val bookingEnabledForClass = bookingEnabled &&
            (
                bookedClass.bookButtonStatus == BookingAvailability.Booked ||
                    bookedClass.bookButtonStatus == BookingAvailability.OnWaitlist ||
                    bookedClass.bookButtonStatus == BookingAvailability.OnWaitlistKnownPosition
                ) &&
            bookedClass.studioId != "9bc7bf50-0d02-4f4e-b84e-d7592761ee6c"

        // bookingEnabledForClass is true only when the holder flag is on, the status is Booked,
        // OnWaitlist or OnWaitlistKnownPosition, and the studio id differs from the excluded one.
        // For example, with the flag on, a Booked class at any other studio is active, but the
        // same class with any other status is not.
        composeView.setContent {
            // The holder is passed so the callbacks can reach its listeners. The ComposeView
            // supplies the context handed to the view model.
            NextClassContent(bookedClass, bookingEnabledForClass, this, composeView)
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NextClassContent(
    bookedClass: BookedClass,
    bookingEnabled: Boolean,
    holder: NextClassViewHolder,
    composeView: ComposeView
) {
    // Resolved from the composition's ViewModelStoreOwner, so rows under the same owner share one
    // instance.
    val viewModel: OverviewViewModel = hiltViewModel()
    // These states only read permission status; nothing here launches a request. The status is
    // read inside the callbacks, so the value at tap time is used.
    val readCalendarPermission = rememberPermissionState(Manifest.permission.READ_CALENDAR)
    val writeCalendarPermission = rememberPermissionState(Manifest.permission.WRITE_CALENDAR)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device language.
        Text(
            text = `$InternalALPlugin`.getStringCompose(R.string.upcoming_class).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.titleMedium.copy(
                color = ColorPalette.scrim,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
                fontStyle = FontStyle.Normal,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        )
        // isActive gets the per-class result from onBind, not the holder-wide flag. onBook
        // forwards to onViewStudioDetails and onReportFull forwards to bookWithMeOnClickListener.
        // The flag given to remove is true only when READ_CALENDAR and WRITE_CALENDAR are both
        // granted.
        NextClassCard(
            className = bookedClass.className,
            coach = bookedClass.coachName,
            coachImage = bookedClass.coachImage,
            studioName = bookedClass.studioName,
            status = bookedClass.bookButtonStatus,
            waitlistPosition = bookedClass.waitlistPosition,
            startTime = bookedClass.localStartTime,
            type = bookedClass.classType,
            isActive = bookingEnabled,
            onBook = {
                holder.onViewStudioDetails.invoke(bookedClass)
            },
            onWaitlist = {
                viewModel.remove(
                    composeView.context,
                    bookedClass,
                    readCalendarPermission.status.isGranted &&
                        writeCalendarPermission.status.isGranted
                )
            },
            onLeaveWaitlist = {
                viewModel.remove(
                    composeView.context,
                    bookedClass,
                    readCalendarPermission.status.isGranted &&
                        writeCalendarPermission.status.isGranted
                )
            },
            onReportFull = {
                holder.bookWithMeOnClickListener.invoke(bookedClass)
            }
        )
    }
}

/*
 * Renders one schedule row as a BookingClassCard built from the ClassItem's fields. A loading
 * spinner and a share button are stacked over the card inside one Box. Every card action is handed
 * back to the caller as the class id or the studio UUID.
 */
package app.booking.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.booking.state.BookingListItem
import booking.components.BookingClassCard

/**
 * One class of the schedule. Booking a free spot goes through onBookClass; every other action
 * (leave, join or leave the waitlist) goes through onTryToBookClass, which decides by the class's
 * status. A tap on the card opens the studio's details where onShowStudioDetails allows it.
 */
@Composable
internal fun ClassItemRow(
    classItem: BookingListItem.ClassItem,
    isLoading: Boolean,
    isAutoBookTarget: Boolean,
    isBookingEnabled: Boolean,
    onShowStudioDetails: (String) -> Boolean,
    onViewStudioDetails: (String) -> Unit,
    onTryToBookClass: (String) -> Unit,
    onBookClass: (String) -> Unit,
    onShareClass: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is asked on every composition. A false result disables the card's click, so
    // onViewStudioDetails can't fire for that studio.
    val showStudio = onShowStudioDetails(classItem.studioUUID)
    // The tag carries the class id, for example ClassItem42, so tests can find a row by its id.
    Box(modifier.fillMaxWidth().testTag("ClassItem${classItem.id}")) {
        // isActive goes false both while this row loads and when booking is disabled. isSelected
        // marks the class chosen for auto-booking.
        BookingClassCard(
            title = classItem.title,
            coach = classItem.coachName,
            coachImage = classItem.coachImage,
            location = classItem.location,
            type = classItem.classType,
            status = classItem.bookingStatus,
            waitlistPosition = classItem.peopleOnWaitlist,
            modifier = Modifier.clickable(enabled = showStudio) { onViewStudioDetails(classItem.studioUUID) },
            isActive = isBookingEnabled && !isLoading,
            isSelected = isAutoBookTarget,
            onBook = { onBookClass(classItem.id) },
            onCancel = { onTryToBookClass(classItem.id) },
            onWaitlist = { onTryToBookClass(classItem.id) },
            onLeaveWaitlist = { onTryToBookClass(classItem.id) },
            onReportFull = { onTryToBookClass(classItem.id) },
        )
        if (isLoading) {
            // It is drawn after the card, so it sits centred on top of it.
            CircularProgressIndicator(Modifier.align(Alignment.Center).size(24.dp))
        }
        if (classItem.sharable) {
            // It is aligned to the card's top-right corner and inset 4dp from the end, and is
            // shown only for sharable classes.
            IconButton(
                onClick = { onShareClass(classItem.id) },
                modifier = Modifier.align(Alignment.TopEnd).padding(end = 4.dp),
            ) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
    }
}

/*
 * Draws the action control of a class booking card: a round button whose icon, colors and click
 * target depend on the booking status, plus a dropdown menu for booked and waitlisted classes.
 * classAction maps the card's callbacks onto ClassAction. ClassAction holds the only state, the
 * menu's expanded flag. It passes a setter for that flag to StatusActionButton, which opens the
 * menu for the Booked and waitlist statuses, and to ClassDropDownMenu, which closes the menu after
 * any item click or dismissal. ClassActionButton draws each button, replacing it with a looping
 * shimmer animation while loading.
 */
package booking.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ble.device.BookingAvailability
import app.theme.ColorPalette
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tortavio.R
import com.tortavio.util.classes.throttle
import com.sydalio.android.`$InternalALPlugin`
/**
 * Lists the menu items for the given status. Booked and the two waitlist statuses each get up to
 * three items; any other status leaves the menu empty. Every item runs its own callback first and
 * then onItemSelected, so the menu closes after the action.
 */
@Composable
private fun ClassDropDownMenu(
    expanded: Boolean,
    bookingStatus : BookingAvailability,
    modifier: Modifier,
    isThirdEnabled : Boolean,
    showFirstItem: Boolean = false,
    onFirstClick: () -> Unit,
    onBookedSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onWaitlistSecondClick: () -> Unit,
    onItemSelected: () -> Unit
) {
    // The dropdown menu takes its shape from the theme's medium shape
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(50f))) {
        // RoundedCornerShape with a Float takes a percent, so 50 gives pill-shaped ends. A tap
        // outside the menu also closes it through onItemSelected.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onItemSelected,
        ) {
            if (bookingStatus == BookingAvailability.Booked) {
                // With showFirstItem false, both the cancel item and its divider are left out, so
                // the menu starts at the info item.
                if (showFirstItem) {
                    MenuItem(
                        title = `$InternalALPlugin`.getStringCompose(R.string.cancel_class_title),
                        icon = R.drawable.ic_cancel_small,
                        modifier = modifier.width(200.dp),
                        onClick = {
                            onFirstClick()
                            onItemSelected()
                        }
                    )
                    Divider(modifier = Modifier.fillMaxWidth())
                }
                MenuItem(
                    title = `$InternalALPlugin`.getStringCompose(R.string.more_class_info_title),
                    icon = R.drawable.ic_info_small,
                    modifier = modifier.width(200.dp),
                    onClick = {
                        onBookedSecondClick()
                        onItemSelected()
                    }
                )
                Divider(modifier = Modifier.fillMaxWidth())
                // When isThirdEnabled is false the item stays visible but is drawn disabled and
                // takes no clicks.
                MenuItem(
                    title = `$InternalALPlugin`.getStringCompose(R.string.add_on),
                    icon = R.drawable.ic_add_on_small,
                    modifier = modifier.width(200.dp),
                    enabled = isThirdEnabled,
                    onClick = {
                        onThirdClick()
                        onItemSelected()
                    }
                )
            }
            // Both waitlist statuses share one menu. It differs from the Booked menu in its icons
            // and info title, and its second item calls onWaitlistSecondClick instead of
            // onBookedSecondClick.
            if (bookingStatus == BookingAvailability.OnWaitlist || bookingStatus == BookingAvailability.OnWaitlistKnownPosition) {
                if (showFirstItem) {
                    MenuItem(
                        title = `$InternalALPlugin`.getStringCompose(R.string.cancel_class_title),
                        icon = R.drawable.ic_leave_waitlist_small,
                        modifier = modifier.width(200.dp),
                        onClick = {
                            onFirstClick()
                            onItemSelected()
                        }
                    )
                    Divider(modifier = Modifier.fillMaxWidth())
                }
                MenuItem(
                    title = `$InternalALPlugin`.getStringCompose(R.string.more_info_title),
                    icon = R.drawable.ic_more_small,
                    modifier = modifier.width(200.dp),
                    onClick = {
                        onWaitlistSecondClick()
                        onItemSelected()
                    }
                )
                Divider(modifier = Modifier.fillMaxWidth())
                MenuItem(
                    title = `$InternalALPlugin`.getStringCompose(R.string.add_on),
                    icon = R.drawable.ic_add_to_book_small,
                    modifier = modifier.width(200.dp),
                    enabled = isThirdEnabled,
                    onClick = {
                        onThirdClick()
                        onItemSelected()
                    }
                )
            }
        }
    }
}

/**
 * Chooses the button's icon, colors and click target from the status. isEnabled is forwarded as
 * isLoading, so true shows the shimmer instead of a button. Available and HasWaitlist run
 * onPrimaryAction, Booked and both waitlist statuses run onMenuAction, and Full gets an empty
 * click handler.
 */
@Composable
private fun StatusActionButton(
    bookingStatus: BookingAvailability,
    isEnabled: Boolean = false,
    onPrimaryAction: () -> Unit = {},
    onMenuAction: () -> Unit,
) {
    when (bookingStatus) {
        BookingAvailability.Available -> ClassActionButton(
            icon = R.drawable.ic_book_now,
            isLoading = isEnabled,
            containerColor = Color.White,
            contentColor = ColorPalette.deepGreen,
            onClick = onPrimaryAction
        )

        // Full ignores clicks, and its pink iconTint overrides the light gray content color for
        // the icon.
        BookingAvailability.Full -> ClassActionButton(
            icon = R.drawable.ic_full_class,
            isLoading = isEnabled,
            containerColor = Color.White,
            contentColor = Color.LightGray,
            iconTint = ColorPalette.blushPink,
            onClick = {}
        )

        // No colors are given here, so ClassActionButton uses its Color.Unspecified defaults for
        // container and content.
        BookingAvailability.OnWaitlist -> ClassActionButton(
            icon = R.drawable.ic_waitlist,
            isLoading = isEnabled,
            onClick = onMenuAction
        )

        BookingAvailability.OnWaitlistKnownPosition -> ClassActionButton(
            icon = R.drawable.ic_waitlist,
            isLoading = isEnabled,
            onClick = onMenuAction
        )

        BookingAvailability.HasWaitlist -> ClassActionButton(
            icon = R.drawable.ic_full_class,
            isLoading = isEnabled,
            containerColor = Color.White,
            contentColor = ColorPalette.azure,
            onClick = onPrimaryAction
        )

        BookingAvailability.Booked -> ClassActionButton(
            icon = R.drawable.ic_booked,
            isLoading = isEnabled,
            onClick = onMenuAction
        )
    }
}

/**
 * columnWidth is the fraction of the parent's maximum width passed to fillMaxWidth; for example,
 * 0.5f makes the box half as wide as the space it is offered. onWaitlist becomes the button's
 * primary click and onDefault the menu's first item. onPrimary and onSecondary become the second
 * item of the Booked and waitlist menus respectively, and onTertiary the third item of both.
 */
@Composable
fun ClassAction(
    bookingStatus: BookingAvailability,
    columnWidth: Float,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    isThirdEnabled : Boolean = true,
    showFirstItem: Boolean = true,
    onDefault:() -> Unit = {},
    onWaitlist:() -> Unit = {},
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onTertiary: () -> Unit = {},
) {
    // remember keeps the flag across recompositions. Only the button's menu action sets it to
    // true, and only the menu's item clicks and dismissal set it back to false.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier.fillMaxWidth(columnWidth),
        contentAlignment = Alignment.Center
    ) {
        StatusActionButton(
            bookingStatus = bookingStatus,
            isEnabled = isEnabled,
            onPrimaryAction = onWaitlist,
            onMenuAction = { expanded = true }
        )
        ClassDropDownMenu(
            expanded = expanded,
            bookingStatus = bookingStatus,
            modifier = modifier,
            isThirdEnabled = isThirdEnabled,
            showFirstItem = showFirstItem,
            onFirstClick = onDefault,
            onBookedSecondClick = onPrimary,
            onThirdClick = onTertiary,
            onWaitlistSecondClick = onSecondary,
            onItemSelected = { expanded = false }
        )
    }
}

/**
 * Draws a round floating action button holding the icon, or a shimmer animation filling the same
 * space while isLoading is true. isLoading defaults to true, so a caller that wants a clickable
 * button must pass false.
 */
@Composable
fun ClassActionButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    iconTint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    // The composition is requested on every call, not only in the loading branch, so it stays
    // remembered when isLoading flips. Its value is null until the raw resource has been parsed.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.button_shimmer))
    Box(
        contentAlignment = Alignment.Center
    ) {
        if (isLoading)
            LottieAnimation(
                composition = composition.value,
                modifier = modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever,
            )
        else {
            // Clicks reach onClick only through the throttle wrapper built here.
            val throttledOnClick = throttle { onClick() }
            FloatingActionButton(
                onClick = throttledOnClick,
                modifier = modifier.fillMaxSize(),
                backgroundColor = containerColor,
                contentColor = contentColor
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = if (iconTint == Color.Unspecified) {
                        LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                    } else
                        iconTint
                )
            }
        }
    }
}

/**
 * The action of a class card: ClassAction in a box as wide as idElevation. The shimmer shows while
 * the card is not active; the menu's first item cancels a booking or leaves the waitlist.
 */
@Composable
internal fun classAction(
    status: BookingAvailability,
    idElevation: Dp,
    isPinned: Boolean,
    isActive: Boolean,
    isSelected: Boolean,
    onBook: () -> Unit,
    onCancel: () -> Unit,
    onWaitlist: () -> Unit,
    onLeaveWaitlist: () -> Unit,
    onReportFull: () -> Unit,
) {
    // Sets the control's width from idElevation, and the columnWidth of 1f lets ClassAction fill
    // all of it.
    Box(modifier = Modifier.width(idElevation), contentAlignment = Alignment.Center) {
        ClassAction(
            bookingStatus = status,
            columnWidth = 1f,
            isEnabled = !isActive,
            onDefault = if (status == BookingAvailability.Booked) onCancel else onLeaveWaitlist,
            onWaitlist = if (status == BookingAvailability.HasWaitlist) onWaitlist else onBook,
        )
    }
}

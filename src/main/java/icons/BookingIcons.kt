package icons

import app.ble.device.BookingAvailability
import booking.components.iconForType

object BookingIcons {
    /**
     * The class-type icon of [className]; a booked class gets the filled variant.
     */
    fun iconRes(className: String, status: BookingAvailability): Int =
        iconForType(className, highlighted = status == BookingAvailability.Booked)
}

package app.booking.state

/** A filter choice on the booking screen and whether it is selected. */
data class ItemUiModel<T>(val value: T, val isSelected: Boolean = false)

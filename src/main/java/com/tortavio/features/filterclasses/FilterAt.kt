/*
 * Names the two screens where filter chips are shown.
 */
package com.tortavio.features.filterclasses

enum class FilterAt {
    BOOKING,
    BOOKING_BOTTOM_SHEET,
}

/*
 * Maps a device name to a display name and to a drawable resource id, matching case-insensitively
 * against a fixed set of known names; several names share one icon.
 */
package com.tortavio.util.classes

import com.tortavio.R
import java.util.Locale

fun toDisplayName(name: String): String {
    // Lowercasing with Locale.ROOT lets "OTBEAT Pulse" match "otbeat pulse" whatever the device
    // language; unmatched input is returned exactly as given, in its original case.
    return when (name.lowercase(Locale.ROOT)) {
        "otbeat" -> "OTconnect Beat"
        "otbeat pulse" -> "OTconnect Beat Pulse"
        "beat pm-1a" -> "OTconnect Beat PM-1A"
        "otbeat flex" -> "OTconnect Beat Flex"
        "otbeat burn" -> "OTconnect Beat Burn"
        "otbeat burn6.0" -> "OTconnect Beat Burn 6"
        "otbeat aspire" -> "OTconnect Beat Aspire"
        "otbeat mio link" -> "OTconnect Beat Mio Link"
        else -> name
    }
}

fun getDeviceIconRes(name: String): Int {
    // Unknown names yield -1, so callers must test for it before loading the drawable.
    return when (name.lowercase(Locale.ROOT)) {
        "otbeat" -> R.drawable.ic_onetap_bluetooth
        "otbeat pulse" -> R.drawable.ic_mio_link
        "beat pm-1a" -> R.drawable.ic_pm1a_bluetooth
        "otbeat flex" -> R.drawable.ic_flex
        "otbeat burn" -> R.drawable.ic_burn
        "otbeat burn6.0" -> R.drawable.ic_burn
        "otbeat aspire" -> R.drawable.ic_aspire
        "otbeat mio link" -> R.drawable.ic_mio_link
        else -> -1
    }
}

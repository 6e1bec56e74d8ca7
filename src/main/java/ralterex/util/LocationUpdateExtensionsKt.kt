/*
 * Helpers that convert between location types and produce a UTC timestamp string.
 */
package ralterex.util

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ralterex.data.local.LocationUpdateData

/**
 * Formats the current time in UTC to the second, with no zone suffix.
 */
fun generateTimeZoneTag(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date())
}

fun Location.getLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Only latitude and longitude are set; other Location fields keep their defaults.
 */
fun LocationUpdateData.getLocation(): Location {
    return Location("").apply {
        this.latitude = this@getLocation.location.getCoordinates().getLatitude()
        this.longitude = this@getLocation.location.getCoordinates().getLongitude()
    }
}

/*
 * Context helpers for colors, locale, drawables, map styles, GPS state, permissions, opening links
 * and toasts, plus a heart-rate adjustment. Map style and link failures are logged with Timber
 * instead of thrown.
 */
package app.graphics

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.MapStyleOptions
import com.tortavio.R
import com.tortavio.data.remote.response.HRHistory

import timber.log.Timber

import java.util.Locale

import kotlin.math.abs

/**
 * Both branches reduce to maxHr minus changeFromPrevious, with null history or fields counted as
 * 0. For example, max 180 with change 5 gives 175, and with change -3 gives 183.
 */
fun getAdjustedMaxHr(hrHistory: HRHistory?) =
    if ((hrHistory?.changeFromPrevious ?: 0) > 0) {
        (hrHistory?.maxHr?.value ?: 0).minus(abs(hrHistory?.changeFromPrevious ?: 0))
    } else {
        (hrHistory?.maxHr?.value ?: 0).plus(abs(hrHistory?.changeFromPrevious ?: 0))
    }

fun Context.getColorInt(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Context.getColorValue(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

/**
 * Takes only the first entry of the configuration's locale list.
 */
fun Context.getLocale(): Locale = this.resources.configuration.locales[0]

fun Context.getDrawableCompat(@DrawableRes resId: Int) = ContextCompat.getDrawable(this, resId)

fun Context.getMapStyle(): MapStyleOptions? {
    return try {
        // Keeps only the night bits of uiMode to choose between the dark and standard raw style.
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        return when (isNightMode) {
            true -> MapStyleOptions.loadRawResourceStyle(this, R.raw.map_dark_mode_style)
            false -> MapStyleOptions.loadRawResourceStyle(this, R.raw.map_standard_style)
        }
    } catch (exception: Resources.NotFoundException) {
        Timber.e(exception, "Cannot find the map style")
        null
    }
}

fun Context.isGpsEnabled(): Boolean {
    val locationManager = getSystemService("location") as LocationManager
    // Only the gps provider is checked, so network-based location does not count as enabled.
    return locationManager.isProviderEnabled("gps")
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.openUrl(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        // Without an app that can view the URI, the call only logs and otherwise does nothing.
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        Timber.e("Doesn't have an activity to launch Url", exception)
    }
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/*
 * Small Context, Intent and Bundle helpers wrapping ContextCompat and system services for colors,
 * drawables, permissions, toasts, GPS state and locale; getMapStyle picks a map style from the
 * night-mode bit. The typed extra readers use API 33 class-checked getters when available and
 * deprecated ones below. calculatePrevious derives an earlier maxHr from an HRHistory.
 */
package com.tortavio.util.functions.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.MapStyleOptions
import com.tortavio.R
import com.tortavio.data.remote.response.HRHistory
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs

/**
 * T is reified so its class names the target; extras run first, and with makeRestartActivity the
 * NEW_TASK plus CLEAR_TASK flags start T as the root of a fresh task.
 */
inline fun <reified T> Context.launch(makeRestartActivity: Boolean = false, extras: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java).apply {
        extras()
        if (makeRestartActivity) {
            val activityComponent = this.component
            Intent.makeMainActivity(activityComponent)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
    startActivity(intent)
}

/**
 * startActivity throws ActivityNotFoundException when no app handles the Uri.
 */
fun Context.launchUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        this,
        permission,
    ) == PackageManager.PERMISSION_GRANTED

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so network-only location counts as disabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Context.getColorRes(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

fun Context.getCurrentLocale(): Locale {
    // The first entry of the configuration's locale list is the primary locale.
    return resources.configuration.locales[0]
}

fun Context.getMapStyle(): MapStyleOptions? {
    return try {
        // A night-mode configuration selects map_style, anything else map_style_light; a missing
        // raw resource yields null instead of throwing.
        when ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)) {
            true -> MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style)
            false -> MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_light)
        }
    } catch (e: Resources.NotFoundException) {
        null
    }
}

fun calculatePrevious(hrHistory: HRHistory?): Int {
    // Subtracts a positive change and adds back a negative one, so both paths equal maxHr minus
    // the change: maxHr 150 with change 5 gives 145, with change -5 gives 155; a null history
    // gives 0.
    return if ((hrHistory?.changeFromPrevious ?: 0) > 0) {
        (hrHistory?.maxHr?.value ?: 0) - abs(hrHistory?.changeFromPrevious ?: 0)
    } else {
        (hrHistory?.maxHr?.value ?: 0) + abs(hrHistory?.changeFromPrevious ?: 0)
    }
}

/**
 * On older releases the untyped value goes through a safe cast, so a type mismatch gives null
 * rather than an exception.
 */
inline fun <reified T : Serializable> Intent.serializableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
/**
 * Below API 33 the deprecated generic getter is used, which takes no class argument to check
 * against.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayListExtra(key: String): java.util.ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("Deprecation")
        getParcelableArrayListExtra<T>(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("Deprecation")
        getParcelableExtra<T>(key)
    }
}

inline fun <reified T : Serializable> Bundle.serializableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

inline fun <reified T : Parcelable> Bundle.parcelableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

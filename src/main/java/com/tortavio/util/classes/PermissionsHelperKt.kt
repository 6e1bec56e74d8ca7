/*
 * Shows non-cancelable yes/no dialogs that ask the user to go to settings for nearby-devices or
 * location permissions. The chosen answer goes to a callback as POSITIVE_ALERT_RESPONSE or
 * NEGATIVE_ALERT_RESPONSE. The dialogs do not open settings themselves. The file is exposed to
 * Java as PermissionsHelperKt.
 */
@file:JvmName("PermissionsHelperKt")

package com.tortavio.util.classes

import android.content.Context
import android.os.Build

import androidx.appcompat.app.AlertDialog

import com.tortavio.R

/**
 * Values passed to each dialog's callback: the yes button gives positive and the no button gives
 * negative.
 */
const val POSITIVE_ALERT_RESPONSE = "positive"
const val NEGATIVE_ALERT_RESPONSE = "negative"

fun showGoToSettingsDialogNearbyDevicesRequired(
    context: Context,
    response: (result: String) -> Unit
) {
    // Not cancelable, so back presses and outside taps do not dismiss it. Closing it takes a
    // button, which sends the callback one of the two answers.
    AlertDialog
        .Builder(context)
        .setTitle(R.string.nearby_devices_permissions_title)
        .setMessage(R.string.nearby_devices_permissions_details_settings)
        .setCancelable(false)
        .setPositiveButton(R.string.yes) { _, _ ->
            response.invoke(POSITIVE_ALERT_RESPONSE)
        }
        .setNegativeButton(R.string.no) { _, _ ->
            response.invoke(NEGATIVE_ALERT_RESPONSE)
        }
        .show()
}

fun showGoToSettingsDialogLocationRequired(
    context: Context,
    response: (result: String) -> Unit
) {
    AlertDialog
        .Builder(context)
        .setTitle(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                R.string.precise_location_permissions_title
            } else {
                R.string.location_permissions_title
            }
        )
        .setMessage(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                R.string.precise_location_permission_denied_error
            } else {
                R.string.location_permissions_details_settings
            }
        )
        .setCancelable(false)
        .setPositiveButton(R.string.yes) { _, _ ->
            response.invoke(POSITIVE_ALERT_RESPONSE)
        }
        .setNegativeButton(R.string.no) { _, _ ->
            response.invoke(NEGATIVE_ALERT_RESPONSE)
        }
        .show()
}

fun showGoToSettingsDialogPreciseLocationRequired(
    context: Context,
    response: (result: String) -> Unit
) {
    AlertDialog
        .Builder(context)
        .setTitle(R.string.precise_location_permissions_title)
        .setMessage(R.string.precise_location_permissions_details_settings)
        .setCancelable(false)
        .setPositiveButton(R.string.yes) { _, _ ->
            response.invoke(POSITIVE_ALERT_RESPONSE)
        }
        .setNegativeButton(R.string.no) { _, _ ->
            response.invoke(NEGATIVE_ALERT_RESPONSE)
        }
        .show()
}

package com.tortavio.util.classes

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.tortavio.R

/**
* Shows the explanatory dialogs used before bluetooth and location permission requests
 */

//Shows the first permission dialog for location services
fun showFirstPermissionDialog(context: Context, response:(String) -> Unit) {
    // From Android 12 (S) the ss_ title and message are shown instead.
    val dialogBuilder = AlertDialog.Builder(context)
    val title: Int
    val message: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        title = R.string.ss_location_permission_dialog_title
        message = R.string.ss_location_permission_dialog_message
    } else {
        title = R.string.location_permission_dialog_title
        message = R.string.location_permission_dialog_message
    }
    // Not cancelable, so the dialog closes only through a button. response always receives exactly
    // "positive" or "negative".
    dialogBuilder
        .setTitle(title)
        // set message of alert dialog
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.proceed) { _, _ ->
            response("positive")
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            response("negative")
        }
        .show()
}

//Shows the second permission dialog for location services.
fun showSecondPermissionDialog(context: Context, response:(String) -> Unit) {
    // Same contract as the first dialog: not cancelable, and response gets "positive" or
    // "negative".
    val dialogBuilder = AlertDialog.Builder(context)
    dialogBuilder
        .setTitle(R.string.location_to_bluetooth_dialog_title)
        // set message of alert dialog
        .setMessage(R.string.location_to_bluetooth_dialog_message)
        .setCancelable(false)
        .setPositiveButton(R.string.proceed) { _, _ ->
            response("positive")
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            response("negative")
        }
        .show()
}

//Shows the third permission dialog.
fun showThirdPermissionDialog(context: Context, response:(String) -> Unit) {
    // Uses the ss_ title with the Bluetooth-specific message. It is not cancelable, and response
    // gets "positive" or "negative".
    val dialogBuilder1 = AlertDialog.Builder(context)
    dialogBuilder1
        .setTitle(R.string.ss_location_permission_dialog_title)
        // set message of alert dialog
        .setMessage(R.string.ss_location_permission_dialog_message_bluetooth)
        .setCancelable(false)
        .setPositiveButton(R.string.proceed) { _, _ ->
            response("positive")
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            response("negative")
        }
        .show()
}

/*
 * Shows a dialog that cannot be cancelled and asks whether to update the firmware now or later.
 * The choice is reported through response as "positive" or "negative". Choosing now first starts
 * OtBeatUpdateActivity, passing deviceName under the last_battery_level_name extra, and then
 * reports the choice.
 */
package com.tortavio.util.functions.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import renverio.otbeatbleupate.OtBeatUpdateActivity

fun showUpdateNowLaterDialog(context: Context, response: (String) -> Unit, deviceName: String) {
    AlertDialog.Builder(context, R.style.OTFDialogTheme)
        .setTitle(R.string.firmware_update_needed_title)
        .setMessage(R.string.firmware_update_needed_details)
        .setPositiveButton(R.string.update_now) { dialog, _ ->
            val intent = Intent(
                context,
                OtBeatUpdateActivity::class.java
            )
            intent.putExtra("last_battery_level_name", deviceName)
            context.startActivity(intent)
            response.invoke("positive")
        }
        .setNegativeButton(R.string.update_later) { dialog, _ ->
            response.invoke("negative")
        }
        .setCancelable(false)
        .show()
}

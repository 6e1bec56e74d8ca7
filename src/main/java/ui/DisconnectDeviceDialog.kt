package ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.tortavio.R

/**
 * Asks before the workout is discarded and the named device disconnected; cancel leaves both as
 * they are.
 */
fun showDisconnectDeviceDialog(context: Context, onDisconnect: () -> Unit, deviceName: String) {
    AlertDialog.Builder(context)
        .setMessage(context.getString(R.string.disconnect_device_message, deviceName))
        .setPositiveButton(R.string.disconnect) { _, _ -> onDisconnect() }
        .setNegativeButton(R.string.common_cancel, null)
        .show()
}

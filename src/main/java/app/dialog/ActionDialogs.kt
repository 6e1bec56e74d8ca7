/*
 * Shows a themed leave-page confirmation whose leave and stay buttons pass control to caller
 * callbacks, while the cancel button runs nothing.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.tortavio.R

object ActionDialogs {

    /**
     * The cancel listener is empty, so that button only lets AlertDialog close itself after the
     * click, as it does for every standard button.
     */
    fun showNeutralDialog(
        context: Context,
        onPositive: () -> Unit,
        onNeutral: () -> Unit
        ) {
        // Leave-page dialog with positive, cancel and neutral buttons
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.leaving_page)
            .setMessage(R.string.are_you_sure_you_want_to_leave_this_page)
            .setPositiveButton(R.string.leave_page) { dialog, which -> onPositive() }
            .setNegativeButton(R.string.cancel) { dialog, which -> }
            .setNeutralButton(R.string.stay_on_page) { dialog, which -> onNeutral() }
            .show()
    }

}

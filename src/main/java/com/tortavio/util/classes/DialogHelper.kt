/*
 * Builds and shows themed alert dialogs and a custom radio-choice dialog, passing button labels
 * and click lambdas through the Translations builder wrappers. Every method does nothing when the
 * Context is null, and each one shows its dialog straight away. Callers get results back only
 * through the lambdas they pass in.
 */
package com.tortavio.util.classes

import app.ble.device.BookingAvailability
import com.tortavio.R
import com.tortavio.data.remote.response.booking.BookedClass
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import sydalio.sdk.Translations

class DialogHelper {

    /**
     * Title and message are set directly on the builder. The cancel label and cancelAction go to
     * translateDialogButtonBuilder, and the ok label and okAction go to
     * translateDialogNegativeBuilder, which wraps that result. A null message leaves the dialog
     * without body text.
     */
    fun showOkCancelDialog(context: Context?, title: String, message: String?, okAction: (DialogInterface, Int) -> Unit, cancelAction: (DialogInterface, Int) -> Unit) {
        context?.let {
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogButtonBuilder(
                    AlertDialog.Builder(it, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                        .setTitle(title)
                        .setMessage(message),
                    R.string.cancel
                ) { dialog, which ->
                    cancelAction.invoke(dialog, which)
                },
                R.string.ok
            ) { dialog, which ->
                okAction.invoke(dialog, which)
            }
                .show()
        }
    }

    /**
     * items must hold 2 or 3 entries, because fewer than 2 throws on items[1]. selectedRadioOption
     * is 0-based. response receives the 0-based child index of the button the user picks, and the
     * dialog closes on the first change.
     */
    fun showRadioDialog(context: Context?, title: String, items: Array<String>, selectedRadioOption: Int, response: (Int) -> Unit) {
        context?.let {
            val dialog = Dialog(it, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
            dialog.setContentView(R.layout.dialog_radio)
            dialog.show()
            // In this tint list the first spec matches any unchecked button and maps it to
            // text_gray. The second spec maps checked buttons to theme_primary_red.
            val sl = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(ContextCompat.getColor(it, R.color.text_gray), ContextCompat.getColor(it, R.color.theme_primary_red))
            )
            val titleView = dialog.findViewById<TextView>(R.id.radioTitle)
            val radioGroup = dialog.findViewById<RadioGroup>(R.id.radioGroup)
            val radioOption1 = dialog.findViewById<RadioButton>(R.id.radioOption1)
            val radioOption2 = dialog.findViewById<RadioButton>(R.id.radioOption2)
            val radioOption3 = dialog.findViewById<RadioButton>(R.id.radioOption3)

            if (items.size == 2) {
                radioOption3.visibility = View.GONE
            }

            titleView.text = title
            radioOption1.text = items[0]
            radioOption2.text = items[1]

            if (items.size == 3) {
                radioOption3.text = items[2]
            }

            radioOption1.buttonTintList = sl
            radioOption2.buttonTintList = sl
            radioOption3.buttonTintList = sl

            // Values outside 0..2 map to -1, which RadioGroup.check treats as clearing the
            // selection, so nothing starts checked.
            val selectedId = when (selectedRadioOption) {
                0 -> radioOption1.id
                1 -> radioOption2.id
                2 -> radioOption3.id
                else -> -1
            }
            radioGroup.check(selectedId)
            // The listener is attached after check(), so the preselection does not fire response.
            // indexOfChild turns the checked view back into a position: tapping radioOption2 gives
            // 1 when the three buttons are the group's first children in order.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val selectedOption = radioGroup.findViewById<View>(checkedId)
                response.invoke(radioGroup.indexOfChild(selectedOption))
                dialog.dismiss()
            }
        }
    }

    /**
     * The title and message depend on vm.bookButtonStatus. Both waitlist statuses get the
     * fully-booked text, Booked gets the delete-booking text, and any other status shows buttons
     * only. The ok label runs okAction, and the cancel label only dismisses.
     */
    fun showBookingDialog(context: Context?, vm: BookedClass, okAction: (DialogInterface, Int) -> Unit) {
        context?.let {
            val action: (DialogInterface, Int) -> Unit = { dialog, _ ->
                dialog.dismiss()
            }
            val builder = AlertDialog.Builder(it, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
            // The wrappers' return values are discarded here; the button calls below keep using
            // the same builder instance.
            if (vm.bookButtonStatus == BookingAvailability.OnWaitlist || vm.bookButtonStatus == BookingAvailability.OnWaitlistKnownPosition) {
                Translations.translateDialogTitleBuilder(
                    Translations.translateDialogMessageBuilder(builder, R.string.booking_class_fully_booked),
                    R.string.booking_class_waitlist_title
                )
            }
            if (vm.bookButtonStatus == BookingAvailability.Booked) {
                Translations.translateDialogTitleBuilder(
                    Translations.translateDialogMessageBuilder(builder, R.string.delete_booking_message),
                    R.string.delete_booking_title
                )
            }
            Translations.translateDialogButtonBuilder(
                Translations.translateDialogNegativeBuilder(builder, R.string.ok) { dialog: DialogInterface, which: Int -> okAction.invoke(dialog, which) },
                R.string.cancel
            ) { dialog: DialogInterface, which: Int -> action.invoke(dialog, which) }
                .show()
        }
    }

    /**
     * This is a single-button notice with the dialog_notice title. The default okAction only
     * dismisses, and a null message shows no body text.
     */
    fun showOkDialog(context: Context?, message: String?, okAction: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) {
        context?.let {
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogTitleBuilder(
                    AlertDialog.Builder(it, R.style.ThemeOverlay_AppCompat_Dialog_Alert),
                    R.string.dialog_notice
                )
                    .setMessage(message),
                R.string.okay
            ) { dialog: DialogInterface, which: Int -> okAction.invoke(dialog, which) }
                .show()
        }
    }


    /**
     * Shows a single okay button whose click runs cancelAction, which dismisses by default. The
     * title and message are caller text, not resources.
     */
    fun showMessageDialog(context: Context?, title: String, message: String, cancelAction: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) {
        context?.let {
            Translations.translateDialogButtonBuilder(
                AlertDialog.Builder(it, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                    .setTitle(title)
                    .setMessage(message),
                R.string.okay
            ) { dialog: DialogInterface, which: Int -> cancelAction.invoke(dialog, which) }
                .show()
        }
    }

    /**
     * Only the positive button takes a raw caller label, through setPositiveButton. The cancel
     * label comes from the support_dialog_cancel resource through the wrapper.
     */
    fun showConfirmDialog(context: Context?, title: String, message: String, positiveButtonLabel: String, okAction: (DialogInterface, Int) -> Unit, cancelAction: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) {
        context?.let {
            Translations.translateDialogButtonBuilder(
                AlertDialog.Builder(it, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                    .setTitle(title)
                    .setMessage(message),
                R.string.support_dialog_cancel
            ) { dialog: DialogInterface, which: Int -> cancelAction.invoke(dialog, which) }
                .setPositiveButton(positiveButtonLabel) { dialog: DialogInterface, which: Int -> okAction.invoke(dialog, which) }
                .show()
        }
    }
}

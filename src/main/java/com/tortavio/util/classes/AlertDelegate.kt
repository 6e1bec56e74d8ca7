/*
 * Builds and shows themed dialogs: a Yes/No confirmation for leaving a waitlist or removing a
 * booked class, a single-choice list of two or three radio options, and several error or
 * confirmation alerts with one or two buttons. Every method returns without showing anything when
 * the context is null. Each button press is routed to a caller-supplied lambda, most of which
 * default to just dismissing the dialog. The class keeps no state, so calls are independent.
 */
package com.tortavio.util.classes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.tortavio.R
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.util.functions.utils.BookButtonStatus

class AlertDelegate {

  /**
   * The Yes button passes the dialog and button id to okAction, while No only dismisses.
   */
  fun showCancelAlert(context: Context?, vm: BookingClassResultViewModel, okAction: (dialog: DialogInterface, _: Int) -> Unit) {
    context?.let {
      var message: Int?
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      // setNegativeButton returns the same builder, so dialogBuilder and alertDialog are one
      // object, and the title and message set below still appear when dialogBuilder is shown.
      val dialogBuilder = alertDialog.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
      }.setPositiveButton(R.string.yes) { dialog: DialogInterface, which: Int ->
        okAction(dialog, which)
      }
      // Both waitlist states, with or without a known position, get the same leave-waitlist
      // wording.
      if (vm.bookButtonStatus == BookButtonStatus.OnWaitlist || vm.bookButtonStatus == BookButtonStatus.OnWaitlistKnownPosition) {
        alertDialog.setTitle(com.tortavio.R.string.leave_waitlist)
        message = R.string.leave_waitlist_confirmation
        alertDialog.setMessage(message)
      }
      if (vm.bookButtonStatus == BookButtonStatus.Booked) {
        alertDialog.setTitle(com.tortavio.R.string.remove_class)
        message = R.string.remove_class_confirmation
        alertDialog.setMessage(message)
      }
      dialogBuilder.show()
    }
  }

  /**
   * items must hold at least two entries, because the first two are read unconditionally, and
   * entries past the third are ignored. The callback gets the chosen index, and the dialog closes
   * after the first change of selection.
   */
  fun showRadioDialog(context: Context?, title: String, items: Array<String>, initialSelection: Int, response: (selection: Int) -> Unit) {
    context?.let {
      val radioDialog = Dialog(context, R.style.OTFDialogTheme)
      radioDialog.setContentView(R.layout.custom_layout_dialog)
      radioDialog.show()

      // The first state set matches unchecked buttons through the negated attribute and gets the
      // gray, and the second matches checked buttons and gets the blue.
      val colorStateList = ColorStateList(
        arrayOf(
          intArrayOf(-android.R.attr.state_checked),
          intArrayOf(android.R.attr.state_checked)
        ),
        intArrayOf(ContextCompat.getColor(context, R.color.trusted_darker_gray), ContextCompat.getColor(context, R.color.action_blue))
      )

      val radioTitle = radioDialog.findViewById<TextView>(R.id.dialog_title)
      val radioGroup = radioDialog.findViewById<RadioGroup>(R.id.radio_group)
      val radioButton1 = radioDialog.findViewById<RadioButton>(R.id.radio_button_1)
      val radioButton2 = radioDialog.findViewById<RadioButton>(R.id.radio_button_2)
      val radioButton3 = radioDialog.findViewById<RadioButton>(R.id.radio_button_3)

      if(items.size == 2) {
        radioButton3.visibility = View.GONE
      }
      radioTitle.text = title
      radioButton1.text = items[0]
      radioButton2.text = items[1]
      if(items.size == 3) {
        radioButton3.text = items[2]
      }

      radioButton1.buttonTintList = colorStateList
      radioButton2.buttonTintList = colorStateList
      radioButton3.buttonTintList = colorStateList

      // An initialSelection outside 0..2 maps to -1, which clears the group so nothing starts
      // checked. The check runs before the listener is attached, so this preselection never fires
      // response.
      radioGroup.check(
        when(initialSelection) {
          0 -> radioButton1.id
          1 -> radioButton2.id
          2 -> radioButton3.id
          else -> -1
        }
      )

      radioGroup.setOnCheckedChangeListener { _, checkedId ->
        val button = radioGroup.findViewById<View>(checkedId)
        // The position is the button's child index in the group, so it equals the items index only
        // while the three buttons are the group's children in item order.
        val position = radioGroup.indexOfChild(button)
        response.invoke(position)
        radioDialog.dismiss()
      }
    }
  }

  /**
   * A single OK button under the generic error title, and okAction defaults to dismissing.
   */
  fun showError(context: Context?, message: String?, okAction: (dialog: DialogInterface, _: Int) -> Unit = { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
  }) {
    context?.let {
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      alertDialog.setTitle(R.string.error).setMessage(message)
        .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
          okAction.invoke(dialog, which)
        }.show()
    }
  }

  fun showError(context: Context?, title: String, message: String?) {
    context?.let {
      val okAction = { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
      }
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      alertDialog.setTitle(title).setMessage(message)
        .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
          okAction.invoke(dialog, which)
        }.show()
    }
  }

  /**
   * The only button sits in the negative slot but is labelled OK, so pressing it runs
   * cancelAction.
   */
  fun showError(context: Context?, title: String, message: String, cancelAction: (dialog: DialogInterface, _: Int) -> Unit = { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
  }) {
    context?.let {
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      alertDialog.setTitle(title).setMessage(message)
        .setNegativeButton(R.string.ok) { dialog: DialogInterface, which: Int ->
          cancelAction.invoke(dialog, which)
        }.show()
    }
  }

  /**
   * Cancel runs cancelAction, and the button with the caller's label runs okAction.
   */
  fun showError(context: Context?, title: String, message: String, positiveButtonLabel: String, okAction: (dialog: DialogInterface, _: Int) -> Unit, cancelAction: (dialog: DialogInterface, _: Int) -> Unit = { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
  }) {
    context?.let {
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      alertDialog.setTitle(title).setMessage(message)
        .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
          cancelAction.invoke(dialog, which)
        }.setPositiveButton(positiveButtonLabel) { dialog: DialogInterface, which: Int ->
          okAction.invoke(dialog, which)
        }.show()
    }
  }

  /**
   * Title, message and both labels are string resource ids, and the labels default to OK and
   * Cancel.
   */
  fun showErrorWithCancel(context: Context?, title: Int, message: Int, positiveButtonLabel : Int = R.string.ok, negativeButtonLabel : Int = R.string.cancel, okAction: (dialog: DialogInterface, _: Int) -> Unit = { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
  } , cancelAction: (dialog: DialogInterface, _: Int) -> Unit = { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
  }) {
    context?.let {
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      alertDialog.setTitle(title).setMessage(message)
        .setNegativeButton(negativeButtonLabel) { dialog: DialogInterface, which: Int ->
          cancelAction.invoke(dialog, which)
        }.setPositiveButton(positiveButtonLabel) { dialog: DialogInterface, which: Int ->
          okAction.invoke(dialog, which)
        }.show()
    }
  }

  /**
   * Yes runs okAction and No runs cancelAction, and message may be null.
   */
  fun showErrorWithCancel(context: Context?, title: String, message: String?, okAction: (dialog: DialogInterface, _: Int) -> Unit, cancelAction: (dialog: DialogInterface, _: Int) -> Unit = { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
  }) {
    context?.let {
      val alertDialog = AlertDialog.Builder(context, R.style.OTFDialogTheme)
      alertDialog.setTitle(title).setMessage(message)
        .setNegativeButton(R.string.no) { dialog: DialogInterface, which: Int ->
          cancelAction.invoke(dialog, which)
        }.setPositiveButton(R.string.yes) { dialog: DialogInterface, which: Int ->
          okAction.invoke(dialog, which)
        }.show()
    }
  }
}

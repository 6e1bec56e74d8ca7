/*
 * Bottom sheet dialog that hosts CalendarFragment as a child and relays its callbacks. When the
 * dialog shows, the sheet is sized to 95% of the screen height, opened expanded and set to skip
 * the collapsed state. A close dismisses the sheet; a date click is passed to the parent
 * PerformanceFragment, and then the sheet is dismissed.
 */
package com.tortavio.features.calendar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.R
import com.tortavio.fragment.homeV2.PerformanceFragment
import java.time.LocalDate

class CalendarBottomSheet : BottomSheetDialogFragment() {
    private var _binding: ImageFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up in the show listener, once the dialog's views are in
        // place.
        dialog.setOnShowListener { configureSheet(it as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageFragmentBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager puts CalendarFragment into the imageView container, so the
        // calendar's parentFragment is this sheet.
        childFragmentManager.beginTransaction().replace(binding.imageView.id, CalendarFragment()).commit()
    }

    private fun configureSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.disableShapeAnimations()
            // For example, a display 2000 pixels tall gives a sheet 1900 pixels tall.
            setSheetHeight(it, 0.95)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapse skipped, dragging the expanded sheet down hides it instead of stopping
            // at a peek height.
            behavior.skipCollapsed = true
        }
    }

    private fun setSheetHeight(bottomSheet: View, heightRatio: Double) {
        val displayMetrics = resources.displayMetrics
        val height = (displayMetrics.heightPixels * heightRatio).toInt()
        val params = bottomSheet.layoutParams
        params.height = height
        bottomSheet.layoutParams = params
    }

    fun onClose() {
        dismiss()
    }

    fun onDateClick(date: LocalDate) {
        // If the parent is not a PerformanceFragment, the date is dropped, but the sheet still
        // closes.
        val fragment = (this.parentFragment as? PerformanceFragment)
        fragment?.onDateClick(date)
        dismiss()
    }

    /**
     * onCreateDialog reads this value through theme, so the dialog is built with this style.
     */
    override fun getTheme(): Int {
        return R.style.CalendarBottomSheetDialog
    }

    companion object {
        fun newInstance(): CalendarBottomSheet {
            return CalendarBottomSheet()
        }
    }
}

/*
 * Hosts FilterClassesFragment inside a bottom-sheet dialog sized to part of the screen height. The
 * child's reset, apply and close callbacks each end in dismiss. onDismiss then calls the caller's
 * onClose, so onClose runs after reset and apply as well as after any other dismissal.
 */
package com.tortavio.features.filterclasses

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.R
import com.tortavio.databinding.RatingBottomsheetFragmentBinding
import java.util.LinkedHashSet

class FiltersBottomSheetFragment(
    private val classFilters: LinkedHashSet<FilterShipModel>,
    private val onResetAll: () -> Unit,
    private val onApply: (LinkedHashSet<FilterShipModel>) -> Unit,
    val onClose: () -> Unit,
) : BottomSheetDialogFragment() {
    private var _binding: RatingBottomsheetFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RatingBottomsheetFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager places the embedded fragment inside this dialog's own view, in
        // R.id.rating_fragment_container.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.rating_fragment_container, FilterClassesFragment(
                classFilters,
                onResetAll = {
                    onResetAll()
                    dismiss()
                },
                onApply = {
                    onApply(it)
                    dismiss()
                },
                onClose = {
                    dismiss()
                }
            )
        )
        transaction.commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        // Sizing happens in the show listener, once the dialog's views can be looked up. If
        // design_bottom_sheet is not found, the sheet keeps its default size and state.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (null != bSheet) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bSheet)
                setupFullHeight(bSheet, 0.64)

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        return dialog
    }

    /**
     * Sets the sheet's height to a fraction of the screen height in pixels, truncated by toInt.
     * With 0.64 and a 2000 px screen the result is 1280 px, and 0.64 × 2340 = 1497.6 becomes 1497.
     */
    private fun setupFullHeight(bottomSheet: View, heightRatio: Double) {
        val screenHeight = resources.displayMetrics.heightPixels
        val newHeight = (screenHeight * heightRatio).toInt()

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = newHeight
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Calls onClose before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onClose()
        super.onDismiss(dialog)
    }
}

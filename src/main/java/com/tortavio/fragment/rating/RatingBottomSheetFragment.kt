/*
 * Shows a bottom sheet dialog that hosts a RatingFragment and passes it the class details and this
 * fragment's arguments. Each time the sheet is shown, it is sized to 64% of screen height and set
 * to collapsed. Ratings from the child go to onSubmitReview, and then the sheet dismisses itself.
 * Every dismissal also reports an unselected pair and then calls onClose.
 */
package com.tortavio.fragment.rating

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

class RatingBottomSheetFragment(
  private val classType: String,
  private val coachName: String,
  private val startDate: String,
  private val studioName: String,
  private val calories: String,
  private val splatPoint: String,
  private val onClose: () -> Unit,
  private val onSubmitReview: (RateStatus, RateStatus) -> Unit
) : BottomSheetDialogFragment() {

  private var _binding: RatingBottomsheetFragmentBinding? =
    null
  /**
   * Non-null accessor for _binding, which throws if it is read before onCreateView assigns it.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = RatingBottomsheetFragmentBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses childFragmentManager so the rating fragment is placed inside this sheet's own view, in
    // R.id.rating_fragment_container.
    val fragmentTransaction = childFragmentManager.beginTransaction()
    val rateClassFragment = RatingFragment(
      coachName,
      startDate,
      studioName,
      calories,
      splatPoint,
      classType,
      { classStatus, coachStatus ->
        onSubmitReview(classStatus, coachStatus)
        // Dismissing here runs onDismiss, so after a submit onSubmitReview fires twice: first with
        // the chosen statuses, then with the unselected pair.
        dismiss()
      }
    )
    // Ensure that rateClassFragment gets our arguments
    rateClassFragment.arguments = this.arguments
    fragmentTransaction.replace(R.id.rating_fragment_container, rateClassFragment)
    fragmentTransaction.commit()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), theme).apply {
      setOnShowListener { dialog ->
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
          BottomSheetBehavior.from(sheet)
            .disableShapeAnimations()
          val fullHeight = 0.64 // 64% of screen height

          setupFullHeight(sheet, fullHeight)
          // Forces the collapsed state each time the dialog is shown.
          BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_COLLAPSED
        }
      }
    }
  }

  private fun setupFullHeight(bottomSheet: View, heightPercent: Double) {
    val displayMetrics = resources.displayMetrics
    // For example, heightPixels 2000 with 0.64 gives 1280 px, and toInt drops any fraction.
    val height = (displayMetrics.heightPixels * heightPercent).toInt()
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = height
    bottomSheet.layoutParams = layoutParams
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs on every dismissal, whether it comes from dismiss() after a submit or from the user
    // closing the sheet, and always before onClose.
    onSubmitReview(
      RateStatus.UNSELECTED_CLASS,
      RateStatus.UNSELECTED_COACH
    ) // We want to always submit this
    onClose()
  }
}

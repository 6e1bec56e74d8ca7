/*
 * Hosts the rating screen in a bottom sheet dialog and relays the result to the parent fragment.
 * newInstance packs six display strings into arguments, which onViewCreated hands to a child
 * RatingFragment placed in R.id.content. When the dialog shows, the sheet is resized to a share of
 * the screen height and collapsed. A chosen rating reaches PerformanceDetailFragment through
 * onSubmitReview, and every dismissal also reports unselected values and calls onClose on it.
 */
package com.tortavio.fragment.rating

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RatingBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.R
import com.tortavio.fragment.performanceDetail.PerformanceDetailFragment

class RatingBottomSheet : BottomSheetDialogFragment() {

    companion object {

        /**
         * Keys come from RatingFragment's companion because the child reads this same Bundle. All
         * six values are strings, so callers format calories and points beforehand.
         */
        fun newInstance(
            coachName: String,
            startDate: String,
            studioName: String,
            calories: String,
            splatPoint: String,
            classType: String
        ): RatingBottomSheet {
            val newInstance = RatingBottomSheet()

            val args = Bundle()

            args.putString(RatingFragment.COACH_NAME, coachName)
            args.putString(RatingFragment.START_DATE, startDate)
            args.putString(RatingFragment.STUDIO_NAME, studioName)
            args.putString(RatingFragment.CALORIES, calories)
            args.putString(RatingFragment.SPLAT_POINT, splatPoint)
            args.putString(RatingFragment.CLASS_TYPE, classType)
            newInstance.arguments = args

            return newInstance
        }
    }

    private var _binding: RatingBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Sets an absolute pixel height as a fraction of the display height, truncated toward zero.
     * For example, a 2000 px display and a ratio of 0.64 give 1280 px.
     */
    private fun setSheetHeight(bottomSheet: View, heightRatio: Double) {
        val metrics = resources.displayMetrics
        val height = (metrics.heightPixels * heightRatio).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * onCreateDialog reads this style back through the theme property.
     */
    override fun getTheme(): Int = R.style.Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet view exists only once the dialog is shown, so sizing waits for this
            // listener. If no design_bottom_sheet view is found, the sheet keeps its default size
            // and state.
            setOnShowListener {
                val dialog = it as BottomSheetDialog
                val sheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.disableShapeAnimations()
                    setSheetHeight(sheet, 0.64)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RatingBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ratingFragment = RatingFragment().apply {
            arguments = this@RatingBottomSheet.arguments
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.content, ratingFragment)
            .commit()
    }

    /**
     * Runs on every dismissal, including the one that onSubmitReview triggers. Each parent call is
     * skipped when the parent is not a PerformanceDetailFragment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (parentFragment as? PerformanceDetailFragment)?.onSubmitReview(
            RatingOption.UNSELECTED_CLASS,
            RatingOption.UNSELECTED_COACH
        )

        (parentFragment as? PerformanceDetailFragment)?.onClose()
    }

    /**
     * The child RatingFragment calls this. It forwards both ratings to the parent and then closes
     * the sheet.
     */
    fun onSubmitReview(classRate: RatingOption, coachRate: RatingOption) {
        (parentFragment as? PerformanceDetailFragment)?.onSubmitReview(
            classRate,
            coachRate
        )
        dismiss()
    }
}

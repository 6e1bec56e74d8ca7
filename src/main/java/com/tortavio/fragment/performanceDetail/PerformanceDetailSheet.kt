/*
 * Shows workout performance detail in a bottom sheet that hosts a back stack of child pages.
 * onCreateDialog reads the view model repository's current workout summary to decide whether
 * detailed data is missing. That flag later sets the sheet's height and state when the dialog
 * shows, and it is passed to the first child page. The sheet is the TelemetryListener for its
 * pages and pushes a second-by-second chart page onto the child back stack. Back presses pop that
 * stack down to one entry and then dismiss. newInstance stores the workout in the given repository
 * before creating the sheet, because the sheet carries no arguments of its own.
 */
package com.tortavio.fragment.performanceDetail

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import app.binding.SheetWorkoutDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.R
import com.tortavio.activity.PerformanceDetailViewModel
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.TelemetryData

class PerformanceDetailSheet : BottomSheetDialogFragment(), TelemetryListener {

    private var binding: SheetWorkoutDetailsBinding? = null
    private val viewModel: PerformanceDetailViewModel by activityViewModels()
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Set in onCreateDialog, which runs before the view is created. It is then read by
     * onDialogShow for sizing and by showPerformanceDetail for the first page.
     */
    private var detailDataMissing = false

    // Optional callback when sheet is dismissed
    private var closeListener: PerformanceDetailCloseListener? = null

    // Theme for BottomSheetDialogFragment
    override fun getTheme(): Int = R.style.ThemeOverlay_AutoScalableFontSize_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        val workoutSummaryData = viewModel.workoutRepository.currentWorkoutSummaryData
        // The flag becomes true only for a non-null summary that is outside the studio, has
        // hasDetailedData false and has null or empty detailedData. Every other case leaves it
        // false.
        if (workoutSummaryData != null && !workoutSummaryData.isInStudio && !workoutSummaryData.hasDetailedData
        ) {
            // Workout outside the studio that has no detailed data
            if (workoutSummaryData.detailedData.isNullOrEmpty()) {
                detailDataMissing = true
            }
        }

        // Size the sheet once the dialog is shown
        dialog.setOnShowListener { di ->
            onDialogShow(di)
        }
        // Handle back press: pop inside child fragment manager if possible
        dialog.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first page is added to the back stack, so a count of 1 means only that page
                // remains. Popping it would leave the placeholder empty, so the sheet dismisses
                // instead.
                if (childFragmentManager.backStackEntryCount > 1) {
                    childFragmentManager.popBackStack()
                } else {
                    dismiss()
                }
            }
        })
        return dialog
    }

    private fun onDialogShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        // behavior is assigned only inside this block, so setDraggable relies on the dialog having
        // been shown.
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            behavior = BottomSheetBehavior.from(it)
            behavior.disableShapeAnimations()
            // Shorter sheet when the detailed data is missing
            if (detailDataMissing) {
                applySheetHeight(it, DETAIL_MISSING_HEIGHT_PERCENT)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                applySheetHeight(it, DEFAULT_SHEET_HEIGHT_PERCENT)
                behavior.skipCollapsed = true
            }
        }
    }

    private fun applySheetHeight(bottomSheet: View, heightPercent: Double) {
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a 2000 px screen gives 2000 * 0.95 = 1900 px, or 2000 * 0.60 = 1200 px.
        // toInt truncates any fraction.
        val targetHeight = (screenHeight * heightPercent).toInt() // given share of the screen
        bottomSheet.layoutParams.apply {
            height = targetHeight
            // Assigning layoutParams back to the view makes the new height take effect.
            bottomSheet.layoutParams = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding lives only between onCreateView and onDestroyView, where it is cleared.
        binding = SheetWorkoutDetailsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one triggered from the back-press callback.
        closeListener?.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view keeps the restored child pages; only their chart listener is set again.
        if (savedInstanceState == null) showPerformanceDetail()
        else childFragmentManager.fragments.filterIsInstance<PerformanceDetailFragment>().forEach {
            it.navigateToSecBySecChart = this
        }
    }

    fun setCloseListener(listener: PerformanceDetailCloseListener?) {
        closeListener = listener
    }

    fun setDraggable(enabled: Boolean) {
        behavior.isDraggable = enabled
    }

    // Show detail inside child fragment manager
    fun showPerformanceDetail() {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // The page receives the missing-data flag computed in onCreateDialog.
        val fragment = PerformanceDetailFragment.newInstance(detailDataMissing)
        fragment.navigateToSecBySecChart = this
        fragmentTransaction.replace(R.id.details_placeholder, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    // Navigate to SecBySec chart fragment
    override fun onTelemetry(
        data: TelemetryData,
        averageHr: Int,
        splatPoints: Int,
        calories: Int,
        imageUri: Uri,
        coachName: String,
        classDate: String,
        className: String,
        studioName: String
    ) {
        // The chart page reads its values from arguments stored under the companion keys. It
        // replaces the current page and is pushed onto the back stack, so back returns to the
        // detail page.
        val newFragment = SecBySecFragment()
        val bundle = Bundle().apply {
            putParcelable(TELEMETRY, data)
            putInt(AVERAGE_HR, averageHr)
            putInt(CALORIES, calories)
            putInt(SPLAT, splatPoints)
            putString(COACH_NAME, coachName)
            putString(CLASS_DATE, classDate)
            putString(CLASS_NAME, className)
            putString(STUDIO_NAME, studioName)
        }

        newFragment.arguments = bundle
        newFragment.navigateToSecBySecChart = this

        childFragmentManager.beginTransaction()
            .replace(R.id.details_placeholder, newFragment)
            .addToBackStack(null)
            .commit()
    }


    companion object {
        /**
         * These keys must match the ones the chart page reads. The stored strings are what count,
         * so CLASS_NAME is stored as "classType".
         */
        private const val TELEMETRY = "telemetry"
        private const val AVERAGE_HR = "averageHR"
        private const val CALORIES = "calories"
        private const val SPLAT = "splats"
        private const val COACH_NAME = "coachName"
        private const val CLASS_DATE = "classDate"
        private const val CLASS_NAME = "classType"
        private const val STUDIO_NAME = "studioName"


        /**
         * These are fractions of the screen height in pixels, used by applySheetHeight.
         */
        private const val DETAIL_MISSING_HEIGHT_PERCENT = 0.60
        private const val DEFAULT_SHEET_HEIGHT_PERCENT = 0.95


        // Factory method to create a new instance and set repository data
        fun newInstance(
            workoutRepository: MemberWorkoutRepository,
            workoutSummaryData: Workout
        ): PerformanceDetailSheet {
            // The workout is handed over as a side effect on the repository, which onCreateDialog
            // later reads through the view model.
            workoutRepository.currentWorkoutSummaryData = workoutSummaryData
            return PerformanceDetailSheet()
        }

    }

}

/*
 * Shows a workout's performance details in a bottom sheet dialog whose content area hosts child
 * pages: the detail page first, then a second-by-second heart rate chart page pushed onto the
 * child back stack. The workout passed to openPerformanceDetailBottomSheet decides in
 * onCreateDialog whether the sheet opens collapsed at 60 percent of screen height or expanded at
 * 95 percent. Back presses pop child pages until one remains, then dismiss the sheet, and
 * dismissal runs onClose. Chart gestures call setBottomSheetDraggable, which needs the sheet to
 * have been shown first so that behavior is set.
 */
package com.tortavio.fragment.performanceDetail

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.R
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.TelemetryData
import com.tortavio.databinding.SheetWorkoutDetailsBinding

class PerformanceDetailSheetFragment(private val onClose: () -> Unit = {}) : BottomSheetDialogFragment(),
    INavigateToTarget {
    // Set in onCreateDialog before the show listener reads it, and passed to the detail page
    // through newInstance.
    private var showCollapsed = false
    // Assigned only when the dialog is shown and design_bottom_sheet is found; calling
    // setBottomSheetDraggable before that throws UninitializedPropertyAccessException.
    private lateinit var behavior: BottomSheetBehavior<View>

    companion object {
        fun openPerformanceDetailBottomSheet(
            workout: Workout,
            fragmentManager: FragmentManager,
            onClose: () -> Unit = {}
        ) {
            PerformanceDetailSheetFragment(onClose).apply {
                arguments = Bundle().apply {
                    putParcelable("CURRENT_WORKOUT", workout)
                }
            }.show(fragmentManager, "PERFORMANCE_DETAIL")
        }
    }

    private var _binding: SheetWorkoutDetailsBinding? = null
    // Throws if read before onCreateView has set _binding.
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        val workout: Workout? = arguments?.run {
            // API 33 added the typed getParcelable overload; older releases use the untyped one
            // under the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("CURRENT_WORKOUT", Workout::class.java)
            } else {
                getParcelable<Workout>("CURRENT_WORKOUT")
            }
        }
        // Collapses only for a workout that is not in a studio and has no detailed data by both
        // the flag and the list. A missing argument leaves the sheet expanded.
        if (workout != null && !workout.isInStudio && !workout.hasDetailedData &&
            workout.detailedData.isNullOrEmpty()
        ) {
            showCollapsed = true
        }
        dialog.setOnShowListener { ds ->
            val d = ds as BottomSheetDialog
            val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.run {
                behavior = BottomSheetBehavior.from(this)
                behavior.disableShapeAnimations()
                if (showCollapsed) {
                    // For example, a 2000 px tall display gives a sheet 1200 px high here, and
                    // 1900 px high in the expanded branch.
                    setupFullHeight(this, 0.6)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    setupFullHeight(this, 0.95)
                    // With skipCollapsed set, a downward drag goes straight to hidden instead of
                    // stopping at the collapsed state.
                    behavior.skipCollapsed = true
                }
            }
        }

        dialog.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // showPerformanceDetailFragment puts the first detail page on the back stack,
                    // so a count of one means only that page is showing, and back then closes the
                    // sheet.
                    if (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStack()
                    } else {
                        dismiss()
                    }
                }
            }
        )
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View, heightRatio: Double) {
        // Uses a fraction of the full display height, truncated to whole pixels.
        val screenHeight = (resources.displayMetrics.heightPixels * heightRatio).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = screenHeight
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetWorkoutDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view keeps the restored child pages; only their chart listener is set again.
        if (savedInstanceState == null) showPerformanceDetailFragment()
        else childFragmentManager.fragments.filterIsInstance<PerformanceDetailFragment>().forEach {
            it.navigateToSecBySecChart = TelemetryListener(this@PerformanceDetailSheetFragment::showFullHeartRateChart)
        }
    }

    override fun showPerformanceDetailFragment() {
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.details_placeholder, PerformanceDetailFragment.newInstance(showCollapsed).apply {
                    // Copies the sheet's arguments, including CURRENT_WORKOUT, into the bundle
                    // that newInstance created. requireArguments throws if newInstance left that
                    // bundle unset.
                    this@PerformanceDetailSheetFragment.arguments?.let { requireArguments().putAll(it) }
                    // Routes the detail page's request for the full chart back to this sheet's
                    // showFullHeartRateChart.
                    navigateToSecBySecChart = TelemetryListener(this@PerformanceDetailSheetFragment::showFullHeartRateChart)
                },
                null
            )
            addToBackStack(null)
            commit()
        }
    }

    override fun showFullHeartRateChart(
        data: TelemetryData,
        averageHr: Int,
        splatPoints: Int,
        calories: Int,
        uri: Uri,
        coachName: String,
        classDateText: String,
        classType: String,
        studioName: String
    ) {
        val telemetryChartFragment = SecBySecFragment().apply {
            arguments = Bundle().apply {
                putParcelable("telemetry", data)
                putInt("averageHR", averageHr)
                putInt("calories", calories)
                putInt("splats", splatPoints)
                putString("coachName", coachName)
                putString("classDate", classDateText)
                putString("classType", classType)
                putString("studioName", studioName)
            }
            // The chart page gets the same routing listener as the detail page.
            navigateToSecBySecChart = TelemetryListener(this@PerformanceDetailSheetFragment::showFullHeartRateChart)
        }
        // Replacing the placeholder and adding the transaction to the back stack lets the back
        // handler pop back to the detail page.
        childFragmentManager.beginTransaction().replace(R.id.details_placeholder, telemetryChartFragment)
            .addToBackStack(null).commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onClose runs after the base dismissal handling each time the dialog is dismissed.
        onClose()
    }

    fun setBottomSheetDraggable(isDraggable: Boolean) {
        behavior.isDraggable = isDraggable
    }
}

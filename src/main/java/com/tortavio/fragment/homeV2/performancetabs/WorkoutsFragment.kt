/*
 * Hosts a Compose workouts screen inside a fragment and routes the screen's two callbacks to a
 * performance detail bottom sheet and to the host activity's booking view. The view binding exists
 * only between onCreateView and onDestroyView. The activity reference exists only between onAttach
 * and onDetach. Screen analytics are sent on resume, and only when the parent performance fragment
 * reports that the workouts tab is selected.
 */
package com.tortavio.fragment.homeV2.performancetabs

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.tortavio.adapter.WorkoutsAdapter
import app.binding.ComposeHostBinding
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.activity.HomeV2Activity
import com.tortavio.data.local.Workout
import com.tortavio.features.home.performance.workouts.WorkoutsScreen
import com.tortavio.features.home.performance.workouts.WorkoutsViewModel
import com.tortavio.fragment.homeV2.PerformanceFragment
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheet
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class WorkoutsFragment : Hilt_WorkoutsFragment<WorkoutsViewModel>() {

    override val viewModel: WorkoutsViewModel by viewModels()

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding: ComposeHostBinding get() = _binding!!

    /**
     * Stays null when the host is not a HomeV2Activity, so every call through it silently does
     * nothing.
     */
    private var activityCallback: HomeV2Activity? = null

    // Never holds a value: reading always fails, writing is ignored.
    var adapter: WorkoutsAdapter
        get() = throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")
        set(value) {}

    override val analyticsScreenName: String = "performance:workoutsummary:main"
    override val analyticsScreenSection: String = "Performance"
    override val analyticsScreenSubsection: String = "WorkoutSummary"
    override var screenName: ScreenName = ScreenName.WORKOUTS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeV2Activity) {
            activityCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // along with the view whose binding is cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrangeTheoryTheme {
                    WorkoutsScreen(
                        openDetailSheet = { workout -> openPerformanceDetail(workout) },
                        openBookingSheet = { date -> openBookingSheet(date) }
                    )
                }
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asks the host activity to refresh its bottom navigation each time a new view is created.
        activityCallback?.updateBottomNavigation()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Outside a PerformanceFragment parent, nothing is tracked on resume.
        val parent = parentFragment as? PerformanceFragment ?: return
        if (parent.workoutsTabSelected()) {
            viewModel.trackScreen(
                analyticsScreenName,
                analyticsScreenSection,
                analyticsScreenSubsection
            )
        }
    }

    /**
     * The fragment holds no list itself, so scrolling happens only through the view model's date
     * selection.
     */
    fun scrollToPositionByDate(date: LocalDate) {
        viewModel.onDateSelected(date)
    }

    private fun openBookingSheet(date: LocalDate) {
        val today = LocalDate.now()
        // Past dates are clamped to today. For example, if today is the 10th, a date of the 8th
        // books the 10th and a date of the 12th books the 12th.
        val bookingDate = if (date.isAfter(today)) date else today
        activityCallback?.toggleBookingView(bookingDate)
    }

    private fun openPerformanceDetail(workout: Workout) {
        // Showing the sheet with the child fragment manager makes it belong to this fragment
        // rather than to the activity.
        PerformanceDetailSheet
            .newInstance(viewModel.memberWorkoutRepository, workout)
            .show(childFragmentManager, "PERFORMANCE_DETAIL")
    }
}

/*
 * Shows the member's past classes in a list and opens either a performance summary or studio
 * details when a row is tapped. onResume calls refresh, which asks the view model for the class
 * history. The history observer, attached through an activity lifecycle observer, fills the
 * adapter, shows the empty or error modal and counts the history rows. A tap stores the selected
 * row, clears shouldIgnore and requests in-class workout history sized by that count. The workout
 * observer then matches a workout to the selection and sets shouldIgnore again, so only results
 * that follow a tap are acted on.
 */
package com.tortavio.fragment.home.myclasses

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import analytics2.ScreenName
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.features.booking.MyClassesAdapter
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheetFragment
import com.tortavio.viewmodel.fragments.home.ClassesHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.data.local.Workout

@AndroidEntryPoint
class ClassesHistoryFragment : Hilt_ClassesHistoryFragment<ClassesHistoryViewModel>() {

    companion object {
        const val TAG = "ClassesHistoryFragment"
    }

    override val viewModel: ClassesHistoryViewModel by viewModels()
    override var screenName: ScreenName = ScreenName.CLASS_HISTORY
    override val analyticsScreenName = "splat:classes:history"
    override val analyticsScreenSection = "Splat"
    override val analyticsScreenSubsection = "Classes"

    lateinit var adapter: MyClassesAdapter

    /**
     * Number of ClassesHistoryModel rows from the latest successful load, passed as the size of
     * the workout history request.
     */
    private var classHistorySize = 0
    /**
     * Set while a performance sheet is open and cleared by its dismiss callback, so repeated taps
     * cannot stack sheets.
     */
    private var bottomSheetVisible = false
    private var selectedHistory: ClassesHistoryModel? = null
    /**
     * Starts true so any workout result arriving before a row is tapped does nothing; a tap clears
     * it.
     */
    private var shouldIgnore = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            viewModel.exposeWorkoutData.observe(viewLifecycleOwner) { resource ->
                if (shouldIgnore) return@observe

                when (resource) {
                    is OtfResult.Success -> {
                        // A workout matches only when its classTime equals the selected row's
                        // dateTime, and the first match wins. A null list or no match falls
                        // through to the studio details branch.
                        val workout = resource.value?.firstOrNull {
                            it.classTime == selectedHistory?.dateTime
                        }

                        // A matching workout opens its performance summary, otherwise the studio details are shown
                        if (workout != null) {
                            handleAttendedClassOnClick(workout)
                            sendAction("Showing Performance Summary", workout.workoutName)
                        } else {
                            sendAction("Showing Studio Details", selectedHistory?.studioName ?: "")
                            activity?.let { activity ->
                                adapter.launchStudioDetails(
                                    activity,
                                    selectedHistory?.studioName.orEmpty(),
                                    selectedHistory?.studioCity.orEmpty(),
                                    selectedHistory?.addressLineOne.orEmpty(),
                                    selectedHistory?.addressLineTwo.orEmpty(),
                                    selectedHistory?.studioPhoneNumber.orEmpty(),
                                    selectedHistory?.studioPhysicalCountyCode.orEmpty(),
                                    selectedHistory?.studioLatlng ?: LatLng(0.0, 0.0),
                                    selectedHistory?.studioEmail.orEmpty()
                                )
                            }
                        }
                        // Reset only after a Success is handled; an Error leaves it false, so the
                        // next result still acts on the same selection.
                        shouldIgnore = true
                    }
                    is OtfResult.Error -> {
                        resource.error.message?.let { Log.e(TAG, it) }
                    }
                    else -> {}
                }
            }
        }

        // The tapped view's adapter position indexes adapter.classes. The request carries the
        // current classHistorySize, so it reflects the most recent successful history load.
        adapter = MyClassesAdapter(
            onItemClickListener = { v ->
                val itemPosition = binding.recyclerView.getChildAdapterPosition(v)
                selectedHistory = adapter.classes[itemPosition] as ClassesHistoryModel
                shouldIgnore = false
                viewModel.memberWorkoutRepository.getInClassWorkoutHistory(
                    requireContext(),
                    viewModel.getMemberEmail(),
                    classHistorySize
                )
            })
        binding.recyclerView.adapter = adapter

        // The history observer is attached from this activity lifecycle callback instead of
        // directly in onViewCreated.
        activity?.lifecycle?.addObserver(ActivityObserver {
            onActivityCreated()
        })
    }

    /**
     * Counts only history rows and skips other item types. Each successful load replaces the count
     * rather than adding to it, and the count is sent as the size of the workout history request.
     */
    private fun setupHistoryClassesSize(listBookingClassItem: List<BookingClassItem>) {
        // Reset before counting, so a list of history, history, other, history gives 3, not 3
        // added to the earlier count.
        classHistorySize = 0
        listBookingClassItem.forEach {
            if (it is ClassesHistoryModel) {
                classHistorySize++
            }
        }
    }

    private fun onActivityCreated() {
        viewModel.exposedClassHistoryData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success -> {
                    // An empty result still replaces the adapter contents below, so old rows are
                    // cleared while the empty-state modal shows.
                    if (result.value.isEmpty()) {
                        showEmptyErrorModal()
                    } else {
                        clearErrors()
                    }
                    adapter.classes = result.value
                    setupHistoryClassesSize(result.value)
                }
                is OtfResult.Loading -> {
                    clearErrors()
                    // The skeleton placeholders appear only on the first load, because the flag is
                    // cleared. Later loads keep the current rows on screen until new data arrives.
                    if (shouldShowSkeleton) {
                        adapter.classes = loadingItems
                        shouldShowSkeleton = false
                    }
                }
                is OtfResult.Error -> {
                    // Rows are cleared on error, so the modal is not shown over stale data.
                    adapter.classes = emptyList()
                    showErrorModal(
                        result.getErrorMessageOrEmpty(
                            requireContext(),
                            getString(R.string.error_title)
                        )
                    )
                }
            }
        }
    }

    private fun showErrorModal(errorMessage: String) {
        binding.errorModal.errorHead.visibility = View.VISIBLE
        binding.decorativeMesh.visibility = View.VISIBLE
        // A blank message hides the subheading, leaving only the heading.
        if (errorMessage.isBlank()) {
            binding.errorModal.errorSubHead.visibility = View.GONE
        } else {
            binding.errorModal.errorSubHead.text = errorMessage
            binding.errorModal.errorSubHead.visibility = View.VISIBLE
        }
        binding.errorModal.actionButton.text = getString(R.string.retry)
        binding.errorModal.actionButton.setOnClickListener {
            // Retry requests the history again, and its result arrives through the same observer.
            context?.let { context -> viewModel.getClassesHistory(context) }
        }
        binding.errorModal.errorModalRoot.visibility = View.VISIBLE
    }

    private fun showEmptyErrorModal() {
        // The empty state hides the heading. Its button switches to the booking view only when the
        // host is HomeV2Activity and does nothing otherwise.
        binding.errorModal.errorHead.visibility = View.GONE
        binding.decorativeMesh.visibility = View.VISIBLE
        binding.errorModal.errorSubHead.text = getString(R.string.no_booked_classes_yet_history)
        binding.errorModal.actionButton.text = getString(R.string.book_now)
        binding.errorModal.actionButton.setOnClickListener {
            (activity as? HomeV2Activity)?.toggleBookingView()
        }
        binding.errorModal.errorModalRoot.visibility = View.VISIBLE
    }

    private fun clearErrors() {
        binding.decorativeMesh.visibility = View.GONE
        binding.errorModal.errorModalRoot.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the rows already held before the fresh history request below replaces them.
        adapter.notifyDataSetChanged()
        context?.let { refresh(it) }
    }

    private fun refresh(context: Context) {
        // Loading and screen tracking run only when the fragment is at least STARTED, which holds
        // when this is called from onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.getClassesHistory(context)
            viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
        }
    }

    private fun handleAttendedClassOnClick(selectedWorkout: Workout?) {
        // A null workout, or a sheet that is already open, leaves the screen unchanged.
        if (selectedWorkout == null || bottomSheetVisible) {
            return
        }

        bottomSheetVisible = true
        PerformanceDetailSheetFragment
            .openPerformanceDetailBottomSheet(selectedWorkout, childFragmentManager) {
                bottomSheetVisible = false
            }
    }

    /**
     * Sends the label and value to the view model's event tracking.
     */
    private fun sendAction(label: String, value: String){
        viewModel.trackEvent(label, value)
    }
}

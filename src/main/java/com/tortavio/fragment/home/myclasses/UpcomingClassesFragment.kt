/*
 * Lists the member's upcoming classes and lets them cancel a booking, leave a waitlist or invite
 * friends to a class. onViewCreated builds the adapter and its row click listeners. onStart
 * subscribes to the upcoming-classes and leave-class streams, and onStop unsubscribes. onResume
 * triggers a reload. A cancel tap goes through leaveClassAction, which marks the row as loading;
 * the result then either tracks it, updates the calendar and reloads the list, or clears the
 * loading state and shows an error or a late-cancel confirmation. A single error modal in the
 * binding serves both the failure state and the empty state.
 */
package com.tortavio.fragment.home.myclasses

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import analytics2.ScreenName
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.CognitoNetworkException
import com.tortavio.data.remote.PartialClassCancellationException
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.features.booking.MyClassesAdapter
import com.tortavio.util.classes.AlertDelegate
import com.tortavio.util.classes.PermissionsHelper
import com.tortavio.util.functions.extensions.daysUntil
import com.tortavio.util.functions.extensions.isEightOrLessHoursFromNow
import app.graphics.showTapTarget
import com.tortavio.util.functions.utils.BookButtonStatus
import com.tortavio.viewmodel.fragments.home.BookFragmentViewModel
import com.tortavio.viewmodel.fragments.home.UpcomingClassesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class UpcomingClassesFragment : Hilt_UpcomingClassesFragment<UpcomingClassesViewModel>() {

    override val viewModel by viewModels<UpcomingClassesViewModel>()
    /**
     * These three analytics strings are what refresh passes to trackScreen on every refresh.
     */
    override val analyticsScreenName: String = "splat:classes:upcoming"
    override var screenName: ScreenName = ScreenName.UPCOMING_CLASSES
    override val analyticsScreenSection: String = "Splat"
    override val analyticsScreenSubsection: String = "Classes"

    /**
     * Assigned in onViewCreated, which runs before onStart and onResume read it.
     */
    lateinit var adapter: MyClassesAdapter
    /**
     * One instance serves the cancel confirmation, the error dialogs and the late-cancel dialog.
     */
    private val alertDelegate = AlertDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The row is found from the tapped button's parent, so this assumes the button sits
        // directly inside the row's ConstraintLayout root.
        val onCancelClickListener = View.OnClickListener {

            val recyclerView = binding.recyclerView
            val pos = recyclerView.getChildAdapterPosition(it.parent as ConstraintLayout)
            // NO_POSITION means the row is not bound to an adapter position, for example while it
            // is being removed, so the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return@OnClickListener
            }

            val vm = adapter.classes[pos] as BookingClassResultViewModel

            // Classes eight or fewer hours away skip the confirmation alert and are left at once;
            // any late-cancel charge is confirmed afterwards through the
            // PartialClassCancellationException branch of handleLeaveClassError.
            if (vm.dateTime.isEightOrLessHoursFromNow(vm.timeZone)) {
                leaveClassAction(vm)
            } else {
                alertDelegate.showCancelAlert(context, vm) { _, _ ->
                    leaveClassAction(vm)
                }
            }
        }

        // Uses the same parent-to-position lookup as the cancel listener.
        val onInviteClickListener = View.OnClickListener {
            val recyclerView = binding.recyclerView
            val pos = recyclerView.getChildAdapterPosition(it.parent as ConstraintLayout)
            if (pos == RecyclerView.NO_POSITION) {
                return@OnClickListener
            }
            val vm = adapter.classes[pos] as BookingClassResultViewModel
            viewModel.askMyFriendsToJoin(vm, requireContext())
        }

        val firebaseManager = viewModel.userPreferenceManager

        val home = viewModel.memberHomeStudioCountryId

        // The flag is read once per view creation, keyed by the member's home studio country, and
        // fixed into the adapter.
        val isBookMyCrewSupportEnabled = firebaseManager.isFeatureEnabledForFlagInCountry("enableDisableBookMyCrewSupport", home)

        adapter = MyClassesAdapter(
                isBookMyCrewSupportEnabled,
                onCancelClickListener,
                onInviteClickListener
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.run {
            // Each time a row that contains an invite container attaches while the counter is
            // above zero, a tap target is anchored on it. The second lambda passed to
            // showTapTarget decrements the counter, so the hint stops appearing once the counter
            // reaches zero.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (view is ConstraintLayout && view.findViewById<View>(R.id.invite_button_container) != null) {
                        val userPreferenceManager = viewModel.userPreferenceManager
                        if (userPreferenceManager.repeatInviteAFriendTargetFeatureFromUpcomingClasses > 0) {
                            view.findViewById<FrameLayout>(R.id.invite_button_container)?.let { anchor ->
                                anchor.showTapTarget(
                                        requireActivity(),
                                        Gravity.TOP,
                                        {},
                                        { userPreferenceManager.repeatInviteAFriendTargetFeatureFromUpcomingClasses -= 1 },
                                        requireActivity().getString(R.string.announcing),
                                        requireActivity().getString(R.string.book_with_me_description))
                            }
                        }
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {

                }

            })
        }
    }

    override fun onStart() {
        super.onStart()

        // The fragment itself, not its view, is the lifecycle owner here. Because onStop removes
        // these observers, registering them again in each onStart does not stack duplicates.
        viewModel.exposedUpcomingClassesData.observe(this) { classes ->
            when (classes) {
                is OtfResult.Success -> {
                    // An empty success still assigns the empty list below, and shows the
                    // empty-state modal instead of rows.
                    if (classes.value.isEmpty()){
                        showEmptyErrorModal()
                    } else clearErrors()
                    adapter.classes = classes.value
                }
                is OtfResult.Loading -> {
                    clearErrors()
                    // The skeleton rows are shown only on the first load; clearing the flag makes
                    // later reloads keep the current rows until data arrives.
                    if (shouldShowSkeleton) {
                        adapter.classes = loadingItems
                        shouldShowSkeleton = false
                    }
                }
                is OtfResult.Error -> {
                    // On failure, the list is cleared so that stale rows do not sit behind the
                    // error modal.
                    adapter.classes = emptyList()
                    showErrorModal(classes.getErrorMessageOrDefault(requireContext(), getString(R.string.error_title)))
                }
            }
        }

        viewModel.exposedLeaveClassesData.observe(this) { result ->

            if(!isVisible) return@observe

            when (result) {
                is OtfResult.Success -> {
                    // The success value is the class id. It is handled before the reload because
                    // findClassById searches the adapter's current list.
                    handleLeaveClassSuccess(result.value)

                    context?.let { context ->viewModel.getUpcomingClasses(context) }

                }
                is OtfResult.Error -> {
                    val throwable = result.error
                    handleLeaveClassError(throwable)
                }
                else -> {}
            }
        }
    }

    /**
     * The row is marked as loading and redrawn first, so the user sees progress until a success
     * reload or the error handler clears it.
     */
    fun leaveClassAction(vm: BookingClassResultViewModel) {
        vm.loading = true
        adapter.updateItem(vm)

        // Either waitlist status makes the view model leave the waitlist rather than cancel a
        // booking; a missing bookingId is sent as an empty string.
        val isWaitlisted = BookButtonStatus.OnWaitlist == vm.bookButtonStatus
                || BookButtonStatus.OnWaitlistKnownPosition == vm.bookButtonStatus

        viewModel.leaveClass(vm.studioUuid, vm.classId, isWaitlisted, vm.bookingId ?: "")
    }

    /**
     * If the class is no longer in the adapter, nothing is tracked. A missing start time falls
     * back to the current time when computing daysDiff.
     */
    private fun handleLeaveClassSuccess(classId: String) {
        adapter.findClassById(classId)?.also {
            val startTime = it.startTime ?: Calendar.getInstance(Locale.getDefault()).time
            val today = Calendar.getInstance(Locale.getDefault())
            val daysDiff = today.daysUntil(startTime)

            // track the result
            when (it.bookButtonStatus) {
                // Only a Booked class triggers calendar removal; waitlist leaves are tracked with
                // the flag set to true, and any other status is not tracked.
                BookButtonStatus.OnWaitlist,
                BookButtonStatus.OnWaitlistKnownPosition -> {
                    viewModel.trackLeaveClass(daysDiff, true)
                }
                BookButtonStatus.Booked -> {
                    viewModel.trackLeaveClass(daysDiff)
                    removeClassFromCalendar(it.bookingId)
                }
                else -> {
                }
            }
        }
    }

    private fun removeClassFromCalendar(bookingId: String?) {
        // All three conditions must hold: the sync setting is on, both calendar permissions are
        // granted, and the booking has an id.
        if (viewModel.syncCalendar && hasCalendarPermission() && bookingId != null) {
            viewModel.removeClassFromCalendar(bookingId)
        }
    }

    private fun hasCalendarPermission(): Boolean {
        // Without an attached context, this reports no permission.
        return context?.run {
            PermissionsHelper.checkAllPermissions(this, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        } ?: false
    }

    private fun handleLeaveClassError(errorThrowable: BookFragmentViewModel.FailedCancellationThrowable) {

        // The second also receives the same nullable row, so updateItem and the branches below run
        // even when the class is not found; only the late-cancel dialog is skipped then, through
        // it?.run.
        adapter.findClassById(errorThrowable.classId)?.also {
            it.loading = false
        }.also {

            // update current item in recycler view
            adapter.updateItem(it)

            // A partial cancellation asks the user to accept a late charge. A Cognito network
            // failure shows only a generic title, and any other error shows the booking error with
            // its message.
            when (val triggeringError = errorThrowable.triggeredThrowable) {
                is PartialClassCancellationException -> {
                    // Late cancel
                    it?.run {
                        handleConfirmLateCancellationError(errorThrowable.message, errorThrowable.bookingId, it)
                    }
                }
                is CognitoNetworkException -> {
                    alertDelegate.showError(context, getString(R.string.error_title))
                }
                else -> {
                    activity?.let {
                        alertDelegate.showError(it, getString(R.string.booking_error), errorThrowable.message)
                    }
                }
            }
        }
    }

    /**
     * The message comes from the error. On Yes, the row shows loading again and the cancellation
     * is resent with the error's bookingId. On No, only the decline is recorded, and the row keeps
     * the loading state that handleLeaveClassError already cleared.
     */
    private fun handleConfirmLateCancellationError(errorMessage: String?, bookingId: String, resultViewModel: BookingClassResultViewModel) {
        alertDelegate.showErrorWithCancel(context,
                getString(R.string.late_cancel),
                errorMessage,
                { dialog, _ ->
                    // Yes was selected
                    resultViewModel.loading = true
                    adapter.updateItem(resultViewModel)

                    viewModel.addConfirmLateChargeClassCancel()

                    viewModel.userConfirmedLateChargeClassCancel(resultViewModel.classId, bookingId)
                    dialog.dismiss()
                },
                { dialog, _ ->
                    // no was selected
                    viewModel.sendDeclineLateChargeClassCancel()
                    dialog.dismiss()
                })
    }


    /**
     * A blank message hides the sub-heading instead of showing empty text; the Retry button
     * reloads the list while a context is available.
     */
    private fun showErrorModal(message: String) {
        binding.errorModal.run {
            errorHead.visibility = View.VISIBLE
        }
        binding.decorativeMesh.visibility = View.VISIBLE

        if (message.isBlank()) {
            binding.errorModal.errorSubHead.visibility = View.GONE
        } else {
            binding.errorModal.errorSubHead.text = message
            binding.errorModal.errorSubHead.visibility = View.VISIBLE
        }

        binding.errorModal.actionButton.text = getString(R.string.retry)
        binding.errorModal.actionButton.setOnClickListener {
            context?.let { viewModel.getUpcomingClasses(it) }
        }

        binding.errorModal.errorModalRoot.visibility = View.VISIBLE
    }

    /**
     * Reuses the failure modal's views with the heading hidden. Book Now opens the booking view
     * only when the host is HomeV2Activity.
     */
    private fun showEmptyErrorModal() {
        binding.errorModal.run {
            errorHead.visibility = View.GONE
        }
        binding.decorativeMesh.visibility = View.VISIBLE
        binding.errorModal.errorSubHead.text = getString(R.string.no_booked_classes_yet_upcoming)
        binding.errorModal.actionButton.text = getString(R.string.book_now)

        binding.errorModal.actionButton.setOnClickListener {
            if (activity is HomeV2Activity) {
                (activity as HomeV2Activity).toggleBookingView()
            }
        }
        binding.errorModal.errorModalRoot.visibility = View.VISIBLE
    }


    /**
     * Hides only the mesh and the modal root; the heading and sub-heading keep whatever state the
     * last modal set.
     */
    private fun clearErrors() {
        binding.decorativeMesh.visibility = View.GONE
        binding.errorModal.errorModalRoot.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Every row is redrawn before the reload, so rows changed while the screen was away
        // repaint at once.
        adapter.notifyDataSetChanged()
        context?.let {
            refresh(it)
        }
    }

    private fun refresh(context: Context) {
        // The load and the screen tracking run only once the fragment is started, when the
        // observers from onStart are attached to receive the result.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.getUpcomingClasses(context)
            viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
        }
    }

    override fun onStop() {
        super.onStop()

        // Removing both observers here pairs with the registration in onStart, so each start cycle
        // has exactly one observer per stream.
        viewModel.exposedUpcomingClassesData.removeObservers(this)
        viewModel.exposedLeaveClassesData.removeObservers(this)
    }
}

/*
 * Drives the workouts screen by merging the repository's rated-class stream with a locally held
 * screen state into one observable state. One-off dialogs and navigation go out through a buffered
 * channel. Cancelling a class marks it as updating and calls the booking repository. On success it
 * reloads workout data before clearing that mark. A partial-cancellation failure offers a retry as
 * a late cancel, and any other failure shows an error. Booked classes are always looked up by id
 * in the latest stored snapshot, so actions on ids no longer present do nothing.
 */
package com.tortavio.features.home.performance.workouts

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.graphics.isWithinEightHoursUtc
import androidx.lifecycle.viewModelScope
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.calendar.CalendarRepository
import com.tortavio.data.ActivityWorkoutsRepository
import com.tortavio.data.BookingRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.Resource
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.remote.PartialClassCancellationException
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import workouts.screen.WorkoutsScreenState
import screen.ScreenAction

@HiltViewModel
class WorkoutsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val activityWorkoutsRepository: ActivityWorkoutsRepository,
    private val bookingRepository: BookingRepository,
    private val backendResolver: EnvironmentConfig,
    private val memberRepository: MemberRepository,
    private val studioRepository: StudioRepository,
    private val userPreferenceManager: UserPreferenceManager,
    private val calendarRepository: CalendarRepository,
    val memberWorkoutRepository: MemberWorkoutRepository
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * shareEnabled is computed once, at construction, from the current member's home-studio
     * country, and is never recalculated while this ViewModel lives.
     */
    private val uiState = MutableStateFlow(
        WorkoutsScreenState(shareEnabled = isBookMyCrewEnabled())
    )

    /**
     * ratedClasses is always overwritten by the repository stream, so any ratedClasses value held
     * in uiState never reaches the UI. WhileSubscribed(5_000) keeps the upstream running for five
     * seconds after the last collector leaves, which carries it across a brief resubscription.
     */
    val state: StateFlow<WorkoutsScreenState> = combine(
        activityWorkoutsRepository.ratedClassListState,
        uiState
    ) { summary, screenState ->
        screenState.copy(ratedClasses = summary)
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = uiState.value
    )

    /**
     * trySend never suspends. Events queue in the buffer until collected. receiveAsFlow hands each
     * event to a single collector, so two collectors would split the events rather than both
     * receiving them.
     */
    private val eventChannel = Channel<ScreenAction>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Marks a class as in progress. Every outcome path of leaveClass eventually calls
     * removePendingClass for the same id, except a late-cancel dialog that is still open.
     */
    private fun addPendingClass(classId: String) {
        uiState.update { it.copy(updatingClasses = it.updatingClasses + classId) }
    }

    /**
     * Returns null when the id is not in the most recent bookedClasses. Every public caller then
     * returns without doing anything.
     */
    private fun findBookedClass(classId: String): BookedClass? =
        uiState.value.bookedClasses.find { it.classId == classId }

    private fun isBookMyCrewEnabled(): Boolean {
        val memberDetail = memberRepository.getCurrentMemberDetail()
        val countryCode = memberDetail?.homeStudio?.countryCode
        // A missing member or home studio passes a null country code straight through to the flag
        // check.
        return userPreferenceManager.isFeatureEnabledForFlagInCountry(
            countryCode = countryCode,
            flag = "enableDisableBookMyCrewSupport"
        )
    }

    /**
     * The flag is inverted before reaching the repository, so reloadWorkoutData(true) calls
     * loadWorkoutData(false).
     */
    suspend fun reloadWorkoutData(skipLoading: Boolean) {
        activityWorkoutsRepository.loadWorkoutData(!skipLoading)
    }

    /**
     * Also inverted: the default false passes true to the repository. This runs in viewModelScope,
     * unlike the suspending reloadWorkoutData.
     */
    fun loadWorkoutData(forcePullNew: Boolean = false) {
        viewModelScope.launch {
            activityWorkoutsRepository.loadWorkoutData(!forcePullNew)
        }
    }

    fun fetchMyStudios() {
        viewModelScope.launch {
            studioRepository.fetchMyStudiosSuspend()
        }
    }

    fun onLearnMoreNoHeartRateClicked() {
        analyticsTracker.trackEvent(
            "learnMoreNoHRTapped",
            mapOf(
                "gaCat" to "HEART_RATE_GRAPH",
                "gaAct" to AnalyticsEvent.NO_HEART_RATE_DIALOG.value
            )
        )
        // The dialog event is queued only after the analytics event has been recorded.
        eventChannel.trySend(BookingDialog.NoHrmInfo())
    }

    fun onBookedClassClicked(classId: String) {
        val bookedClass = findBookedClass(classId) ?: return
        eventChannel.trySend(
            WorkoutNavigation.NavToShareClass(
                bookedClass,
                backendResolver.getMobileBaseUrl()
            )
        )
    }

    fun onCancelClass(classId: String, isCalendarPermissionEnabled: Boolean) {
        val bookedClass = findBookedClass(classId) ?: return
        // A class starting within eight hours is left at once, with no confirmation. Later classes
        // show a confirm dialog whose onConfirm performs the same leave. onWaitList is true only
        // when the booking carries a waitListId.
        if (bookedClass.utcStartTime.isWithinEightHoursUtc()) {
            leaveClass(bookedClass, calendarEnabled = isCalendarPermissionEnabled)
        } else {
            eventChannel.trySend(
                BookingDialog.LeaveClass(
                    onConfirm = { leaveClass(bookedClass, calendarEnabled = isCalendarPermissionEnabled) },
                    onWaitList = bookedClass.waitListId != null
                )
            )
        }
    }

    /**
     * lateCancel is null on the first attempt and true only on the retry offered after a
     * PartialClassCancellationException.
     */
    private fun leaveClass(bookedClass: BookedClass, lateCancel: Boolean? = null, calendarEnabled: Boolean = false) {
        viewModelScope.launch {
            addPendingClass(bookedClass.classId)
            bookingRepository.leaveClass(bookedClass, lateCancel)
                .onSuccess {
                    // The reload is awaited before the pending mark is removed, so the class stays
                    // marked until fresh data has been requested. The calendar event is removed by
                    // bookingId only when the caller reported calendar permission.
                    viewModelScope.launch {
                        reloadWorkoutData(true)
                        removePendingClass(bookedClass.classId)
                        if (calendarEnabled) {
                            calendarRepository.removeEvent(bookedClass.bookingId)
                        }

                    }
                }
                .onFailure {
                    // The pending mark stays set while the late-cancel dialog is open. Confirming
                    // retries through leaveClass, which marks the class again. Cancelling clears
                    // the mark.
                    if (it is PartialClassCancellationException) {
                        newRelicAttributeManager.finalizeBookingStatus()
                        eventChannel.trySend(
                            BookingDialog.LateErrorCancel(
                                message = it.message,
                                onConfirm = {
                                    newRelicAttributeManager.markShowedLateCancellation()
                                    // Retry the cancellation, accepting it as a late cancel
                                    leaveClass(bookedClass, lateCancel = true, calendarEnabled = calendarEnabled)
                                },
                                onCancel = {
                                    newRelicAttributeManager.completeLateCancellation()
                                    removePendingClass(bookedClass.classId)
                                }
                            )
                        )
                    } else {
                        // Any other failure shows a generic error and clears the mark, with no
                        // retry.
                        reportError(it)
                        removePendingClass(bookedClass.classId)
                    }
                }
        }
    }

    private fun observeWorkoutData() {
        viewModelScope.launch {
            activityWorkoutsRepository.workoutDataState.collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // Only itemsResource changes. The previously loaded workouts, booked
                        // classes and dates are kept on screen.
                        uiState.update { it.copy(itemsResource = Resource.Error(resource.exception)) }
                    }

                    Resource.Loading -> {
                        uiState.update { it.copy(itemsResource = Resource.Loading) }
                    }

                    is Resource.Success -> {
                        val session = resource.data
                        val firstWorkout = session.workoutItems.firstOrNull()
                        // For example, when the item list is empty or the first item has no start
                        // time, startDate falls back to its previous value instead of becoming
                        // null.
                        val startDate = firstWorkout?.startTime?.toLocalDate()

                        uiState.update { old ->
                            old.copy(
                                startDate = startDate ?: old.startDate,
                                itemsResource = Resource.Success(session.workoutItems),
                                calendarWorkouts = session.calendarWorkouts,
                                workouts = session.workouts,
                                bookedClasses = session.bookedClasses
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Performs the same two lookups as showStudioDetail. It returns false when either the booked
     * class or its studio detail is missing.
     */
    fun hasStudioDetail(classId: String): Boolean {
        val bookedClass = findBookedClass(classId) ?: return false
        return studioRepository.getStudioDetail(bookedClass.studioId) != null
    }

    fun showStudioDetail(classId: String) {
        val bookedClass = findBookedClass(classId) ?: return
        // Nothing is sent when the studio detail is absent.
        studioRepository.getStudioDetail(bookedClass.studioId)?.let { studio ->
            val model = StudioDetailModel(
                studioName = studio.studioName,
                studioCity = studio.studioCity,
                addressLineOne = studio.addressLineOne,
                addressLineTwo = studio.addressLineTwo,
                phoneNumber = studio.phone,
                countryCode = studio.studioCountry,
                latLng = studio.latLng,
                memberId = memberRepository.getCurrentMember()?.uuid ?: "",
                email = studio.contactEmail
            )
            eventChannel.trySend(WorkoutNavigation.NavToStudioDetails(model))
        }
    }

    fun onDateSelected(date: LocalDate) {
        // Only the selection is stored. Nothing is reloaded here.
        uiState.update { it.copy(selectedDate = date) }
    }

    private fun reportError(exception: Throwable) {
        // Only the exception message is forwarded, and it may be null.
        eventChannel.trySend(BookingDialog.GenericBookingError(exception.message))
    }

    private fun removePendingClass(classId: String) {
        uiState.update { old ->
            old.copy(updatingClasses = old.updatingClasses - classId)
        }
    }

    init {
        // The collector is launched before clearing and loading, so any state those calls emit
        // reaches uiState.
        observeWorkoutData()
        activityWorkoutsRepository.clearWorkoutData()
        // Passing false here sends true to the repository, as in every call of this method.
        loadWorkoutData(false)
        fetchMyStudios()
    }
}

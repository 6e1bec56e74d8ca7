/*
 * Drives the booking screen: it resolves which studios to search, loads their classes, and
 * rebuilds the visible schedule in memory whenever a time or class-type filter changes. A card tap
 * goes through tryToBookClass and startBooking, which may park the request in pendingBooking while
 * another activity collects profile data, a billing opt-in or a purchase; the matching
 * handle*Result call resumes it. Booking and leaving run in viewModelScope, mark the class id as
 * loading, change the cached ClassResult in place and republish. A booked class goes into the
 * device calendar once sync settings and permission allow it.
 */
package com.tortavio.features.booking

import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import analytics2.ScreenName
import app.ble.device.BookingAvailability
import app.booking.state.BookingDialog
import app.booking.state.DialogState
import app.booking.state.NavEvent
import app.booking.state.BookingListItem
import app.booking.state.toCalendarItems
import app.booking.ui.FilterValue
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.activity.CrossRegionalBillingActivity
import com.tortavio.activity.SearchStudiosActivity
import com.tortavio.additionalinfo.AdditionalInformationActivity
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.calendar.CalendarEvent
import com.tortavio.calendar.CalendarRepository
import com.tortavio.data.ActivityWorkoutsRepository
import com.tortavio.data.BookingRepository
import com.tortavio.data.CountryNameRepository
import com.tortavio.data.LocaleRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.Resource
import com.tortavio.data.StudioRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.data.local.ClassResult
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.remote.ClassTimeConflictException
import com.tortavio.data.remote.CrossRegionalWaitlistException
import com.tortavio.data.remote.OtfClassFullException
import com.tortavio.data.remote.OtfMissingStudiosIdException
import com.tortavio.data.remote.OtfMoreClassesRequiredException
import com.tortavio.data.remote.OtfResourceNotFoundException
import com.tortavio.data.remote.PartialClassCancellationException
import com.tortavio.data.remote.PartialCrossRegionalSurchargeException
import com.tortavio.data.remote.StudioOutsideHomeCountryException
import com.tortavio.fragment.home.BookFragment
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the classes of the member's studios for the next four weeks, filters them by class type
 * and hour, and books, waitlists or cancels through the booking repository. Every dialog and
 * navigation goes out as a [BookingEvents.ShowDialog].
 */
@HiltViewModel
class BookingViewModel @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val memberRepository: MemberRepository,
    private val studioRepository: StudioRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val userPreferenceManager: UserPreferenceManager,
    private val newRelicAttributeManager: NewRelicAttributeManager,
    private val appRatingEventRepository: AppRatingEventRepository,
    private val calendarRepository: CalendarRepository,
    private val countryNameRepository: CountryNameRepository,
    private val backendResolver: EnvironmentConfig,
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository,
    private val localeRepository: LocaleRepository,
    private val activityWorkoutsRepository: ActivityWorkoutsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The start date comes from saved state when the screen was opened on a given day, otherwise
     * today. The filter highlight stays on until filterHighlightShown clears the stored
     * preference.
     */
    private val uiState = MutableStateFlow(
        BookingUiState(
            selectedDate = savedStateHandle.get<LocalDate>(BookFragment.INITIAL_START_DATE_KEY) ?: LocalDate.now(),
            showFilterHighlight = userPreferenceManager.isFirstTimeShowingFiltersClassesInBookingScreen,
        )
    )
    val uiStateFlow: StateFlow<BookingUiState> = uiState.asStateFlow()

    /**
     * Buffered, so events sent before the screen starts collecting are kept. receiveAsFlow hands
     * each event to one collector, once.
     */
    private val events = Channel<BookingEvents>(Channel.BUFFERED)
    val bookingEvents: Flow<BookingEvents> = events.receiveAsFlow()

    /** The class a shared link points at; it is booked once the list has scrolled to it. */
    private var autoBookClassId: String? = savedStateHandle.get<String>("classId")
    /**
     * Studio id from a shared link; loadClasses adds it to the searched studios when the member
     * does not follow that studio.
     */
    private val deepLinkStudioId: String? = savedStateHandle.get<String>("studioId")

    /** Null until the member's studios are known, or after a search picked other studios. */
    private var studioIds: List<String>? = null
    /**
     * Unfiltered cache of the loaded classes. Filters, id lookups and the status changes after
     * booking or leaving all work on these same objects.
     */
    private var allClasses: List<ClassResult> = emptyList()
    /**
     * Kept so loadClasses can cancel a load still in flight, which stops an older response from
     * overwriting a newer one.
     */
    private var loadJob: Job? = null

    /** The booking that waits for another screen (profile, billing opt-in, purchase) to finish. */
    private var pendingBooking: Pair<String, Boolean>? = null
    /**
     * Set after a successful booking and cleared only when its calendar event is added, so a later
     * permission grant can still add it.
     */
    private var lastBookedClass: ClassResult? = null
    private var hasCalendarPermission = false

    init {
        // Two separate coroutines, so the class types may arrive before or after the classes.
        loadClasses()
        loadClassFilters()
    }

    /**
     * Studio ids are resolved only while studioIds is null; after that they are reused, so a
     * reload after leaving a class searches the same studios.
     */
    fun loadClasses() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(items = Resource.Loading) }
            // Example: the member follows A and B and the link points at C, so [A, B, C] is
            // searched; a link to A searches [A, B].
            val ids = studioIds ?: studioRepository.fetchMyStudiosSuspend().map { result ->
                val mine = result.data.map { it.studioId }
                // A shared class may be at a studio the member does not follow; it is searched too.
                if (deepLinkStudioId.isNullOrBlank() || deepLinkStudioId in mine) mine else mine + deepLinkStudioId
            }.getOrElse { error ->
                uiState.update { it.copy(items = Resource.Error(error)) }
                // Ends only this coroutine: with no studio list, no classes are requested and the
                // error stays on screen.
                return@launch
            }
            studioIds = ids
            bookingRepository.getAllClassesInStudios(ids)
                .onSuccess { classes ->
                    allClasses = classes
                    // publishClasses must run first, because markAutoBookClass searches the
                    // published, filtered list for the linked class.
                    publishClasses()
                    markAutoBookClass()
                    appRatingEventRepository.trackRatingEvent("SuccessfulClassScheduleApiEvent")
                }
                .onFailure { error ->
                    uiState.update { it.copy(items = Resource.Error(error)) }
                    appRatingEventRepository.trackRatingEvent("FailureClassScheduleApiEvent")
                }
        }
    }

    /**
     * Each type name is passed as both the first and second FilterValue argument, with null as the
     * third. A failure leaves the type list empty and shows nothing.
     */
    private fun loadClassFilters() {
        viewModelScope.launch {
            bookingRepository.getClassFilters().onSuccess { types ->
                uiState.update { state -> state.copy(classTypes = types.map { FilterValue(it, it, null) }) }
            }
        }
    }

    /** Rebuilds the schedule from the loaded classes and the active filters. */
    private fun publishClasses() {
        // Filters are read before the update. Times come from all classes, not the filtered ones,
        // so an hour chip stays even when a filter hides every class at that hour; classes at
        // 06:15 and 06:45 give a single 06:00 entry.
        val state = uiState.value
        val filtered = allClasses.filter { matchesFilters(it, state) }
        uiState.update {
            it.copy(
                items = Resource.Success(filtered.toCalendarItems()),
                availableDates = filtered.map { c -> c.startTime.toLocalDate() }.distinct(),
                times = allClasses.map { c -> LocalTime.of(c.startTime.hour, 0) }.distinct().sorted(),
                isBookingEnabled = it.loadingClasses.isEmpty(),
            )
        }
    }

    /**
     * An empty selection matches everything. Types compare without regard to case, and the time
     * check truncates the start to its hour, so a 07:30 class matches the 07:00 chip.
     */
    private fun matchesFilters(classResult: ClassResult, state: BookingUiState): Boolean {
        val typeMatches = state.selectedClassTypes.isEmpty() ||
            state.selectedClassTypes.any { it.value.equals(classResult.classType, ignoreCase = true) }
        val timeMatches = state.selectedTimes.isEmpty() ||
            LocalTime.of(classResult.startTime.hour, 0) in state.selectedTimes
        return typeMatches && timeMatches
    }

    /**
     * The index counts date and time headings too, since it is a position in the published list.
     * If filters hide the linked class, the index is -1 and the link is dropped, so it will not be
     * booked later.
     */
    private fun markAutoBookClass() {
        val classId = autoBookClassId ?: return
        val items = (uiState.value.items as? Resource.Success)?.data ?: return
        val index = items.indexOfFirst { it is BookingListItem.ClassItem && it.id == classId }
        if (index > -1) {
            uiState.update { it.copy(autoBookClassIndex = index) }
        } else {
            autoBookClassId = null
        }
    }

    /**
     * Id and index are cleared before booking, so a second call or a republish cannot book the
     * same class twice.
     */
    fun completeAutoBookClass() {
        val classId = autoBookClassId
        autoBookClassId = null
        uiState.update { it.copy(autoBookClassIndex = null) }
        if (classId != null) tryToBookClass(classId)
    }

    /**
     * The stored preference is cleared too, so the highlight does not come back on a later visit.
     */
    fun filterHighlightShown() {
        userPreferenceManager.isFirstTimeShowingFiltersClassesInBookingScreen = false
        uiState.update { it.copy(showFilterHighlight = false) }
    }

    /**
     * No filter changes, so the list is not rebuilt.
     */
    fun updateSelectedDate(date: LocalDate) {
        uiState.update { it.copy(selectedDate = date) }
    }

    /** Adds the hour to the time filter, or removes it when it is already there. */
    fun updateTimeFilter(hour: Int) {
        // The hour must be 0 to 23, or LocalTime.of throws. Example: with [07:00] selected, hour 7
        // gives [] and hour 9 gives [07:00, 09:00].
        val time = LocalTime.of(hour, 0)
        uiState.update {
            it.copy(selectedTimes = if (time in it.selectedTimes) it.selectedTimes - time else it.selectedTimes + time)
        }
        publishClasses()
    }

    fun clearTimeFilters() {
        uiState.update { it.copy(selectedTimes = emptyList()) }
        publishClasses()
    }

    /** A tap on an applied filter chip removes it. */
    fun updateSelectedClassFilters(filter: FilterValue) {
        // Removing a filter that is not selected leaves the list as it is.
        uiState.update { it.copy(selectedClassTypes = it.selectedClassTypes - filter) }
        publishClasses()
    }

    fun replaceSelectedClassFilters(filters: List<FilterValue>) {
        uiState.update { it.copy(selectedClassTypes = filters) }
        publishClasses()
    }

    /** The studio matters, and so opens its details, only when the schedule spans several studios. */
    fun showStudioDetails(studioId: String): Boolean =
        allClasses.map { it.studioUuid }.distinct().size > 1 && allClasses.any { it.studioUuid == studioId }

    fun viewStudioDetails(studioId: String) {
        // Details come from the first loaded class at that studio; an id with no loaded class does
        // nothing.
        val classResult = allClasses.firstOrNull { it.studioUuid == studioId } ?: return
        emit(
            NavEvent.NavToStudioDetails(
                StudioDetailModel(
                    studioName = classResult.studioName,
                    studioCity = classResult.studioCity,
                    addressLineOne = classResult.addressLineOne,
                    addressLineTwo = classResult.addressLineTwo,
                    phoneNumber = classResult.studioPhoneNumber,
                    countryCode = classResult.studioPhysicalCountyCode,
                    latLng = classResult.studioLatLng,
                    studioId = classResult.studioUuid,
                    email = classResult.studioEmail,
                )
            )
        )
    }

    fun shareClass(classId: String) {
        // An id not among the loaded classes is ignored. The link base comes from the current
        // backend environment.
        val classResult = findClass(classId) ?: return
        emit(
            NavEvent.NavToShareClass(
                url = backendResolver.getMobileBaseUrl(),
                classId = classResult.classId,
                studioUUID = classResult.studioUuid,
                className = classResult.className,
                startDate = classResult.startTime,
                studioName = classResult.studioName,
                coachName = classResult.coachName,
                timeZone = classResult.timeZone,
            )
        )
    }

    fun navigateToSearchStudios() {
        // The active time filters are sent as bare hours, for example 07:00 and 18:00 become [7,
        // 18].
        analyticsTracker.trackLocationFilter()
        emit(
            NavEvent.NavToSearchStudios(
                activeTimeFilters = uiState.value.selectedTimes.map { it.hour },
                isFirstTimeLocation = userPreferenceManager.isFirstTimeLocation,
            )
        )
    }

    fun sendZendeskHelpDialog() {
        // Locale and screen name are read when the dialog is built, not when a button is tapped.
        // The positive button sends no navigation when there is no current member.
        val locale = localeRepository.currentLocaleStr
        val screenName = ScreenName.BOOKING.getValue()
        emit(
            BookingDialog.ZendeskHelpDialog(
                onPositive = {
                    analyticsTracker.trackContactSupport(screenName)
                    memberRepository.getCurrentMember()?.let { member ->
                        emit(NavEvent.NavToZendeskTicketCreator(screenName, member, locale, backendResolver.getCurrentEnvironment()))
                    }
                },
                onNeutral = {
                    analyticsTracker.trackMobileFaq(screenName)
                    emit(NavEvent.NavToFaq(locale))
                },
            )
        )
    }

    /**
     * The action of a class card, decided by the class's status: a booked or waitlisted class asks
     * to leave, a class with a waitlist joins it, a full one says so, a free one is booked.
     */
    fun tryToBookClass(classId: String) {
        // Only loaded classes can be found; any other id shows the not-found dialog.
        val classResult = findClass(classId) ?: return emit(BookingDialog.ClassNotFoundError)
        when (classResult.bookButtonStatus) {
            // Leaving passes null as the late-cancel consent, so the first attempt never claims
            // the member agreed.
            BookingAvailability.Booked,
            BookingAvailability.OnWaitlist,
            BookingAvailability.OnWaitlistKnownPosition ->
                emit(BookingDialog.LeaveClass(classResult.bookButtonStatus) { leaveClass(classResult, null) })
            BookingAvailability.HasWaitlist -> startBooking(classResult, waitlist = true)
            BookingAvailability.Full -> emit(BookingDialog.ClassFullError)
            BookingAvailability.Available -> startBooking(classResult, waitlist = false)
        }
    }

    /**
     * The permission flag is stored for a later calendar entry. Only an Available class books
     * directly; any other status goes through tryToBookClass and its leave, waitlist or full
     * dialogs.
     */
    fun bookClass(classId: String, hasCalendarPermission: Boolean) {
        this.hasCalendarPermission = hasCalendarPermission
        val classResult = findClass(classId) ?: return emit(BookingDialog.ClassNotFoundError)
        if (classResult.bookButtonStatus == BookingAvailability.Available) {
            startBooking(classResult, waitlist = false)
        } else {
            tryToBookClass(classId)
        }
    }

    /** Sends the member to complete what booking needs first, or asks to confirm, then books. */
    private fun startBooking(classResult: ClassResult, waitlist: Boolean) {
        // Order matters: missing profile data is handled before the billing check, and only a
        // non-waitlist booking may ask for confirmation. Each detour stores the request with its
        // waitlist flag for continuePendingBooking; a later detour overwrites an earlier one.
        if (memberRepository.currentMemberMissingInformation()) {
            pendingBooking = classResult.classId to waitlist
            emit(NavEvent.NavToAdditionalInfo(classResult.classId, waitlist))
        } else if (memberRepository.currentMemberShouldAcknowledgeCrossRegionalCreditCard(classResult)) {
            pendingBooking = classResult.classId to waitlist
            emit(NavEvent.NavToCrossRegionalBookingPopUp(classResult.classId, waitlist))
        } else if (!waitlist && shouldConfirmBooking(classResult)) {
            emit(
                BookingDialog.ConfirmBooking(
                    item = classResult,
                    hasWaitList = false,
                    analyticsTracker = analyticsTracker,
                    onConfirm = { performBooking(classResult, waitlist = false, confirmed = false) },
                    onDismiss = {},
                    onNeutral = {},
                )
            )
        } else {
            performBooking(classResult, waitlist, confirmed = false)
        }
    }

    /** The member can switch off the warning, separately for classes within eight hours and later ones. */
    private fun shouldConfirmBooking(classResult: ClassResult): Boolean =
        if (classResult.isWithinEightHourWindow()) {
            !userPreferenceManager.ignoreShortTimeBookingAlert
        } else {
            !userPreferenceManager.ignoreLongTimeBookingAlert
        }

    private fun performBooking(classResult: ClassResult, waitlist: Boolean, confirmed: Boolean) {
        // Loading is set before the coroutine starts, so booking is disabled at once; both result
        // branches clear it.
        setLoading(classResult.classId, true)
        // Opens the tracked booking; completePendingEvent closes it on success, and confirming a
        // surcharge marks it confirmed before the retry.
        newRelicAttributeManager.beginBooking(
            memberId = memberRepository.getCurrentMember()?.uuid,
            homeStudioId = memberRepository.getMemberHomeStudioId(),
            classStudioId = classResult.studioUuid,
            classId = classResult.classId,
            isWaitlist = waitlist,
            showedLateCancellation = false,
            confirmedLateCancellation = false,
        )
        viewModelScope.launch {
            bookingRepository.bookClass(classResult.classId, waitlist, confirmed)
                .onSuccess { booked ->
                    newRelicAttributeManager.completePendingEvent()
                    // The cached ClassResult changes in place, so the publishClasses triggered by
                    // setLoading below shows the new status without a reload.
                    classResult.bookingId = booked.id
                    classResult.bookButtonStatus =
                        if (waitlist) BookingAvailability.OnWaitlist else BookingAvailability.Booked
                    // Set before addBookedClassToCalendar so the class is added now or kept for a
                    // later permission result.
                    lastBookedClass = classResult
                    trackBooking(classResult, waitlist)
                    appRatingEventRepository.trackRatingEvent("SuccessfulBookingEvent")
                    addBookedClassToCalendar()
                    setLoading(classResult.classId, false)
                    // The Activity tab shows booked classes too.
                    activityWorkoutsRepository.loadWorkoutData(showLoading = false)
                    // The waitlist flag chooses which follow-up screen may open, each only when
                    // its preference is on.
                    if (!waitlist && userPreferenceManager.showCelebrationView) {
                        emit(NavEvent.NavToCelebrateBooking(classResult))
                    } else if (waitlist && userPreferenceManager.showWaitlistView) {
                        emit(NavEvent.NavToWaitlistActivity(classResult))
                    }
                }
                .onFailure { error ->
                    setLoading(classResult.classId, false)
                    // A surcharge answer asks for the member's consent; the booking may still go
                    // through, so it is not counted as a failure.
                    if (error !is PartialCrossRegionalSurchargeException) {
                        appRatingEventRepository.trackRatingEvent("FailureBookingEvent")
                    }
                    emit(bookingErrorDialog(classResult, waitlist, error))
                }
        }
    }

    /**
     * Each known failure maps to its own dialog. Confirming the surcharge repeats the booking with
     * confirmed set to true; any unknown error shows its message in a generic dialog.
     */
    private fun bookingErrorDialog(classResult: ClassResult, waitlist: Boolean, error: Throwable): DialogState =
        when (error) {
            is PartialCrossRegionalSurchargeException -> BookingDialog.CrossRegionalSurchargeError(
                error = error,
                trackStudioSurcharge = analyticsTracker::trackBookingSurcharge,
                onConfirm = {
                    newRelicAttributeManager.markBookingConfirmed()
                    performBooking(classResult, waitlist, confirmed = true)
                },
                onDismiss = {},
            )
            is OtfMoreClassesRequiredException -> {
                // Integration is read once, when the dialog is built.
                val notIntegrated = !memberRepository.getMemberIsIntegrated()
                BookingDialog.NoClassesLeft(
                    memberIsNotIntegrated = notIntegrated,
                    trackBuyMoreClasses = analyticsTracker::trackBuyMoreClasses,
                    onConfirm = {
                        // A studio that is not integrated sells no classes in the app.
                        if (!notIntegrated) {
                            // The request waits here until handleBuyClassesResult reports a
                            // successful purchase.
                            pendingBooking = classResult.classId to waitlist
                            emit(NavEvent.NavToBuyClasses(classResult.classId, waitlist))
                        }
                    },
                    onDismiss = {},
                )
            }
            is CrossRegionalWaitlistException -> BookingDialog.NotYourStudio(
                studioNumber = classResult.studioPhoneNumber,
                studioName = classResult.studioName,
                onConfirm = { emit(NavEvent.NavToPhone(classResult.studioPhoneNumber)) },
            )
            is OtfClassFullException -> BookingDialog.ClassFullError
            is ClassTimeConflictException -> BookingDialog.ClassTimeConflictError
            is StudioOutsideHomeCountryException -> BookingDialog.StudioOutsideHomeCountryError
            is OtfMissingStudiosIdException -> BookingDialog.MissingStudioIdsError { navigateToSearchStudios() }
            is OtfResourceNotFoundException -> BookingDialog.ClassNotFoundError
            else -> BookingDialog.GenericBookingError(error.message)
        }

    /**
     * Cancels the booking or leaves the waitlist. A late cancellation needs the member's consent
     * first: the server answers with a partial cancellation, and the member's yes sends it again.
     */
    private fun leaveClass(classResult: ClassResult, confirmedLateCancel: Boolean?) {
        // With no booking id there is nothing to cancel. Every status other than Booked counts as
        // waitlisted for analytics.
        val bookingId = classResult.bookingId ?: return emit(BookingDialog.ClassNotFoundError)
        val wasWaitlisted = classResult.bookButtonStatus != BookingAvailability.Booked
        setLoading(classResult.classId, true)
        viewModelScope.launch {
            // confirmedLateCancel is null on the first try and true after the member accepts the
            // late-cancel dialog.
            bookingRepository.leaveClass(bookingId, classResult, confirmedLateCancel)
                .onSuccess {
                    analyticsTracker.trackClassRemoval(daysUntil(classResult), wasWaitlisted)
                    // Uses the same booking id that addBookedClassToCalendar stores as the event
                    // uid.
                    calendarRepository.removeEvent(bookingId)
                    classResult.bookingId = null
                    // Available is only a placeholder until loadClasses below replaces it with the
                    // server's status.
                    classResult.bookButtonStatus = BookingAvailability.Available
                    setLoading(classResult.classId, false)
                    activityWorkoutsRepository.loadWorkoutData(showLoading = false)
                    // Spots and waitlists changed; the server has the current statuses.
                    loadClasses()
                }
                .onFailure { error ->
                    setLoading(classResult.classId, false)
                    // A partial cancellation asks the member; saying yes calls leaveClass again
                    // with consent, saying no closes the tracked cancellation.
                    if (error is PartialClassCancellationException) {
                        emit(
                            BookingDialog.LateErrorCancel(
                                message = error.message,
                                onConfirm = { leaveClass(classResult, confirmedLateCancel = true) },
                                onDismiss = { newRelicAttributeManager.completeUnconfirmedCancel() },
                            )
                        )
                    } else {
                        emit(BookingDialog.GenericBookingError(error.message))
                    }
                }
        }
    }

    private fun trackBooking(classResult: ClassResult, waitlist: Boolean) {
        if (waitlist) {
            analyticsTracker.trackJoinWaitlist(classResult.totalBookedWaitlist, classResult)
        } else {
            // Bookings at the member's home studio are tracked as Home, all others as Other.
            val studioType = if (classResult.studioUuid == memberRepository.getMemberHomeStudioId()) "Home" else "Other"
            analyticsTracker.trackBookClass(studioType, daysUntil(classResult), classResult)
        }
    }

    /**
     * Counts calendar days from today to the class's start date, ignoring time of day: a class at
     * 00:30 tomorrow booked at 23:50 today gives 1, and a past class gives a negative number.
     */
    private fun daysUntil(classResult: ClassResult): Int =
        ChronoUnit.DAYS.between(LocalDate.now(), classResult.startTime.toLocalDate()).toInt()

    /**
     * Adds the last booked class to the calendar, once: only with calendar sync switched on, a
     * calendar chosen and the permission granted. Otherwise it waits for the permission.
     */
    private fun addBookedClassToCalendar() {
        val classResult = lastBookedClass ?: return
        val calendarId = userPreferenceManager.syncCalendarId
        // -1 means no calendar was chosen. These checks come before lastBookedClass is cleared, so
        // a missing permission keeps the class for handleCalendarPermissionResult or
        // handleBookClassResult.
        if (!userPreferenceManager.syncCalendar || calendarId == -1 || !hasCalendarPermission) return
        lastBookedClass = null
        // Start and end are read in the class's own time zone, so the event lands at the studio's
        // local time whatever the device zone. With no end time one hour is assumed: a 06:00 start
        // ends at 07:00.
        val zone = classResult.timeZone.toZoneId()
        calendarRepository.addEvent(
            CalendarEvent(
                id = -1,
                calendarId = calendarId,
                uid = classResult.bookingId,
                title = classResult.className,
                location = classResult.studioName,
                timezone = classResult.timeZone.id,
                start = classResult.startTime.atZone(zone).toInstant().toEpochMilli(),
                end = (classResult.endTime ?: classResult.startTime.plusHours(1)).atZone(zone).toInstant().toEpochMilli(),
                description = classResult.coachName,
            )
        )
    }

    fun handleSearchStudioResult(result: ActivityResult) {
        userPreferenceManager.isFirstTimeLocation = false
        // Back from the search picks no studios: the member's studios are fetched again, with any favourited there.
        studioIds = result.data?.getStringArrayListExtra(SearchStudiosActivity.SEARCH_STUDIO_CLASSES_TO_SEARCH_KEY)
        // Reloading cancels any load in flight and uses the new studio list.
        loadClasses()
    }

    fun handleAdditionalInfoResult(result: ActivityResult) {
        // Only the booking result code counts as completed; any other code drops the pending
        // booking.
        continuePendingBooking(result.resultCode == AdditionalInformationActivity.BOOKING_RESULT)
    }

    fun handleCrossRegionalBillingResult(result: ActivityResult) {
        continuePendingBooking(result.resultCode == CrossRegionalBillingActivity.OPT_IN_RESULT)
    }

    fun handleBuyClassesResult(result: ActivityResult) {
        continuePendingBooking(result.resultCode == BuyClassesActivity.PURCHASE_SUCCESSFUL_RESULT)
    }

    private fun continuePendingBooking(completed: Boolean) {
        // The pending request is cleared whether or not the other screen completed, so backing out
        // drops the booking.
        val (classId, waitlist) = pendingBooking ?: return
        pendingBooking = null
        if (!completed) return
        // The class is looked up again, and a reload in the meantime may have removed it.
        val classResult = findClass(classId) ?: return emit(BookingDialog.ClassNotFoundError)
        // startBooking runs every check again, so a member still missing data is sent back to that
        // screen.
        startBooking(classResult, waitlist)
    }

    /** Back from the booking confirmation; the class goes into the calendar once that is allowed. */
    fun handleBookClassResult(result: ActivityResult, hasCalendarPermission: Boolean) {
        this.hasCalendarPermission = hasCalendarPermission
        addBookedClassToCalendar()
    }

    fun handleCalendarPermissionResult(granted: Boolean) {
        hasCalendarPermission = granted
        addBookedClassToCalendar()
    }

    private fun findClass(classId: String): ClassResult? = allClasses.firstOrNull { it.classId == classId }

    /**
     * Example: loading {a, b} and a finishes gives {b}, and booking stays off. When loading ends
     * the list is rebuilt, so in-place status changes appear.
     */
    private fun setLoading(classId: String, loading: Boolean) {
        uiState.update {
            val ids = if (loading) it.loadingClasses + classId else it.loadingClasses - classId
            it.copy(loadingClasses = ids, isBookingEnabled = ids.isEmpty())
        }
        if (!loading) publishClasses()
    }

    private fun emit(dialog: DialogState) {
        // trySend does not suspend, so dialog button callbacks, which are not coroutines, can emit
        // too.
        events.trySend(BookingEvents.ShowDialog(dialog))
    }
}

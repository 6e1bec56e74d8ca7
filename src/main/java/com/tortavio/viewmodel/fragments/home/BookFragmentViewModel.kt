/*
 * Holds the state behind a class-booking screen: it loads the member's studios and their classes,
 * lets the screen refilter them, and books or leaves classes. Network work runs on RxJava streams
 * or a coroutine, and each result is pushed into a LiveData as an OtfResult that goes from loading
 * to success or error. A successful class fetch is stored as a snapshot of studio ids, classes and
 * bookings, so later time and type filters are rebuilt locally without another request. Booking
 * and leaving each keep one live subscription, so a new request replaces the last one. All
 * subscriptions are disposed in onCleared.
 */
package com.tortavio.viewmodel.fragments.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GACategory
import com.tortavio.analytics.google.GALabel
import analytics2.trackErrorLabel
import com.tortavio.calendar.CalendarEvent
import com.tortavio.calendar.CalendarRepository
import com.tortavio.data.CountryNameRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Member
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.remote.PartialClassCancellationException
import com.tortavio.data.remote.PartialCrossRegionalSurchargeException
import com.tortavio.data.remote.response.Agreement
import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.SearchAllClassesResponse
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.data.remote.viewmodel.factory.buildBookingClassResults
import com.tortavio.features.booking.ClassesAndBookingRepository
import com.tortavio.features.booking.FilterValues
import com.tortavio.features.filterclasses.FilterShipModel
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.functions.extensions.isEightOrLessHoursFromNow
import com.tortavio.util.functions.extensions.setToEndOfDay
import com.tortavio.viewmodel.BaseViewModel
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

/**
 * Booking and leaving have a first step and a separate confirmed step. The first call can fail
 * with a partial exception that asks the user to confirm, and the confirmed method then sends the
 * follow-up request. The decline and confirmation helpers only record the user's choice with the
 * attribute manager.
 */
class BookFragmentViewModel @Inject constructor(
    userRepository: UserRepository,
    val analyticsTracker: AnalyticsTracker,
    val userPreferenceManager: UserPreferenceManager,
    val zendeskProvider: SupportTicketLauncher,
    private val memberRepository: MemberRepository,
    private val classesAndBookingRepository: ClassesAndBookingRepository,
    private val studioRepository: StudioRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val appRatingEventRepository: AppRatingEventRepository,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    private val calendarRepository: CalendarRepository,
    private val countryNameRepository: CountryNameRepository

) :
    BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Empty string when there is no current session or it has no username.
     */
    val memberId: String = userRepository.currentSession()?.username.orEmpty()

    /**
     * Written only on the main-thread observer; the screen reads it through
     * exposedClassesLiveData.
     */
    private var classesData = MutableLiveData<OtfResult<List<BookingClassItem>, Throwable>>()
    val exposedClassesLiveData: LiveData<OtfResult<List<BookingClassItem>, Throwable>> =
        classesData
    /**
     * The Disposable fields below each hold the latest subscription of one kind, so a new request
     * can dispose the old one before it starts and a stale result can't overwrite a newer one.
     */
    private var allClassesDataDisposable: Disposable? = null
    private var bookingRequestDisposable: Disposable? = null
    private var leaveClassRequestDisposable: Disposable? = null

    /**
     * Shared by bookClass and userConfirmedBookClass, so the observer sees both the first attempt
     * and the confirmed retry in the same stream.
     */
    private var bookingRequest: MutableLiveData<OtfResult<SuccessfulBookingResponse, FailedBookingThrowable>> =
        MutableLiveData()
    val exposedBookingRequest: LiveData<OtfResult<SuccessfulBookingResponse, FailedBookingThrowable>> =
        bookingRequest

    /**
     * The success value may be null when the filter response has no filter items.
     */
    private var classFiltersData = MutableLiveData<OtfResult<List<FilterValues>?, Throwable>>()
    val exposedClassFiltersData: LiveData<OtfResult<List<FilterValues>?, Throwable>> =
        classFiltersData
    /**
     * Only the latest filter request is kept, so a slower earlier one can't overwrite a newer
     * result.
     */
    private var currentJob: Job? = null

    /**
     * The success value is the class id that was left, so the screen can tell which row to update.
     */
    private var leaveClassesData =
        MutableLiveData<OtfResult<String, FailedCancellationThrowable>>()
    var exposedLeaveClassesData: LiveData<OtfResult<String, FailedCancellationThrowable>> =
        leaveClassesData

    private var fetchStudiosDisposable: Disposable? = null

    /**
     * The screen fills this list; getClassFilterSet turns it into the set of selected values.
     */
    var filterShipsDisplay = ArrayList<FilterShipModel>()

    private val studioNameLiveData = MutableLiveData<String>()
    val getStudioName: LiveData<String> = studioNameLiveData

    /**
     * The defaults give an empty snapshot with no studio ids, which refreshClasses and
     * fetchNeededClassesData read as nothing loaded yet, so the member's studios are fetched
     * first.
     */
    data class FetchedClassesSnapshot(
        val studioIds: List<String> = emptyList(),
        val allClasses: List<SearchAllClassesResponse> = emptyList(),
        val allBookings: Map<String, BookingResponse> = emptyMap(),
        val isMyStudiosSearch: Boolean = true
    )

    /**
     * Replaced as a whole after each successful class fetch; fetchClassesFromSearchResponse
     * changes only the search flag.
     */
    var fetchedSnapshot: FetchedClassesSnapshot = FetchedClassesSnapshot()
        private set

    /**
     * Holds the phone number and the text to show with it. The reset methods set it back to null,
     * so a consumed value is not shown again when the screen starts observing again.
     */
    val callToJoinWaitListPhoneNumberUpdate = MutableLiveData<Pair<String, String>?>()

    val callNotYourStudioUpdate = MutableLiveData<Pair<String, String>?>()

    private val compositeDisposable = CompositeDisposable()

    fun resetCallToJoinWaitlistPhoneNumberUpdateValue() {
        callToJoinWaitListPhoneNumberUpdate.value = null
    }

    fun resetNotYourStudioUpdateValue() {
        callNotYourStudioUpdate.value = null
    }

    /**
     * Takes the values of the first filter item only. A response that is neither Success nor Error
     * leaves the LiveData as it is.
     */
    fun fetchClassFilters() {
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            val filterResponse = classesAndBookingRepository.getFilters()
            if (filterResponse is OtfResult.Success) {
                val values = filterResponse.value?.filtersItem?.firstOrNull()?.values
                classFiltersData.value = OtfResult.success(values)
            } else if (filterResponse is OtfResult.Error) {
                classFiltersData.value = filterResponse
            }
        }
    }

    /**
     * These preference-backed properties read and write userPreferenceManager directly, and
     * nothing is cached in the view model.
     */
    var isFirstTimeShowingFilters: Boolean
        get() {
            return userPreferenceManager.isFirstTimeShowingFiltersClassesInBookingScreen
        }
        set(value) {
            userPreferenceManager.isFirstTimeShowingFiltersClassesInBookingScreen = value
        }
    var isFirstTimeLocation: Boolean
        get() {
            return userPreferenceManager.isFirstTimeLocation
        }
        set(value) {
            userPreferenceManager.isFirstTimeLocation = value
        }

    var showLocationSystemPrompt: Boolean
        get() {
            return userPreferenceManager.showLocationSystemPrompt
        }
        set(value) {
            userPreferenceManager.showLocationSystemPrompt = value
        }

    var cachedClass: CachedClass? = null

    var showWaitlistView: Boolean
        get() = userPreferenceManager.showWaitlistView
        set(stringValue) { userPreferenceManager.showWaitlistView = stringValue }

    data class CachedClass(val classData: BookingClassResultViewModel)

    /**
     * bookingId is the response data, or an empty string when the response carried none.
     */
    data class SuccessfulBookingResponse(
        val classId: String,
        val bookingId: String,
        val isWaitlist: Boolean
    )

    /**
     * Passes the wrapped throwable's message and cause, not the throwable itself, to Throwable;
     * the original stays in triggeredThrowable. The studio ids are filled only by bookClass, so
     * the UI can build a not-your-home-studio message.
     */
    data class FailedBookingThrowable(
        val classId: String,
        val waitList: Boolean,
        val triggeredThrowable: Throwable,
        val homeStudio: String? = null,
        val classStudio: String? = null,
        val agreements: ArrayList<Agreement>? = null
    ) :
        Throwable(triggeredThrowable.message, triggeredThrowable.cause)

    /**
     * Built the same way as FailedBookingThrowable, carrying the ids the UI needs to restore the
     * row after a failed leave.
     */
    data class FailedCancellationThrowable(
        val classId: String,
        val bookingId: String,
        val triggeredThrowable: Throwable
    ) : Throwable(triggeredThrowable.message, triggeredThrowable.cause)

    /**
     * Does nothing when latLng is null. It looks up the country for the location and publishes
     * (phone, value) when a country comes back, or (phone, studioName) when it is null or the
     * lookup fails. This lookup uses the io and main-thread schedulers directly rather than the
     * injected ones, and its subscription goes into compositeDisposable.
     */
    fun getCallToJoinWaitListPhoneNumber(
        latLng: LatLng?,
        phone: String,
        studioName: String,
        value: String
    ) {
        if (latLng != null) {
            val getCountry = countryNameRepository.getCountry(latLng)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null) {
                        callToJoinWaitListPhoneNumberUpdate.value =
                            Pair(phone, studioName)
                    } else {
                        callToJoinWaitListPhoneNumberUpdate.value =
                            Pair(phone, value)
                    }

                }, {
                    callToJoinWaitListPhoneNumberUpdate.value =
                        Pair(phone, studioName)

                })
            compositeDisposable.add(getCountry)
        }

    }

    /**
     * Every condition must hold. For example, cross-regional waitlisting is off, the user is
     * joining a waitlist, home "A" differs from class studio "B", and a phone and a name are
     * present, which gives true. The same studio on both sides, or one blank id, gives false.
     */
    fun shouldShowCrossRegionalNotHomeStudioAlert(
        enableCRWaitlisting: Boolean,
        waitlist: Boolean,
        homeStudioId: String?,
        classStudioId: String?,
        studioPhoneNumber: String?,
        studioName: String?
    ): Boolean {
        return (!enableCRWaitlisting && waitlist &&
                !homeStudioId.isNullOrBlank() && !classStudioId.isNullOrBlank() && homeStudioId != classStudioId &&
                !studioPhoneNumber.isNullOrEmpty() && !studioName.isNullOrEmpty())
    }

    val isFirstTimeCalendar: Boolean
        get() = userPreferenceManager.isFirstTimeCalendar

    /**
     * Ignored while a class load is still running. A snapshot from a non-"my studios" search is
     * refetched for the same studio ids; otherwise, including when nothing has loaded yet, the
     * member's studios are reloaded first.
     */
    fun refreshClasses(
        context: Context,
        filters: Set<Int> = emptySet(),
        deeplinkStudioUUID: String? = null,
        deepLinkStudioName: String? = null
    ) {
        if (classesData.value !is OtfResult.Loading) {

            val snapshotIds = fetchedSnapshot.studioIds
            if (snapshotIds.isNotEmpty() && !fetchedSnapshot.isMyStudiosSearch) {
                fetchClassesWithFilter(
                    context,
                    fetchedSnapshot.studioIds, filters, fetchedSnapshot.isMyStudiosSearch
                )
            } else {
                fetchUserStudiosThenClasses(context, filters, deeplinkStudioUUID, deepLinkStudioName)
            }
        }

    }

    /* Fetches classes for the given studios and records whether this is a "MY STUDIOS" search */
    fun fetchClassesFromSearchResponse(
        context: Context, studioIds: List<String>, currentFilters: Set<Int>,
        isMyStudiosSearch: Boolean
    ) {
        // Only the flag is copied in here; the snapshot is fully replaced once the fetch succeeds.
        fetchedSnapshot = fetchedSnapshot.copy(isMyStudiosSearch = isMyStudiosSearch)
        fetchClassesWithFilter(context, studioIds, currentFilters, isMyStudiosSearch)
    }

    /**Fetches classes, loading the user's studios first when no studios are known yet
     */
    fun fetchNeededClassesData(
        context: Context,
        filters: Set<Int> = emptySet(),
        deeplinkStudioUUID: String? = null,
        deepLinkStudioName: String? = null
    ) {
        // Sets loading before it branches, so any refreshClasses call made meanwhile is ignored.
        classesData.value = OtfResult.loading()
        val snapshotIds = fetchedSnapshot.studioIds
        if (snapshotIds.isNotEmpty()) {
            fetchClassesWithFilter(context, snapshotIds, filters, fetchedSnapshot.isMyStudiosSearch)
        } else {
            fetchUserStudiosThenClasses(context, filters, deeplinkStudioUUID, deepLinkStudioName)
        }
    }

    /**
     * When the member has no studios but a deep-link studio id is given, that id is searched
     * instead. The deep-link name, when not blank, takes the place of the first studio's name in
     * the title.
     */
    private fun fetchUserStudiosThenClasses(
        context: Context,
        filters: Set<Int> = emptySet(),
        deeplinkStudioUUID: String? = null,
        deepLinkStudioName: String? = null
    ) {
        fetchStudiosDisposable =
            studioRepository.fetchMyStudios().subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ myStudios ->

                    val studioIds: ArrayList<String> = ArrayList(myStudios.data.map { it.studioId })

                    if (studioIds.isEmpty() && !deeplinkStudioUUID.isNullOrBlank()) {
                        studioIds.add(deeplinkStudioUUID)
                    }

                    if (deepLinkStudioName.isNullOrBlank()) {
                        setCurrentStudioName(myStudios.data.firstOrNull()?.studioName)
                    } else {
                        setCurrentStudioName(deepLinkStudioName)
                    }
                    // The search counts as "my studios" whenever at least one id will be searched,
                    // including the single deep-link id.
                    fetchClassesWithFilter(context, studioIds, filters, !studioIds.isEmpty())
                }, {
                    classesData.value = OtfResult.error(it)
                })
    }

    /**
     * Duplicate values among the selected chips collapse into one entry.
     */
    fun getClassFilterSet(): Set<String> {
        return filterShipsDisplay.map { model -> model.value }.toSet()
    }

    /**
     * Disposes any earlier class request first, so only the latest studio list's response fills
     * the LiveData and snapshot. Success stores the raw classes and bookings and publishes items
     * built for the window from now to 28 days past the end of today. Failure publishes the error
     * and records a rating event.
     */
    private fun fetchClassesWithFilter(
        context: Context,
        studioIds: List<String>,
        currentFilters: Set<Int>,
        isMyStudiosSearch: Boolean
    ) {
        allClassesDataDisposable?.dispose()
        classesData.value = OtfResult.loading()
        allClassesDataDisposable =
            classesAndBookingRepository.getAllClassesInStudiosNew(studioIds)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { (classes, bookings) ->
                        fetchedSnapshot = FetchedClassesSnapshot(
                            studioIds,
                            allClasses = classes,
                            allBookings = bookings,
                            isMyStudiosSearch
                        )
                        classesData.value = OtfResult.success(
                            buildBookingClassResults(
                                context,
                                classes,
                                bookings,
                                Calendar.getInstance().time,
                                Calendar.getInstance().apply { setToEndOfDay(); add(Calendar.DAY_OF_YEAR, 28) }.time,
                                filters = currentFilters
                            )
                        )
                    },
                    {
                        classesData.value = OtfResult.error(it)
                        appRatingEventRepository.trackRatingEvent("FailureClassScheduleApiEvent")
                    }
                )
    }

    /**
     * An empty filter set returns the list unchanged. Otherwise a class is kept when its type
     * equals any filter while ignoring case, e.g. filter "Strength" keeps type "STRENGTH". A class
     * whose type is null is compared as an empty string.
     */
    private fun filterClassByTypes(
        classes: List<SearchAllClassesResponse>,
        classTypeFilters: Set<String> = emptySet()
    ): List<SearchAllClassesResponse> {
        return if (classTypeFilters.isEmpty())
            classes
        else {
            classes.filter {
                var isClassType = false
                classTypeFilters.forEach { type ->
                    if (it.type.orEmpty().equals(type, true)) {
                        isClassType = true
                        return@forEach
                    }
                }
                isClassType
            }
        }

    }

    /**
     * Works only on the cached snapshot, with no network call. It returns silently when no fetch
     * has succeeded yet, and it first narrows by class type and then hands the time filters to the
     * builder.
     */
    fun applyTimeFilters(
        context: Context,
        timeFilters: Set<Int>,
        classTypeFilters: Set<String>
    ) {

        if (fetchedSnapshot.studioIds.isEmpty()) return

        val filteredClassesByType: List<SearchAllClassesResponse> =
            filterClassByTypes(fetchedSnapshot.allClasses, classTypeFilters)

        val snapshotBookings = fetchedSnapshot.allBookings

        // Show classes from now until the end of the day 28 days ahead
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance().apply {
            this.setToEndOfDay()
            add(Calendar.DAY_OF_YEAR, 28)
        }

        val classes = buildBookingClassResults(
            context,
            filteredClassesByType, snapshotBookings,
            startDate.time, endDate.time, timeFilters
        )

        classesData.value = OtfResult.success(classes)
    }

    /**
     * Uses the same window and cached bookings as applyTimeFilters but no classes, so the result
     * holds only what the builder derives without any class rows.
     */
    fun emptyClassList(context: Context, timeFilters: Set<Int>): List<BookingClassItem> {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance().apply {
            this.setToEndOfDay()
            add(Calendar.DAY_OF_YEAR, 28)
        }
        return buildBookingClassResults(
            context, emptyList(), fetchedSnapshot.allBookings,
            startDate.time, endDate.time, timeFilters
        )

    }

    fun setCurrentStudioName(name: String?) {
        // Null becomes an empty string, so observers always receive a non-null name.
        studioNameLiveData.value = name ?: ""
    }

    /**
     * Disposes any earlier booking request and sends the member's home studio with the class
     * studio. A PartialCrossRegionalSurchargeException means a surcharge must be confirmed before
     * continuing, so the booking status is not finalized and no failure rating event is recorded.
     * The error still reaches the UI with both studio ids attached.
     */
    fun bookClass(
        classStudio: String?,
        classId: String,
        waitlist: Boolean,
        showedLateCancellation: Boolean,
        confirmedLateCancellation: Boolean
    ) {
        bookingRequestDisposable?.dispose()
        bookingRequest.value = OtfResult.loading()
        val homeStudioUUID = memberRepository.getMemberHomeStudioId()
        bookingRequestDisposable =
            classesAndBookingRepository.bookClass(
                homeStudioUUID, classStudio, classId, waitlist,
                showedLateCancellation, confirmedLateCancellation
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    {
                        bookingRequest.value = OtfResult.success(
                            SuccessfulBookingResponse(
                                classId,
                                it.data.orEmpty(),
                                waitlist
                            )
                        )
                    },
                    {
                        if (it !is PartialCrossRegionalSurchargeException) {
                            newRelicAttributeManager.finalizeBookingStatus()
                            appRatingEventRepository.trackRatingEvent("FailureBookingEvent")
                        }

                        bookingRequest.value = OtfResult.error(
                            FailedBookingThrowable(
                                classId,
                                waitlist,
                                it,
                                homeStudioUUID,
                                classStudio
                            )
                        )
                    }
                )
    }

    /**
     * Second step after the user confirms. Any failure here finalizes the booking status, and the
     * error carries no studio ids.
     */
    fun userConfirmedBookClass(classId: String, waitList: Boolean) {
        bookingRequestDisposable?.dispose()
        bookingRequest.value = OtfResult.loading()
        bookingRequestDisposable =
            classesAndBookingRepository.confirmedBookClass(classId, waitList)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    {
                        bookingRequest.value = OtfResult.success(
                            SuccessfulBookingResponse(
                                classId,
                                it.data.orEmpty(),
                                waitList
                            )
                        )
                    },
                    {
                        newRelicAttributeManager.finalizeBookingStatus()
                        bookingRequest.value =
                            OtfResult.error(FailedBookingThrowable(classId, waitList, it))
                    }
                )
    }

    /**
     * Records only the member's and studio's details with the attribute manager; no request is
     * sent. Null ids are passed when the member is not loaded.
     */
    fun sendDeclineLateCancellation(classStudioId: String, classId: String, isWaitlist: Boolean) {
        val member = memberRepository.getCurrentMember()
        newRelicAttributeManager.recordLateCancellation(
            member?.uuid,
            member?.homeStudio?.studioUUId,
            classStudioId,
            classId,
            isWaitlist
        )
    }

    fun setSurchargeConfirmation() {
        newRelicAttributeManager.markBookingConfirmed()
    }

    fun sendDeclineSurcharge() {
        newRelicAttributeManager.completeUnconfirmedCancel()
    }

    /**
     * Works like bookClass. A PartialClassCancellationException asks for late-charge confirmation,
     * so it does not finalize the booking status, and userConfirmedLateChargeClassCancel completes
     * that path.
     */
    fun leaveClass(
        classStudio: String?,
        classId: String,
        isWaitlist: Boolean,
        bookingId: String
    ) {
        leaveClassRequestDisposable?.dispose()
        leaveClassesData.value = OtfResult.loading()
        val homeStudioUUID = memberRepository.getMemberHomeStudioId()
        leaveClassRequestDisposable = classesAndBookingRepository.leaveClass(
            homeStudioUUID,
            classStudio,
            classId,
            isWaitlist,
            bookingId
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                {
                    leaveClassesData.value = OtfResult.success(classId)
                },
                {
                    if (it !is PartialClassCancellationException)
                        newRelicAttributeManager.finalizeBookingStatus()

                    leaveClassesData.value = OtfResult.error(
                        FailedCancellationThrowable(classId, bookingId, it)
                    )
                }
            )
    }

    /**
     * Confirms by booking id only; classId is kept just to report the result, and any failure
     * finalizes the booking status.
     */
    fun userConfirmedLateChargeClassCancel(classId: String, bookingId: String) {
        leaveClassRequestDisposable?.dispose()
        leaveClassesData.value = OtfResult.loading()
        leaveClassRequestDisposable = classesAndBookingRepository
            .confirmLeaveClass(bookingId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                {
                    leaveClassesData.value = OtfResult.success(classId)
                },
                {
                    newRelicAttributeManager.finalizeBookingStatus()
                    leaveClassesData.value = OtfResult.error(
                        FailedCancellationThrowable(classId, bookingId, it)
                    )
                }
            )
    }

    fun addConfirmLateChargeClassCancel() {
        newRelicAttributeManager.markShowedLateCancellation()
    }

    fun sendDeclineLateChargeClassCancel() {
        newRelicAttributeManager.completeLateCancellation()
    }

    fun trackStudioSurchargeResponse(response: String) {
        analyticsTracker.trackEvent(
            "bookingSurcharge",
            mapOf(
                "gaCat" to "BOOKING",
                "gaAct" to GAAction.BOOKING_SURCHARGE_RESPONSE.value,
                "gaLab" to response
            )
        )
    }

    fun trackBuyMoreClassesResponse(response: String) {
        analyticsTracker.trackEvent(
            "buyMoreClassesResponse",
            mapOf(
                "gaCat" to "BOOKING",
                "gaAct" to GAAction.BUY_MORE_CLASSES_RESPONSE.value,
                "gaLab" to response
            )
        )
    }

    /**
     * The label joins studio type and day count, e.g. "HOME, 3". Because map plus lets the right
     * side win, an entry in attributes with the same key replaces the fixed gaCat, gaAct or gaLab.
     */
    fun trackBookClassEvent(numOfDaysUntilClass: Int, studioType: String, attributes: Map<String, String>) {
        analyticsTracker.trackEvent(
            "bookAClass", mapOf(
                "gaCat" to GACategory.BOOKING.value,
                "gaAct" to GAAction.BOOK_A_CLASS.value,
                "gaLab" to "$studioType, $numOfDaysUntilClass"
            ) + attributes
        )
    }

    /**
     * As with trackBookClassEvent, caller attributes override matching fixed keys.
     */
    fun trackJoinWaitlistEvent(waitlistSize: String, attributes: Map<String, String>) {
            analyticsTracker.trackEvent(
                "joinWaitlist",
                mapOf(
                    "gaCat" to GACategory.WAITLIST.value,
                    "gaAct" to GAAction.JOIN_WAITLIST.value,
                    "gaLab" to waitlistSize
                ) + attributes
            )
    }

    fun trackTimeFilter(isSelected: Boolean) {
        val timeLabel = if (isSelected) GALabel.tapOn else GALabel.tapOff
        analyticsTracker.trackEvent(
            "filterByTime",
            mapOf(
                "gaCat" to "BOOKING_FILTERS",
                "gaAct" to GAAction.BY_TIME.value,
                "gaLab" to timeLabel.value
            )
        )
    }

    fun trackOpenMap() {
        analyticsTracker.trackEvent(
            "filterByLocation",
            mapOf(
                "gaCat" to "BOOKING_FILTERS",
                "gaAct" to GAAction.BY_LOCATION.value
            )
        )
    }

    /**
     * The default is a normal class removal; waitlist exits are logged under a separate event and
     * category.
     */
    fun trackLeaveClass(numOfDaysUntilClass: Int, waitlist: Boolean = false) {
        if (!waitlist) {
            analyticsTracker.trackEvent(
                "removeClass",
                mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to GAAction.REMOVE_A_CLASS.value,
                    "gaLab" to "$numOfDaysUntilClass"
                )
            )
        } else {
            analyticsTracker.trackEvent(
                "leaveWaitlist",
                mapOf(
                    "gaCat" to "WAITLIST",
                    "gaAct" to GAAction.LEAVE_WAITLIST.value,
                    "gaLab" to "$numOfDaysUntilClass"
                )
            )
        }
    }

    fun setWaitlistDimension(onWaitlist: Boolean) {
        val waitlistDimension = if (onWaitlist) "On Waitlist" else "Not on Waitlist"
        analyticsTracker.trackAlways("waitlist", waitlistDimension)
    }

    /**
     * Reads the member LiveData's current value without observing it. The result is null when
     * nothing has loaded yet or when getOrNull yields nothing.
     */
    fun getMember(): Member? {
        return memberRepository.getMemberDetailsLiveData().value?.getOrNull()
    }

    /**
     * Inverts the repository flag, so true means the member is not integrated.
     */
    fun getMemberIsNotIntegrated(): Boolean {
        return !memberRepository.getMemberIsIntegrated()
    }

    fun memberHasMissingInformation(): Boolean {
        return getMember()?.hasMissingAdditionalInformationData() ?: false
    }

    /**
     * False when the member or their home studio is not loaded, even if the ids would match.
     */
    fun classStudioIsMemberHomeStudio(otherStudioId: String): Boolean {
        return getMember()?.homeStudio?.studioUUId?.let { it == otherStudioId } ?: false
    }

    /**
     * Each time range has its own opt-out. For example, a class 3 hours away shows the dialog
     * unless the short-time alert is ignored, and a class 3 days away shows it unless the
     * long-time alert is ignored.
     */
    fun shouldShowBookingDialog(bookingModel: BookingClassResultViewModel): Boolean {
        val classIsLessThan8hFromNow: Boolean =
            bookingModel.dateTime.isEightOrLessHoursFromNow(bookingModel.timeZone)
        return (classIsLessThan8hFromNow && !userPreferenceManager.ignoreShortTimeBookingAlert) ||
                (!classIsLessThan8hFromNow && !userPreferenceManager.ignoreLongTimeBookingAlert)
    }

    fun getShowCelebrationView(): Boolean {
        return userPreferenceManager.showCelebrationView
    }

    fun getSyncCalendar(): Boolean {
        return userPreferenceManager.syncCalendar
    }

    fun trackWaitlistNotHomeStudio() {
        analyticsTracker.trackErrorLabel(GALabel.waitlistNotHomeStudioError)
    }

    /**
     * Disposes every stored subscription so no callback writes to LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        allClassesDataDisposable?.dispose()
        fetchStudiosDisposable?.dispose()
        bookingRequestDisposable?.dispose()
        leaveClassRequestDisposable?.dispose()
        compositeDisposable.dispose()
    }

    /**
     * Does nothing unless a sync calendar is chosen. The event uid is the booking id, the same key
     * removeClassFromCalendar later passes, and a blank time zone is stored as null.
     */
    fun addClassToCalendar(classData: BookingClassResultViewModel) {
        // -1 means no calendar is selected for syncing
        val calendarId: Int? =
            userPreferenceManager.syncCalendarId.takeUnless { it == -1 }

        calendarId?.let { id ->
            calendarRepository.addEvent(
                CalendarEvent(
                    id = -1,
                    calendarId = id,
                    uid = classData.bookingId,
                    title = classData.classType,
                    location = classData.studioLocation,
                    timezone = classData.timeZone.takeIf { it.isNotBlank() },
                    start = classData.startTime?.time,
                    end = classData.endTime?.time,
                    description = classData.coachName
                )
            )
        }
    }

    fun removeClassFromCalendar(bookingId: String) {
        calendarRepository.removeEvent(bookingId)
    }

    /**
     * Only the single most recently warned studio id is stored, so warning another studio makes
     * this false again for the earlier one.
     */
    fun isWarnedAlreadyWithCovidAlert(studioId: String): Boolean {
        return userPreferenceManager.getCovidWarnedStudio() == studioId
    }

    fun updateWarnedStudioIdWithCovidAlert(studioId: String) {
        userPreferenceManager.setCovidWarnedStudio(studioId)
    }

    /**
     * Picks the zone's short daylight or standard name according to whether the class instant
     * falls in daylight time, so a summer class and a winter class can show different
     * abbreviations. Java's TimeZone falls back to GMT for an id it doesn't recognize.
     */
    fun getTimeLabel(timeFormat: SimpleDateFormat, viewModel: BookingClassResultViewModel): String {
        val classTimeZone = TimeZone.getTimeZone(viewModel.timeZone).run {
            val isDayLightTime = inDaylightTime(viewModel.dateTime)
            getDisplayName(isDayLightTime, TimeZone.SHORT)
        }
        return "${timeFormat.format(viewModel.dateTime)} $classTimeZone"
    }

    companion object {
        const val TAG = "BookFragmentViewModel"
        const val WAITLISTUPDATE = "WAITLISTUPDATE"
        const val NOTHOMESTUDIOUPDATE = "NOTHOMESTUDIOUPDATE"
    }

}

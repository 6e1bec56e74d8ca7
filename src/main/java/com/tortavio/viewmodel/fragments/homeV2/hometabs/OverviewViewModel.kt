/*
 * Backs the home overview tab by exposing repository LiveData for member details, stats, booked
 * and taken classes, content feeds and the rate card, and by running the tab's actions. Booked and
 * taken class loads launch coroutines that cancel the previous job and post OtfResult values.
 * Leaving a class goes from remove through an optional confirmation dialog to leaveClass, whose
 * failures pass through handleBookingError to an error dialog or to a late-cancellation prompt
 * that calls leaveClass again with confirmation. Challenge details load on the IO dispatcher and
 * return errors as OtfResult.error, and the Rx subscriptions are disposed in onCleared.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.ble.device.BookingShare
import app.ble.device.compareVersions
import app.graphics.isSameDay
import app.graphics.isWithinEightHoursUtc
import app.graphics.parseLocalDateTimeOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.content.Context
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.calendar.CalendarDataSource
import com.tortavio.data.ActivityWorkoutsRepository
import com.tortavio.data.BookingRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.data.local.CardType
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.remote.PartialClassCancellationException
import com.tortavio.data.remote.response.HRHistory
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.features.challengetracker.ChallengeTrackerRepository
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.util.classes.DialogHelper
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import javax.inject.Inject
import sydalio.sdk.Translations
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class OverviewViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val studioRepository: StudioRepository,
    val userPreferenceManager: UserPreferenceManager,
    private val wearableRepository: WearableRepository,
    val workoutRepository: MemberWorkoutRepository,
    private val bookingRepository: BookingRepository,
    private val contentfulRepository: ContentfulRepository,
    private val contentfulRepositoryGuidedWorkoutCategory: ContentfulRepositoryGuidedWorkoutCategory,
    private val appRatingEventRepository: AppRatingEventRepository,
    private val challengeTrackerRepository: ChallengeTrackerRepository,
    private val backendEnvResolver: EnvironmentConfig,
    private val activityWorkoutsRepository: ActivityWorkoutsRepository,
    private val calendarRepository: CalendarDataSource,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The cast runs at construction, so a ClassCastException is thrown here if the injected
     * tracker is not an app.tracking2.AnalyticsTracker.
     */
    val customAnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker
    val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
    val maxHrCardData = contentfulRepository.maxHrCardData
    /**
     * The max heart rate card picked from maxHrCardData for the member's latest history.
     */
    val selectedMaxHrCard = MutableLiveData<HRCardModel?>()
    val activityLiveData = MutableLiveData<Any>()
    val ratedClassListState = activityWorkoutsRepository.ratedClassListState

    /**
     * Holds the booked-class load state, which getBookedClassesList moves from loading to success
     * or error; bookedClassesLiveData below is this same object, so both names see the same
     * values.
     */
    var _bookedClassesLiveData = MutableLiveData<OtfResult<List<BookedClass>, Throwable>>()
        private set
    var bookedClassesLiveData: LiveData<OtfResult<List<BookedClass>, Throwable>> = _bookedClassesLiveData
        private set
    /**
     * Only getTakenClassesList fills this, and it posts success or error but never a loading
     * state, so the value stays null until the first response.
     */
    private val _takenClassesLiveData = MutableLiveData<OtfResult<List<BookedClass>, Throwable>>()
    val takenClassesLiveData: LiveData<OtfResult<List<BookedClass>, Throwable>> = _takenClassesLiveData
    /**
     * Read once when the ViewModel is built; updatePersonalStats uses it to choose between the two
     * stats requests.
     */
    val totalClassesEnabled = userPreferenceManager.isFeatureEnabledForFlag("enableDisableTotalClasses")
    val personalStatsLiveData = workoutRepository.personalStatsLiveData
    val personalStatsWithTotalClassesLiveData = workoutRepository.personalStatsWithTotalClassesLiveData
    private val inClassWorkoutHistoryLiveData = workoutRepository.getInClassWorkoutHistoryLiveData()
    val helpfulTipData =contentfulRepository.helpfulTipData
    val baseScreenData =contentfulRepository.baseScreenData
    val leaveClassResultLiveData = MutableLiveData<Boolean>()
    /**
     * A one-time snapshot of the saved-devices LiveData taken at construction; it may be null and
     * does not follow later changes.
     */
    val savedDevices = wearableRepository.getSavedDevices().value
    /**
     * Written only by setRateAppCardTimeLimit, with the repository's answer or false, and exposed
     * read-only as rateCard.
     */
    private val rateCardLiveData = MutableLiveData<Any>()
    val rateCard: LiveData<Any> = rateCardLiveData
    private val dialogHelper = DialogHelper()
    private var disposable: Disposable? = null
    private var ratingDisposable: Disposable? = null

    /**
     * Kept so that each new booked or taken load can cancel the previous one before launching,
     * which leaves only the latest launch expected to post.
     */
    private var bookedClassesJob: Job? = null
    private var takenClassesJob: Job? = null
    var selectedPeriodMillis = 0L

    init {
        // Prefetch the member's studios
        viewModelScope.launch {
            // Runs in viewModelScope, so the fetch is cancelled if the ViewModel is cleared before
            // it finishes.
            studioRepository.fetchMyStudiosSuspend()
        }
    }

    /**
     * Wraps the fetch time of the base screen data; with no loaded value it falls back to 0
     * millis, the epoch, which shouldFetchFromServer then compares like any other time.
     */
    private fun getBaseScreenCalendar(): Calendar = Calendar.getInstance().apply {
        timeInMillis = baseScreenData.value?.getOrNull()?.dateFetched ?: 0L
    }

    /**
     * Only onGuidedWorkoutLoaded sets this, and nothing in this class resets it, so it stays true
     * for the ViewModel's lifetime once set.
     */
    private var baseScreenLoaded = false

    /**
     * Marks the guided workout feed as answered, with data or with an error.
     */
    fun onGuidedWorkoutLoaded() {
        baseScreenLoaded = true
    }

    fun isBaseScreenLoaded() = baseScreenLoaded

    /**
     * Returns a Calendar set to the helpful tip's fetch time, or to 0 millis when no tip result
     * has loaded; any time comparison is left to the caller.
     */
    fun isHelpfulTipWithinGivenTime():Calendar = Calendar.getInstance().apply {
        timeInMillis = helpfulTipData.value?.getOrNull()?.dateFetched ?: 0L
    }


    /**
     * A class that isWithinEightHoursUtc reports for its UTC start is left at once without a
     * prompt; any other class first shows a confirmation dialog whose confirm action leaves it.
     * Both paths pass addOn false, so a late cancellation is confirmed only later, through the
     * dialog that handleBookingError opens.
     */
    fun remove(context: Context, upcomingClass: BookedClass, isCalendarPermissionEnabled:Boolean) {
        if (upcomingClass.utcStartTime.isWithinEightHoursUtc()) {
            leaveClass(
                context = context,
                bookedClass = upcomingClass,
                addOn = false,
                removeCalendar = isCalendarPermissionEnabled
            )
        } else {
            showBookingDialog(context = context, bookedClass = upcomingClass, isCalendarPermissionEnabled)
        }
    }

    /**
     * True when the studio repository returns detail for this ID; getStudioDetail below maps the
     * same lookup.
     */
    fun hasStudioDetail(studioId: String): Boolean = studioRepository.getStudioDetail(studioId) != null

    /**
     * Does nothing when the current member has no home studio UUID. Otherwise it looks up the
     * country code on the subscribe scheduler and, on the observe scheduler, requests the
     * guided-workout base feed for that code. The empty error handler drops failures, so no feed
     * request is made when the lookup fails.
     */
    fun getHomeStudioCountryCode() {
        memberRepository.getCurrentMemberDetail()?.homeStudio?.studioUUId?.let { studioUUId ->
            disposable = studioRepository.getHomeStudioCountryCodeObservable(studioUUId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ code ->
                    contentfulRepositoryGuidedWorkoutCategory.fetchBaseFeed(code)
                }, { })
        }
    }

    /**
     * Posts the repository's should-rate answer only when the caller reports 24 hours have passed,
     * and false otherwise; postValue lets this run off the main thread.
     */
    fun setRateAppCardTimeLimit(isAfter24Hrs: Boolean) {
        if (isAfter24Hrs) {
            rateCardLiveData.postValue(appRatingEventRepository.getShouldRateTheAppNow())
        } else {
            rateCardLiveData.postValue(false)
        }
    }

    /**
     * Reloads only if a load has already started, because any loading, success or error value is
     * non-null; before the first getBookedClassesList call it does nothing.
     */
    fun refreshBookedClasses(context: Context) {
        if (bookedClassesLiveData.value != null) {
            getBookedClassesList()
        }
    }

    /**
     * Works on a copy, so the input list is untouched. It removes every PromotionChallenge card
     * whose androidMinVersion passes isContentVersionSupported and keeps all other cards in their
     * order.
     */
    @Suppress("NestedBlockDepth")
    fun filterOutRemoteCards(cards: List<CardType>): MutableList<CardType> {
        val list = cards.toMutableList()
        list.removeIf { card ->
            // Check for promotion challenge card
            card is CardType.PromotionChallenge &&
                    isContentVersionSupported(card.androidMinVersion)
        }
        return list
    }

    /**
     * An empty version string gives false, so such a promotion card is kept; otherwise the result
     * is whether compareVersions ranks the content version above the fixed 4.8.0.
     */
    fun isContentVersionSupported(contentMinVersion: String): Boolean =
        if (contentMinVersion.isEmpty()) false else (compareVersions(contentMinVersion, "4.8.0") > 0)

    /**
     * Sends a ctaClick event through the cast tracker, with the tapped zone name as gaVal.
     */
    fun trackMaxHrZoneDescription(name: String) {
        customAnalyticsTracker.trackEvent(
            "ctaClick",
            mapOf(
                Pair("gaCat", "MAX_HR_ZONE_DESCRIPTION"),
                Pair("gaAct", AnalyticsEvent.DISPLAY_MAX_HR_ZONE_TAP.value),
                Pair("gaLab", "My HR Zones"),
                Pair("gaVal", name)
            )
        )
    }

    /**
     * Records the invite event first, then starts a share intent with the given context; the
     * intent is built from the class details and the environment's mobile base URL.
     */
    fun shareButton(vm: BookedClass, context: Context) {
        analyticsTracker.trackEvent(
            "bookingInviteFriends",
            mapOf(
                Pair("gaCat", "BOOKING"),
                Pair("gaAct", AnalyticsEvent.BOOKING_CONFIRMATION_INVITE_FRIENDS.value)
            )
        )
        val intent = BookingShare.createShareIntent(
            context,
            backendEnvResolver.getMobileBaseUrl(),
            vm.classId,
            vm.studioId,
            vm.className,
            vm.localStartTime,
            vm.studioName,
            vm.coachName,
            vm.timeZone
        )
        context.startActivity(intent)
    }

    /**
     * Sends a fixed ctaClick event with an empty gaVal.
     */
    fun trackLastClassSummary() {
        customAnalyticsTracker.trackEvent(
            "ctaClick",
            mapOf(
                Pair("gaCat", "PERFORMANCE"),
                Pair("gaAct", AnalyticsEvent.LAST_CLASS_SUMMARY_SELECTED.value),
                Pair("gaLab", "Last Class Complete Performance Summary Selected"),
                Pair("gaVal", "")
            )
        )
    }

    fun clearGuidedWorkoutData() {
        contentfulRepositoryGuidedWorkoutCategory.clearBaseFeed()
    }

    /**
     * Returns true right after login, or when the current day of year or AM/PM half differs from
     * that of the last base screen fetch. Example: data fetched at 09:00 and checked at 14:00 on
     * the same day compares AM with PM, so the result is true; checked at 11:00 instead, the
     * result is false unless the user just logged in.
     */
    fun shouldFetchFromServer(): Boolean {
        val dateInstance = Calendar.getInstance()
        val lastFetchedCal = getBaseScreenCalendar()
        val currentDay = dateInstance.get(Calendar.DAY_OF_YEAR).toString()
        val lastFetchDay = lastFetchedCal.get(Calendar.DAY_OF_YEAR).toString()
        return userRepository.wasJustLoggedIn() ||
                currentDay != lastFetchDay ||
                (dateInstance.get(Calendar.AM_PM) != lastFetchedCal.get(Calendar.AM_PM))
    }

    /**
     * Clears the flag that leaveClass sets to true after each attempt.
     */
    fun resetClassResultLiveData() {
        leaveClassResultLiveData.postValue(false)
    }

    fun autoConnect(macAddress: String) {
        wearableRepository.connectToDevice(macAddress)
    }

    fun trackReferralCardTap() {
        customAnalyticsTracker.trackEvent(
            "referralCardTapped",
            mapOf(
                Pair("gaCat", "Referral Card"),
                Pair("gaAct", "Referral Card Tapped")
            )
        )
    }

    /**
     * Returns null when the repository has no detail for the ID; memberId is empty when there is
     * no current member.
     */
    fun getStudioDetail(studioId: String): StudioDetailModel? =
        studioRepository.getStudioDetail(studioId)?.let { wStudioDetailResponse ->
            StudioDetailModel(
                studioName = wStudioDetailResponse.studioName,
                studioCity = wStudioDetailResponse.studioCity,
                addressLineOne = wStudioDetailResponse.addressLineOne,
                addressLineTwo = wStudioDetailResponse.addressLineTwo,
                phoneNumber = wStudioDetailResponse.phone,
                countryCode = wStudioDetailResponse.studioCountry,
                latLng = wStudioDetailResponse.latLng,
                memberId = memberRepository.getCurrentMember()?.uuid ?: "",
                email = wStudioDetailResponse.contactEmail
            )
        }

    /**
     * Falls back to US when the member detail, its home studio or the country code is missing.
     */
    fun checkNewTip() {
        contentfulRepository.fetchPreviousBaseScreenData(getHomeStudioCountry() ?: "US")
    }

    /**
     * Runs on the IO dispatcher and suspends until the Rx chain completes. A success becomes
     * OtfResult.success, with contents in the user's unit system, and an error from the chain
     * comes back as OtfResult.error.
     */
    suspend fun loadDetail(challengesType: ChallengeType): OtfResult<ChallengeDetailContents, Throwable> =
        withContext(Dispatchers.IO) {
            challengeTrackerRepository.loadDetail(
                challengeTypeId = challengesType.code
            )
                .map<OtfResult<ChallengeDetailContents, Throwable>> { challengeTrackerDetailModel ->
                    OtfResult.success(
                        challengeTrackerDetailModel.toChallengeDetailContents(
                            challengesType,
                            userPreferenceManager.getUnitSystem()
                        )
                    )
                }
                .onErrorReturn { throwable -> OtfResult.error(throwable) }
                .await()
        }

    /**
     * Passes 0 as the max heart rate when no member detail is available.
     */
    fun getMaxHrHistory(): Array<HRHistory> = userPreferenceManager.getMaxHrHistory(
        (memberRepository.getCurrentMemberDetail()?.maxHeartRateV2 ?: 0)
    )

    fun fetchTip() {
        contentfulRepository.getRandomHelpfulTip()
    }

    fun getHomeStudioCountry(): String? = memberRepository.getCurrentMemberDetail()?.homeStudio?.countryCode

    fun getBaseFeedLiveData() = contentfulRepositoryGuidedWorkoutCategory.getBaseFeedLiveData()

    /**
     * Loads the challenge detail and keeps only data that matches the newest history relative to
     * date. Benchmarks are ordered newest first by BenchmarkComparator. All challenge histories
     * are flattened and ordered by ChallengeHistoryComparator, and the first history with
     * benchmark entries decides the outcome. An inactive challenge with no such history, or one
     * that starts before date, fails with NoSuchElementException. An active challenge whose
     * history starts before date returns an empty benchmark list. Any other case keeps its
     * benchmarks, each given the sorted histories.
     */
    suspend fun loadDateChallengeDetail(
        challengesType: ChallengeType,
        date: LocalDate?
    ): OtfResult<ChallengeDetailContents, Throwable> =
        withContext(Dispatchers.IO) {
            // Exceptions thrown inside map, including the explicit throw below, reach
            // onErrorReturn and are returned as OtfResult.error.
            challengeTrackerRepository.loadDetail(challengeTypeId = challengesType.code)
                .map<OtfResult<ChallengeDetailContents, Throwable>> { challengeTrackerDetailModel ->
                    // Sort Benchmarks by ClassTime
                    val sortedBenchmarks = challengeTrackerDetailModel.fitnessBenchmarksList
                        ?.sortedWith(BenchmarkComparator())

                    // Sort histories by latest classTime
                    val sortedHistories = challengeTrackerDetailModel.fitnessBenchmarksList
                        ?.flatMap { it?.challengeHistories.orEmpty() } // flatten the challengeHistories property
                        ?.filterNotNull()
                        ?.sortedWith(ChallengeHistoryComparator())

                    // Get the latest record to display
                    val latest = sortedHistories?.firstOrNull { !it.benchmarkHistories.isNullOrEmpty() }
                    // True only when no history has benchmark entries, because latest is then
                    // null.
                    val isEmpty = latest?.benchmarkHistories.isNullOrEmpty()
                    // True only when the latest history's start date parses and falls on or after
                    // date. Example: for a date D, a start on D or on the day after D counts, but
                    // a start on the day before does not; a null date or an unparseable start
                    // gives false.
                    val isWithin7Days = latest?.startDate
                        ?.parseLocalDateTimeOrNull()
                        ?.toLocalDate()
                        ?.let { startDate ->
                            date?.let { startDate.isAfter(it) || startDate.isSameDay(it) }
                        } == true

                    // Comes from the newest benchmark, so a challenge with no benchmarks passes a
                    // null subCategoryId.
                    val subCategoryId = sortedBenchmarks?.firstOrNull()?.challengeSubCategoryId

                    OtfResult.success(
                        when {
                            // When isEmpty is true, latest is null and isWithin7Days is false, so
                            // the empty case always lands in this branch or the next one. Example:
                            // an inactive challenge whose latest history started the day before
                            // date ends here as an error result.
                            !challengesType.isActive && (isEmpty || !isWithin7Days) ->
                                throw NoSuchElementException()

                            // An active challenge still returns success here, but with no
                            // benchmarks to show.
                            challengesType.isActive && !isWithin7Days ->
                                challengeTrackerDetailModel.copy(fitnessBenchmarksList = emptyList())

                            else -> {
                                // Each non-null benchmark receives the same sorted list of
                                // histories from all benchmarks, not only its own; null benchmarks
                                // are dropped.
                                challengeTrackerDetailModel.copy(
                                    fitnessBenchmarksList = challengeTrackerDetailModel.fitnessBenchmarksList
                                        ?.mapNotNull { fitnessBenchmarks ->
                                            // Swap latest challengeHistories
                                            fitnessBenchmarks?.copy(
                                                challengeHistories = sortedHistories
                                            )
                                        }
                                )
                            }
                        }.toChallengeDetailContents(
                            type = challengesType,
                            unitLocale = userPreferenceManager.getUnitSystem(),
                            subCategoryId = subCategoryId
                        )
                    )
                }
                .onErrorReturn { throwable -> OtfResult.error(throwable) }
                .await()
        }

    /**
     * Updates personal statistics based on the currently selected time period.
     *
     * This function formats the [selectedPeriod] into a date-time string
     * and triggers a data refresh from the [workoutRepository].
     *
     * @param selectedPeriod The start of the selected time period.
     */
    fun updatePersonalStats(selectedPeriod: Date) {
        // Formats in the device's default time zone with no zone suffix, and Locale.US keeps the
        // digits and separators fixed. Creating a new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        if (totalClassesEnabled) {
            workoutRepository.getPersonalStatsDataWithTotalClasses(
                selectedTime = sdf.format(selectedPeriod),
                unitLocale = userPreferenceManager.getUnitSystem()
            )
        } else {
            workoutRepository.getPersonalStatsData(
                selectedTime = sdf.format(selectedPeriod),
                unitLocale = userPreferenceManager.getUnitSystem()
            )
        }
    }

    /**
     * After the base handling, marks the rating prompt so it is not shown again.
     */
    override fun onRatingPromptClosed() {
        super.onRatingPromptClosed()
        appRatingEventRepository.setShouldNotShowAgain()
    }

    /**
     * Disposes both Rx subscriptions; coroutines launched in viewModelScope are cancelled by the
     * framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
        ratingDisposable?.dispose()
    }

    /**
     * Counts each display of the rating prompt.
     */
    override fun onRatingImpressionShown() {
        super.onRatingImpressionShown()
        appRatingEventRepository.incrementDisplayedCounter()
    }

    /**
     * Cancels any running load, then sets the loading state synchronously, which needs the main
     * thread just as LiveData.setValue does. The result is then posted with postValue.
     */
    fun getBookedClassesList() {
        bookedClassesJob?.cancel()
        _bookedClassesLiveData.value = OtfResult.loading()

        bookedClassesJob = viewModelScope.launch {
            bookingRepository.getBookedClasses()
                .onSuccess { classes ->
                    _bookedClassesLiveData.postValue(OtfResult.success(classes))
                }.onFailure { throwable ->
                    _bookedClassesLiveData.postValue(OtfResult.error(throwable))
                }
        }
    }
    /**
     * Uses the same cancel-and-relaunch pattern as getBookedClassesList but sets no loading state,
     * so observers keep the previous result until the new one arrives.
     */
    fun getTakenClassesList() {
        takenClassesJob?.cancel()

        takenClassesJob = viewModelScope.launch {
            bookingRepository.getTakenClasses()
                .onSuccess { classes ->
                    _takenClassesLiveData.postValue(OtfResult.success(classes))
                }.onFailure { throwable ->
                    _takenClassesLiveData.postValue(OtfResult.error(throwable))
                }
        }
    }

    /**
     * Asks the repository to leave the class, passing addOn as the late-cancel confirmation. On
     * success, the calendar event keyed by the booking ID is removed when removeCalendar is true;
     * on failure, the error goes to handleBookingError. Either way, leaveClassResultLiveData then
     * receives true.
     */
    private fun leaveClass(context: Context, bookedClass: BookedClass, addOn: Boolean?, removeCalendar: Boolean) {
        viewModelScope.launch {
            bookingRepository.leaveClass(bc = bookedClass, confirmedLateCancel = addOn)
                .onSuccess {
                    if (removeCalendar) {
                        calendarRepository.removeEvent(bookedClass.bookingId)
                    }
                }
                .onFailure { throwable ->
                    handleBookingError(
                        context = context,
                        error = throwable,
                        bookedClass = bookedClass,
                        calendar = removeCalendar
                    )
                }
            leaveClassResultLiveData.postValue(true)
        }
    }

    /**
     * The dialog's confirm action leaves the class with addOn false and then dismisses the dialog.
     */
    private fun showBookingDialog(
        context: Context,
        bookedClass: BookedClass,
        calendarPermissionEnabled: Boolean
    ){
        dialogHelper.showBookingDialog(
            context = context,
            vm = bookedClass
        ) { dialog, _ ->

            leaveClass(
                context = context,
                bookedClass = bookedClass,
                addOn = false,
                removeCalendar = calendarPermissionEnabled
            )
            dialog.dismiss()
        }
    }

    private fun showErrorDialog(
        context: Context,
        message: String?
    ) {
        // A null or blank message shows the generic server error text under the server error
        // title; any other message is shown as it is under the oops title. Example: a message of
        // only spaces gives the generic text and title.
        val msgText = message?.takeIf { it.isNotBlank() } ?: Translations.translateObject(context, R.string.server_error)
        val title = if (message == null || message.isBlank()) {
            Translations.translateObject(context, R.string.server_error_title)
        } else {
            Translations.translateObject(context, R.string.oops)
        }

        dialogHelper.showMessageDialog(
            context = context,
            title = title,
            message = msgText
        )
    }

    /**
     * OK calls leaveClass again with addOn true, confirming the late cancellation, and that call
     * can reopen this dialog if it fails the same way. Cancel only calls completeLateCancellation
     * and closes the dialog.
     */
    private fun showLateCancellationDialog(
        context: Context,
        bookedClass: BookedClass,
        errorMessage: String?,
        calendarPermissionEnabled: Boolean
    ) {
        val title = Translations.translateObject(context, R.string.last_minute_cancellation)

        dialogHelper.showOkCancelDialog(
            context = context,
            title = title,
            message = errorMessage,
            okAction = { dialog, _ ->
                newRelicAttributeManager.markShowedLateCancellation()
                leaveClass(
                    context,
                    bookedClass,
                    true,
                    calendarPermissionEnabled
                )
                dialog.dismiss()
            },
            cancelAction = { dialog, _ ->
                newRelicAttributeManager.completeLateCancellation()
                dialog.dismiss()
            }
        )
    }
    /**
     * A PartialClassCancellationException first calls finalizeBookingStatus and then opens the
     * late-cancellation prompt with the exception's message; any other error shows the error
     * dialog built from its message.
     */
    private fun handleBookingError(
        context: Context,
        error: Throwable,
        bookedClass: BookedClass,
        calendar: Boolean
    ) {
        if (error is PartialClassCancellationException) {
            newRelicAttributeManager.finalizeBookingStatus()
            showLateCancellationDialog(
                context = context,
                bookedClass = bookedClass,
                errorMessage = error.message,
                calendarPermissionEnabled = calendar
            )
        } else {
            showErrorDialog(
                context = context,
                message = error.message
            )
        }
    }
}

/*
 * Backs a custom challenge calendar screen: it reads the week, logo, category and challenge values
 * passed in saved state, turns benchmark histories into dated rows for a list, and loads or opens
 * challenge details for a linked class. A linked class first becomes the `target` through
 * `setTargetFromLinkedChallenge`, and `loadChallenge` and the fallback in `openLinkedChallenge`
 * both read that target, so it must be set before either runs. Load results go both to a private
 * LiveData and to an optional listener. Both the running subscription and the listener are
 * released in `onCleared`.
 */
package com.tortavio.features.challengetracker.customcalendar

import com.tortavio.util.constants.getLogoUrl
import analytics2.AnalyticsTracker
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.parseDateOrEpoch
import app.graphics.toLocalDateTimeIn
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.BaseWorkout
import com.tortavio.data.local.TakenClassViewModel
import com.tortavio.data.local.WorkoutDateSectionViewModel
import com.tortavio.features.challengetracker.CalendarLaunchData
import com.tortavio.features.challengetracker.ILinkedClassDetail as ChallengeDetailListener
import com.tortavio.features.challengetracker.ChallengeTrackerDetailActivity
import com.tortavio.features.challengetracker.ChallengeTrackerRepository
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.ChallengeDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.EquipmentBenchmarkItem
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import com.tortavio.features.challengetracker.model.RangeTupla
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class CustomChallengeCalendarViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val backendEnvResolver: EnvironmentConfig,
    private val challengeTrackerRepository: ChallengeTrackerRepository,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: com.tortavio.analytics.NewRelicAttributeManager,
    state: SavedStateHandle,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    // Values passed in through the saved state.
    val weekTitle: String = state.get<String>("weekTitleKey") ?: ""
    /**
     * Each saved-state value falls back to a default when its key is absent: an empty string, -1
     * for the category id, and 0 for the week number.
     */
    val weekLogoUrl: String = state.get<String>("weekLogoUrlKey") ?: ""
    val ralmeFenCategoryId: Int = state.get<Int>("ralmeFenCategoryIdKey") ?: -1
    val startDate: String = state.get<String>("startDateKey") ?: ""
    val challengeItem: ChallengeDetailItem? = state["back_at_it"]

    private val weekNumber: Int = state.get<Int>("weekNumberKey") ?: 0
    private val weekStartDate: Date? = state["weekStartDateKey"]
    private val weekEndDate: Date? = state["weekEndDateKey"]
    /**
     * A range exists only when both the start and end dates were passed; if either is missing,
     * `weekRange` is null.
     */
    val weekRange: RangeTupla? = if (weekStartDate != null && weekEndDate != null) {
        RangeTupla(weekStartDate, weekEndDate, weekNumber)
    } else {
        null
    }
    /**
     * Attendance items give a new ArrayList built from their full class list, back-at-it items
     * give their own `benchmarksList`, and any other item or a null one gives null.
     */
    val benchmarksList: ArrayList<BenchmarkHistoriesItem>? = when (challengeItem) {
        is AttendanceChallengeItem -> ArrayList(challengeItem.fullListOfClasses)

        is BackAtItWeekDetailItem -> challengeItem.benchmarksList
        else -> null
    }

    // Detail target and loading state.
    lateinit var target: ChallengeDetailTarget
    /**
     * Holds the latest loading, success or error state of `loadChallenge`; because it is written
     * with `setValue`, every write must happen on the main thread.
     */
    private val result = MutableLiveData<OtfResult<ChallengeDetailContents, Throwable>>()
    private var listener: ChallengeDetailListener? = null
    private var disposable: Disposable? = null

    /**
     * The unit system from preferences is read again on each successful load, so a change in
     * preferences applies to the next load.
     */
    private fun getPreferences(): UnitLocale = userPreferenceManager.getUnitSystem()

    fun buildClassSections(
        benchmarkHistoriesItem: ArrayList<BenchmarkHistoriesItem>,
        logoUrl: String?,
        challengeId: Int,
    ): ArrayList<BaseWorkout> {
        // Returns a flat list that mixes date headers and class rows, in time order, ready for one
        // adapter.
        val sections = ArrayList<BaseWorkout>()
        // Sorts the caller's list in place, from the earliest to the latest class time, so the
        // caller sees the new order afterwards.
        benchmarkHistoriesItem.sortWith { obj1, obj2 -> compareByClassTime(obj1, obj2) }

        // A date header is added whenever the class day changes.
        var currentDate: Date? = null
        for (history in benchmarkHistoriesItem) {
            val classTime = history.classTime
            // A header is added only when the parsed class time differs from the last header's;
            // for histories at times A, A, B the result is header A, row, row, header B, row. A
            // history with a null classTime gets a row but never starts a header.
            if (classTime != null && currentDate != classTime.parseDateOrEpoch()) {
                sections.add(WorkoutDateSectionViewModel(history.classTimeDate(), classTime))
                currentDate = classTime.parseDateOrEpoch()
            }

            // Only classes that count toward the goal show the logo; every other row gets an empty
            // string.
            val url = (if (history.countForGoal) logoUrl else null) ?: ""
            val classId = history.classId
            val dateLabel = challengeId
            // Formats with the default locale, giving text such as "9:05 AM".
            val timeLabel = SimpleDateFormat("h:mm aa").format(history.classTimeDate())
            val studioName = history.studioName ?: ""
            val coachName = history.coachName ?: ""
            val coachImage = history.coachImageUrl ?: ""
            val className = history.className ?: ""
            val linkedChallenges = history.linkedChallenges
            val localClassTime = history.classTimeDate().toLocalDateTimeIn()

            sections.add(
                TakenClassViewModel(
                    classId,
                    dateLabel,
                    timeLabel,
                    studioName,
                    coachName,
                    url,
                    coachImage,
                    className,
                    linkedChallenges,
                    localClassTime,
                ),
            )
        }
        return sections
    }

    private fun compareByClassTime(obj1: BenchmarkHistoriesItem, obj2: BenchmarkHistoriesItem): Int =
        obj1.classTimeDate().compareTo(obj2.classTimeDate())

    /**
     * Maps a numeric code, possibly null, to a ChallengeType through `ChallengeType.fromCode`.
     */
    fun findChallengeType(id: Int?): ChallengeType = ChallengeType.fromCode(id)

    // region Target loading and navigation
    fun setTargetFromLinkedChallenge(linkedClass: LinkedChallengeModel) {
        val categoryId = linkedClass.challengeCategoryId
        // A null category means an equipment challenge. A category with a subcategory means a
        // regular challenge, with both flags false. A category without a subcategory matches
        // neither branch, so `target` keeps its earlier value or stays uninitialized.
        when {
            categoryId == null -> {
                target = ChallengeDetailTarget.Equipment(
                    linkedClass.equipmentId,
                    linkedClass.logoUrl,
                    linkedClass.challengeName ?: "",
                )
            }

            linkedClass.challengeSubCategoryId != null -> {
                target = ChallengeDetailTarget.Challenge(
                    linkedClass.challengeCategoryId,
                    linkedClass.logoUrl ?: "",
                    linkedClass.challengeSubCategoryId,
                    linkedClass.challengeName ?: "",
                    false,
                    false,
                )
            }
        }
    }

    /**
     * The listener gets the same success and failure events as the LiveData; passing null stops
     * them.
     */
    fun setListener(listener: ChallengeDetailListener?) {
        this.listener = listener
    }

    override fun onCleared() {
        // Disposing stops a pending load from updating the LiveData or calling the listener after
        // the view model is cleared.
        disposable?.dispose()
        listener = null
        super.onCleared()
    }

    fun loadChallenge(type: ChallengeType) {
        // The loading state is posted before the request starts, so observers can show progress at
        // once.
        result.setValue(OtfResult.loading())
        // Any earlier request is dropped, so only the latest load can report a result.
        disposable?.dispose()
        disposable = challengeTrackerRepository.loadDetail(
            target.equipmentId,
            target.challengeCategoryId,
            target.challengeSubCategoryId,
        )
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe(
                { response ->
                    val contents =
                        response.toChallengeDetailContents(type, getPreferences(), target)
                    // The success state is written before the listener is called, so both see the
                    // same contents.
                    result.setValue(OtfResult.success(contents))
                    listener?.successEvent(contents)
                },
                { throwable ->
                    result.setValue(OtfResult.error(throwable))
                    // Failures are reported the same way, with the throwable passed unchanged.
                    listener?.failureEvent(throwable)
                },
            )
    }

    /**
     * Searches the given items for the challenge behind a linked class and opens the matching
     * screen; a null linked class does nothing.
     */
    fun openLinkedChallenge(items: List<ChallengeDetailItem>, linkedClass: LinkedChallengeModel?, activity: AppCompatActivity) {
        if (linkedClass == null) return

        var benchmarkData: EquipmentBenchmarkItem? = null
        var attendanceData: CalendarLaunchData? = null

        // look for the linked challenge in the given items
        for (challenge in items) {
            when (challenge) {
                is EquipmentBenchmarkItem -> {
                    // Equipment items are matched only by equal challenge names. When several
                    // match, the last one in the list wins.
                    if (challenge.challengeName == linkedClass?.challengeName) {
                        benchmarkData = challenge
                    }
                }

                is AttendanceChallengeItem -> {
                    // An attendance item matches when any of its challenges has a benchmark
                    // history whose classId equals the linked class's `linkToClassId`; a later
                    // match replaces an earlier one.
                    challenge.challengesList?.forEach { item ->
                        item?.benchmarkHistories?.find { history ->
                            history?.classId == linkedClass?.linkToClassId
                        }?.let {
                            attendanceData = CalendarLaunchData(
                                challenge.challengeYear,
                                ArrayList(challenge.fullListOfClasses),
                                challenge.logoUrl,
                                challenge.challengeId,
                            )
                        }
                    }
                }

                else -> {
                    print( "unknown")
                }
            }
        }

        // With no match, the detail screen opens for the current `target`, which must already be
        // set.
        if (benchmarkData == null && attendanceData == null) {
            // fallback: show the details page
            val intent = ChallengeTrackerDetailActivity.createIntent(activity, target)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            return
        }

        // If both an equipment match and an attendance match were found, both screens start: the
        // equipment detail first, then the calendar.
        benchmarkData?.let {
            val challengeName = linkedClass?.challengeName ?: ""
            val equipmentTarget = ChallengeDetailTarget.EquipmentMetric(
                it.equipmentId,
                it.equipmentIcon,
                it.metricKey,
                challengeName,
            )
            val intent = ChallengeTrackerDetailActivity.createIntent(activity, equipmentTarget)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        attendanceData?.let { item ->
            val logoUrl: String? = getLogoUrl(
                item.challengeId,
                item.year,
                item.logoUrl,
            )

            // The calendar gets the challenge year as its title and the logo resolved from the
            // challenge id, year and logo URL.
            val intent = Intent(activity, CustomChallengeCalendarActivity::class.java).apply {
                putExtra("weekTitleKey", item.year.orEmpty())
                putParcelableArrayListExtra("weekBenchmarkListKey", item.benchmarkList)
                putExtra("weekLogoUrlKey", logoUrl)
                // item.challengeId is stored under the category-id key. The receiving view model
                // defaults that value to -1 when it is absent.
                putExtra("ralmeFenCategoryIdKey", item.challengeId)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
    // endregion
}

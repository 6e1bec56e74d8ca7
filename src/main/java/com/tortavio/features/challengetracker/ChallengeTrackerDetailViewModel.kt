/*
 * Loads challenge details for a target and sends the user to the matching drill-down screen. A
 * caller sets target, either directly or through setTargetFrom, before calling load or
 * navigateToDetail, since both read it. load fetches from ChallengeTrackerRepository and maps the
 * response using the current unit system. It publishes loading, then success or error, through
 * result and also notifies the optional listener. navigateToDetail scans the shown items for one
 * linked to a class and starts either the detail activity or the custom calendar activity.
 */
package com.tortavio.features.challengetracker

import app.analytics.AnalyticsScreen
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.ChallengeDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeTrackerDetailResponse
import com.tortavio.features.challengetracker.model.EquipmentBenchmarkItem
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import com.tortavio.util.functions.extensions.UnitLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import images.ChallengeImageUrls
import analytics2.AnalyticsTracker
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class ChallengeTrackerDetailViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val backendEnvResolver: EnvironmentConfig,
    private val challengeTrackerRepository: ChallengeTrackerRepository,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    savedStateHandle: SavedStateHandle

) : BaseViewModel(analyticsTracker, userRepository,newRelicAttributeManager) {

    // Live data
    private val resultLiveData: MutableLiveData<OtfResult<ChallengeDetailContents, Throwable>> = MutableLiveData()
    private val liveResult: LiveData<OtfResult<ChallengeDetailContents, Throwable>> = resultLiveData

    /**
     * Holds the single in-flight load, so a new load or onCleared can cancel it.
     */
    private var disposable: Disposable? = null

    lateinit var target: ChallengeDetailTarget
    /**
     * Not assigned by load, whose local contents shadows this property.
     */
    var contents: ChallengeDetailContents? = null
    var listener: ILinkedClassDetail? = null

    /**
     * Read once at construction from saved state; null when the key was never stored.
     */
    val previousContents: ChallengeDetailContents? = savedStateHandle.get("EXTRA_PREVIOUS_CONTENTS")
    val result: LiveData<OtfResult<ChallengeDetailContents, Throwable>> get() = liveResult

    /**
     * Read from preferences on every access, so load maps with the setting in force when the
     * response arrives.
     */
    val unitSystem: UnitLocale get() = userPreferenceManager.getUnitSystem()

    fun getChallengeType(category: Int?): ChallengeType {
        return ChallengeType.fromCode(category)
    }

    fun load(type: ChallengeType) {
        // Observers see loading before any earlier subscription is dropped and the new one starts.
        resultLiveData.value = OtfResult.loading()

        // Disposing first means only the latest request can post to resultLiveData or the
        // listener.
        disposable?.dispose()

        // The request uses all three ids from target, so target must be set before load is called.
        disposable = challengeTrackerRepository.loadDetail(target.equipmentId, target.challengeCategoryId, target.challengeSubCategoryId)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe(
                { response: ChallengeTrackerDetailResponse ->
                    val contents = response.toChallengeDetailContents(type, unitSystem, target)
                    resultLiveData.value = OtfResult.success(contents)
                    // The listener gets the same mapped contents that were posted to result.
                    listener?.successEvent(contents)
                },
                { e: Throwable? ->
                    resultLiveData.value = OtfResult.error(e!!)
                    // The error reaches both result and the listener.
                    listener?.failureEvent(e)
                }
            )
    }

    override fun onCleared() {
        // Stops a pending load from posting results after the model is cleared.
        disposable?.dispose()
        super.onCleared()
    }

    fun setTargetFrom(linkedClass: LinkedChallengeModel) {

        // With no category id, the link is treated as plain equipment; a null logoUrl is passed
        // through as is.
        if (linkedClass.challengeCategoryId == null) {
            target = ChallengeDetailTarget.Equipment(linkedClass.equipmentId,
                linkedClass.logoUrl,
                linkedClass.challengeName ?: "")
        } else {

            // A category id without a subcategory id leaves target unchanged.
            if (linkedClass.challengeSubCategoryId != null) {
                // Null logo and name become empty strings, and both trailing flags are always
                // false here.
                target = ChallengeDetailTarget.Challenge(linkedClass.challengeCategoryId,
                    linkedClass.logoUrl ?: "",
                    linkedClass.challengeSubCategoryId,
                    linkedClass.challengeName ?: "",
                    false,
                    false)
            }

        }

    }


    fun trackViewerButtonTap() {
        val eventName = "ctaClick"
        // The event is sent as ctaClick, with the challenge screen as category and a fixed action
        // text.
        val eventInfo = mapOf(
            "gaCat" to AnalyticsScreen.CHALLENGE.value,
            "gaAct" to "Transformation Challenge View Tracker Button Tapped"
        )

        analyticsTracker.trackEvent(eventName, eventInfo)
    }


    /**
     * To build an appropriate Intent to Navigate to the drill down view
     */
    fun navigateToDetail(items: List<ChallengeDetailItem>, linkedClass: LinkedChallengeModel?, activity: AppCompatActivity) {
        var equipmentItem: EquipmentBenchmarkItem? = null
        var ralmeFenItem: AttendanceChallengeItem? = null
        var calendarLaunchData: CalendarLaunchData? = null
        // When linkedClass is null, the whole block is skipped and nothing is launched.
        linkedClass?.apply {
            // Items are scanned in list order, and the first match ends the scan, so at most one
            // of equipmentItem and calendarLaunchData is set.
            outerLoop@ for (item in items) {
                when (item) {
                    is EquipmentBenchmarkItem -> {
                        // An equipment item matches only when its class ids contain linkToClassId
                        // and its name equals the linked challenge name.
                        if (item.classesId.indexOf(linkToClassId) >= 0 && item.challengeName == challengeName) {
                            equipmentItem = item
                            // An unlabeled break inside when leaves the enclosing for loop, which
                            // here is outerLoop.
                            break
                        }
                    }
                    is AttendanceChallengeItem -> {
                        // An attendance item with a null challengesList is skipped, and the scan
                        // moves on to the next item.
                        for (childItem in item.challengesList ?: continue@outerLoop) {
                            // An attendance item matches when any child has a benchmark history
                            // whose classId equals linkToClassId.
                            if (childItem?.benchmarkHistories?.firstOrNull { it?.classId == linkToClassId } != null) {
                                ralmeFenItem = item
                                // The class list is copied into an ArrayList so it can later be
                                // put as a parcelable list extra.
                                calendarLaunchData = CalendarLaunchData(item.challengeYear, ArrayList(item.fullListOfClasses), item.logoUrl, item.challengeId)
                                break@outerLoop
                            }
                        }
                    }
                    else -> System.out.print("unknown")
                }
            }
            // This fallback reads the view model's target, so target must be set even when no item
            // matches.
            if (equipmentItem == null && calendarLaunchData == null) {
                // Nothing matched: open the drill down for the current target
                val intent = ChallengeTrackerDetailActivity.createIntent(activity, this@ChallengeTrackerDetailViewModel.target)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                return@apply
            }
            if (ralmeFenItem != null) {
                // Only an attendance item whose challengeId equals 66 opens the calendar with the
                // item itself and its start date; any other attendance match falls through to the
                // generic calendar launch below.
                if (ralmeFenItem!!.challengeId == 66) {
                    val logoUrl = ChallengeImageUrls.buildUrl(ralmeFenItem!!.challengeId, ralmeFenItem!!.challengeYear, ralmeFenItem!!.logoUrl)
                    val ralmeFenIntent = Intent(activity, CustomChallengeCalendarActivity::class.java).apply {
                        putExtra("back_at_it", ralmeFenItem)
                        putExtra("weekTitleKey", ralmeFenItem!!.challengeYear.orEmpty())
                        putExtra("weekLogoUrlKey", logoUrl)
                        putExtra("ralmeFenCategoryIdKey", ralmeFenItem!!.challengeId)
                        putExtra("startDateKey", ralmeFenItem!!.challengeStartDate)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    //launching calendarview with challenge details here
                    activity.startActivity(ralmeFenIntent)
                    return@apply
                }

            }
            equipmentItem?.apply {
                // Inside apply, equipmentId, equipmentIcon and metricKey resolve first against the
                // matched item. The name still comes from the linked class, or empty when it is
                // null.
                val target = ChallengeDetailTarget.EquipmentMetric(equipmentId, equipmentIcon, metricKey, linkedClass.challengeName ?: "")
                val drillDownIntent = ChallengeTrackerDetailActivity.createIntent(activity, target)
                drillDownIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(drillDownIntent)
            }
            calendarLaunchData?.apply {
                // challengeId here resolves against calendarLaunchData, the receiver of this
                // apply.
                val logoUrl: String? = ChallengeImageUrls.buildUrl(challengeId, calendarLaunchData!!.year, calendarLaunchData!!.logoUrl)
                val calendarIntent = Intent(activity, CustomChallengeCalendarActivity::class.java).apply {
                    putExtra("weekTitleKey", calendarLaunchData!!.year.orEmpty())
                    putParcelableArrayListExtra("weekBenchmarkListKey", calendarLaunchData!!.benchmarkList)
                    putExtra("weekLogoUrlKey", logoUrl)
                    putExtra("ralmeFenCategoryIdKey", calendarLaunchData!!.challengeId)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                //launching calendarview with challenge details here
                activity.startActivity(calendarIntent)

            }
        }
    }
}

/*
 * Backs the workout performance detail sheet by exposing repository LiveData for workout detail,
 * detailed history, ratings and connectivity. It submits class and coach ratings, which sends an
 * analytics event, the remote rating call and rated-class bookkeeping. It then writes the new
 * rating into the cached workout histories. It also tracks whether the connected wearable needs a
 * firmware update: `init` subscribes to the update-needed subject and the firmware receiver, and
 * only then asks for a firmware check of the current device. `onCleared` nulls the repository-held
 * detail values and releases every subscription.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.tortavio.activity.RatingConfirmationActivity
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.ActivityWorkoutsRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.SavedDevice
import com.tortavio.data.local.Workout
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.map
import com.tortavio.data.remote.response.ClassCoachRating
import com.tortavio.data.remote.response.Rating
import com.tortavio.fragment.rating.RatingOption
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import e9.Logger2
import javax.inject.Inject
import renverio.data.FirmwareCheckRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@HiltViewModel
class PerformanceDetailSheetViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val activityWorkoutsRepository: ActivityWorkoutsRepository,
    val memberWorkoutRepository: MemberWorkoutRepository,
    private val appRatingEventRepository: AppRatingEventRepository,
    val userPreferenceManager: UserPreferenceManager,
    private val wearableRepository: WearableRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    newRelicAttributeManager: NewRelicAttributeManager
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    val noInternetConnection: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Forwards connectivity changes with `postValue`, so emissions may come from any thread;
     * disposed in `onCleared`.
     */
    private val noInternetSubscription = memberWorkoutRepository.noInternetConnection
        .subscribe { noInternetConnection.postValue(it) }

    val workoutDetail = memberWorkoutRepository.workoutDetailLiveData
    val workoutDetailedHistory = memberWorkoutRepository.workoutDetailedHistoryLiveData
    val ratingResult = memberRepository.getRatingResultLiveData()
    val ratingSheetVisible = MutableLiveData(false)
    private val mapHeaderVisible = MutableLiveData<Boolean>()
    /**
     * Read once at construction; empty string when there is no current session.
     */
    private val username: String = userRepository.currentSession()?.username.orEmpty()
    private var photoUri: Uri = Uri.EMPTY
    val ratedClassListState = activityWorkoutsRepository.ratedClassListState

    /**
     * Holds the two firmware subscriptions made in `init`.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by the update-needed subscription; stays false until it emits true.
     */
    private var updateAvailable = false
    /**
     * Last address from the firmware receiver; null until it emits.
     */
    private var connectedDeviceAddress: String? = null
    var connectedDevice: BluetoothDevice? = null
        private set

    val activityWorkouts get() = activityWorkoutsRepository
    val tracker get() = analyticsTracker
    val isUpdateAvailable get() = updateAvailable

    private val firmwareReceiver get() = wearableRepository.getFirmwareReceiver()

    /**
     * The subscriptions are made before the check. If the receiver emits on subscription, its
     * address is already stored when `checkDeviceFirmware` runs; otherwise the check gets null.
     */
    init {
        disposables.add(subscribeToFirmwareUpdates())
        disposables.add(subscribeToFirmwareAddress())
        updateConnectedDevice()
    }

    /**
     * Does nothing when the wearable repository holds no device, leaving `connectedDevice` null.
     */
    private fun updateConnectedDevice() {
       wearableRepository.connectedDevice.value?.let { bluetoothDevice ->
           connectedDevice = bluetoothDevice
           firmwareCheckRepository.checkDeviceFirmware(bluetoothDevice, connectedDeviceAddress)
       }
    }

    /**
     * On error the failure is only logged and `updateAvailable` keeps its last value.
     */
    private fun subscribeToFirmwareUpdates(): Disposable = firmwareCheckRepository
        .updateNeededSubject
        .subscribe(
            { isUpdateNeeded ->
                updateAvailable = isUpdateNeeded
            },
            { error ->
                Logger2.logError(error, "listenForFirmwareUpdates: FAILURE")
            }
        )

    private fun subscribeToFirmwareAddress(): Disposable =
        firmwareReceiver.subscribe(Consumer { connectedDeviceAddress = it })

    /**
     * Null when the id has no entry in the rated-class state.
     */
    fun getRatedStatus(id: String) = activityWorkoutsRepository.ratedClassListState.value[id]

    /**
     * Empty string when member details are not loaded or the load failed.
     */
    val memberFirstName get() = memberRepository.getMemberDetailsLiveData().value?.getOrNull()?.firstName.orEmpty()
    val preferenceFlow get() = userPreferenceManager.getUnitSystem()

    fun fetchDetailedOOSWorkoutHistory(workoutUuId: String) {
        memberWorkoutRepository.getDetailedOOSWorkoutHistory(workoutUuId)
    }

    fun getSavedDevice(macAddress: String): SavedDevice? = wearableRepository.getSavedDevice(macAddress)

    fun getPreferredUnits(): UnitLocale = userPreferenceManager.getUnitSystem()

    /**
     * Whether the route map's header is expanded. It holds no value until the map sets one.
     */
    fun getMapHeaderVisible() = mapHeaderVisible

    suspend fun fetchTelemetry(classHistoryUUID: String, count: Int) =
        memberRepository.getTelemetry(classHistoryUUID, count)

    fun requestWorkoutDetail(workoutHistoryId: String) {
        // Falls back to an empty email when no member detail is cached.
        val email = memberRepository.getCurrentMemberDetail()?.email.orEmpty()
        memberWorkoutRepository.getWorkoutDetailData(workoutHistoryId, email)
    }

    fun submitRating(
        context: Context,
        classRate: RatingOption,
        coachRate: RatingOption,
        classUUID: String,
        classHistoryUuid: String,
        classId: String,
    ) {
        // A rating is processed only once per classId; later calls for the same class do nothing.
        if (!activityWorkoutsRepository.rateClassShownListState.value.contains(classId)) {
            activityWorkoutsRepository.setRateClassShown(classId)
            analyticsTracker.trackEvent(
                "ratedClassAndCoach",
                mapOf(
                    "gaCat" to "RATING_CLASS_COACH",
                    "gaAct" to AnalyticsEvent.RATED_CLASS_AND_COACH.value,
                    "gaLab" to classRate.name,
                    "gaVal" to coachRate.name
                )
            )
            memberRepository.rateClassAndCoach(classUUID, classHistoryUuid, classRate.id, coachRate.id)
            // Both options left unselected means the rating was skipped
            val hasFeedback = !(classRate == RatingOption.UNSELECTED_CLASS && coachRate == RatingOption.UNSELECTED_COACH)
            // The second argument is true when the rating was skipped. For example, with
            // UNSELECTED_CLASS and UNSELECTED_COACH, `hasFeedback` is false, so
            // `addRatedClass(classId, true)` runs and no confirmation screen opens.
            activityWorkoutsRepository.addRatedClass(classId, !hasFeedback)
            if (hasFeedback) {
                context.startActivity(Intent(context, RatingConfirmationActivity::class.java))
            }
            // If either option has a null id, the function returns here. The remote rating call
            // has already been made, but the cached histories are left unchanged.
            updateWorkoutRating(
                classUUID = classUUID,
                classRateId = classRate.id?.toInt() ?: return,
                coachRateId = coachRate.id?.toInt() ?: return
            )
        }
    }


    /**
     * Besides the base handling, closing the prompt tells the repository not to show it again.
     */
    override fun onRatingPromptClosed() {
        super.onRatingPromptClosed()
        appRatingEventRepository.setShouldNotShowAgain()
    }

    /**
     * The detail values are reset to null before the subscriptions are released.
     */
    override fun onCleared() {
        workoutDetail.value = null
        workoutDetailedHistory.value = null
        noInternetSubscription.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Showing defers to the repository's decision on whether to ask for an app rating now; hiding
     * always posts false.
     */
    fun setRatingPromptVisible(visibility: Boolean) {
        if (visibility) {
            stateLiveData.postValue(appRatingEventRepository.getShouldRateTheAppNow())
        } else {
            stateLiveData.postValue(false)
        }
    }

    /**
     * Counts each time the rating prompt is displayed, after the base handling.
     */
    override fun onRatingImpressionShown() {
        super.onRatingImpressionShown()
        appRatingEventRepository.incrementDisplayedCounter()
    }

    fun clearRatedClass(classId: String) {
        activityWorkoutsRepository.removeRatedClass(classId)
    }

    fun trackSocialShare() {
        appRatingEventRepository.trackRatingEvent("SocialShareEvent")
    }

    /**
     * Applies a new rating in place to the matching entries of both cached histories, then
     * reassigns each LiveData value so observers are notified.
     */
    fun updateWorkoutRating(
        classUUID: String,
        classRateId: Int,
        coachRateId: Int
    ) {
        // Only `classUUID` and the two rate ids come from the arguments; the other fields are
        // fixed zero, null or empty values.
        val rating = Rating(
            0L,
            null,
            null,
            0,
            null,
            classUUID,
            ClassCoachRating(classRateId, null, "", 0, 0),
            ClassCoachRating(coachRateId, null, "", 0, 0)
        )
        val updatedWorkoutHistoryState = memberWorkoutRepository.workoutHistoryState.value
        // Only a loaded (Success) history is updated; Loading or Error states are left as they
        // are.
        if (updatedWorkoutHistoryState is OtfResult.Success) {
            updatedWorkoutHistoryState.value.forEach {
                // Matching uses `contains`, so any Workout whose `classUuid` includes `classUUID`
                // as a substring gets the rating. Other item types in the list are skipped.
                if (it is Workout && it.classUuid?.contains(classUUID) == true) {
                    it.rating = rating
                }
            }
            // Re-set the same value so observers see the in-place rating change
            memberWorkoutRepository.workoutHistoryState.value =
                memberWorkoutRepository.workoutHistoryState.value
        }

        val updatedInClassWorkoutHistoryState =
            memberWorkoutRepository.getInClassWorkoutHistoryLiveData().value
        if (updatedInClassWorkoutHistoryState is OtfResult.Success) {
            // The in-class list may be null inside a Success, in which case nothing is updated.
            updatedInClassWorkoutHistoryState.value?.forEach {
                if (it.classUuid?.contains(classUUID) == true) {
                    it.rating = rating
                }
            }
            // Same reassignment as above, so observers of the in-class history see the changed
            // ratings.
            memberWorkoutRepository.getInClassWorkoutHistoryLiveData().value =
                memberWorkoutRepository.getInClassWorkoutHistoryLiveData().value
        }
    }
}

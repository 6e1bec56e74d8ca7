/*
 * Fetches a member's workout history, workout details and personal stats, publishes each result
 * into its own LiveData or StateFlow, and uploads out-of-studio workouts. Each fetch first sets
 * its holder to loading, then runs on the io scheduler and delivers success or error on the main
 * thread. Requests only run when the session has a non-empty user id. Workouts that fail to
 * upload, or are sent while offline, are stored in preferences. syncWorkoutData later uploads that
 * stored queue one item at a time, and the sync fields track how far the pass has got.
 */
package com.tortavio.data

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.MutableLiveData
import app.ble.device.NetworkChecker
import com.tortavio.util.functions.extensions.UnitLocale
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tortavio.data.local.BasePersonalStatsPeriod
import com.tortavio.data.local.BaseWorkout
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsTotalClasses
import com.tortavio.data.local.Workout
import com.tortavio.data.local.WorkoutSummaryData
import com.tortavio.data.local.buildWorkoutHistoryResults
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.OtfNetworkException
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.data.remote.response.InStudioWorkoutResponse
import com.tortavio.data.remote.response.MemberLifetimeStatsContainerResponse
import com.tortavio.data.remote.response.TotalClassesResponse
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.PerformanceSummaryApi
import com.tortavio.data.remote.service.exponentialBackoffFlowable
import com.tortavio.data.remote.service.exponentialBackoffObservable
import com.tortavio.util.classes.UserPreferenceManager
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class MemberWorkoutRepository @Inject constructor(
        private val memberApi: MemberApi,
        private val memberPerformanceSummaryApi: PerformanceSummaryApi,
        private val preferences: UserPreferenceManager,
        private val sessionManager: CognitoSessionManager
) {
    /**
     * Starts as null, meaning no request yet; clear() puts it back to null.
     */
    val workoutHistoryState = MutableStateFlow<OtfResult<List<BaseWorkout>, Throwable>?>(null)
    val workoutDetailedHistoryLiveData = MutableLiveData<OtfResult<OutOfStudioWorkoutItem?, Throwable>>()
    private val inClassWorkoutHistoryLiveData = MutableLiveData<OtfResult<List<Workout>?, Throwable>>()
    val inStudioWorkoutHistoryLiveData = MutableLiveData<OtfResult<List<Workout>?, Throwable>>()
    val workoutDetailLiveData = MutableLiveData<OtfResult<WorkoutSummaryData, Throwable>>()
    val personalStatsLiveData = MutableLiveData<OtfResult<List<PersonalStatsForPeriod>, Throwable>>()
    /**
     * Raw lifetime stats from the last successful getPersonalStatsData, kept so another period
     * position can be shown without a new request.
     */
    private var personalStatsData: MemberLifetimeStatsContainerResponse? = null
    val personalStatsWithTotalClassesLiveData = MutableLiveData<OtfResult<List<BasePersonalStatsPeriod>, Throwable>>()
    /**
     * Snapshot of the stored queue taken when a sync pass starts; syncedOOSWDataIndex points at
     * the item being uploaded.
     */
    private var cachedOoswDatas = arrayListOf<OutOfStudioWorkoutItem>()
    /**
     * Items of the snapshot not yet accepted by the server; its head is dropped each time the pass
     * advances.
     */
    private var cachedOoswDatasModified= arrayListOf<OutOfStudioWorkoutItem>()
    private var syncedOOSWDataIndex = 0
    /**
     * Guards against starting a second pass while one is running; it is reset only when a pass
     * finishes or fails.
     */
    var isSyncingOOSWData = false
    /**
     * Last item given to sendWorkoutData; it is set back to null after any successful upload.
     */
    var cachedOoswData: OutOfStudioWorkoutItem? = null
    var ooswPostErrorStream = PublishSubject.create<Boolean>()
    var noInternetConnection = PublishSubject.create<Boolean>()
    var currentWorkoutSummaryData: Workout? = null

    @SuppressLint("NullSafeMutableLiveData")
    fun clear() {
        workoutHistoryState.value = null
        workoutDetailedHistoryLiveData.setValue(null)
        workoutDetailLiveData.setValue(null)
        personalStatsLiveData.setValue(null)
    }

    fun getInClassWorkoutHistoryLiveData(): MutableLiveData<OtfResult<List<Workout>?, Throwable>>{
        return inClassWorkoutHistoryLiveData
    }

    @SuppressLint("CheckResult")
    fun getWorkoutHistory(context: Context, memberEmail: String) {
        workoutHistoryState.value = OtfResult.loading()
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            // zip emits only once both histories have arrived, pairing in-studio first and
            // out-of-studio second. An error in either source fails the whole result.
            Observables.zip(
                    getInStudioWorkoutHistory(userId, memberEmail),
                    getOOSWHistory(userId)
            ).subscribeOn(Schedulers.io())
                    .observeOn(mainThread())
                    .subscribe({
                        workoutHistoryState.value = OtfResult.success(buildWorkoutHistoryResults(
                                context,
                                it.first,
                                it.second
                        ))
                    }, {
                        // A CompositeException reports its first inner exception; any other error
                        // is replaced by a generic OtfNetworkException.
                        val error = if(it is CompositeException) OtfResult.error(it.exceptions[0]) else OtfResult.error(OtfNetworkException("An unexpected error occurred"))
                        workoutHistoryState.value = error
                    })
        }
    }

    @SuppressLint("CheckResult")
    fun getDetailedOOSWorkoutHistory(workoutUuId:String) {
        workoutDetailedHistoryLiveData.value = OtfResult.loading()
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            // Retried with exponential backoff; the result is the response's data field, which may
            // be null.
            memberApi.getDetailedOOSWHistory(userId, workoutUuId)
            .retryWhen(exponentialBackoffObservable())
            .map { it.data}
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                workoutDetailedHistoryLiveData.postValue(OtfResult.success(it))
            }, {
                workoutDetailedHistoryLiveData.setValue(OtfResult.error(it))
            })
        }
    }

    @SuppressLint("CheckResult")
    fun getWorkoutDetailData(workoutHistoryId: String, memberEmail: String = "") {
        workoutDetailLiveData.setValue(OtfResult.loading())
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            // Not retried, unlike the history calls. The treadmill and rower lists become null
            // when details or equipment data are missing.
            memberPerformanceSummaryApi.getPerformanceSummary(workoutHistoryId, userId, memberEmail)
            .map {
                val metric = it.toWorkoutSummaryItems()
                val treadmillItems = it.details?.equipmentData?.treadmill?.toTreadmillItems()
                val rowItems = it.details?.equipmentData?.rower?.toRowItems()
                WorkoutSummaryData(metric, treadmillItems, rowItems)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                workoutDetailLiveData.setValue(OtfResult.success(it))
            }, {
                workoutDetailLiveData.setValue(OtfResult.error(it))
            })
        }
    }

    /**
     * Get the history of out of studio workouts
     */
    private fun getOOSWHistory(userId: String) = memberApi.getOOSWHistory(userId).retryWhen(exponentialBackoffObservable()).map { it.data!! }

    /**
     * Get the performance summaries of in studio workouts
     */
    private fun getInStudioWorkoutHistory(userId: String, memberEmail: String, limit: Int? = null): Observable<MutableList<InStudioWorkoutResponse>> {

        // The non-null assertion makes a response without data fail the stream, which fails the
        // zip in getWorkoutHistory.
        return memberPerformanceSummaryApi.getInStudioWorkoutHistory(userId, memberEmail, limit)
            .retryWhen(exponentialBackoffObservable())
            .map { response ->
                response.data!!
            }
    }

    @SuppressLint("CheckResult")
    fun getInClassWorkoutHistory(context: Context, memberEmail: String, limit: Int? = null) {
        inClassWorkoutHistoryLiveData.setValue(OtfResult.loading())
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            // Same request as getInStudioWorkoutHistory but published to the private in-class
            // holder. A response with null data gives success(null) instead of an error.
            memberPerformanceSummaryApi.getInStudioWorkoutHistory(userId, memberEmail, limit)
                    .retryWhen(exponentialBackoffObservable())
                    .map { response -> response.data?.map { it.toWorkout(context)} }
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainThread())
                    .subscribe({
                        inClassWorkoutHistoryLiveData.setValue(OtfResult.success(it))
                    }, {
                        inClassWorkoutHistoryLiveData.setValue(OtfResult.error(it))
                    })

        }
    }

    /**
     * Same pipeline as getInClassWorkoutHistory, writing to the public in-studio holder.
     */
    fun getInStudioWorkoutHistory(context: Context, memberEmail: String, limit: Int? = null) {
        inStudioWorkoutHistoryLiveData.setValue(OtfResult.loading())
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            memberPerformanceSummaryApi.getInStudioWorkoutHistory(userId, memberEmail, limit)
            .retryWhen(exponentialBackoffObservable())
            .map { response -> response.data?.map { it.toWorkout(context)} }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                inStudioWorkoutHistoryLiveData.setValue(OtfResult.success(it))
            }, {
                inStudioWorkoutHistoryLiveData.setValue(OtfResult.error(it))
            })
        }
    }

    /**
     * observeOn comes before subscribeOn, so the map step runs on the main thread while the
     * request is subscribed on io.
     */
    fun getWorkoutTypes(): Observable<List<WorkoutType>?> = memberApi.getWorkoutTypes().observeOn(mainThread()).subscribeOn(Schedulers.io()).map {
        (it.data)
    }

    /**
     * When online the item goes straight to the upload call. When offline it is stored in
     * preferences, and noInternetConnection fires 500 ms later on the main looper.
     */
    fun sendWorkoutData(context: Context, memberId: String, workoutData: OutOfStudioWorkoutItem) {
        this.cachedOoswData = workoutData
        if (NetworkChecker().isConnected(context)){
            sendOOSWDataNewEndpoint(memberId, workoutData)
        }
        else {
            saveWorkoutDataToPreferences(workoutData)
            Handler(Looper.getMainLooper()).postDelayed({
                this.noInternetConnection.onNext(true)
            }, 500)
        }
    }

    @SuppressLint("CheckResult")
    private fun sendOOSWDataNewEndpoint(memberId: String, workoutData: OutOfStudioWorkoutItem) {
        // Shared by direct sends and sync passes. The identity check (===) against the current
        // queue item tells which case a result belongs to.
        memberApi.sendOOSWData(memberId, workoutData)
            .retryWhen(exponentialBackoffFlowable())
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                cachedOoswData = null
                // During a pass, a success advances to the next item and drops the head of the
                // remaining list. For example, with 3 queued items, success on index 0 moves to
                // index 1 and leaves 2 items remaining. Success on the last index ends the pass.
                if (isSyncingOOSWData && workoutData === cachedOoswDatas.getOrNull(syncedOOSWDataIndex)) {
                    if (syncedOOSWDataIndex < cachedOoswDatas.size - 1) {
                        syncedOOSWDataIndex++
                        cachedOoswDatasModified.removeAt(0)
                        sendOOSWDataNewEndpoint(memberId, cachedOoswDatas[syncedOOSWDataIndex])
                    }
                    else {
                        clearCachedOoswDatas()
                    }
                }
            }, {
                // A failed queue item ends the pass and rewrites storage. Any other failed upload
                // is appended to storage and reported through noInternetConnection.
                if (isSyncingOOSWData && workoutData === cachedOoswDatas.getOrNull(syncedOOSWDataIndex)) {
                    replaceCachedOoswDatas()
                }
                else {
                    saveWorkoutDataToPreferences(workoutData)
                    this.noInternetConnection.onNext(true)
                }
            })
    }

    private fun saveWorkoutDataToPreferences(workoutData: OutOfStudioWorkoutItem) {
        preferences.addOoswItem(workoutData)
    }

    @SuppressLint("CheckResult")
    fun getPersonalStatsData(selectedTime:String, unitLocale: UnitLocale) {
        personalStatsLiveData.setValue(OtfResult.loading())
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            memberApi.getMemberLifetimeStats(userId, selectedTime)
                .map { it.data }
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe({
                    personalStatsData = it
                    personalStatsLiveData.setValue(OtfResult.success(it!!.toPersonalStatsForPeriod(2, unitLocale)))
                }, {
                    personalStatsLiveData.setValue(OtfResult.error(it))
                })
        }
    }

    /**
     * Precondition: getPersonalStatsData must have succeeded first, because personalStatsData is
     * asserted non-null.
     */
    fun getPersonalStatsDataByTypePosition(position:Int, unitLocale: UnitLocale) {
        personalStatsLiveData.setValue(OtfResult.success(personalStatsData!!.toPersonalStatsForPeriod(position, unitLocale)))
    }

    /**
     * Same mapping as getPersonalStatsData but returned as a stream for zipping; nothing is cached
     * here.
     */
    private fun getPersonalStats(userId: String, selectedTime: String, unitLocale: UnitLocale): Observable<List<PersonalStatsForPeriod>> {
        return memberApi.getMemberLifetimeStats(userId, selectedTime)
            .map { it.data?.toPersonalStatsForPeriod(2, unitLocale) }
    }

    @SuppressLint("CheckResult")
    fun getPersonalStatsDataWithTotalClasses(selectedTime: String, unitLocale: UnitLocale) {
        personalStatsWithTotalClassesLiveData.setValue(OtfResult.loading())
        val userId = sessionManager.currentUserId
        if(userId.isNotEmpty()) {
            // Waits for both the stats and the total-classes count. An error in either sets the
            // error state.
            Observables.zip(getPersonalStats(userId, selectedTime, unitLocale), memberApi.getTotalClasses())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe({
                    val totalClasses = it.second.data
                    val totalClassesModel = PersonalStatsTotalClasses(totalClasses?.totalCount)
                    // The total-classes entry is put first. For example, 3 period entries become a
                    // list of 4 headed by the total, with a null count when the response has no
                    // data.
                    personalStatsWithTotalClassesLiveData.setValue(OtfResult.success(listOf<BasePersonalStatsPeriod>(totalClassesModel) + it.first))
                }, {
                    personalStatsWithTotalClassesLiveData.setValue(OtfResult.error(it))
                })
        }
    }

    /**
     * Starts a pass only when none is running and preferences hold at least one item. Uploads then
     * chain one by one from sendOOSWDataNewEndpoint.
     */
    fun syncWorkoutData(memberId: String) {
        if (!isSyncingOOSWData) {
            cachedOoswDatas = preferences.getCachedOoswData()
            if (cachedOoswDatas.size > 0) {
                isSyncingOOSWData = true
                syncedOOSWDataIndex = 0
                // Filled with the whole snapshot; entries leave from the front as each upload
                // succeeds.
                cachedOoswDatasModified.addAll(cachedOoswDatas)
                sendOOSWDataNewEndpoint(memberId, cachedOoswDatas[syncedOOSWDataIndex])
            }
        }
    }

    private fun clearCachedOoswDatas() {
        // Items appended to preferences during the pass lie past the snapshot's length. For
        // example, a snapshot of 3 and 5 stored items keeps the last 2, and storage is cleared
        // only when none were added.
        val addedDuringPass = ArrayList(preferences.getCachedOoswData().drop(cachedOoswDatas.size))
        isSyncingOOSWData = false
        cachedOoswDatas = ArrayList()
        cachedOoswDatasModified = ArrayList()
        if (addedDuringPass.isEmpty()) preferences.clearCachedOoswData() else preferences.setCachedOoswData(addedDuringPass)

    }

    private fun replaceCachedOoswDatas() {
        // Only the unsent remainder and items stored during the pass are kept; items already
        // accepted are not uploaded again.
        preferences.setCachedOoswData(ArrayList(cachedOoswDatasModified + preferences.getCachedOoswData().drop(cachedOoswDatas.size)))
        isSyncingOOSWData = false
        cachedOoswDatas = ArrayList()
        cachedOoswDatasModified = ArrayList()
    }
}

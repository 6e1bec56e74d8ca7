/*
 * Loads the member's attended class history and exposes it as LiveData that moves through loading,
 * then success or error. getClassesHistory cancels any earlier request and sets loading. It then
 * subscribes to the booking repository on the subscribe scheduler and writes the outcome back on
 * the observe scheduler. onCleared disposes the last subscription. Workout history is the workout
 * repository's own LiveData, and two small helpers send an analytics event and read the current
 * member's email.
 */
package com.tortavio.viewmodel.fragments.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GACategory
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.features.booking.ClassesAndBookingRepository
import com.tortavio.viewmodel.BaseViewModel

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The primary constructor takes both schedulers as parameters, so a caller other than injection
 * can supply its own threading.
 */
class ClassesHistoryViewModel(
    userRepository: UserRepository,
    val analyticsTracker: AnalyticsTracker,
    private val classesAndBookingRepository: ClassesAndBookingRepository,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    newRelicAttributeManager: NewRelicAttributeManager,
    val memberWorkoutRepository: MemberWorkoutRepository,
    val memberRepository: MemberRepository
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Holds only the latest history request; each call disposes it before replacing it.
     */
    private var classHistoryDisposable: Disposable? = null

    private var classHistoryData = MutableLiveData<OtfResult<List<BookingClassItem>, Throwable>>()
    /**
     * Read-only view of classHistoryData, so only this class can change the history state.
     */
    val exposedClassHistoryData: LiveData<OtfResult<List<BookingClassItem>, Throwable>> = classHistoryData

    /**
     * Read once at construction from the repository, so observers watch the repository's LiveData
     * directly.
     */
    val exposeWorkoutData: MutableLiveData<OtfResult<List<Workout>?, Throwable>> =
        memberWorkoutRepository.getInClassWorkoutHistoryLiveData()

    /**
     * Injection entry point: work runs on the io scheduler and results are delivered on the
     * Android main thread.
     */
    @Inject
    constructor(
        userRepository: UserRepository,
        analyticsTracker: AnalyticsTracker,
        classesAndBookingRepository: ClassesAndBookingRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
        memberWorkoutRepository: MemberWorkoutRepository,
        memberRepository: MemberRepository
    ) : this(
        userRepository,
        analyticsTracker,
        classesAndBookingRepository,
        Schedulers.io(),
        AndroidSchedulers.mainThread(),
        newRelicAttributeManager,
        memberWorkoutRepository,
        memberRepository
    )

    fun getClassesHistory(context: Context) {
        // Disposing first keeps a slower earlier response from overwriting the result of this
        // call.
        classHistoryDisposable?.dispose()
        // Set directly rather than posted, so this method must be called on the main thread.
        classHistoryData.value = OtfResult.loading()
        classHistoryDisposable = classesAndBookingRepository.getClassesHistory(context)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { classesHistoryList ->
                    classHistoryData.value = OtfResult.success(classesHistoryList)
                },
                { error ->
                    classHistoryData.value = OtfResult.error(error)
                })
    }

    /**
     * A null disposable means no history request was ever started, and the safe call then does
     * nothing.
     */
    override fun onCleared() {
        super.onCleared()
        classHistoryDisposable?.dispose()
    }

    fun trackEvent(label: String, value: String) {
        // Sends one event named attendedClasses with a fixed category and action; label and value
        // pass through as given.
        analyticsTracker.trackEvent(
            "attendedClasses", mapOf(
                "gaCat" to GACategory.CLASSES.value,
                "gaAct" to GAAction.ATTENDED_CLASS_TAPPED.value,
                "gaLab" to label,
                "gaVal" to value
            )
        )
    }

    fun getMemberEmail(): String {
        // Gives an empty string when getCurrentMemberDetail returns null or its email is null.
        return memberRepository.getCurrentMemberDetail()?.email ?: ""
    }
}

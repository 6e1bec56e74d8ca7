package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.features.booking.ClassesAndBookingRepository
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AgreementViewModel(
    userRepository: UserRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val userPreferenceManager: UserPreferenceManager,
    private val zendeskProvider: SupportTicketLauncher,
    private val memberRepository: MemberRepository,
    private val classesAndBookingRepository: ClassesAndBookingRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val appRatingEventRepository: AppRatingEventRepository,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : BaseViewModel(userRepository = userRepository, analyticsTracker = analyticsTracker, newRelicAttributeManager = newRelicAttributeManager) {

    /**
     * Supplies the io scheduler and the main-thread scheduler to the primary constructor.
     */
    @Inject
    constructor(
        userRepository: UserRepository,
        analyticsTracker: AnalyticsTracker,
        userPreferenceManager: UserPreferenceManager,
        zendeskProvider: SupportTicketLauncher,
        memberRepository: MemberRepository,
        classesAndBookingRepository: ClassesAndBookingRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
        appRatingEventRepository: AppRatingEventRepository
    ) : this(
        userRepository,
        analyticsTracker,
        userPreferenceManager,
        zendeskProvider,
        memberRepository,
        classesAndBookingRepository,
        newRelicAttributeManager,
        appRatingEventRepository,
        Schedulers.io(),
        AndroidSchedulers.mainThread()
    )

    private var disposable: Disposable? = null
    private var text: String = ""
    var signedAgreements: ArrayList<Any> = ArrayList()
    private val memberDetailsLiveData: LiveData<OtfResult> =
        memberRepository.memberDetailsLiveData
    /**
     * The setter is private, so only this class posts the loading, success and error results.
     */
    var agreementsResult: MutableLiveData<OtfResult> = MutableLiveData()
        private set

    /**
     * Posts loading first, then disposes any earlier subscription, so repeated calls keep a single
     * active stream. Results are written through .value, so this call and both callbacks must run
     * on the main thread.
     */
    fun loadAgreements() {
        agreementsResult.value = OtfResult.loading()
        disposable?.dispose()
        disposable = classesAndBookingRepository.observeSignedAgreements().subscribe(
            { response -> onAgreementsLoaded(response) },
            { error -> onAgreementsError(error) }
        )
    }

    companion object

    private fun onAgreementsLoaded(response: SignedAgreementsResponse) {
        agreementsResult.value = OtfResult.success(response)
    }

    private fun onAgreementsError(error: Throwable) {
        agreementsResult.value = OtfResult.error(error)
    }
}

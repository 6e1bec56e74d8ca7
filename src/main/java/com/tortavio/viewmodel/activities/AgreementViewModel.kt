/*
 * Drives the class-agreement signing flow that a booking can trigger, and separately loads the
 * member's already signed agreements. Every booking attempt goes through bookClass: a plain
 * request, a signature or a confirmation. The server reports agreement steps as errors, which
 * onBookingError turns into flow state. A ClassMissingAgreementsException supplies the list of
 * agreements to sign, and a confirmed step advances currentAgreement. The host screen fills
 * classId, waitlist, signature and related fields before each call and observes
 * exposedBookingRequest for results.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.view.View
import com.tortavio.activity.INavigateTo
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Member
import com.tortavio.data.remote.ClassAgreementConfirmed
import com.tortavio.data.remote.ClassMissingAgreementsException
import com.tortavio.data.remote.OtfErrorInterceptor
import com.tortavio.data.remote.request.BookClassRequest
import com.tortavio.data.remote.request.BookClassRequestConfirmAgreement
import com.tortavio.data.remote.request.BookClassRequestSigningAgreement
import com.tortavio.data.remote.response.AgreementY
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.features.booking.ClassesAndBookingRepository
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import com.tortavio.viewmodel.fragments.home.BookFragmentViewModel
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
     * Injected constructor that fixes the schedulers: work subscribes on the io scheduler and
     * results are observed on the Android main thread.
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

    /**
     * Subscription for the signed-agreements load. It is replaced on each loadAgreements call and
     * disposed in onCleared.
     */
    private var disposable: Disposable? = null
    private var text: String = ""
    var signedAgreements: ArrayList<AgreementY> = ArrayList()
    private val memberDetailsLiveData: LiveData<OtfResult<Member?, Throwable>?> =
        memberRepository.getMemberDetailsLiveData()
    /**
     * Moves from loading to success or error for each loadAgreements call. Only this class can
     * reassign it.
     */
    var agreementsResult: MutableLiveData<OtfResult<SignedAgreementsResponse, Throwable>> = MutableLiveData()
        private set

    /**
     * Loading is published first; then any earlier subscription is disposed so a stale response
     * cannot overwrite the newer one.
     */
    fun loadAgreements() {
        agreementsResult.value = OtfResult.loading()
        disposable?.dispose()
        disposable = classesAndBookingRepository.observeSignedAgreements().subscribe(
            { response -> onAgreementsLoaded(response) },
            { error -> onAgreementsError(error) }
        )
    }

    /**
     * The screen that hosts the signing flow; it sets itself here before the flow's screens show.
     */
    lateinit var navigateTo: INavigateTo

    /**
     * The agreement's web view, kept while the flow shows another screen so the page is not
     * loaded again.
     */
    var restoredView: View? = null
    /**
     * Signature, initials and date are copied into the signing request as they are. The screen
     * must set them before signAgreement.
     */
    var signature: String = ""
    var initials: String = ""
    var agreementDate: String = ""
    var agreementId: String? = null
    var confirmedAgreementId: String? = null

    /**
     * The class being booked when the server asked for the agreements, and its studio.
     */
    var classId: String = ""
    var waitlist: Boolean = false
    var classStudioName: String = ""

    /**
     * The agreements still to sign, and the 1-based position of the one on screen.
     */
    var agreements: List<OtfErrorInterceptor.Agreement> = emptyList()
    var currentAgreement: Int = 1
    val totalAgreements: Int get() = agreements.size
    /**
     * For example, with two agreements this is the first at position 1, the second at 2, and null
     * at 3 or when the list is empty.
     */
    val currentAgreement_2: OtfErrorInterceptor.Agreement? get() = agreements.getOrNull(currentAgreement - 1)
    /**
     * With two agreements, positions 1 and 2 are pending; after the second confirmation
     * currentAgreement becomes 3 and this turns false.
     */
    val isPendingToCompleteAgreements: Boolean get() = currentAgreement <= totalAgreements

    /**
     * Read once when the ViewModel is built; an empty string is used when there is no session.
     */
    private val memberId: String = userRepository.currentSession()?.username.orEmpty()
    private var bookingDisposable: Disposable? = null
    private val bookingRequest = MutableLiveData<OtfResult<String, BookFragmentViewModel.FailedBookingThrowable>>()
    val exposedBookingRequest: LiveData<OtfResult<String, BookFragmentViewModel.FailedBookingThrowable>> = bookingRequest

    fun getMemberInformationLiveData() = memberDetailsLiveData

    fun tryBookClass() {
        bookClass(BookClassRequest(classId, waitlist))
    }

    /**
     * Records the member's signature of the agreement on screen.
     */
    fun signAgreement() {
        // A null agreementId is sent as an empty string.
        bookClass(
            BookClassRequestSigningAgreement(
                classUUId = classId,
                waitlist = waitlist,
                agreementId = agreementId.orEmpty(),
                agreementDate = agreementDate,
                signature = signature,
                initial = initials
            )
        )
    }

    fun confirmAgreement() {
        bookClass(
            BookClassRequestConfirmAgreement(
                classUUId = classId,
                waitlist = waitlist,
                confirmedAgreementId = confirmedAgreementId.orEmpty()
            )
        )
    }

    /**
     * The agreement steps come back as errors (missing agreements, the PDF to sign, the
     * confirmation), each wrapped in a FailedBookingThrowable.
     */
    private fun bookClass(request: Any) {
        // Disposing first means only the latest request can post to bookingRequest.
        bookingDisposable?.dispose()
        bookingRequest.value = OtfResult.loading()
        bookingDisposable = classesAndBookingRepository.bookClassForMember(memberId, request)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { bookingRequest.value = OtfResult.success(classId) },
                { error -> onBookingError(error) }
            )
    }

    /**
     * Flow state is updated before the error is posted, so an observer reading currentAgreement_2
     * on that error already sees the new agreement. A new missing-agreements list restarts at
     * position 1. A confirmation advances only when its message is exactly "OK". Any other error
     * leaves the flow unchanged but is still posted.
     */
    private fun onBookingError(error: Throwable) {
        when (error) {
            is ClassMissingAgreementsException -> {
                agreements = error.agreements
                currentAgreement = 1
            }
            // The next agreement, if any, is the one to sign now.
            is ClassAgreementConfirmed -> if (error.message == "OK") currentAgreement++
        }
        // Every failure is wrapped with the current classId and waitlist so the screen can retry
        // the same booking.
        bookingRequest.value = OtfResult.error(BookFragmentViewModel.FailedBookingThrowable(classId, waitlist, error))
    }

    companion object

    private fun onAgreementsLoaded(response: SignedAgreementsResponse) {
        agreementsResult.value = OtfResult.success(response)
    }

    private fun onAgreementsError(error: Throwable) {
        agreementsResult.value = OtfResult.error(error)
    }

    /**
     * Both subscriptions are disposed so no result is posted after the ViewModel is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        bookingDisposable?.dispose()
        super.onCleared()
    }
}

/*
 * Keeps the signed-in member's profile, membership, heart-rate and preference state, fetched
 * through memberApi, classesApi, studiosApi, dnaApi and leadsApi, and publishes each result as an
 * OtfResult on its own LiveData or Rx stream. Reads combine the person record with the member
 * detail through getMergedMember, then cache the outcome in currentMemberDetail and
 * currentPersonDetail. Writes go through updatePerson at personUrl, and each response is merged
 * back into the cached member by mergeCurrentMember. So getMemberDetails or
 * getGateKeeperRequirements must fill the cache first, or an update publishes a null member. Rx
 * chains run their requests on the io scheduler and deliver on the main thread, which is why their
 * callbacks call setValue directly.
 */
package com.tortavio.data

import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortavio.util.functions.extensions.getUnitLocale
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.toDate
import app.ble.device.PMConfig
import app.ble.device.stripVersionPrefix
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.data.local.Agreement
import com.tortavio.data.local.AppConfiguration
import com.tortavio.data.local.AspireData
import com.tortavio.data.local.ClassResult
import com.tortavio.data.local.Gender
import com.tortavio.data.local.LocalAddress
import com.tortavio.data.local.Member
import com.tortavio.data.local.MemberPurchase
import com.tortavio.data.local.MemberService
import com.tortavio.data.local.MembersTermsConditions
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import com.tortavio.data.local.ReferralMemberInfo
import com.tortavio.data.local.Studio
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.GateKeeperLiveDataResponse
import com.tortavio.data.remote.partials.RequiredPreferenceType
import com.tortavio.data.remote.request.AgreementsRequest
import com.tortavio.data.remote.request.CreditCardInformation
import com.tortavio.data.remote.request.CreditCardRequest
import com.tortavio.data.remote.request.EditBirthdayRequest
import com.tortavio.data.remote.request.LeadRequest
import com.tortavio.data.remote.request.NewEmailRequest
import com.tortavio.data.remote.request.PurchaseRequest
import com.tortavio.data.remote.request.RateCoachClassRequest
import com.tortavio.data.remote.request.SetPushNotificationTokenRequest
import com.tortavio.data.remote.request.UpdateMemberRequest
import com.tortavio.data.remote.request.UpdatePersonRequest
import com.tortavio.data.remote.response.AgreementsResponse
import com.tortavio.data.remote.response.AppConfigurationResponse
import com.tortavio.data.remote.response.Email
import com.tortavio.data.remote.response.HRHistory
import com.tortavio.data.remote.response.HRHistoryResponse
import com.tortavio.data.remote.response.LeadsResponse
import com.tortavio.data.remote.response.MaxHr
import com.tortavio.data.remote.response.MemberDetailResponse
import com.tortavio.data.remote.response.MemberTermsConditionsResponse
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.PersonAddress
import com.tortavio.data.remote.response.PersonResponse
import com.tortavio.data.remote.response.Preferences
import com.tortavio.data.remote.response.PurchaseResponse
import com.tortavio.data.remote.response.RatingResponse
import com.tortavio.data.remote.response.Sms
import com.tortavio.data.remote.response.TelemetryData
import com.tortavio.data.remote.response.UpdateEmailResponse
import com.tortavio.data.remote.service.ClassesApi
import com.tortavio.data.remote.service.DNAApi
import com.tortavio.data.remote.service.LeadsApi
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.StudiosApi
import com.tortavio.data.remote.service.exponentialBackoffFlowable
import com.tortavio.data.remote.service.exponentialBackoffObservable
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.DataClearListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import com.tortavio.util.constants.OTF_DATE_FORMATTER
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.Singles
import io.github.z4kn4fein.semver.Version

/**
 * Keeps member state in plain mutable fields with no locking. The CheckResult suppression covers
 * the subscribe calls below whose returned Disposable is not stored. As a DataClearListener this
 * instance is registered with the preference manager by getHRHistory.
 */
@SuppressLint("CheckResult")
class MemberRepository @Inject constructor(
    private val memberApi: MemberApi,
    private val classesApi: ClassesApi,
    private val studiosApi: StudiosApi,
    private val dnaApi: DNAApi,
    private val leadsApi: LeadsApi,
    private val sessionManager: CognitoSessionManager,
    private val newRelicAttributeManager: NewRelicAttributeManager,
    private val analyticsTracking: AnalyticsTracker,
    private val preferences: UserPreferenceManager,
    private val baseUrlsResolver: EnvironmentConfig,
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository,
    private val externalScope: CoroutineScope = GlobalScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : DataClearListener {

    /**
     * The merged member cache, written by getMemberDetails, getGateKeeperRequirements and the
     * person-update callbacks. It is read by getLatestPMConfig, the home-studio getters and
     * getReferralInfo. It can differ from the member inside memberDetailsLiveData: getMaxHR, for
     * example, publishes a copy with a new max heart rate and leaves this field on the old object.
     */
    private var currentMemberDetail: Member? = null
    /**
     * Set only from a successful getMemberServices response or from setCurrentMembership, and
     * cleared by clear().
     */
    private var currentMembership: Membership? = null
    /**
     * The raw person record from the last fetch or person update. getEmailPreferences and
     * getSMSPreferences answer from it instead of calling the API, and clear() leaves it in place.
     */
    private var currentPersonDetail: PersonResponse? = null

    /**
     * Built once at construction, so the base URL from EnvironmentConfig is fixed for this
     * instance. fetchPerson and every updatePerson call share it.
     */
    private val personUrl: String = "${baseUrlsResolver.getIoApiBaseUrl()}v1/people/me"

    /**
     * A date-only pattern used by getAspireData, with the default locale taken at construction.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * A BehaviorProcessor keeps its last value, so a subscriber that arrives after updateUserEmail
     * has succeeded still receives the newest UpdateEmailResponse.
     */
    private val memberUpdatedEmailBehaviorProcessor: BehaviorProcessor<UpdateEmailResponse> = BehaviorProcessor.create()

    //region Live Data Variables
    private val memberDetailsLiveData = MutableLiveData<OtfResult<Member?, Throwable>?>()
    private val memberErrorLiveData = ActionLiveData<Throwable?>()

    /**
     * Written by getMaxHR and by getHRHistoryInternal, whichever finishes last. getMaxHR uses its
     * Success state to decide whether a new request is needed.
     */
    private val maxHRLiveData = MutableLiveData<OtfResult<MaxHr?, Throwable>?>()

    private val hrHistoryLiveData = MutableLiveData<OtfResult<HRHistoryResponse?, Throwable>?>()

    /**
     * Written only by agreeToTermsConditions, and reset by clear().
     */
    private val memberAgreementLiveData = MutableLiveData<OtfResult<List<AgreementsResponse>?, Throwable>?>()
    private val latestAgreementLiveData =
        ActionLiveData<OtfResult<AgreementsResponse?, Throwable>?>()
    private val updateEmailPreferenceResultLiveData =
        MutableLiveData<OtfResult<Preferences?, Throwable>?>()
    val exposeUpdateEmailPreferenceResultLiveData: LiveData<OtfResult<Preferences?, Throwable>?> =
        updateEmailPreferenceResultLiveData
    private val userPromotionPreferencesLiveData =
        MutableLiveData<OtfResult<Preferences?, Throwable>?>()
    val exposeUserPromotionPreferencesLiveData: LiveData<OtfResult<Preferences?, Throwable>?> =
        userPromotionPreferencesLiveData
    private val updateSMSPreferenceResultLiveData =
        MutableLiveData<OtfResult<Preferences?, Throwable>?>()
    val exposeUpdateSMSPreferenceResultLiveData: LiveData<OtfResult<Preferences?, Throwable>?> =
        updateSMSPreferenceResultLiveData
    private val emailPreferenceResultLiveData =
        MutableLiveData<OtfResult<Email?, Throwable>?>()
    private val smsPreferenceResultLiveData =
        MutableLiveData<OtfResult<Sms?, Throwable>?>()
    /**
     * A PublishSubject does not replay, so a rating result only reaches observers already
     * subscribed when rateClassAndCoach finishes.
     */
    private val ratingResultLiveData: PublishSubject<OtfResult<RatingResponse, Throwable>?> = PublishSubject.create()
    private val gatekeeperLiveData =
        ActionLiveData<OtfResult<GateKeeperLiveDataResponse, Throwable>?>()
    /**
     * Fed by postValue from the gatekeeper notification check with either the member's terms or an
     * empty MembersTermsConditions.
     */
    private val notificationSettingsLiveData = MutableLiveData<MembersTermsConditions?>()
    private val addressUpdateLiveData = MutableLiveData<OtfResult<PersonAddress?, Throwable>?>()
    private val purchaseLiveData = MutableLiveData<OtfResult<PurchaseResponse?, Throwable>?>()
    private val memberPurchasesLiveData = MutableLiveData<OtfResult<List<MemberPurchase>?, Throwable>?>()

    private val memberServicesLiveData =
        MutableLiveData<OtfResult<List<MemberService>?, Throwable>?>()
    private val membershipLiveData =
        MutableLiveData<OtfResult<Membership?, Throwable>?>()
    private val wearableActivityLiveData =
        MutableLiveData<OtfResult<AspireData?, Throwable>?>()
    private val totalClassesLiveData =
        MutableLiveData<OtfResult<Int?, Throwable>?>()
    //endregion

    private fun buildAppConfig(response: NullableOtfResponse<List<AppConfigurationResponse>>): AppConfiguration {
        // Picks the first entry with key MinimumVersionAndroid. With no data or no such entry both
        // fields are empty strings, so getGateKeeperRequirementsCheckIfNeedsUpgrade sees a blank
        // value and reports no upgrade.
        return response.data?.find { it.key == "MinimumVersionAndroid" }
            ?.toAppConfiguration() ?: AppConfiguration("", "")
    }

    /**
     * A null country code skips the call. The gatekeeper flow uses this fetch variant, while
     * getMemberDetails uses getFeatureFlagsByHomeStudio below.
     */
    private fun fetchFeatureFlagsByHomeStudio(countryCode: String?) {
        countryCode?.let { contentfulAppConfigRepository.fetchFeatureFlags(it) }
    }

    /**
     * The retry handler sits before the map, so each retry re-issues the request itself. The body
     * is then converted to a Member.
     */
    private fun fetchMemberDetail(memberId: String): Observable<Member> {
        return memberApi.getMemberDetail(memberId)
            .retryWhen(exponentialBackoffObservable())
            .map { it: NullableOtfResponse<MemberDetailResponse> ->
                it.data?.toMember()
            }
    }

    /**
     * The identity map leaves the PersonResponse unchanged; only the retry handler is added to the
     * request.
     */
    private fun fetchPerson(): Observable<PersonResponse> {
        return memberApi.getPerson(personUrl)
            .retryWhen(exponentialBackoffObservable())
            .map { it }
    }

    private fun getFeatureFlagsByHomeStudio(countryCode: String?) {
        countryCode?.let { contentfulAppConfigRepository.getFeaturesFlags(it) }
    }

    /**
     * True when the studio is null or its studio UUID is null or blank, meaning the member still
     * has to pick a home studio.
     */
    private fun getGateKeeperRequirementsCheckForHomeStudio(studio: Studio?): Boolean {
        return studio?.studioUUId.isNullOrBlank()
    }

    /**
     * A missing member counts as missing information here. By contrast,
     * currentMemberMissingInformation answers false when no member has been published.
     */
    private fun getGateKeeperRequirementsCheckForMissingMemberInfo(member: Member?): Boolean {
        member?.let {
            return it.hasMissingAdditionalInformationData()
        }
        return true
    }

    /**
     * Compares the minimum version from the app configuration with the running version name. With
     * a value of 5.2.0 and a version name that stripVersionPrefix turns into 5.1.3, the deployed
     * version is greater and the result is true; 5.1.3 against 5.1.3 gives false. A null
     * configuration, a blank value or a blank version name all return false before any parsing.
     */
    private fun getGateKeeperRequirementsCheckIfNeedsUpgrade(
        versionName: String,
        configuration: AppConfiguration?
    ): Boolean {
        configuration?.let { config ->
            if (config.value.isBlank()) {
                return false
            }
            if (versionName.isBlank()) {
                return false
            }
            val deployedVersion = Version.parse(config.value)
            val currentVersion = Version.parse(stripVersionPrefix(versionName))
            if (deployedVersion.compareTo(currentVersion) > 0) {
                return true
            }
        }
        return false
    }

    /**
     * A failure that survives the retries becomes an empty configuration through onErrorReturn. So
     * this source never fails the gatekeeper zip; it only turns the upgrade check off.
     */
    private fun getGateKeeperRequirementsGetAppConfiguration(): Observable<AppConfiguration> {
        return studiosApi.getAppConfigurations()
            .retryWhen(exponentialBackoffObservable())
            .map { response ->
                buildAppConfig(response)
            }.onErrorReturn {
                AppConfiguration("", "")
            }
    }

    /**
     * Reads the stored flag, so the value outlives this repository and reflects whatever
     * getGateKeeperRequirementsSetIsNeedToDisplayPermissions last wrote.
     */
    private fun getGateKeeperRequirementsGetIsNeedToDisplayPermissions(): Boolean {
        return preferences.getIsNeedToShowPermissionsScreenGateKeeper()
    }

    private fun getGateKeeperRequirementsSetIsNeedToDisplayPermissions(need: Boolean) {
        preferences.setIsNeedToShowPermissionsScreenGateKeeper(need)
    }

    /**
     * Treats the first history entry as the current one. It publishes the whole response, stores
     * the full array in preferences, publishes that entry's max heart rate and writes its value
     * into the cached member. An empty array publishes an error and leaves maxHRLiveData and the
     * cached member untouched.
     */
    private fun getHRHistoryInternal(response: HRHistoryResponse) {
        if (response.historyArray.isNotEmpty()) {
            val dnaHistory = response.historyArray.first()
            hrHistoryLiveData.setValue(OtfResult.success(response))
            preferences.setMaxHrHistory(response.historyArray)
            maxHRLiveData.value = OtfResult.Success(dnaHistory.maxHr)
            // Only the cached field is changed, so observers of memberDetailsLiveData are not
            // notified of the new value.
            currentMemberDetail?.dnaMaxHeartRate = dnaHistory.maxHr.value
        } else {
            hrHistoryLiveData.setValue(
                OtfResult.error(
                    Throwable("Empty Array")
                )
            )
        }
    }

    /**
     * Sums the remaining count of every service plus the membership's remaining count, and reports
     * the total to both the attribute manager and analytics. Services at 3 and 2 with a membership
     * at 5 give 10; no services with a membership at 4 give 4. Only when both are absent is the
     * attribute cleared and CLASSES_REMAINING_NOT_SET sent.
     */
    private fun trackClassesRemainingAnalytic(
        memberServicesList: List<MemberService>,
        membership: Membership?
    ) {
        if (memberServicesList.isEmpty() && membership == null) {
            newRelicAttributeManager.clearClassesRemaining()
            analyticsTracking.trackAlways(
                "classesRemaining",
                CLASSES_REMAINING_NOT_SET
            )
        } else {
            var total = 0
            for (memberService in memberServicesList) {
                total += memberService.remaining
            }
            total += membership?.remaining ?: 0
            newRelicAttributeManager.recordClassesRemaining(total)
            analyticsTracking.trackAlways("classesRemaining", "$total")
        }
    }

    /**
     * A null membership is reported as MembershipType.NONE.
     */
    private fun trackMembershipType(membership: Membership?) {
        val membershipType = membership?.type ?: MembershipType.NONE
        analyticsTracking.trackAlways("membershipType", membershipType.analyticsName)
    }

    /**
     * Returns null when nothing is cached. Otherwise getMergedMember changes the cached member in
     * place and returns that same object, so the cache already holds the new values before callers
     * assign it back.
     */
    private fun mergeCurrentMember(person: PersonResponse): Member? {
        val member = currentMemberDetail
        return member?.let { getMergedMember(person, it) }
    }

    /**
     * An empty user id returns without calling the callback or touching the live data. On success
     * the agreements from the response are published and the callback gets Unit. On failure only
     * the callback hears of it, and memberAgreementLiveData keeps its loading value.
     */
    fun agreeToTermsConditions(agreementIds: List<String>, callback: (OtfResult<Unit, Exception>) -> Unit) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) return

        memberAgreementLiveData.value = OtfResult.loading()
        memberApi.agreeToTermsConditions(userId, AgreementsRequest(agreementIds))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    memberAgreementLiveData.value = OtfResult.success(response.data)
                    callback(OtfResult.success(Unit))
                },
                { error -> callback(OtfResult.error(error as Exception)) }
            )
    }

    /**
     * Resets the member caches and most result streams with setValue, so it must run on the main
     * thread. currentPersonDetail, membershipLiveData and the preference, address, wearable,
     * notification and class-count streams keep their values.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun clear() {
        memberDetailsLiveData.value = null
        memberErrorLiveData.value = null
        memberAgreementLiveData.value = null
        latestAgreementLiveData.value = null
        gatekeeperLiveData.value = null
        memberPurchasesLiveData.value = null
        memberServicesLiveData.value = null
        purchaseLiveData.value = null
        this.currentMemberDetail = null
        this.currentMembership = null
        maxHRLiveData.value = null
        hrHistoryLiveData.value = null
    }

    /**
     * Reached through DataClearListener once getHRHistory has registered this repository.
     * postValue lets the call come from any thread.
     */
    @SuppressLint("NullSafeMutableLiveData")
    override fun clearDataEvent() {
        hrHistoryLiveData.postValue(null)
    }

    /**
     * Reads the member from memberDetailsLiveData rather than the cached field, and answers false
     * when no member has been published.
     */
    fun currentMemberMissingInformation(): Boolean {
        getCurrentMember()?.let {
            return it.hasMissingAdditionalInformationData()
        }
        return false
    }

    /**
     * True only when three things hold: the class's studio UUID differs from the home studio's,
     * both the home-studio country and the class country equal US ignoring case, and the member
     * has no recorded cross-regional opt-in.
     */
    fun currentMemberShouldAcknowledgeCrossRegionalCreditCard(classResult: ClassResult? = null): Boolean {
        return getCurrentMember().let {
            // With no class result the class side is null, so any member whose home studio has a
            // UUID counts as belonging to a different studio.
            val belongingToDifferentStudio = it?.homeStudio?.studioUUId != classResult?.studioUuid
            // The list collapses to one distinct entry only when both codes are US. Home US and
            // class US give [US] and true. Home CA and class US give two entries and false. A
            // missing code leaves a null entry and also gives false.
            val classIsOutsideCurrentMemberRegion = listOf(
                it?.homeStudio?.countryCode?.uppercase(),
                classResult?.studioPhysicalCountyCode?.uppercase(),
                "US"
            )
                .distinct().size == 1
            // Any non-null opt-in counts, so a stored false also suppresses the acknowledgement.
            val currentMemberOptedForCrossRegionalCC = getCurrentMember()?.crossRegionalCreditCardOptIn != null
            belongingToDifferentStudio && classIsOutsideCurrentMemberRegion && !currentMemberOptedForCrossRegionalCC
        }
    }

    fun getAddressUpdateLiveData(): MutableLiveData<OtfResult<PersonAddress?, Throwable>?> {
        return addressUpdateLiveData
    }

    /**
     * A blank user id returns before loading is published. The unit system comes from the default
     * locale through getUnitLocale and is sent lowercased.
     */
    fun getAspireData(date: Date) {
        val userId = sessionManager.currentUserId
        if (userId.isBlank()) return

        // Asks for activity up to the last second of the given day: the date is formatted as
        // yyyy-MM-dd and T23:59:59 is appended to it.
        @SuppressLint("SimpleDateFormat")
        val dateString = "${dateFormat.format(date)}T23:59:59"

        wearableActivityLiveData.value = OtfResult.loading()
        memberApi.getAspireData(
            userId,
            dateString,
            Locale.getDefault().getUnitLocale().name.lowercase()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This map sits after observeOn, so the conversion to AspireData runs on the main
                // thread. A null body becomes a success holding null.
                it.data?.toAspireData()
            }
            .subscribe(
                { response -> wearableActivityLiveData.value = OtfResult.success(response) },
                { error -> wearableActivityLiveData.value = OtfResult.error(error) }
            )
    }

    /**
     * Returns the member inside the last value published to observers, through getOrNull, which is
     * not necessarily the same object as currentMemberDetail.
     */
    fun getCurrentMember(): Member? {
        return memberDetailsLiveData.value?.getOrNull()
    }

    fun getCurrentMemberDetail(): Member? {
        return currentMemberDetail
    }

    fun getCurrentMembership(): Membership? {
        return currentMembership
    }

    fun getCurrentPersonDetail(): PersonResponse? {
        return currentPersonDetail
    }

    fun getEmailPreferenceResultLiveData(): MutableLiveData<OtfResult<Email?, Throwable>?> {
        return emailPreferenceResultLiveData
    }

    /**
     * Answers from currentPersonDetail without a request, so the loading value is replaced at
     * once. The preferences are only as fresh as the last person fetch or update, and with no
     * cached person an error is published instead.
     */
    fun getEmailPreferences() {
        emailPreferenceResultLiveData.value = OtfResult.loading()
        currentPersonDetail?.let { personDetail ->
            val preferences: Preferences? = personDetail.preferences
            emailPreferenceResultLiveData.value = OtfResult.success(preferences?.email)
            return
        }
        emailPreferenceResultLiveData.value = OtfResult.error(Exception("No Person Details"))
    }

    /**
     * Runs the start-up gate by requesting member detail, terms, notification settings, app
     * configuration and the person record together, then combining them into one
     * GateKeeperLiveDataResponse. An empty member id returns without publishing anything.
     */
    fun getGateKeeperRequirements(memberId: String, versionName: String) {
        if (memberId.isEmpty()) return
        // These locals are captured and mutated by the nested functions below. They hold
        // meaningful values only once every zip source has emitted, which is when the combiner
        // reads them.
        var userAgreementToSign: Agreement? = null
        var latestNotificationTerms: MemberTermsConditionsResponse? = null
        var updatedTerms = false
        var needToDisplayTerms = false
        var needToDisplayPermissions = false
        var needToDisplayNotificationPreferences = false
        var needToSetHomeStudio = false
        var needAdditionalInfo = false

        // Fetches the latest agreement, then this member's signed agreements of the same type. The
        // latest agreement is posted to latestAgreementLiveData on both success and failure, using
        // postValue because this chain does not run on the main thread.
        fun checkTermsAndConditions() = memberApi.getLatestAgreement()
            .retryWhen(exponentialBackoffObservable())
            .doOnNext { latestAgreementLiveData.postValue(OtfResult.success(it.data)) }
            .doOnError { latestAgreementLiveData.postValue(OtfResult.error(it)) }
            .map<Agreement> { it.data?.toAgreement() }
            .flatMap { latest ->
                userAgreementToSign = latest
                // This request is a Single, as doOnSuccess and toObservable show, so it takes the
                // flowable backoff handler like the other Single calls here.
                memberApi.getMemberAgreements(memberId)
                    .retryWhen(exponentialBackoffFlowable())
                    .map { agreement ->
                        agreement.data?.asSequence()
                            ?.map { it.toAgreement() }
                            ?.filter { it.agreementTypeId == latest.agreementTypeId }
                            ?.toList()
                    }
                    .doOnSuccess { signedAgreements ->
                        if (!signedAgreements.isNullOrEmpty()) {
                            // Set when at least one agreement of the latest type has been signed,
                            // regardless of when it was signed.
                            updatedTerms = true
                        }
                        // Terms are shown unless an agreement of this type was signed on or after the latest one
                        val lastSigned = signedAgreements?.maxByOrNull { it.dateTime }
                        needToDisplayTerms = !(lastSigned != null && lastSigned.dateTime >= latest.dateTime)
                    }
                    .toObservable()
            }

        // Records the notification terms. When there is no response or no terms UUID, it flags
        // notification preferences and continues with an empty MembersTermsConditions, so the zip
        // still receives a value.
        fun checkUserDoesNotHaveToc(response: MemberTermsConditionsResponse?): Observable<MembersTermsConditions> {
            latestNotificationTerms = response
            if (response?.termsConditionsUUID == null) {
                needToDisplayNotificationPreferences = true
                return Observable.just(MembersTermsConditions())
            }
            return Observable.just(response.toTermsConditions())
        }

        // A failure that survives the retries here fails the whole zip.
        fun checkMemberNotifications() = memberApi.getMemberNotificationSettings(memberId)
            .retryWhen(exponentialBackoffFlowable())
            .toObservable()
            .flatMap { checkUserDoesNotHaveToc(it.data) }
            .doOnNext { notificationSettingsLiveData.postValue(it) }

        // Zip waits for one emission from each of the five sources. An error from any source after
        // its retries fails the result, except the app configuration, which falls back to an empty
        // value.
        val data: Observable<GateKeeperLiveDataResponse> =
            Observable.zip(
                fetchMemberDetail(memberId),
                checkTermsAndConditions(),
                checkMemberNotifications(),
                getGateKeeperRequirementsGetAppConfiguration(),
                fetchPerson(),
            ) { memberDetail, _, _, appConfigResult, personResult ->
                currentPersonDetail = personResult
                // Person fields overwrite the member detail's own, and the merged object becomes
                // the cache. memberDetail and currentMemberDetail are then the same object.
                currentMemberDetail = getMergedMember(personResult, memberDetail)
                // memberProfile on the cached member is set to NO_FLOW here, and the notification
                // comparison below reads that value.
                currentMemberDetail?.memberProfile = RequiredPreferenceType.NO_FLOW
                fetchFeatureFlagsByHomeStudio(currentMemberDetail?.homeStudio?.countryCode)
                // The heart-rate history is fetched only when the enableDisableMaxHR flag is on in
                // preferences. Its result arrives separately on hrHistoryLiveData, not in this
                // response.
                if (preferences.isFeatureEnabledForFlag("enableDisableMaxHR")) {
                    getHRHistory()
                }
                needToDisplayNotificationPreferences =
                    currentMemberDetail?.memberProfile != RequiredPreferenceType.NO_FLOW
                val homeStudio: Studio? = currentMemberDetail?.homeStudio
                // A null cached member counts as needing additional information.
                needAdditionalInfo = getGateKeeperRequirementsCheckForMissingMemberInfo(currentMemberDetail)
                needToSetHomeStudio = getGateKeeperRequirementsCheckForHomeStudio(homeStudio)
                val needToUpdate = getGateKeeperRequirementsCheckIfNeedsUpgrade(
                    versionName,
                    appConfigResult
                )
                // The stored permissions flag is cleared when notification preferences need not be
                // shown, and set when they must be shown and terms must be shown too. Otherwise it
                // keeps its stored value, which the next line reads back.
                if (!needToDisplayNotificationPreferences) {
                    getGateKeeperRequirementsSetIsNeedToDisplayPermissions(false)
                } else if (needToDisplayTerms) {
                    getGateKeeperRequirementsSetIsNeedToDisplayPermissions(true)
                }
                needToDisplayPermissions = getGateKeeperRequirementsGetIsNeedToDisplayPermissions()
                return@zip GateKeeperLiveDataResponse(
                    memberUuid = memberDetail.uuid,
                    needToUpgrade = needToUpdate,
                    userAgreementToSign = userAgreementToSign,
                    latestNotificationTerms = latestNotificationTerms,
                    homeStudio = homeStudio,
                    updatedTerms = updatedTerms,
                    needToDisplayTerms = needToDisplayTerms,
                    needToDisplayPermissions = needToDisplayPermissions,
                    needToDisplayNotificationPreferences = needToDisplayNotificationPreferences,
                    needToSetHomeStudio = needToSetHomeStudio,
                    needAdditionalInfo = needAdditionalInfo,
                    requiredPreferenceType = memberDetail.memberProfile,
                    memberLocale = memberDetail.locale
                )
            }
        // On success the gate result is published before the member details, so gate observers run
        // first. Errors go only to gatekeeperLiveData, and memberDetailsLiveData keeps its
        // previous value.
        data.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Timber.i("Member id = ${this.currentMemberDetail?.uuid}")
                Timber.i("Home studio id = ${this.currentMemberDetail?.homeStudio?.studioUUId}")
                gatekeeperLiveData.value = OtfResult.success(response)
                memberDetailsLiveData.value = OtfResult.success(this.currentMemberDetail)
            }, { error ->
                gatekeeperLiveData.value = OtfResult.error(error)
            })
    }

    fun getGatekeeperLiveData(): ActionLiveData<OtfResult<GateKeeperLiveDataResponse, Throwable>?> {
        return gatekeeperLiveData
    }

    /**
     * Registers this repository for data-clear events on every call, then fetches the history if a
     * user id exists. A missing id skips the request without publishing anything.
     */
    fun getHRHistory() {
        preferences.setDataEventListener(this)
        val id = sessionManager.currentUserId
        if (id.isNotEmpty()) {
            dnaApi.getHRHistory(id)
                .retryWhen(exponentialBackoffObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> getHRHistoryInternal(response) },
                    { error ->
                        hrHistoryLiveData.setValue(
                            OtfResult.error(
                                error
                            )
                        )
                    })
        }
    }

    fun getHrHistoryLiveData(): MutableLiveData<OtfResult<HRHistoryResponse?, Throwable>?> {
        return this.hrHistoryLiveData
    }

    fun getLatestAgreementLiveData(): ActionLiveData<OtfResult<AgreementsResponse?, Throwable>?> {
        return latestAgreementLiveData
    }

    /**
     * Builds a PMConfig from the cached member and the first stored history entry for the member's
     * maxHeartRateV2. Without a cached member it returns null, and without history the zones
     * passed along are null.
     */
    fun getLatestPMConfig(): PMConfig? {
        return currentMemberDetail?.let { member: Member ->
            val history: HRHistory? =
                preferences.getMaxHrHistory(member.maxHeartRateV2).firstOrNull()
            PMConfig.fromMember(
                member,
                history?.hrZones
            )
        }
    }

    /**
     * A published success is reused unless forceReload is true, so a repeat call without the flag
     * makes no request. On success the max heart rate is published. If member details hold a
     * success, a copy of that member with the new value replaces it, while currentMemberDetail
     * keeps the old object.
     */
    fun getMaxHR(forceReload: Boolean = false) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) return

        if (maxHRLiveData.value is OtfResult.Success<*> && !forceReload) return

        dnaApi.getMaxHR(userId)
            .retryWhen(exponentialBackoffObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    maxHRLiveData.value = OtfResult.Success(response.maxHr)
                    (memberDetailsLiveData.value as? OtfResult.Success<*>)?.let { success ->
                        memberDetailsLiveData.value = OtfResult.success(
                            (success.value as Member?)?.copy(dnaMaxHeartRate = response.maxHr?.value)
                        )
                    }
                },
                { error ->
                    maxHRLiveData.value = OtfResult.error(error)
                }
            )
    }

    fun getMaxHRLiveData(): MutableLiveData<OtfResult<MaxHr?, Throwable>?> {
        return maxHRLiveData
    }

    /**
     * Skips the request when a success is already published and forceReload is false. A loading or
     * error value does not block a new request.
     */
    fun getMemberDetails(memberId: String, forceReload: Boolean = false) {
        if (memberId.isEmpty()) {
            return
        }
        val memberDetail: OtfResult.Success<Member>? = memberDetailsLiveData.value as? OtfResult.Success<Member>
        if (memberDetail != null && !forceReload) {
            return
        }
        memberDetailsLiveData.value = OtfResult.loading()
        val data: Observable<Unit> =
            Observable.zip(
                fetchPerson(),
                fetchMemberDetail(memberId),
            ) { testPersonResult, testMemberResult ->
                currentMemberDetail = getMergedMember(testPersonResult, testMemberResult)
                // The combiner caches the merged member and the person, tracks the profile and
                // acsid analytics, and reads feature flags for the merged home-studio country. The
                // subscriber then publishes the cached member.
                currentPersonDetail = testPersonResult
                analyticsTracking.trackMemberProfile(testMemberResult)
                analyticsTracking.trackAlways("acsid", testMemberResult.otfAcsId)
                getFeatureFlagsByHomeStudio(testMemberResult.homeStudio?.countryCode)
            }
        data.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                memberDetailsLiveData.value = OtfResult.success(currentMemberDetail)
            }, { error ->
                memberDetailsLiveData.value = OtfResult.error(error)
                // A failure here is also pushed to gatekeeperLiveData, so gate observers see
                // member-detail errors from this path as well.
                gatekeeperLiveData.value = OtfResult.error(error)
            })
    }

    fun getMemberDetailsLiveData(): MutableLiveData<OtfResult<Member?, Throwable>?> {
        return memberDetailsLiveData
    }

    fun getMemberErrorLiveData(): ActionLiveData<Throwable?> {
        return memberErrorLiveData
    }

    /**
     * Returns an empty string when no member or home studio is cached.
     */
    fun getMemberHomeStudioCountryCode(): String {
        return currentMemberDetail?.homeStudio?.countryCode.orEmpty()
    }

    fun getMemberHomeStudioId(): String {
        return currentMemberDetail?.homeStudio?.studioUUId.orEmpty()
    }

    /**
     * Defaults to true when no member or home studio is cached.
     */
    fun getMemberIsIntegrated(): Boolean {
        return currentMemberDetail?.homeStudio?.isIntegrated ?: true
    }

    /**
     * Unlike most fetches here this request has no retry handler. A null body becomes a success
     * holding null.
     */
    fun getMemberPurchases(memberId: String) {
        if (memberId.isEmpty()) {
            return
        }
        memberPurchasesLiveData.value = OtfResult.loading()
        memberApi.getMemberPurchases(memberId)
            .map { it.data?.map { result -> result.toMemberPurchase() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                memberPurchasesLiveData.value =
                    OtfResult.success(
                        value
                    )
            }, { error ->
                memberPurchasesLiveData.value =
                    OtfResult.error(
                        error
                    )
            })
    }

    fun getMemberPurchasesLiveData(): MutableLiveData<OtfResult<List<MemberPurchase>?, Throwable>?> {
        return memberPurchasesLiveData
    }

    /**
     * Membership and services are fetched in parallel and published together. If either request
     * fails after its retries, both live data get the same error and currentMembership stays
     * unchanged.
     */
    fun getMemberServices(memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        memberServicesLiveData.value = OtfResult.loading()
        membershipLiveData.value = OtfResult.loading()

        val membershipObs =
            memberApi.getMemberMembership(memberId)
                .retryWhen(exponentialBackoffFlowable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val servicesObs =
            memberApi.getMemberServices(
                memberId
            ).retryWhen(exponentialBackoffFlowable())
                .map { it.data }
                .map { response -> response.map { item -> item.toMemberService() } }

        val zippedObs =
            servicesObs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Both sides are Singles, so the zip emits exactly one pair or one error.
        val zipped = Singles.zip(membershipObs, zippedObs)
        zipped.subscribe({ response ->
            val membership = response.first?.data?.toMembership()
            trackMembershipType(membership)
            currentMembership = membership
            trackClassesRemainingAnalytic(response.second, membership)
            newRelicAttributeManager.recordMembershipType(membership)
            memberServicesLiveData.value =
                OtfResult.success(response.second)
            membershipLiveData.value = OtfResult.success(membership)
        }, { error ->
            memberServicesLiveData.value = OtfResult.error(error)
            membershipLiveData.value = OtfResult.error(error)
        })
    }

    fun getMemberServicesLiveData(): MutableLiveData<OtfResult<List<MemberService>?, Throwable>?> {
        return memberServicesLiveData
    }

    fun getMemberUpdatedEmailBehaviorProcessor(): BehaviorProcessor<UpdateEmailResponse> {
        return memberUpdatedEmailBehaviorProcessor
    }

    fun getMembershipLiveData(): MutableLiveData<OtfResult<Membership?, Throwable>?> {
        return membershipLiveData
    }

    /**
     * Copies every non-null person field onto member and returns that same, mutated member. Null
     * person fields keep the member's values, except email, which is replaced unconditionally.
     * Height and weight change only when both the value and its unit are present.
     */
    fun getMergedMember(person: PersonResponse, member: Member): Member {
        person.leaderboardUsername?.let { member.username = it }
        person.firstName?.let { member.firstName = it }
        person.lastName?.let { member.lastName = it }
        //Ensure empty or nulls are also reset
        member.email = person.email
        person.imageUrl?.let { member.profilePictureUrl = it }
        // Only Home entries are rewritten, and an empty address list gains a single Home entry;
        // see updateHomeAddress.
        person.personAddress?.let { member.addresses = updateHomeAddress(member.addresses, it) }
        person.phoneNumber?.let { member.phoneNumber = it }
        person.dateOfBirth?.let {
            val date = OTF_DATE_FORMATTER
            val birthdayDate = date.parse(it)
            member.birthDay = birthdayDate
        }
        // Only the presence of sex is checked here; parseGender reads the value itself.
        person.sex?.let {
            member.gender = person.parseGender()
        }
        person.heightValue?.let {
            person.heightUnit?.let { unit ->
                member.height =
                    com.tortavio.util.classes.Measurement.createLength(
                        it.toDouble(),
                        unit
                    )
            }
        }
        person.weightValue?.let {
            person.weightUnit?.let { unit ->
                member.weight =
                    com.tortavio.util.classes.Measurement.createWeight(
                        it.toDouble(),
                        unit
                    )
            }
        }
        // The home studio is rebuilt from the member's existing one, or an empty Studio, by
        // copying in each non-null person field. isIntegrated changes only when the person's
        // studio has a status, and then comes from isStudioIntegrated.
        person.homeStudio?.let { studio ->
            val localStudio = (member.homeStudio ?: Studio())
                .let { worker -> studio.id?.let { worker.copy(studioUUId = it) } ?: worker }
                .let { worker -> studio.name?.let { worker.copy(studioName = it) } ?: worker }
                .let { worker -> studio.countryCode?.let { worker.copy(countryCode = it) } ?: worker }
                .let { worker -> studio.status?.let { worker.copy(isIntegrated = studio.isStudioIntegrated()) } ?: worker }
            member.homeStudio = localStudio
        }
        person.primaryPaymentMethod?.let {
            member.primaryPaymentMethod = it
        }
        person.crossRegionalCreditCardOptIn?.let {
            member.crossRegionalCreditCardOptIn = it
        }
        return member
    }

    fun getNotificationSettingsLiveData(): MutableLiveData<MembersTermsConditions?> {
        return notificationSettingsLiveData
    }

    fun getPurchaseLiveData(): MutableLiveData<OtfResult<PurchaseResponse?, Throwable>?> {
        return purchaseLiveData
    }

    fun getRatingResultLiveData(): PublishSubject<OtfResult<RatingResponse, Throwable>?> {
        return ratingResultLiveData
    }

    /**
     * Returns the referral info already on the cached member without a request. Otherwise it calls
     * the referral endpoint for the signed-in member and wraps any Exception in an error result
     * instead of throwing.
     */
    suspend fun getReferralInfo(): OtfResult<ReferralMemberInfo, Throwable> {
        currentMemberDetail?.referralMemberInfo?.let {
            return OtfResult.Success(it)
        }
        return try {
            val response =
                memberApi.getMemberReferral("${baseUrlsResolver.getIoApiBaseUrl()}v1/referral-codes/by-member-id/me")
            OtfResult.success(response)
        } catch (e: Exception) {
            OtfResult.error(e)
        }
    }

    /**
     * Follows the same cache-only pattern as getEmailPreferences, reading the sms preferences
     * instead.
     */
    fun getSMSPreferences() {
        smsPreferenceResultLiveData.value = OtfResult.loading()
        currentPersonDetail?.let {
            val preferences = it.preferences
            smsPreferenceResultLiveData.value =
                OtfResult.success(
                    preferences?.sms
                )
            return
        }
        smsPreferenceResultLiveData.value =
            OtfResult.error(Throwable("No Person Details"))
    }

    fun getSmsPreferenceResultLiveData(): MutableLiveData<OtfResult<Sms?, Throwable>?> {
        return smsPreferenceResultLiveData
    }

    /**
     * Suspends on the telemetry call and turns any Throwable into an error result rather than
     * letting it escape.
     */
    suspend fun getTelemetry(
        classHistoryUUID: String,
        maxDataPoints: Int
    ): OtfResult<TelemetryData, Throwable> {
        return try {
            val response: TelemetryData =
                dnaApi.getTelemetry(classHistoryUUID, maxDataPoints)
            OtfResult.success(response)
        } catch (throwable: Throwable) {
            OtfResult.error(throwable)
        }
    }

    /**
     * Publishes loading, then the response's totalCount, which may be null; there is no retry
     * handler.
     */
    fun getTotalClassCount() {
        totalClassesLiveData.value = OtfResult.loading()
        memberApi.getTotalClasses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                totalClassesLiveData.value = OtfResult.success(value.data?.totalCount)
            }, { error ->
                totalClassesLiveData.value = OtfResult.error(error)
            })
    }

    fun getTotalClassesLiveData(): MutableLiveData<OtfResult<Int?, Throwable>?> {
        return totalClassesLiveData
    }

    fun getWearableActivityLiveData(): MutableLiveData<OtfResult<AspireData?, Throwable>?> {
        return wearableActivityLiveData
    }

    /**
     * Any Throwable from the call becomes an error result, so callers never see an exception.
     */
    suspend fun postLead(leadRequest: LeadRequest): OtfResult<LeadsResponse, Throwable> {
        return try {
            val response: LeadsResponse = leadsApi.postLead(leadRequest)
            OtfResult.success(response)
        } catch (throwable: Throwable) {
            OtfResult.error(throwable)
        }
    }

    /**
     * Runs postLead in externalScope on defaultDispatcher, so the request belongs to that scope
     * rather than the caller's. The caller still suspends on await until it finishes, and the
     * result is discarded; postLead already turns failures into an error result.
     */
    suspend fun postLeadWithExternalScope(leadRequest: LeadRequest) {
        val task = externalScope.async(defaultDispatcher) {
            postLead(leadRequest)
        }
        task.await()
    }

    /**
     * The service list is reloaded on both success and failure, so the remaining-class counts
     * refresh either way. The user id is passed as the member id for that reload.
     */
    fun purchase(serviceId: String) {
        val id = sessionManager.currentUserId
        if (id.isBlank()) return
        val request = PurchaseRequest(serviceId)
        purchaseLiveData.value = OtfResult.loading()
        memberApi.purchase(id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    purchaseLiveData.value = OtfResult.success(it)
                    getMemberServices(id)
                },
                {
                    purchaseLiveData.value = OtfResult.error(it)
                    getMemberServices(id)
                })
    }

    /**
     * The outcome is emitted on ratingResultLiveData rather than returned. Errors are emitted as
     * values, so the subject itself never terminates.
     */
    fun rateClassAndCoach(
        classUUID: String,
        classHistoryId: String,
        classRate: Int?,
        coachRate: Int?
    ) {
        val request = RateCoachClassRequest(
            classUUId = classUUID,
            otBeatClassHistoryUUId = classHistoryId,
            classRating = classRate,
            coachRating = coachRate
        )
        memberApi.rateClassAndCoach(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    ratingResultLiveData.onNext(OtfResult.success(it))
                },
                {
                    ratingResultLiveData.onNext(OtfResult.error(it))
                })
    }

    /**
     * Sends only the opt-in flag. The response is merged into the cached member and published, and
     * the callback reports success after the caches are set. An empty user id returns without
     * calling the callback.
     */
    fun setCrossRegionalCreditCardOptIn(
        crossRegionalCreditCardOptIn: Boolean,
        callback: (OtfResult<Unit, Exception>) -> Unit
    ) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) return
        val request = UpdatePersonRequest(crossRegionalCreditCardOptIn = crossRegionalCreditCardOptIn)
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    // postValue delivers on a later pass of the main loop, so the two assignments
                    // below are done before observers run.
                    memberDetailsLiveData.postValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                    callback(OtfResult.success(Unit))
                },
                { error ->
                    callback(OtfResult.error(error as Exception))
                }
            )

    }

    fun setCurrentMemberDetail(currentMemberDetail: Member?) {
        this.currentMemberDetail = currentMemberDetail
    }

    fun setCurrentMembership(currentMembership: Membership?) {
        this.currentMembership = currentMembership
    }

    fun setCurrentPersonDetail(currentPersonDetail: PersonResponse?) {
        this.currentPersonDetail = currentPersonDetail
    }

    fun setGender(gender: Gender) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) return
        val request = UpdatePersonRequest(
            sex = gender.value,
        )
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.postValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                },
                { error ->
                    memberErrorLiveData.value = error
                }
            )
    }

    /**
     * Registers the token with platform Android, the SDK level as the OS version, the application
     * GUID (or an empty string) as the device id, and the default locale string. The token is
     * saved to the passed-in preference manager only after the request succeeds.
     */
    fun setTokenForPushNotification(
        token: String,
        userPreferenceManager: UserPreferenceManager
    ) {
        val deviceAndroidVersion = Build.VERSION.SDK_INT.toString()
        val applicationGuid = preferences.getOrCreateApplicationGuid() ?: ""
        val localeName = Locale.getDefault().toString()

        val request = SetPushNotificationTokenRequest(
            mobileAppToken = token,
            mobileAppOSVersion = deviceAndroidVersion,
            deviceId = applicationGuid,
            mobileAppPlatform = "Android",
            testMode = false,
            mobileAppLocale = localeName
        )

        memberApi.updateFirebaseToken(request)
            .retryWhen(exponentialBackoffObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.i("setTokenForPushNotification: SUCCESS")
                    userPreferenceManager.pushNotificationToken = token
                },
                { error ->
                    Timber.e(error, "setTokenForPushNotification: FAILURE")
                }
            )
    }

    /**
     * Builds the date with java.time, where month is 1-based. An invalid combination, such as
     * month 13 or day 31 in a 30-day month, throws DateTimeException, which is published on
     * memberErrorLiveData without a request being sent.
     */
    fun setUserBirthday(
        year: Int,
        month: Int,
        day: Int
    ) {
        val userId = sessionManager.currentUserId
        if (userId.isNullOrEmpty()) return

        try {
            val localDate = LocalDate.of(year, month, day)
            val birthdayDate = localDate.toDate()
            // The Date is turned into the request's birthday string through EditBirthdayRequest,
            // so the string format follows that class.
            val birthdayString = EditBirthdayRequest.fromDate(birthdayDate).birthDay
            val request = UpdatePersonRequest(
                dateOfBirth = birthdayString
            )
            memberApi.updatePerson(personUrl, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val personResponse = it as PersonResponse
                        val updatedMember: Member? = mergeCurrentMember(personResponse)
                        memberDetailsLiveData.postValue(OtfResult.success(updatedMember))
                        currentMemberDetail = updatedMember
                        currentPersonDetail = personResponse
                    },
                    { error ->
                        memberErrorLiveData.value = error
                    }
                )
        } catch (e: DateTimeException) {
            memberErrorLiveData.value = e
        }
    }

    fun setUserPhoneNumber(phoneNumber: String, callback: (OtfResult<Unit, Exception>) -> Unit) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) return
        val request = UpdatePersonRequest(phoneNumber = phoneNumber)
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.postValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                    callback(OtfResult.success(Unit))
                },
                { error ->
                    callback(OtfResult.error(error as Exception))
                }
            )
    }

    /**
     * Unlike most update methods here, an empty user id is reported through the callback instead
     * of returning silently.
     */
    fun submitHomeStudio(studioId: String, callback: (OtfResult<Unit, Exception>) -> Unit) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) {
            callback(OtfResult.error(IllegalArgumentException("currentUserId is empty")))
            return
        }
        val request = UpdatePersonRequest(homeStudioId = studioId)
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.postValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                    callback(OtfResult.success(Unit))
                },
                { error ->
                    callback(OtfResult.error(error as Exception))
                }
            )
    }

    /**
     * Also reports an empty user id through the callback. The request is built before that check
     * but sent only after it passes.
     */
    fun submitName(
        firstName: String,
        lastName: String,
        callback: (OtfResult<Unit, Exception>) -> Unit
    ) {
        val request = UpdatePersonRequest(
            firstName = firstName,
            lastName = lastName
        )

        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) {
            callback(OtfResult.error(IllegalStateException("currentUserId is empty")))
            return
        }

        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.postValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                    callback(OtfResult.success(Unit))
                },
                { error ->
                    callback(OtfResult.error(error as Exception))
                }
            )
    }

    /**
     * Sends only email preferences. The returned person is cached, and the member cache is left as
     * it was.
     */
    fun updateEmailPreferences(promotion: Boolean, systemUpdate: Boolean) {
        val preferences = Preferences(
            email = Email(
                marketingOptIn = promotion,
                transactionalOptIn = systemUpdate
            )
        )
        val request = UpdatePersonRequest(preferences = preferences)
        updateEmailPreferenceResultLiveData.value = OtfResult.loading()
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    currentPersonDetail = personResponse
                    updateEmailPreferenceResultLiveData.value =
                        OtfResult.success(personResponse.preferences)
                },
                { error ->
                    updateEmailPreferenceResultLiveData.value = OtfResult.error(error)
                }
            )
    }

    /**
     * With an empty list, a single Home address is built from the person address, with nulls
     * becoming empty strings. Otherwise each Home entry keeps its own value wherever the person
     * field is null, while postalCode is always taken from the person address, even when null.
     * Given Home and Work entries and a person address with only city set, Home gets the new city
     * and a null postal code, and Work is unchanged. A list without a Home entry comes back
     * unchanged.
     */
    fun updateHomeAddress(arrayOfAddress: List<LocalAddress>, personAddress: PersonAddress): List<LocalAddress> {
        if (arrayOfAddress.isEmpty()) {
            return listOf(
                LocalAddress(
                    addressType = "Home",
                    addressLine1 = personAddress.line1 ?: "",
                    addressLine2 = personAddress.line2 ?: "",
                    city = personAddress.city ?: "",
                    state = personAddress.state ?: "",
                    postalCode = personAddress.postalCode,
                    country = personAddress.country ?: ""
                )
            )
        }
        return arrayOfAddress.map { address ->
            if (address.addressType == "Home") {
                address.copy(
                    addressLine1 = personAddress.line1 ?: address.addressLine1,
                    addressLine2 = personAddress.line2 ?: address.addressLine2,
                    city = personAddress.city ?: address.city,
                    state = personAddress.state ?: address.state,
                    postalCode = personAddress.postalCode,
                    country = personAddress.country ?: address.country
                )
            } else {
                address
            }
        }
    }

    /**
     * memberId is only checked for emptiness; the request itself goes to personUrl. A failure
     * replaces the member details result with the error, so observers see an error in place of the
     * member.
     */
    fun updateMember(memberId: String, memberRequest: UpdateMemberRequest) {
        if (memberId.isEmpty()) return
        val request = UpdatePersonRequest(
            firstName = memberRequest.firstName,
            lastName = memberRequest.lastName,
            phoneNumber = memberRequest.phoneNumber,
            dateOfBirth = memberRequest.birthDay,
            sex = memberRequest.gender
        )
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.setValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                },
                { error ->
                    memberDetailsLiveData.value = OtfResult.error(error)
                }
            )
    }

    /**
     * The cached member is updated by mergeCurrentMember's in-place merge. The new address is
     * published on addressUpdateLiveData as well as in the member details, while errors go only to
     * addressUpdateLiveData. currentPersonDetail is not replaced here.
     */
    fun updateMemberAddress(address: LocalAddress) {
        if (sessionManager.currentUserId.isBlank()) return
        val request = UpdatePersonRequest(
            personAddress = PersonAddress(
                line1 = address.addressLine1,
                line2 = address.addressLine2,
                state = address.state,
                city = address.city,
                postalCode = address.postalCode,
                country = address.country
            )
        )
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.setValue(OtfResult.success(updatedMember))
                    addressUpdateLiveData.value = OtfResult.success(personResponse.personAddress)
                },
                { error ->
                    Timber.e(error, "Error updating member address")
                    addressUpdateLiveData.value = OtfResult.error(error)
                }
            )
    }

    /**
     * Sends the card details for the signed-in user, then replaces the cached member with the
     * member from the response, without merging person fields. toMember runs twice, so the
     * published member and the cached one are separate objects. An empty user id returns without
     * calling the callback.
     */
    fun updateMemberCreditCard(billingName: String, cardNumber: String, expMonth: String, expYear: String, billingAddress: String, billingCity: String, billingState: String, billingZip: String, cvv: String, callback: (OtfResult<Unit, Exception>) -> Unit) {
        val userId = sessionManager.currentUserId
        if (userId.isEmpty()) return
        val ccInfo = CreditCardInformation(
            fullName = billingName,
            cardNumber = cardNumber,
            experMonth = expMonth,
            experYear = expYear,
            addressLine1 = billingAddress,
            city = billingCity,
            stateAbrv = billingState,
            zipCode = billingZip,
            cvv = cvv,
        )
        memberApi.updateCreditCard(userId, CreditCardRequest(ccInfo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val detailResponse = (it as NullableOtfResponse<MemberDetailResponse>).data
                    memberDetailsLiveData.postValue(OtfResult.success(detailResponse?.toMember()))
                    currentMemberDetail = detailResponse?.toMember()
                    callback(OtfResult.success(Unit))
                },
                { error ->
                    callback(OtfResult.error(error as Exception))
                }
            )
    }

    /**
     * A height of -1 means no value, and nothing is sent. The unit string comes from
     * UnitLocale.heightUnit, and the result is merged and published with setValue.
     */
    fun updateMemberHeight(height: Int, unit: UnitLocale) {
        if (sessionManager.currentUserId.isBlank()) return
        if (height == -1) return
        val request = UpdatePersonRequest(
            heightUnit = unit.heightUnit(),
            heightValue = height.toDouble(),
        )
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = (it as PersonResponse)
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.setValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                },
                { error ->
                    memberErrorLiveData.value = error
                }
            )
    }

    /**
     * Follows the same pattern as updateMemberHeight for weight, with -1 again skipping the
     * request.
     */
    fun updateMemberWeight(weight: Int, unit: UnitLocale) {
        if (sessionManager.currentUserId.isBlank()) return
        if (weight == -1) return
        val request = UpdatePersonRequest(
            weightUnit = unit.weightUnit(),
            weightValue = weight.toDouble(),
        )
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = (it as PersonResponse)
                    val updatedMember: Member? = mergeCurrentMember(personResponse)
                    memberDetailsLiveData.setValue(OtfResult.success(updatedMember))
                    currentMemberDetail = updatedMember
                    currentPersonDetail = personResponse
                },
                { error ->
                    memberErrorLiveData.value = error
                }
            )
    }

    /**
     * No loading value is published first. On success the promotion and SMS streams both receive
     * the returned preferences, while a failure is published only on the SMS stream.
     */
    fun updateSMSEmailUserPreference(
        emailPromotion: Boolean,
        emailSystemUpdate: Boolean,
        smsPromotion: Boolean,
        smsSystemUpdate: Boolean
    ) {
        val preferences = Preferences(
            email = Email(
                marketingOptIn = emailPromotion,
                transactionalOptIn = emailSystemUpdate
            ),
            sms = Sms(
                marketingOptIn = smsPromotion,
                transactionalOptIn = smsSystemUpdate
            )
        )
        val request = UpdatePersonRequest(preferences = preferences)
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = it as PersonResponse
                    currentPersonDetail = personResponse
                    userPromotionPreferencesLiveData.value =
                        OtfResult.success(personResponse.preferences)
                    updateSMSPreferenceResultLiveData.value =
                        OtfResult.success(personResponse.preferences)
                },
                { error ->
                    updateSMSPreferenceResultLiveData.value =
                        OtfResult.error(error)
                }
            )
    }

    /**
     * Sends only SMS preferences and caches the returned person without touching the member cache.
     */
    fun updateSMSPreferences(smsPromotion: Boolean, smsSystemUpdate: Boolean) {
        val preferences = Preferences(
            sms = Sms(
                marketingOptIn = smsPromotion,
                transactionalOptIn = smsSystemUpdate
            )
        )
        val request = UpdatePersonRequest(preferences = preferences)
        updateSMSPreferenceResultLiveData.value = OtfResult.loading()
        memberApi.updatePerson(personUrl, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val personResponse = (it as PersonResponse)
                    currentPersonDetail = personResponse
                    updateSMSPreferenceResultLiveData.value =
                        OtfResult.success(personResponse.preferences)
                },
                { error ->
                    updateSMSPreferenceResultLiveData.value =
                        OtfResult.error(error)
                })
    }

    /**
     * Errors are logged and still passed on through the returned Completable, and the
     * BehaviorProcessor is never terminated by them.
     */
    fun updateUserEmail(oldEmail: String, newEmail: String): Completable {
        val request = NewEmailRequest(oldEmail, newEmail)
        val response = memberApi.updateMemberEmail(request)

        // Non-null response data is forwarded to the email processor, and nothing is emitted when
        // the data is null. Errors reach the caller through the returned Completable.
        return response
            .doOnNext { nullableOtfResponse ->
                val updateEmailResponse = nullableOtfResponse?.data
                updateEmailResponse?.let { updateEmailResponse ->
                    memberUpdatedEmailBehaviorProcessor.onNext(updateEmailResponse)
                }
            }
            .doOnError { throwable ->
                Timber.e(throwable, "Error updating member email")
            }
            .ignoreElements()
    }

    companion object {
        /**
         * Default value to be used for classes remaining when the the member has no services and no membership.
         */
        const val CLASSES_REMAINING_NOT_SET = "Not Set"

        /**
         * Number of days worth of future classes to fetch.
         */
        const val NUMBER_OF_DAYS_FOR_FETCHING_CLASSES = 28
    }

}

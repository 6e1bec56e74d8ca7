/*
 * Backs the settings screen: it exposes member details, membership, member services, saved
 * wearables and agreement links from the repositories, stores the unit preference, records
 * analytics events and signs the user out. At construction it subscribes to three Rx streams: the
 * firmware receiver, which supplies a user id; device connections; and firmware update results. A
 * connected device triggers a firmware check only while the enable flag is set, and the check uses
 * whatever user id the receiver last delivered. Updates that need installing are posted to
 * firmwareUpdateLiveData. All three subscriptions share one CompositeDisposable, which is disposed
 * in onCleared.
 */
package com.tortavio.viewmodel.fragments.home

import analytics2.AnalyticsTracker
import analytics2.trackErrorLabel
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import app.analytics.AnalyticsScreen
import app.contentful.ContentfulLoggingClient
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.data.getOrDefault
import com.tortavio.data.local.FirmwareUpdate
import com.tortavio.data.local.Membership
import com.tortavio.data.local.SavedDeviceFirmwareUpdate
import com.tortavio.data.local.classesRemaining
import com.tortavio.util.classes.BackendEnvResolver
import com.tortavio.util.classes.BackendEnvironment
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import renverio.data.FirmwareCheckRepository
import athome.AtHomeContentfulResolver
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class SettingsFragmentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val contentfulResolver: ContentfulLoggingClient,
    private val contentfulResolverAtHome: AtHomeContentfulResolver,
    private val zendeskProvider: SupportTicketLauncher,
    userRepository: UserRepository,
    private val shortcutManager: AppShortcutManager,
    val userPreferenceManager: UserPreferenceManager,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    private val backendEnvResolver: BackendEnvResolver,
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * Stays null until the firmware receiver emits, so a device that connects before then is
     * checked with a null user id.
     */
    private var firmwareUserId: String? = null
    /**
     * Starts false, so no device is checked until the screen calls setFirmwareCheckEnabled(true).
     */
    private var firmwareCheckEnabled = false;

    // App version and build code, with the backend environment appended outside production.
    val versionLabel = buildString {
        append("4.8.0")
        append(" (27277061)")

        val environment = backendEnvResolver.currentEnvironment
        if (environment != BackendEnvironment.PROD) {
            append(" - $environment")
        }
    }

    /**
     * As a getter this calls getFirmwareReceiver on every access rather than caching the result.
     */
    val firmwareReceiver get() = wearableRepository.getFirmwareReceiver()

    val firmwareUpdateList get() = firmwareCheckRepository.getStoredDevices()

    private val savedDevicesLiveData = wearableRepository.getSavedDevices()

    val savedDevicesLiveDataValue get() = savedDevicesLiveData

    /**
     * The user name is read once, when the view model is built; it is empty if no session exists
     * then, and refreshMemberServices keeps using this captured value.
     */
    private val username = userRepository.currentSession()?.username ?: ""

    private val memberServicesLiveData = memberRepository.getMemberServicesLiveData()

    private val disposables: CompositeDisposable = CompositeDisposable()
    var firmwareUpdateLiveData: MutableLiveData<FirmwareUpdate> = MutableLiveData()
        private set

    /**
     * The catch only covers exceptions thrown while subscribing, not errors emitted later; if one
     * subscribe throws, the subscriptions after it are never added.
     */
    init {
        try {
            disposables.add(subscribeFirmwareUpdates())
            disposables.add(subscribeFirmwareStatus())
            disposables.add(subscribeDeviceConnected())
        } catch (e: Exception) {
            Timber.e(e, "Error listening for updates from CompositeDisposable")
        }
    }

    fun getUnitLocale(): UnitLocale {
        return loadUnitLocale()
    }

    private fun loadUnitLocale(): UnitLocale {
        return userPreferenceManager.getUnitSystem()
    }

    private fun subscribeDeviceConnected(): Disposable {
        return wearableRepository.deviceConnectedResult.subscribe(
            this::onDeviceConnected,
        )
    }

    /**
     * Null devices are ignored, and the enable flag is checked at connection time, so turning it
     * on later does not check devices that are already connected.
     */
    private fun onDeviceConnected(device: BluetoothDevice?) {
        if (device != null && firmwareCheckEnabled) {
            firmwareCheckRepository.checkDeviceFirmware(device, this.firmwareUserId);
        }
    }

    private fun subscribeFirmwareUpdates(): Disposable {
        return firmwareCheckRepository.updateSubject.subscribe(
            this::onFirmwareUpdate,
            this::onFirmwareError,
        )
    }

    /**
     * Results whose updateNeeded is false or missing are dropped. postValue is used because the
     * update subject may emit off the main thread.
     */
    private fun onFirmwareUpdate(update: SavedDeviceFirmwareUpdate?) {
        if (update?.firmwareUpdate?.updateNeeded == true) {
            firmwareUpdateLiveData.postValue(update.firmwareUpdate)
        }
    }

    private fun onFirmwareError(err: Throwable) {
        Timber.e(err, "listenForFirmwareUpdates: FAILURE")
    }

    private fun subscribeFirmwareStatus(): Disposable {
        return firmwareReceiver.subscribe(this::storeFirmwareUserId)
    }

    private fun storeFirmwareUserId(userId: String) {
        this.firmwareUserId = userId
    }

    val zendeskProviderValue get() = zendeskProvider

    val memberDetailsLiveData get() = memberRepository.getMemberDetailsLiveData()

    val membershipLiveData get() = memberRepository.getMembershipLiveData()

    private fun applyUnitLocale(unitLocale: UnitLocale) {
        userPreferenceManager.setUnitLocale(unitLocale)
    }

    /**
     * A null or blank user id skips the refresh entirely, leaving the existing member details in
     * place.
     */
    fun refreshMemberDetails() {
        val userId = userRepository.currentUserId()
        if (!userId.isNullOrBlank()) {
            memberRepository.getMemberDetails(userId, true)
        }
    }
    fun isMemberStudioNotIntegrated(): Boolean {
        return contentfulAppConfigRepository.isMemberStudioNotIntegrated(memberRepository.getMemberHomeStudioCountryCode(), memberRepository.getMemberIsIntegrated())
    }

    fun refreshMemberServices() {
        memberRepository.getMemberServices(username)
    }

    fun getSavedDevice(macAddress: String) = wearableRepository.getSavedDevice(macAddress)

    fun onResume() {
    }

    // Returns false until member services are available; then uses the remaining-classes count.
    fun hasClassesRemaining(): Boolean {
        // A missing LiveData value, or one that is not a success, yields false without calling
        // getClassesRemaining.
        return if (memberServicesLiveData.value?.getOrNull() == null) {
            false
        } else {
            getClassesRemaining() > 0
        }
    }

    fun getLatestAgreementUrl(): String {
        // Only a Success result gives a URL; a null value, any other result type or a null fileUrl
        // all give "".
        return when (val result = memberRepository.getLatestAgreementLiveData().value) {
            is OtfResult.Success -> result.value?.fileUrl ?: ""
            else -> ""
        }
    }

    /**
     * The count comes from classesRemaining on the services list, with an empty list used as the
     * default.
     */
    fun getClassesRemaining(): Int {
        return memberServicesLiveData.value?.getOrDefault(
                emptyList(),
            ).classesRemaining()
    }

    fun setUnitLocale(value: UnitLocale) {
        applyUnitLocale(value)
    }

    /**
     * Disposing here stops the Rx callbacks from writing fields or posting to
     * firmwareUpdateLiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun isFirmwareCheckEnabled(): Boolean {
        return firmwareCheckEnabled
    }

    /**
     * This only gates future connection events, as read in onDeviceConnected; it starts and
     * cancels no check itself.
     */
    fun setFirmwareCheckEnabled(checkFirmwareEnabled: Boolean) {
        this.firmwareCheckEnabled = checkFirmwareEnabled;
    }

    /**
     * The New Relic member id is cleared and the sign-out event is tracked before
     * userRepository.signOut runs, in that order.
     */
    fun signOut() {
        newRelicAttributeManager.clearMemberUuid()
        analyticsTracker.trackEvent("signOut", mapOf(
            "gaCat" to "SIGN_OUT",
            "gaAct" to AnalyticsEvent.SIGN_OUT.value
        ))
        userRepository.signOut()
    }

    fun trackScheduleClass() {
        analyticsTracker.trackErrorLabel(GALabel.classesRemainingError)
    }

    fun trackMembershipType(membership: Membership) {
        // This uses trackAlways, unlike the trackEvent calls elsewhere in this class, and sends
        // the membership type's analyticsName as the value.
        analyticsTracker.trackAlways("membershipType", membership.type.analyticsName)
    }

    fun trackMobileFAQ(screenName: String) {
        // The caller's screen name goes out as the gaLab label; the category is the literal
        // "APP_SUPPORT".
        analyticsTracker.trackEvent("mobileFaq", mapOf(
            "gaCat" to "APP_SUPPORT",
            "gaAct" to AnalyticsEvent.MOBILE_FAQ_CLICKED.value,
            "gaLab" to screenName
        ))
    }

    fun trackPrivacyPolicy(screenName: String) {
        // The category here comes from AnalyticsScreen.APP_SUPPORT.value rather than from a
        // literal string.
        analyticsTracker.trackEvent("privacyPolicy", mapOf(
            "gaCat" to AnalyticsScreen.APP_SUPPORT.value,
            "gaAct" to AnalyticsEvent.PRIVACY_POLICY_CLICKED.value,
            "gaLab" to screenName
        ))
    }

}

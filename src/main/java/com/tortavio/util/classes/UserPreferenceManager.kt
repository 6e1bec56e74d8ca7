/*
 * Keeps user and app state in one SharedPreferences instance through Kotlin property delegates,
 * each bound to a fixed key and a default. Lists and maps (saved devices, firmware status, max HR
 * history, cached workouts, the feature config) are stored as JSON strings and converted with the
 * injected Gson on each read and write. Mutators therefore load the whole structure, change it and
 * write it back, and getters return newly parsed objects. Environment choices are stored as enum
 * ordinals by two private delegates. Feature flags are resolved by parsing the cached guided
 * workout config and matching its entries against the app version name read through the context.
 */
package com.tortavio.util.classes

import android.content.Context
import android.content.SharedPreferences
import app.contentful.ContentfulEnvironment
import com.tortavio.util.functions.extensions.getUnitLocale
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.booleanPreference
import app.graphics.intPreference
import app.graphics.stringPreference
import app.graphics.toPercentInt
import app.ble.device.stripVersionPrefix
import app.ui.summary.HeartZone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortavio.data.local.FirmwareUpdate
import com.tortavio.data.local.SavedDevice
import com.tortavio.data.local.SavedDeviceFirmwareUpdate
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.response.HRBlue
import com.tortavio.data.remote.response.HRGray
import com.tortavio.data.remote.response.HRGreen
import com.tortavio.data.remote.response.HRHistory
import com.tortavio.data.remote.response.HROrange
import com.tortavio.data.remote.response.HRRed
import com.tortavio.data.remote.response.HRZone
import com.tortavio.data.remote.response.MaxHr
import com.tortavio.contentful.models.DisabledByVersionAndPlatform
import app.logging.Logger
import java.util.Locale
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.ble.device.getAppVersionName

/**
 * User's preferences, stored locally in the phone
 */

class UserPreferenceManager(
    preferences: SharedPreferences,
    private val gson : Gson,
    private val context : Context
) {

    companion object

    /**
     * Holds at most one listener, set through setDataEventListener. Only resetMaxHrHistory invokes
     * it, and when it is null a reset notifies no one.
     */
    private var dataEventListener : DataClearListener? = null

    /**
     * The key string, not the property name, identifies the stored value. Changing a key makes
     * values already saved on devices unreachable, and the property then reads its default
     * instead.
     */
    var isFirstTimeSavingPhoneNumber by preferences.booleanPreference(
        "isFirstTimeSavingPhoneNumber",
        true
    )
    var transactionalSmsOptIn by preferences.booleanPreference(
        "transactionalSmsOptIn",
        false
    )
    var marketingSmsOptIn by preferences.booleanPreference("marketingSmsOptIn", false)
    /**
     * The property name and its key differ ("marketingSmsOptInDefault"), so any rename must keep
     * the key as it is.
     */
    var smsMarketingFirstPreference by preferences.booleanPreference(
        "marketingSmsOptInDefault",
        false
    )
    var transactionalEmailOptIn by preferences.booleanPreference(
        "transactionalEmailOptIn",
        false
    )
    var marketingEmailOptIn by preferences.booleanPreference("marketingEmailOptIn", false)

    /**
     ** Save push notification token locally
     **/
    var pushNotificationToken by preferences.stringPreference("pushNotificationToken", "")

    /**
     ** Save the last authenticated member for push notifications
     **/
    var pushNotificationLastAuthenticatedMember by preferences.stringPreference("pushNotificationLastAuthenticatedMember", "")

    /**
     ** Save push notification enabled/disabled locally
     **/
    var notificationsEnabled by preferences.booleanPreference("notificationsEnabled", true)

    /**
     * Save the user calendar setup preference
     **/
    var isFirstTimeCalendar by preferences.booleanPreference("isLaunchCalendarPrimer", true)

    /**
     * Save the calendar account used for sync
     **/
    var syncCalendarEmail by preferences.stringPreference("calendarAccount", "")

    /**
     * Save the user attempted to setup calendar sync
     **/
    var syncCalendar by preferences.booleanPreference("syncCalendar", false)

    /**
     * Save the calendar account id used for sync
     **/
    var syncCalendarId by preferences.intPreference("calendarAccountId", -1)

    /**
     ** Save whether the booking celebration view is shown
     **/
    var showCelebrationView by preferences.booleanPreference("isLaunchCelebrateBooked", true)

    /**
     ** Save the user activity stats previous view state
     **/
    var statsPreviousIndex by preferences.intPreference("statsPagerSelected",0)

    /**
     ** show the location system prompt
     **/
    var showLocationSystemPrompt by preferences.booleanPreference("showLocationSystemPrompt",true)

    /**
     ** ignore the short time booking alert
     **/
    var ignoreShortTimeBookingAlert by preferences.booleanPreference("shortTimeAlert",false)

    /**
     ** ignore the long time booking alert
     **/
    var ignoreLongTimeBookingAlert by preferences.booleanPreference("longTimeAlert",false)

    /**
     * Save the user location setup preference
     **/
    var isFirstTimeLocation by preferences.booleanPreference("isLaunchLocationPrimer", true)

    /**
     * Save whether the waitlist booked view is shown
     **/
    var showWaitlistView by preferences.booleanPreference("isLaunchWaitlistBooked", true)

    /**
     * Contentful environment
     **/
    var contentfulEnvironment by ContentfulEnvironmentDelegate(preferences, "contentfulEnvironmentV3", ContentfulEnvironment.CONTENTFUL_UNKNOWN)

    /**
     * Save first time showing filters classes in the Booking Screen
     */
    var isFirstTimeShowingFiltersClassesInBookingScreen by preferences.booleanPreference("isFirstTimeShowingFiltersClassesInBookingScreen", true)

    /**
     * Save contentful preview enabled
     */
    var isContentfulPreviewEnabled by preferences.booleanPreference("contentfulPreview", false)

    /**
     * Save AppRating config as a String
     */
    var contentfulAppRatingConfig by preferences.stringPreference("contentfulAppRatingConfig", "")

    /**
     * Save contentful guided audio workout app config as a String
     */
    var contentfulGuidedAudioWorkoutAppConfig by preferences.stringPreference("contentfulGuidedWorkoutAppConfig", "")

    /**
     * Celebration Screen and Opt Out Tracking
     */
    var celebrationViewCount by preferences.intPreference("celebrationViewCount", 0)
    /**
     * Kept apart from celebrationViewCount, so the tracking event can be recorded as sent
     * regardless of how many views have been counted.
     */
    var celebrationOptOutTrackingSent by preferences.booleanPreference("celebrationOptOutTrackingSent", false)

    /**
     * Waitlist Confirmation Screen and Opt Out Tracking
     */
    var waitlistConfirmationViewCount by preferences.intPreference("waitlistConfirmationViewCount", 0)
    /**
     * Tracked separately from waitlistConfirmationViewCount, in the same way as the celebration
     * pair above.
     */
    var waitlistConfirmationOptOutTrackingSent by preferences.booleanPreference("waitlistConfirmationOptOutTrackingSent", false)

    /**
     * Backend service environment
     */
    var backendServiceEnvironment by
        BackendEnvironmentDelegate(preferences, "backendServicesEnvironmentV2", BackendEnvironment.UNKNOWN)

    /**
     * The app environment is kept in the backend service environment preference, matched by name.
     */
    fun getAppEnvironment(): AppEnvironment =
        AppEnvironment.values().firstOrNull { it.environment == backendServiceEnvironment.environment } ?: AppEnvironment.UNKNOWN

    /**
     * first throws NoSuchElementException if no BackendEnvironment entry has the same environment
     * value as env. getAppEnvironment, in contrast, falls back to AppEnvironment.UNKNOWN when
     * nothing matches.
     */
    fun setAppEnvironment(env: AppEnvironment) {
        backendServiceEnvironment = BackendEnvironment.entries.first { it.environment == env.environment }
    }

    /**
     * Save country state data as string
     */
    var countryStateData by preferences.stringPreference("countryStateData", "")

    /**
     * Save global application ID
     **/
    private var applicationGUID by preferences.stringPreference("GUID", "")

    /**
     * Save the studio id that has been warned of COVID changes
     **/
    private var covidWarnedStudioId by preferences.stringPreference("studiosWarnedByCovidInfo", "")

    /**
     * Uses the device locale's unit system. The constant's name is stored, so getUnitSystem can
     * rebuild it with UnitLocale.valueOf.
     */
    private fun getDefaultUnitLocale() =
        Locale.getDefault().getUnitLocale().name

    /**
     * The default argument is evaluated once, when the delegate is created during construction. A
     * locale change after that does not change the default.
     */
    private var unitLocale by preferences.stringPreference("unitLocale", getDefaultUnitLocale())

    /**
     * HR History and list of saved devices
     **/
    private var listSavedDevices by preferences.stringPreference("savedOtfDeviceList", "")
    /**
     * Holds a JSON array of HRHistory, written by setMaxHrHistory and resetMaxHrHistory and read
     * by getMaxHrHistory.
     */
    private var listMaxHrHistory by preferences.stringPreference("savedOtfMaxHrHistory", "")
    private var isFirstLaunchPermissionsScreen by preferences.booleanPreference("isFirstLaunchPermissionsScreen", true)
    var isNeedToDisplayPermissionsScreenGateKeeper by preferences.booleanPreference("needToDisplayPermissionsScreenGateKeeper", false)
    /**
     * A free-form string that defaults to "LIGHT_MODE". setColorMode stores whatever it is given,
     * without checking it.
     */
    private var currentColorMode by preferences.stringPreference("current_color_mode", "LIGHT_MODE")
    private var isFirstLaunchAfterNewAccountCreated by preferences.booleanPreference("isFirstLaunchAfterNewAccountCreated", false)

    /**
     * Holds a JSON object that maps a device address to its SavedDeviceFirmwareUpdate.
     * saveFirmwareUpdate and removeSavedDevice maintain it.
     */
    private var listSavedDeviceFirmwareUpdate by preferences.stringPreference("savedOtfDeviceListFirmwareUpdateKey", "")

    var showMaxHrAnnouncement by preferences.booleanPreference("showMaxHrAnnouncement", true)
    var showReferralAnnouncement by preferences.booleanPreference("showReferralAnnouncement", true)
    var showTotalClassesAnnouncement by preferences.booleanPreference("showTotalClassesAnnouncement", true)
    var showInviteFriendAnnouncement by preferences.booleanPreference("showInviteAFriend", true)

    var showWhatsNewAnnouncement by preferences.booleanPreference("showWhatsNew", true)

    /**
     * An integer counter that starts at 1. The same applies to the upcoming-classes counterpart
     * below.
     */
    var repeatInviteAFriendTargetFeatureFromBooking by preferences.intPreference("repeatInviteAFriendTargetFeatureFromBooking", 1)

    var showNavigationBarActivityFeatureHighlight by preferences.booleanPreference("showActivityNavigationBarFeatureHighlight", true)
    var showCalendarFeatureHighlight by preferences.booleanPreference("showActivityCalendarFeatureHighlight", true)
    var showStudioFilterFeatureHighlight by preferences.booleanPreference("showBookingStudioFilterHighlight", true)
    var repeatInviteAFriendTargetFeatureFromUpcomingClasses by preferences.intPreference("repeatInviteAFriendTargetFeatureFromUpcomingClasses", 1)

    /**
     * OOSW
     **/
    private var listCachedOoswData by preferences.stringPreference("savedCachedOoswDataList", "")
    /**
     * Gson returns null for the empty default string, and the elvis operator turns that into an
     * empty list. Malformed JSON is not caught here, so the parse exception reaches the caller.
     */
    fun getCachedOoswData(): ArrayList<OutOfStudioWorkoutItem> {
        return gson.fromJson(listCachedOoswData!!, object : TypeToken<ArrayList<OutOfStudioWorkoutItem?>?>() {}.type) ?: arrayListOf()
    }

    /**
     * Returns null both when no config is cached and when the cached JSON cannot be parsed. The
     * parse failure is logged, and isFeatureEnabledForFlag treats a null result as having no
     * entries.
     */
    fun getEnabledDisabledByVersionAndPlatformAppConfig(): List<DisabledByVersionAndPlatform>? {
        if (contentfulGuidedAudioWorkoutAppConfig.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(
                contentfulGuidedAudioWorkoutAppConfig,
                object : TypeToken<List<DisabledByVersionAndPlatform?>?>() {}.type
            )
        } catch (e: Exception) {
            Logger.error(e, "Could not parse existing contentfulGuidedAudioWorkoutAppConfig")
            null
        }
    }

    /**
     * Firmware update
     **/
    fun getSavedDeviceAddressesNeedingUpdate(): List<String> {
        // The map is parsed afresh on each call, so the result reflects the latest
        // saveFirmwareUpdate or removeSavedDevice.
        val addresses = arrayListOf<String>()
        val savedDevicesMap = getHashMapSavedDeviceFirmwareUpdate()

        // The map key is ignored; the address comes from the stored value. An updateNeeded of null
        // counts the same as false.
        savedDevicesMap.entries.forEach { (_, savedDeviceFirmwareUpdate) ->
            if (savedDeviceFirmwareUpdate.firmwareUpdate.updateNeeded == true) {
                addresses.add(savedDeviceFirmwareUpdate.deviceAddress)
            }
        }
        return addresses
    }

    /**
     * Counts only the devices whose stored firmware status needs an update, not every saved
     * device.
     */
    fun getSavedDeviceCount(): Int {
        return getSavedDeviceAddressesNeedingUpdate().size
    }

    /**
     * Returns an empty map when nothing has been stored yet, because Gson gives null for the empty
     * default string.
     */
    private fun getHashMapSavedDeviceFirmwareUpdate(): HashMap<String?, SavedDeviceFirmwareUpdate> {
        return gson.fromJson(
            listSavedDeviceFirmwareUpdate!!,
            object : TypeToken<HashMap<String?, SavedDeviceFirmwareUpdate?>?>() {}.type
        ) ?: hashMapOf()
    }


    /**
     * SN/Name of BLE Devices
     **/
    private var listSavedDevicesSN by preferences.stringPreference("savedOtfDeviceListSN", "")
    /**
     * Maps keys to values as passed to setSavedSNDevices, and returns an empty map while nothing
     * is stored.
     */
    fun getSavedSNDevices(): HashMap<String, String> {
        return gson.fromJson(
            listSavedDevicesSN!!,
            object : TypeToken<HashMap<String?, String?>?>() {}.type
        ) ?: hashMapOf()
    }

    /**
     * Whether the background location permission was requested
     **/
    private var isRequestedLocationBackground by preferences.booleanPreference("requestedLocationBackgroundPermission", false)

    /**
     * Written and read only through setIsRequestedBattery and getIsRequestedBattery.
     */
    private var isRequestedBattery by preferences.booleanPreference("requestedBatteryUnrestricted", false)


    /**
     * When no history is stored, the result is a single entry built from maxHr. Each of its five
     * zones takes its percent bounds from HeartZone.ZONE_1 to ZONE_5 and is then given
     * calculatedDefault(maxHr). This fallback is not saved, so it is rebuilt on each call until
     * setMaxHrHistory stores a real history.
     */
    fun getMaxHrHistory(maxHr : Int): Array<HRHistory> {
        // The empty default string makes Gson return null, which the check below treats like an
        // empty array.
        var maxHrHistory: Array<HRHistory>? = listMaxHrHistory?.let {
            gson.fromJson<Array<HRHistory>>(it, object : TypeToken<Array<HRHistory?>?>() {}.type)
        }
        // After resetMaxHrHistory has stored "[]", this branch runs again and returns the default
        // built from maxHr.
        if (maxHrHistory.isNullOrEmpty()) {
            maxHrHistory = arrayOf(
                HRHistory(
                    MaxHr("MEMBER_PROFILE_FormulaMaxHr", maxHr),
                    "",
                    0,
                    HRZone(
                        HRGray(
                            HeartZone.ZONE_1.minHeartRate.toPercentInt(),
                            HeartZone.ZONE_1.maxHeartRate.toPercentInt()
                        ).apply { this.calculatedDefault(maxHr) },
                        HRBlue(
                            HeartZone.ZONE_2.minHeartRate.toPercentInt(),
                            HeartZone.ZONE_2.maxHeartRate.toPercentInt()
                        ).apply { this.calculatedDefault(maxHr) },
                        HRGreen(
                            HeartZone.ZONE_3.minHeartRate.toPercentInt(),
                            HeartZone.ZONE_3.maxHeartRate.toPercentInt()
                        ).apply { this.calculatedDefault(maxHr) },
                        HROrange(
                            HeartZone.ZONE_4.minHeartRate.toPercentInt(),
                            HeartZone.ZONE_4.maxHeartRate.toPercentInt()
                        ).apply { this.calculatedDefault(maxHr) },
                        HRRed(
                            HeartZone.ZONE_5.minHeartRate.toPercentInt(),
                            HeartZone.ZONE_5.maxHeartRate.toPercentInt()
                        ).apply { this.calculatedDefault(maxHr) }
                    ),
                    "LITTLE_TO_NO_CHANGE"
                )
            )
        }
        return maxHrHistory
    }


    /**
     * Saved devices that have both an address and a name
     *
     */
    fun getSavedDevices(): List<Pair<String, String>> {
        // Entries are [address, name] pairs written by setSavedDevices.
        val cachedData = listSavedDevices?.let {
            gson.fromJson<List<Pair<String, String>>>(it,
                object : TypeToken<List<Pair<String, String>?>?>() {}.type)
        }
        // Gson can leave fields null even though Kotlin declares them non-null. The filter drops
        // such pairs instead of letting them fail later.
        return cachedData?.filter {
            it.first != null && it.second != null
        } ?: listOf()
    }

    /**
     * Returns null both when address is null and when no firmware status has been saved for that
     * address.
     */
    fun getSavedDeviceFirmwareUpdate(address: String?): SavedDeviceFirmwareUpdate? {
        if (address != null) {
            return getHashMapSavedDeviceFirmwareUpdate()[address]
        }
        return null
    }

    /**
     * Creates the GUID the first time it finds the stored value empty and saves it. Later calls
     * return the same value, and null is returned only if the delegate yields null.
     */
    fun getOrCreateApplicationGuid(): String? {
        applicationGUID?.let {
            if (it.isEmpty()) {
                applicationGUID = UUID.randomUUID().toString()
            }
            return applicationGUID
        }
        return null
    }

    /**
     * Goes through every config entry for flag. An entry whose versions include "ALL" sets the
     * general result, and an entry that names this app version exactly sets a version-specific
     * result, which wins when present. Example: with entries {ALL, enabled=false} and {"5.2.0",
     * enabled=true}, version 5.2.0 yields true and 5.3.0 yields false. With no matching entry the
     * result is false. When several entries match, the last one wins, and an entry listing both
     * "ALL" and this version counts only as "ALL" because of the else-if.
     */
    fun isFeatureEnabledForFlag(flag: String): Boolean {
        // The prefix-stripped version name must equal an appVersions string exactly to match.
        val VERSION_NAME = getAppVersionName()
        var isEnabled = false
        // A matching version entry takes precedence over an "ALL" entry
        var isEnabledForVersion: Boolean? = null
        getEnabledDisabledByVersionAndPlatformAppConfig()?.forEach {
            if (it.featureKey == flag) {
                if (it.appVersions?.contains("ALL") == true) {
                    isEnabled = it.enabled ?: false
                } else if (it.appVersions?.contains(VERSION_NAME) == true) {
                    isEnabledForVersion = it.enabled ?: false
                }
            }
        }
        return isEnabledForVersion ?: isEnabled
    }

    /**
     * The flag is consulted only for the exact, case-sensitive code "US". A null code or any other
     * country gives false without reading the config.
     */
    fun isFeatureEnabledForFlagInCountry(flag: String, countryCode: String?): Boolean {
        if (countryCode == null) return false
        if (countryCode != "US") return false
        return isFeatureEnabledForFlag(flag)
    }

    /**
     * The inner call takes the context, so it resolves to the imported top-level function rather
     * than calling this member again.
     */
    fun getAppVersionName(): String {
        return stripVersionPrefix(getAppVersionName(context))
    }

    /**
     * Keeps only the address and name of each device, and replaces the whole stored list rather
     * than merging into it.
     */
    fun setSavedDevices(savedDevices: List<SavedDevice>) {
        listSavedDevices = gson.toJson(savedDevices.map{ Pair(it.deviceAddress,it.deviceName) })
    }

    /**
     * A null map is ignored and the previously stored value is left as it was.
     */
    fun setSavedSNDevices(devicesMap: HashMap<String, String>?) {
        if (devicesMap != null) {
            listSavedDevicesSN = gson.toJson(devicesMap)
        }
    }

    /**
     * Read-modify-write of the whole map: an existing entry for the same address is replaced, and
     * a null address does nothing.
     */
    fun saveFirmwareUpdate(address: String?, firmwareUpdate: FirmwareUpdate) {
        if (address != null) {
            val map = getHashMapSavedDeviceFirmwareUpdate()
            map[address] = (SavedDeviceFirmwareUpdate(address, firmwareUpdate))
            listSavedDeviceFirmwareUpdate = gson.toJson(map)
        }
    }

    /**
     * Removes only the firmware status entry. The saved-device list and the SN map stay unchanged,
     * and an absent address simply writes the map back as it was.
     */
    fun removeSavedDevice(deviceAddress: String) {
        val map = getHashMapSavedDeviceFirmwareUpdate()
        map.remove(deviceAddress)
        listSavedDeviceFirmwareUpdate = gson.toJson(map)
    }

    fun setMaxHrHistory(history: Array<HRHistory>) {
        listMaxHrHistory = gson.toJson(history)
    }

    fun getIsFirstLaunchPermissionsScreen() = isFirstLaunchPermissionsScreen

    fun getIsNeedToShowPermissionsScreenGateKeeper() = isNeedToDisplayPermissionsScreenGateKeeper

    fun setIsNeedToShowPermissionsScreenGateKeeper(isNeedToShowPermissionsScreenGateKeeper : Boolean) {
        isNeedToDisplayPermissionsScreenGateKeeper = isNeedToShowPermissionsScreenGateKeeper
    }

    fun setIsFirstLaunchPermissionsScreen(isFirstLaunchPermissionScreen : Boolean) {
        isFirstLaunchPermissionsScreen = isFirstLaunchPermissionScreen
    }

    fun getIsFirstLaunchAfterNewAccountCreated() = isFirstLaunchAfterNewAccountCreated

    fun setIsFirstLaunchAfterNewAccountCreated(isFirstLaunch : Boolean) {
        isFirstLaunchAfterNewAccountCreated = isFirstLaunch
    }

    fun getIsRequestedBattery() = isRequestedBattery

    fun setIsRequestedBattery(isRequested : Boolean) {
        isRequestedBattery = isRequested
    }

    fun getIsRequestedLocationBackground() = isRequestedLocationBackground

    fun setIsRequestedLocationBackground(isRequested : Boolean) {
        isRequestedLocationBackground = isRequested
    }

    /**
     * A null stored value is returned as an empty string.
     */
    fun getColorMode(): String = currentColorMode ?: ""

    fun setColorMode(newColorMode: String) {
        currentColorMode = newColorMode
    }

    fun getCovidWarnedStudio(): String? = covidWarnedStudioId

    fun setCovidWarnedStudio(studioId: String) {
        covidWarnedStudioId = studioId
    }

    fun setCachedOoswData(listOoswItem: ArrayList<OutOfStudioWorkoutItem>) {
        listCachedOoswData = gson.toJson(listOoswItem)
    }

    /**
     * Appends to the end of the cached list without checking for duplicates, then writes back the
     * whole list.
     */
    fun addOoswItem(ooswItem:OutOfStudioWorkoutItem) {
        val listOoswItem = getCachedOoswData()
        listOoswItem.add(ooswItem)
        listCachedOoswData = gson.toJson(listOoswItem)
    }

    fun setUnitLocale(unitLocale: UnitLocale) {
        this.unitLocale = unitLocale.name
    }

    fun getUnitSystem() : UnitLocale {
        // valueOf throws if the stored string is not a UnitLocale constant name. setUnitLocale
        // always writes a valid name.
        return UnitLocale.valueOf(unitLocale!!)
    }

    /**
     * Stores an empty array, so the next getMaxHrHistory returns the default built from maxHr. The
     * listener is notified after the write.
     */
    fun resetMaxHrHistory() {
        setMaxHrHistory(arrayOf())
        dataEventListener?.clearDataEvent()
    }

    /**
     * Storing the empty string makes getCachedOoswData return an empty list.
     */
    fun clearCachedOoswData() {
        listCachedOoswData = ""
    }

    private var isRouteUpdated by preferences.booleanPreference("routeUpdated", false)

    fun markRouteUpdated() {
        isRouteUpdated = true
    }

    // the JVM name of the property's own setter is taken
    @JvmName("assignDataEventListener")
    fun setDataEventListener(listener : DataClearListener?) {
        // Replaces any earlier listener, and null detaches it.
        dataEventListener = listener
    }

    /**
     * Property delegate exposing the contentful environment type based on a shared int preference
     */
    private class ContentfulEnvironmentDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val default: ContentfulEnvironment
    ) : ReadWriteProperty<Any, ContentfulEnvironment> {
        /**
         * -1 marks a key that has never been written. A stored id is used as an index into
         * values(): stored 2 becomes the third constant. Reordering the enum therefore changes the
         * meaning of saved ids, and an id past the end throws an index exception.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): ContentfulEnvironment {
            val id = preferences.getInt(key, -1)

            return if (id >= 0) {
                ContentfulEnvironment.values()[id]
            } else {
                default
            }
        }

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: ContentfulEnvironment
        ) {
            // apply changes the in-memory preferences at once and writes to disk in the
            // background. Storing the ordinal matches the index lookup in getValue.
            preferences.edit().putInt(key, value.ordinal).apply()
        }
    }

    /**
     * Property delegate exposing the backend environment type based on a shared int preference
     */
    private class BackendEnvironmentDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val default: BackendEnvironment
    ) : ReadWriteProperty<Any, BackendEnvironment> {
        /**
         * Same ordinal scheme and -1 sentinel as the Contentful delegate, applied to
         * BackendEnvironment.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): BackendEnvironment {
            val id = preferences.getInt(key, -1)

            return if (id >= 0) {
                BackendEnvironment.values()[id]
            } else {
                default
            }
        }

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: BackendEnvironment
        ) {
            // Stores the ordinal that getValue indexes back into BackendEnvironment.values().
            preferences.edit().putInt(key, value.ordinal).apply()
        }
    }
}

package com.tortavio.data.contentful

import Y5.f_2
import android.annotation.SuppressLint
import android.content.Context
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAResource
import com.google.gson.Gson
import com.tortavio.data.CountryStateRepository
import com.tortavio.util.classes.UserPreferenceManager
import entries.AdminPasswordsEntry
import entries.AppRatingConfigEntry
import entries.FeatureFlagEntry
import entries.MaintenanceConfigEntry
import entries.StudioPurchaseBlackListEntry
import logging.Logger2
import app.contentful.ContentfulClientHolder
import app.ble.device.stripVersionPrefix
import javax.inject.Inject
import app.ble.device.getAppVersionName

/**
 * Repository that handles Contentful app config resources.
 */
class ContentfulAppConfigRepository @Inject
constructor(private val context: Context,
            contentfulResolverAppConfigs: ContentfulClientHolder,
            val userPreferenceManager: UserPreferenceManager,
            val countryStateRepository: CountryStateRepository,
            val gson: Gson) {

    private val client = contentfulResolverAppConfigs.getClient()

    private var maintenanceEventList: ArrayList<IMaintenanceEvent> = ArrayList()
    var nonIntegratedCountries = ArrayList<String>()
    private val compositeDisposable by lazy {
        b6.a_2()
    }

    var appRatingConfig: AppRatingConfigEntry? = null

    init {
        // Start with an all-zero, disabled config so the property has a value before cached or
        // fetched data replaces it.
        appRatingConfig = AppRatingConfigEntry(0, 0, false)
    }

    // Read the cached JSON first so the last known config is available before the request returns.
    // If parsing fails, the error is logged and the current value is kept.
    private fun loadAppRatingConfig() {
        //first check if cached data exists
        if (userPreferenceManager.getAppRatingConfigJson().isNullOrEmpty() == false){
            try {
                appRatingConfig = gson.fromJson(userPreferenceManager.getAppRatingConfigJson(), AppRatingConfigEntry::class.java)
            } catch (e: Exception){
                Logger2.logError(e, "Could not parse existing appRatingConfig")
            }
        }

        //check if updated data is available
        y6.a_2.a(client.observe<CDAEntry>(CDAEntry::class.java)
                .where("content_type", "appRatingConfigs")
                .all()
                .n(a6.a_2.a())
                .C(z6.a_2.b())
                .m { cdaArray: CDAArray ->
                    if (cdaArray.items().isNotEmpty()) AppRatingConfigEntry(cdaArray.items().first() as CDAEntry) else null }
                .y({ updatedConfig ->
                    appRatingConfig = updatedConfig
                    // Store the fetched config so the next call can restore it from the cache.
                    userPreferenceManager.setAppRatingConfigJson(gson.toJson(appRatingConfig))
                },
                        { e -> Logger2.logError(e, "getAppRatingConfig error") }), compositeDisposable)
    }

    @SuppressLint("CheckResult")
    fun getAdminPasswords(): f_2<AdminPasswordsEntry?> {
        // The caller owns this subscription. It emits null when no adminScreenPasswords entry
        // exists.
        return client.observe(CDAEntry::class.java)
                .where("content_type", "adminScreenPasswords")
                .all()
                .n(a6.a_2.a())
                .C(z6.a_2.b())
                .m { cdaArray: CDAArray -> cdaArray.items().firstOrNull()?.let { AdminPasswordsEntry(it as CDAEntry) } }
    }

    fun getFeaturesFlags(countryCode: String = "US") {
        // The [in] filter matches any of the comma-separated values. For example, a stripped
        // version of 5.2.0 gives "5.2.0,ALL", which matches entries for this version and entries
        // for all versions.
        val appVersion = stripVersionPrefix(getAppVersionName(context)) + ",ALL"
        // For example, "DE" becomes "DE,ALL", so country-wide and global flags are both returned.
        val homeStudioCountryCode = "$countryCode,ALL"
        y6.a_2.a(client.observe(CDAEntry::class.java)
                .where("content_type", "enabledDisabledByVersionAndPlatform")
                .where("fields.appPlatform[match]", ANDROID_FLAG)
                .where("fields.appVersions[in]", appVersion)
                .where("fields.homeStudioCountryCode[in]", homeStudioCountryCode)
                .all()
                .n(a6.a_2.a())
                .C(z6.a_2.b())
                .m { cdaArray: CDAArray ->
                    val featureFlagEntryList = ArrayList<FeatureFlagEntry>()
                    cdaArray.items().forEach { cdaResource ->
                        featureFlagEntryList.add(FeatureFlagEntry(cdaResource as CDAEntry))
                    }
                    featureFlagEntryList }

                .y({ featureFlagEntries ->
                    if (featureFlagEntries != null) {
                        // Replaces any stored flags. No matching entries stores an empty list.
                        userPreferenceManager.setFeatureFlagsJson(gson.toJson(featureFlagEntries))
                    }
                },
                        { e -> Logger2.logError(e, "getFeaturesFlags error") }), compositeDisposable)
    }

    fun getMaintenanceAppConfig() {
        y6.a_2.a(client.observe(CDAEntry::class.java)
                .where("content_type", "maintenanceModeConfig")
                .all()
                .n(a6.a_2.a())
                .C(z6.a_2.b())
                .m { cdaArray: CDAArray -> if (cdaArray.items().isNotEmpty()) MaintenanceConfigEntry(cdaArray.items().first() as CDAEntry) else null }
                .y({ maintenanceConfigEntry -> notifyAllMaintenanceEventsSubscribers(maintenanceConfigEntry) },
                        { e -> Logger2.logError(e, "getMaintenanceAppConfig error") }), compositeDisposable)
    }

    fun getStudioPurchaseBlackList() {
        y6.a_2.a(client.observe(CDAEntry::class.java)
                .where("content_type", COUNTRY_SPECIFIC_DATA)
                .all()
                .n(a6.a_2.a())
                .C(z6.a_2.b())
                .m { cdaArray: CDAArray -> if (cdaArray.items().isNotEmpty()) StudioPurchaseBlackListEntry(cdaArray.items().first() as CDAEntry) else null }
                .y({ studioPurchaseBlackListEntry ->
                    nonIntegratedCountries = studioPurchaseBlackListEntry?.countries ?: ArrayList()
                },
                        { e -> Logger2.logError(e, "getStudioPurchaseBlackList error") }), compositeDisposable)
    }

    private fun notifyAllMaintenanceEventsSubscribers(value: MaintenanceConfigEntry?) {
        // This loops over the live list, so a subscriber must not subscribe or unsubscribe from
        // inside event(). Doing so would throw ConcurrentModificationException.
        for (c in maintenanceEventList) {
            c.event(value)
        }
    }
    @SuppressLint("CheckResult")
    fun initialize(runOnUiThread: Boolean = true) {
        // Passing false does nothing. Feature flags and the purchase blacklist are never fetched
        // from here.
        if (runOnUiThread) {
            loadAppRatingConfig()
            getMaintenanceAppConfig()
        }
    }

    // True if either condition holds. A listed country counts even when the home studio is
    // integrated.
    fun isMemberStudioNotIntegrated(countryCode: String, homeStudioIntegrated: Boolean): Boolean {
        return nonIntegratedCountries.contains(countryCode) || !homeStudioIntegrated
    }

    fun subscribeToMaintenanceEvents(subscriber: IMaintenanceEvent) {
        // Duplicates are not checked. A subscriber added twice is notified twice.
        maintenanceEventList.add(subscriber)
        Logger2.logInfo("subscribeToMaintenanceEvents: Amount of subscribers = ${maintenanceEventList.size}")
    }

    fun unSubscribeToMaintenanceEvents(subscriber: IMaintenanceEvent) {
        // This removes every copy of the subscriber.
        maintenanceEventList.removeAll { it == subscriber }
        Logger2.logInfo("unsubscribeToMaintenanceEvents: Amount of subscribers = ${maintenanceEventList.size}")
    }

    // This is a blocking fetch on the calling thread. Request errors are not caught here and reach
    // the caller.
    fun fetchFeatureFlags(countryCode: String = "US") {
        val appVersion = stripVersionPrefix(getAppVersionName(context)) + ",ALL"
        val homeStudioCountryCode = "$countryCode,ALL"
        val cdaArray = client.fetch(CDAEntry::class.java)
                .where("content_type", "enabledDisabledByVersionAndPlatform")
                .where("fields.appPlatform[match]", ANDROID_FLAG)
                .where("fields.appVersions[in]", appVersion)
                .where("fields.homeStudioCountryCode[in]", homeStudioCountryCode)
                .all()
        val featureFlagEntryList = ArrayList<FeatureFlagEntry>()
        cdaArray.items().forEach { cdaResource: CDAResource ->
            featureFlagEntryList.add(FeatureFlagEntry(cdaResource as CDAEntry))
        }
        // Overwrites the stored flags, even with an empty list.
        userPreferenceManager.setFeatureFlagsJson(gson.toJson(featureFlagEntryList))
    }


    companion object {
        const val ENABLE_DISABLE_TOTAL_CLASSES_KEY = "enableDisableTotalClasses"
        const val ENABLE_DISABLE_MAX_HR_KEY = "enableDisableMaxHR"
        const val ENABLE_DISABLE_SHARE_BOOKING = "enableDisableBookMyCrewSupport"
        const val ENABLE_DISABLE_SHOP_TAB = "enableDisableShopTab"
        const val ALL_FLAG = "ALL"
        const val ANDROID_FLAG = "Android"
        const val ENABLE_DISABLE_HEALTH_KIT = "enableDisableHealthKitDataSync"
        const val ENABLE_DISABLE_RATING_CLASS_AND_COACH_KEY = "enableDisableRatings"
        const val COUNTRY_SPECIFIC_DATA = "countrySpecificData"
        const val CHANGE_EMAIL_FEATURE_KEY = "enableDisableChangeEmailInSettings"
        const val ENABLE_DISABLE_BURN6_SUPPORT = "enableDisableBurn6Support"
        const val GUIDED_AUDIO_WORKOUT_FEATURE_KEY = "enableDisableGuidedAudioWorkout"
    }
}

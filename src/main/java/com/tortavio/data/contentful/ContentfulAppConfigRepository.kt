/*
 * Loads app configuration entries from a Contentful client and turns them into model objects. Each
 * loader queries one content type on an IO thread, switches to the main thread, and maps either
 * the first item or every item. Results are then stored in a field, saved as JSON in
 * UserPreferenceManager, or passed to registered IMaintenanceEvent listeners. All asynchronous
 * subscriptions go into one lazily created CompositeDisposable. initialize starts only the rating
 * and maintenance loads, and the other loaders run only when their own methods are called.
 */
package com.tortavio.data.contentful

import android.annotation.SuppressLint
import android.content.Context
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAResource
import com.google.gson.Gson
import com.tortavio.data.CountryStateRepository
import com.tortavio.util.classes.UserPreferenceManager
import entries.AdminPasswordsEntry
import com.tortavio.contentful.models.AppRatingConfig
import com.tortavio.contentful.models.DisabledByVersionAndPlatform
import com.tortavio.contentful.models.MaintenanceModeConfig
import entries.StudioPurchaseBlackListEntry
import logging.Logger2
import app.contentful.ContentfulClientHolder
import app.ble.device.stripVersionPrefix
import javax.inject.Inject
import app.ble.device.getAppVersionName
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Repository that handles Contentful app config resources.
 */
class ContentfulAppConfigRepository @Inject
constructor(private val context: Context,
            contentfulResolverAppConfigs: ContentfulClientHolder,
            val userPreferenceManager: UserPreferenceManager,
            val countryStateRepository: CountryStateRepository,
            val gson: Gson) {

    private val client = contentfulResolverAppConfigs.client

    // Listeners for maintenance results. add does not check for duplicates, so one subscriber can
    // be registered twice and then receive every event twice.
    private var maintenanceEventList: ArrayList<IMaintenanceEvent> = ArrayList()
    // Read by isMemberStudioNotIntegrated. It stays empty until getStudioPurchaseBlackList
    // succeeds, and each success replaces the whole list.
    var nonIntegratedCountries = ArrayList<String>()
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    var appRatingConfig: AppRatingConfig? = null

    // A default is set so the field is non-null before any cached or fetched config arrives.
    init {
        appRatingConfig = AppRatingConfig(0, 0, false)
    }

    // Applies the cached JSON first, so a value is ready right away, then lets a later network
    // result overwrite it and refresh the cache.
    private fun loadAppRatingConfig() {
        //first check if cached data exists
        if (userPreferenceManager.contentfulAppRatingConfig.isNullOrEmpty() == false){
            try {
                // If parsing throws, the error is logged and appRatingConfig keeps its default.
                appRatingConfig = gson.fromJson(userPreferenceManager.contentfulAppRatingConfig, AppRatingConfig::class.java)
            } catch (e: Exception){
                Logger2.logError(e, "Could not parse existing appRatingConfig")
            }
        }

        //check if updated data is available
        compositeDisposable.add(client.observe<CDAEntry>(CDAEntry::class.java)
                .where("content_type", "appRatingConfigs")
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { cdaArray: CDAArray -> AppRatingConfig(cdaArray.items().first() as CDAEntry) }
                .subscribe({ updatedConfig ->
                    appRatingConfig = updatedConfig
                    // Saving the JSON here gives the next call a cached value. An empty result
                    // makes first() throw inside map, so the error handler runs and neither the
                    // field nor the cache changes.
                    userPreferenceManager.contentfulAppRatingConfig = gson.toJson(appRatingConfig)
                },
                        { e -> Logger2.logError(e, "getAppRatingConfig error") }))
    }

    // The Flowable is returned without a subscription. Items arrive on the main thread, and an
    // empty result reaches the subscriber as an error.
    @SuppressLint("CheckResult")
    fun getAdminPasswords(): Flowable<AdminPasswordsEntry> {
        // The caller owns this subscription. It fails with NoSuchElementException when no
        // adminScreenPasswords entry exists.
        return client.observe(CDAEntry::class.java)
                .where("content_type", "adminScreenPasswords")
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { cdaArray: CDAArray -> AdminPasswordsEntry(cdaArray.items().first() as CDAEntry) }
    }

    fun getFeaturesFlags(countryCode: String = "US") {
        // The query's [in] filters take comma-separated lists, so entries tagged with this app
        // version or with ALL both match. The default country "US" gives "US,ALL".
        val appVersion = stripVersionPrefix(getAppVersionName(context)) + ",ALL"
        val homeStudioCountryCode = "$countryCode,ALL"
        compositeDisposable.add(client.observe(CDAEntry::class.java)
                .where("content_type", "enabledDisabledByVersionAndPlatform")
                .where("fields.appPlatform[match]", ANDROID_FLAG)
                .where("fields.appVersions[in]", appVersion)
                .where("fields.homeStudioCountryCode[in]", homeStudioCountryCode)
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { cdaArray: CDAArray ->
                    val featureFlagEntryList = ArrayList<DisabledByVersionAndPlatform>()
                    // Every matching entry is kept here, while the other loaders keep only the
                    // first item. No matches gives an empty list, which is stored as "[]".
                    cdaArray.items().forEach { cdaResource ->
                        featureFlagEntryList.add(DisabledByVersionAndPlatform(cdaResource as CDAEntry))
                    }
                    featureFlagEntryList }

                .subscribe({ featureFlagEntries ->
                    if (featureFlagEntries != null) {
                        // Overwrites the previously stored flag list with the latest result.
                        userPreferenceManager.contentfulGuidedAudioWorkoutAppConfig = gson.toJson(featureFlagEntries)
                    }
                },
                        { e -> Logger2.logError(e, "getFeaturesFlags error") }))
    }

    // The result goes only to listeners registered at the moment it arrives. It is not stored, so
    // a listener that subscribes later misses it.
    fun getMaintenanceAppConfig() {
        compositeDisposable.add(client.observe(CDAEntry::class.java)
                .where("content_type", "maintenanceModeConfig")
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { cdaArray: CDAArray -> MaintenanceModeConfig(cdaArray.items().first() as CDAEntry) }
                .subscribe({ maintenanceConfigEntry -> notifyAllMaintenanceEventsSubscribers(maintenanceConfigEntry) },
                        { e -> Logger2.logError(e, "getMaintenanceAppConfig error") }))
    }

    // On error the previous nonIntegratedCountries list is kept.
    fun getStudioPurchaseBlackList() {
        compositeDisposable.add(client.observe(CDAEntry::class.java)
                .where("content_type", COUNTRY_SPECIFIC_DATA)
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { cdaArray: CDAArray -> StudioPurchaseBlackListEntry(cdaArray.items().first() as CDAEntry) }
                .subscribe({ studioPurchaseBlackListEntry ->
                    nonIntegratedCountries = studioPurchaseBlackListEntry?.countries ?: ArrayList()
                },
                        { e -> Logger2.logError(e, "getStudioPurchaseBlackList error") }))
    }

    // Called on the main thread, because the subscribe above runs after observeOn(mainThread).
    private fun notifyAllMaintenanceEventsSubscribers(value: MaintenanceModeConfig?) {
        for (c in maintenanceEventList) {
            c.event(value)
        }
    }
    @SuppressLint("CheckResult")
    fun initialize(runOnUiThread: Boolean = true) {
        if (runOnUiThread) {
            loadAppRatingConfig()
            getMaintenanceAppConfig()
        }
    }

    // Returns true if either condition holds. For example, with the list ["DE"], ("DE", true)
    // gives true, ("US", false) gives true, and ("US", true) gives false.
    fun isMemberStudioNotIntegrated(countryCode: String, homeStudioIntegrated: Boolean): Boolean {
        return nonIntegratedCountries.contains(countryCode) || !homeStudioIntegrated
    }

    fun subscribeToMaintenanceEvents(subscriber: IMaintenanceEvent) {
        maintenanceEventList.add(subscriber)
        Logger2.logInfo("subscribeToMaintenanceEvents: Amount of subscribers = ${maintenanceEventList.size}")
    }

    fun unSubscribeToMaintenanceEvents(subscriber: IMaintenanceEvent) {
        // Removes every entry equal to the subscriber, which also clears duplicate registrations.
        maintenanceEventList.removeAll { it == subscriber }
        Logger2.logInfo("unsubscribeToMaintenanceEvents: Amount of subscribers = ${maintenanceEventList.size}")
    }

    // Runs the same query as getFeaturesFlags, but synchronously on the calling thread. Failures
    // are thrown to the caller instead of being logged, and the stored list is replaced even when
    // it is empty.
    fun fetchFeatureFlags(countryCode: String = "US") {
        val appVersion = stripVersionPrefix(getAppVersionName(context)) + ",ALL"
        val homeStudioCountryCode = "$countryCode,ALL"
        val cdaArray = client.fetch(CDAEntry::class.java)
                .where("content_type", "enabledDisabledByVersionAndPlatform")
                .where("fields.appPlatform[match]", ANDROID_FLAG)
                .where("fields.appVersions[in]", appVersion)
                .where("fields.homeStudioCountryCode[in]", homeStudioCountryCode)
                .all()
        val featureFlagEntryList = ArrayList<DisabledByVersionAndPlatform>()
        cdaArray.items().forEach { cdaResource: CDAResource ->
            featureFlagEntryList.add(DisabledByVersionAndPlatform(cdaResource as CDAEntry))
        }
        userPreferenceManager.contentfulGuidedAudioWorkoutAppConfig = gson.toJson(featureFlagEntryList)
    }


    // In this class only ANDROID_FLAG and COUNTRY_SPECIFIC_DATA are used in queries.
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

package com.tortavio

import analytics2.AnalyticsTracker
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.tortavio.data.CountryStateRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.logging.room.AppLogTree
import com.tortavio.util.classes.UserPreferenceManager
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import logtree.CrashlyticsTree
import renverio.otbeatbleupate.DfuUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below during super.onCreate(), so none of them may be read
 * before that call.
 */
@HiltAndroidApp
class OrangeTheoryApp  : Hilt_OrangeTheoryApp(), ImageLoaderFactory{

    /*
     * Check either App is in background or foreground and handle the maintenance events
     * */
    private val lifecycleEventObserver =
        LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                // ProcessLifecycleOwner sends ON_START when the first activity starts, both at
                // launch and on each return from background. Every such start refetches the
                // maintenance config and the purchase blacklist.
                Lifecycle.Event.ON_START -> onAppForegrounded()
                else -> {
                    // on App background not required any operation
                }
            }
        }

    @Inject
    lateinit var sessionManager: CognitoSessionManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var appLogTree: AppLogTree

    @Inject
    lateinit var userPreferenceManager: UserPreferenceManager

    @Inject
    lateinit var contentfulAppConfigRepository: ContentfulAppConfigRepository

    @Inject
    lateinit var countryStateRepository: CountryStateRepository

    /*
     * Triggers on App background to foreground transition for getting the Latest maintenance event
     * */
    private fun onAppForegrounded() {

        contentfulAppConfigRepository.getMaintenanceAppConfig()

        contentfulAppConfigRepository.getStudioPurchaseBlackList()
    }

    /**
     * Setup which theme should we run on boot
     */
    private fun setupAppTheme() {
        val themePref = userPreferenceManager.getColorMode()
        // Only the exact strings "LIGHT_MODE" and "DARK_MODE" change the night mode. Any other
        // value, including null, leaves the default mode untouched.
        if (themePref == "LIGHT_MODE") { // Applying the light theme
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (themePref == "DARK_MODE") { // Applying the dark theme
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    private fun setupLogging(crashlyticsEnabled: Boolean) {
        // If crash reporting is enabled
        if (crashlyticsEnabled) {
            // Plant the Crashlytics log tree
            Timber.plant(CrashlyticsTree())
        }

        // Plant the log tree to record the app logs
        Timber.plant(appLogTree)
        appLogTree.pruneOldLogs()
    }


    /**
     * Builds the app-wide image loader, picking the decoder by OS version
     */
    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        val imageLoader = ComponentRegistry.Builder()

        // Android 9 (API 28) and later get one decoder; older versions get the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            imageLoader.add(ImageDecoderDecoder.Factory())
        } else {
            imageLoader.add(GifDecoder.Factory())
        }

        return builder
            .components(imageLoader.build())
            .build()
    }

    override fun onCreate() {
        // Must stay first, because it performs the Hilt injection that the repositories and the
        // log tree below depend on.
        super.onCreate()
        // Collection is switched on at every launch before it is read, so crashlyticsEnabled
        // reflects this call.
        Firebase.crashlytics
            .setCrashlyticsCollectionEnabled(true) // initial when app start

        val crashlyticsEnabled = Firebase.crashlytics.isCrashlyticsCollectionEnabled

        setupLogging(crashlyticsEnabled)

        // Log some info about Crashlytics
        val firebaseCrashlytics = Firebase.crashlytics
        Timber.i("Crash reporting enabled: ${firebaseCrashlytics.isCrashlyticsCollectionEnabled}")
        // Register the lifecycle event observer to handle possible maintenance mode transitions
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)

        // Subscribe for maintenance mode updates and fetch values on boot
        contentfulAppConfigRepository.subscribeToMaintenanceEvents(this)
        contentfulAppConfigRepository.initialize()

        DfuUtils.createDfuNotificationChannel(this)

        // Setup which theme should be running
        setupAppTheme()

        // Log some info about the app
        Timber.i("App started")
        // The version is a literal, so it does not follow the build's version name and must be
        // edited by hand.
        Timber.i("App version: v4.8.0 (27277061)")
        Timber.i("OS version: v${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
        Timber.i("Device model: ${Build.MANUFACTURER} ${Build.MODEL}")
        Timber.i("Device country: ${Locale.getDefault().country ?: "-"}")
        Timber.i("Device language: ${Locale.getDefault().language ?: "-"}")
    }
}

/*
 * Base application class that sets up process-wide services at startup and keeps the latest
 * maintenance configuration. onCreate runs the parent setup, installs an RxJava error handler,
 * initializes the Iterable SDK with the allowed link protocols and creates the workout
 * notification channel. Maintenance updates arrive through event, which stores each config and
 * publishes it to observers.
 */
package com.tortavio

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.lifecycle.MutableLiveData
import com.tortavio.util.constants.allowedProtocols
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.tortavio.data.contentful.IMaintenanceEvent
import com.tortavio.logging.CrashlyticsNonFatal
import com.tortavio.contentful.models.MaintenanceModeConfig
import io.reactivex.plugins.RxJavaPlugins
import sydalio.sdk.LocalizedApplication
import sydalio.sdk.Translations
import timber.log.Timber

abstract class MaintenanceAwareActivity : LocalizedApplication(), IMaintenanceEvent {

    /**
     * Latest config received through event; null until the first event arrives, or when an event
     * itself carries null.
     */
    var maintenanceModeConfig: MaintenanceModeConfig? = null

    var maintenanceModeConfigLiveResult = MutableLiveData<MaintenanceModeConfig?>()

    private fun createWorkoutChannel() {
        val name = Translations.translateObject(this, R.string.live_workout_workout_channel)

        // The channel id is fixed, so on later starts this call reuses the existing channel rather
        // than adding a second one.
        val channel =
            NotificationChannel("otf_workout", name, NotificationManager.IMPORTANCE_DEFAULT)

        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    private fun registerErrorHandler() {
        // Errors that RxJava cannot deliver to any subscriber come here and are only printed,
        // instead of going to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { throwable  ->
            throwable.printStackTrace()
        }
    }

    /*
     * This is called when a new maintenance event occurs.
     * Update the current maintenance mode config and publish
     * the event to any registered state receiver
     * */
    override fun event(maintenanceModeConfig: MaintenanceModeConfig?) {
        this.maintenanceModeConfig = maintenanceModeConfig
        // setValue must run on the main thread, so event has to be called there.
        maintenanceModeConfigLiveResult.setValue(maintenanceModeConfig)
    }

    override fun onCreate() {
        super.onCreate()

        registerErrorHandler()

        val inAppConfig = IterableConfig.Builder()
            .setAllowedProtocols(allowedProtocols)
            .build()

        IterableApi.initialize(
            this,
            "",
            inAppConfig
        )

        // Create the workout notification channel
        createWorkoutChannel()
    }

    /*
     * Logs when localization finishes after app start
     * */
    override fun onLocalizeFinished(finished: Boolean) {
            Timber.i("onLocalizeFinished after app start")
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        super.onLowMemory()

        CrashlyticsNonFatal.SystemMemoryWarningError.recordNonFatal()
    }
}

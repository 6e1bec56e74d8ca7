package com.tortavio

import P3.g_2
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.lifecycle.F_2
import com.tortavio.util.constants.getAllowedProtocols
import com.iterable.iterableapi.p_2
import com.iterable.iterableapi.w_2
import com.tortavio.data.contentful.IMaintenanceEvent
import com.tortavio.logging.CrashlyticsNonFatal
import maintenance.MaintenanceConfigEntry

abstract class MaintenanceAwareActivity : g_2(), IMaintenanceEvent {

    var maintenanceModeConfig: MaintenanceConfigEntry? = null

    var maintenanceModeConfigLiveResult = F_2<MaintenanceConfigEntry?>()

    private fun createWorkoutChannel() {
        val name = P3.a_2.e(this, R.string.live_workout_workout_channel)

        // Notifications posted to "otf_workout" need this channel to exist first. Creating it
        // again with the same id does not reset settings the user has changed.
        val channel =
            NotificationChannel("otf_workout", name, NotificationManager.IMPORTANCE_DEFAULT)

        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    private fun registerErrorHandler() {
        // The handler only prints the stack trace; it neither rethrows nor records the error.
        w6.a_2.C { throwable  ->
            throwable.printStackTrace()
        }
    }

    /*
     * This is called when a new maintenance event occurs.
     * Update the current maintenance mode config and publish
     * the event to any registered state receiver
     * */
    override fun event(maintenanceModeConfig: MaintenanceConfigEntry?) {
        // The field is stored before publishing, so a receiver that reads maintenanceModeConfig
        // during the update sees the same value. A null config is stored and published as well.
        this.maintenanceModeConfig = maintenanceModeConfig
        maintenanceModeConfigLiveResult.setValue(maintenanceModeConfig)
    }

    override fun onCreate() {
        super.onCreate()

        registerErrorHandler()

        val inAppConfig = w_2.b_2()
            .q(getAllowedProtocols())
            .p()

        p_2.B(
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
            e9.a_2.a.g("onLocalizeFinished after app start")
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        super.onLowMemory()

        CrashlyticsNonFatal.SystemMemoryWarningError.recordNonFatal()
    }
}

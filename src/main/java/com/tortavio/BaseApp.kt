/*
 * Sets up app-wide services when the process starts: an RxJava error handler, ThreeTen time-zone
 * data, the Iterable SDK and, on API 26 and up, the workout notification channel. It also receives
 * maintenance-mode updates through IMaintenanceEvent, keeps the latest config in
 * maintenanceModeConfig and republishes it through maintenanceModeConfigLiveResult for observers.
 */
package com.tortavio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sydalio.android.`$InternalALPlugin`
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tortavio.activity.MaintenanceActivity
import com.tortavio.contentful.models.MaintenanceModeConfig
import com.tortavio.data.contentful.IMaintenanceEvent
import com.tortavio.util.constants.allowedProtocols
import io.reactivex.plugins.RxJavaPlugins
import sydalio.sdk.LocalizedApplication

open class BaseApp : LocalizedApplication(), IMaintenanceEvent {

    var maintenanceModeConfig: MaintenanceModeConfig? = null
    var maintenanceModeConfigLiveResult = MutableLiveData<MaintenanceModeConfig?>()

    override fun onCreate() {
        super.onCreate()

        // Installed first so that errors RxJava cannot deliver to a subscriber go to this handler
        // and are printed instead of being rethrown and crashing the app.
        setRxJavaErrorHandler()
        AndroidThreeTen.init(this)
        val config = IterableConfig.Builder().setAllowedProtocols(allowedProtocols).build()
        IterableApi.initialize(this, "", config)

        createWorkoutNotificationChannel()
    }

    private fun createWorkoutNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "otf_workout"
            val channel = NotificationChannel(
                channelId,
                `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.workout_service_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    override fun onLocalizeFinished(success: Boolean) {
        Log.d("OTF", "onLocalizeFinished after app start")
    }

    override fun event(isMaintenanceResult: MaintenanceModeConfig?) {
        // The maintenance screen opens when maintenance turns on; it closes itself when it turns off.
        if (isMaintenanceResult?.maintenanceModeActive == true && maintenanceModeConfig?.maintenanceModeActive != true) {
            startActivity(Intent(this, MaintenanceActivity::class.java)
                .putExtra(MaintenanceActivity.MAINTENANCE_TEXT_KEY, isMaintenanceResult.maintenanceModeString)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Stored after the check so that the comparison above sees the previous value.
        maintenanceModeConfig = isMaintenanceResult
        // Setting value must happen on the main thread, so event has to be called there.
        maintenanceModeConfigLiveResult.value = isMaintenanceResult
    }

    private fun setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler {
            it.printStackTrace()
        }
    }
}

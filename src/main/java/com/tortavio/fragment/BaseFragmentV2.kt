/*
 * Base fragment that gives subclasses a view model and optional analytics screen names, and
 * manages a single notification-permission dialog. A caller can check the system setting with
 * areNotificationsEnabled. If notifications are off, handleNoNotificationAlert shows a dialog that
 * either opens the app's notification settings or runs the caller's callback with the workout id
 * and name. The dialog is kept in a field so that a new one replaces the old one and onPause can
 * dismiss it. The class also stores a New Relic trace through TraceFieldInterface.
 */
package com.tortavio.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.sydalio.android.`$InternalALPlugin`
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.viewmodel.BaseViewModelV2

/**
 * Fragment required to ensure lifecycle operations for app
 */
abstract class BaseFragmentV2<T : BaseViewModelV2> : Fragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null
    private var needsNotificationPermissionsAlert: AlertDialog? = null

    abstract var screenName: ScreenName
    abstract val viewModel: T

    open val analyticsScreenName: String? = null
    open val analyticsScreenSection: String? = null
    open val analyticsScreenSubsection: String? = null

    /**
     * Function to check for notifications enabled
     */
    fun areNotificationsEnabled(): Boolean? {
        // This returns null instead of a boolean when the fragment has no context, such as before
        // it is attached.
        return context?.let {
            NotificationManagerCompat.from(it).areNotificationsEnabled()
        }
    }

    /**
     * Function to create alert to explain not receiving notifications
     * @param callbackNegative callback fun
     * @param workoutID pass the workoutId
     *  @param workoutName pass the workoutName
     */
    fun handleNoNotificationAlert(
        workoutID: Int = -1,
        workoutName: String = "",
        callbackNegative: (workoutId: Int, workoutName: String) -> Unit
    ) {
        // Dismissing the previous dialog first keeps at most one alert on screen and in the field.
        needsNotificationPermissionsAlert?.dismiss()
        needsNotificationPermissionsAlert = context.let {
            AlertDialog.Builder(it, R.style.OTFDialogTheme)
                .setTitle(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.enable_notifications))
                .setMessage(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.enable_notifications_message))
                .setPositiveButton(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.enable)) { _, _ ->
                    val intent = Intent()
                    // From Android 8.0 the public settings action and package extra are used.
                    // Older releases get the string action with package and uid extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //  for Android 8.0 and above
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                    } else { // for all earlier versions
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", context?.packageName)
                        intent.putExtra("app_uid", context?.applicationInfo?.uid)
                    }
                    startActivity(intent)
                }
                .setNegativeButton(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.start_workout)) { _, _ ->
                    callbackNegative(workoutID, workoutName)
                }
                .show()
        }
    }

    /**
     * Lifecycle event for pausing a fragment
     */
    override fun onPause() {
        super.onPause()
        // Dismissing on pause stops the dialog from staying up once the fragment is no longer
        // active. The field still refers to the dismissed dialog.
        if (needsNotificationPermissionsAlert?.isShowing == true) {
            needsNotificationPermissionsAlert?.dismiss()
        }
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }
}

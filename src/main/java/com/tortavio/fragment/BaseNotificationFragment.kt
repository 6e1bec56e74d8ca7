/*
 * Serves as a base for screens that depend on system notifications: it reports whether the app may
 * post them and shows a dialog that leads the user to the app's notification settings. At most one
 * such dialog is held in needsNotificationPermissionsAlert. A new request dismisses the previous
 * dialog, and onPause dismisses one that is still showing. The class also stores the trace
 * required by TraceFieldInterface and declares the view model and analytics names that subclasses
 * supply.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import androidx.core.app.NotificationManagerCompat
import com.tortavio.R
import com.tortavio.viewmodel.BaseViewModelV2
import sydalio.sdk.Translations

@Instrumented
abstract class BaseNotificationFragment : Fragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace) {
        try {
            this._nr_trace = trace
        } catch (e: Exception) {
        }
    }
    abstract val viewModel: BaseViewModelV2

    open val analyticsScreenName: String? = null
    open val analyticsScreenSection: String? = null
    open val analyticsScreenSubsection: String? = null

    abstract var screenName: ScreenName

    /**
     * Returns null rather than false when the fragment has no context, so callers must treat null
     * as unknown.
     */
    fun areNotificationsEnabled(): Boolean? {
        context?.let{
            val notificationManager = NotificationManagerCompat.from(it)
            return notificationManager.areNotificationsEnabled()
        }

        return null
    }

    /**
     * The negative callback receives the workout ID and name passed here, which default to -1 and
     * an empty string.
     */
    fun handleNoNotificationAlert(workoutID: Int = -1, workoutName: String = "", callbackNegative: (workoutID: Int, workoutName: String) -> Unit) {
        needsNotificationPermissionsAlert?.dismiss()

        needsNotificationPermissionsAlert = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(Translations.translateObject(this, R.string.alert_workout_needs_notifications))
            .setMessage(Translations.translateObject(this, R.string.alert_workout_please_enable_notifications))
            .setPositiveButton(Translations.translateObject(this, R.string.ok)){ _, _ ->
                val intent = Intent()
                // Opens the system notification settings for this package; the positive button
                // calls no callback.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)

                startActivity(intent)
            }
            .setNegativeButton(Translations.translateObject(this, R.string.generic_cancel)){ _, _ ->
                callbackNegative(workoutID, workoutName)
            }
            .show()
    }

    private var needsNotificationPermissionsAlert: AlertDialog? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()

        // Dismissing on pause keeps the dialog from staying on screen after the fragment leaves
        // the foreground.
        needsNotificationPermissionsAlert?.let{ dialog ->
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
    }
}

/*
 * Base for activities backed by a BaseViewModel: subclasses supply the view model through
 * initializeViewModel, which onCreate calls before reporting the screen to analytics. Between
 * onStart and onStop it listens to the view model's sign-out publisher and, on a Success result,
 * restarts the app at WelcomeActivity in a fresh task. It routes the base context and view
 * inflation through the Sydalio plugin and offers a dialog that sends the user to the app's
 * notification settings.
 */
package com.tortavio.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import sydalio.sdk.Translations

abstract class BaseActivity<T : BaseViewModel> : AbstractBaseActivity() {

    lateinit var viewModel: T
    private var signedOutDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned here, before onStart subscribes to signedOutPublisher; reading the
        // lateinit viewModel earlier throws.
        viewModel = initializeViewModel()
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    override fun onStart() {
        super.onStart()

        signedOutDisposable = viewModel.signedOutPublisher.subscribe {
            if (it is OtfResult.Success<*>) {
                startActivity(Intent(this, WelcomeActivity::class.java).apply {
                    // Clearing the task removes every activity of the signed-in session, so Back
                    // cannot return to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing in onStop pairs with subscribing in onStart, so a restarted activity holds one
        // subscription at a time.
        signedOutDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context so resource strings resolve through the Sydalio plugin.
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    abstract fun initializeViewModel(): T

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The plugin sees each view name first; the view itself is still created by the default
        // inflation below.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(this).areNotificationsEnabled()

    /**
     * The workout id and name are handed unchanged to callbackNegative when the user cancels.
     */
    fun <N : String?> handleNoNotificationAlert(workoutID: Int, workoutName: N, callbackNegative: (workoutID: Int, workoutName: N) -> Unit) {
        // Dismisses any earlier alert so that repeated calls leave a single dialog on screen.
        needsNotificationPermissionsAlert?.dismiss()

        needsNotificationPermissionsAlert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(Translations.translateObject(this, R.string.alert_workout_needs_notifications))
            .setMessage(Translations.translateObject(this, R.string.alert_workout_please_enable_notifications))
            .setPositiveButton(Translations.translateObject(this, R.string.ok)) { _, _ ->
                val intent = Intent()
                // Opens the system notification settings for one app, named by packageName in the
                // extra below.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)

                startActivity(intent)
            }
            .setNegativeButton(Translations.translateObject(this, R.string.generic_cancel)) { _, _ ->
                callbackNegative(workoutID, workoutName)
            }
            .show()
    }

    private var needsNotificationPermissionsAlert: AlertDialog? = null
}

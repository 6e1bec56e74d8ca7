/*
 * Runs a workout outside the studio: a short animated countdown, then live metrics mirrored from
 * WorkoutService, with pause, resume and stop controls. onStart starts and binds the service, and
 * onServiceConnected observes its state LiveData, pushing each state into the view model and the
 * on-screen texts. onCreate either runs the countdown or, when the resume extra is set, skips
 * straight to onCountdownFinished, which calls startWorkout. Each control action updates the view
 * model, forwards to the service callbacks when bound, and switches the control panel.
 * deviceConnectStatus, isDisplayDeviceConnectionError and countdownIsRunning are shared by the
 * connection listener, the retry-failure observer, the dialogs and the buttons.
 */
package com.tortavio.activity

import com.tortavio.util.constants.DeviceConnectStatus
import analytics2.ScreenName
import com.tortavio.databinding.OutOfStudioWorkoutCountdownBinding
import com.tortavio.util.functions.utils.showUpdateNowLaterDialog
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.setInsetMarginOffsetsListener
import app.graphics.setInsetPaddingOffsetsListener
import app.ui.summary.HeartZone
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.tortavio.R
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.data.remote.partials.workouts.WorkoutTypeId
import com.tortavio.fragment.performanceDetail.PerformanceDetailCloseListener
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheet
import com.tortavio.service.ServiceBinder
import com.tortavio.service.WorkoutService
import com.tortavio.viewmodel.activities.OutOfStudioViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import sydalio.sdk.Translations
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Acts as the heart-rate bar's zone listener through WorkoutStateListener, and as the close
 * listener of the performance detail sheet shown after a saved workout.
 */
@AndroidEntryPoint
class OutOfStudioWorkoutActivity :
    Hilt_OutOfStudioWorkoutActivity<OutOfStudioViewModel>(), WorkoutStateListener, PerformanceDetailCloseListener {
    override val analyticsScreenName = "outofstudio:workout:beginworkout"
    override val analyticsScreenSection = "OutOfStudio"
    override val analyticsScreenSubsection = "Workout"

    override var screenName = ScreenName.EMPTY

    private lateinit var binding: OutOfStudioWorkoutCountdownBinding

    /**
     * Address used by the reconnect button in the disconnect dialog; it is read from the view
     * model in onCreate, and while it is empty no reconnect is attempted.
     */
    private var workoutDevice: String = ""

    /**
     * Starts true, so a back press before the countdown ends closes the screen without asking;
     * onCountdownFinished sets it false.
     */
    private var countdownIsRunning = true

    private var endWorkoutAlert: AlertDialog? = null

    private var deviceDisconnectedAlert: AlertDialog? = null

    /**
     * Read from the "workoutID" extra in onCreate, with -1 when absent, then passed to the view
     * model when finishing and to toOutOfStudioWorkoutItem when building the summary.
     */
    private var workoutId = -1
    private var workoutName: String? = null
    /**
     * Set when the user stops from the disconnect dialog, so that cancelling the save dialog
     * brings the disconnect dialog back.
     */
    private var isStopWorkoutAction = false

    override fun initializeViewModel(): OutOfStudioViewModel {
        val workoutViewModel: OutOfStudioViewModel by viewModels()
        return workoutViewModel
    }

    /**
     * Main-thread handler that drives the countdown ticks; finish removes any pending tick from
     * it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Counter state lives inside the runnable and is never reset, and it is posted once. Trace: 4
     * shows countdown3, 3 shows countdown2, 2 shows countdown1, 1 shows countdownGo, each
     * reposting after 1000 ms; at 0 the workout starts and no repost happens, so the start comes
     * about four seconds after the first tick.
     */
    private val countdownRunnable = object : Runnable {
        private var secondsLeft = 4
        override fun run() {
            countdownIsRunning = true
            if (secondsLeft >= 1) {
                beginCountdownAnimation(getSecondsLabelForCountdown(secondsLeft))
                handler.postDelayed(this, 1000)
            } else if (secondsLeft == 0) {
                onCountdownFinished(binding.hrProgressbar.currentZone)
            }
            secondsLeft--
        }
    }

    private fun initializeCountdown() {
        handler.post(countdownRunnable)
    }

    /**
     * Also called directly from onCreate when resuming, which skips the countdown. It fades the
     * background from zone 4 to zone 1 and reveals the container hidden in onCreate; if the
     * service is not yet bound, the service callback is skipped and only the view model starts the
     * workout.
     */
    override fun onCountdownFinished(startingZone: HeartZone) {
        countdownIsRunning = false
        changeBackground(HeartZone.ZONE_4, HeartZone.ZONE_1)
        binding.countdownContainer.animate().alpha(1f).setDuration(250).start()
        serviceBinder?.serviceCallbacks?.onCountdownFinished(startingZone)
        startWorkout()
    }

    /**
     * Scales the label up over 375 ms while fading it in, then, once the scale-up ends, waits 375
     * ms and shrinks it to zero over 250 ms, so each label is gone before the next tick.
     */
    private fun beginCountdownAnimation(secondLabel: TextView) {
        secondLabel.animate().scaleX(1f).scaleY(1f).setDuration(375)
            .setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    secondLabel.animate().scaleX(0f).scaleY(0f).setDuration(250).setStartDelay(375).start()
                }
            }).start()
        secondLabel.animate().alpha(1f).setDuration(375).start()
    }

    /**
     * The label is one step below the counter: 3 gives countdown2 and 1 gives countdownGo, while 4
     * or any other value falls to countdown3.
     */
    private fun getSecondsLabelForCountdown(countdownSecond: Int): TextView {
        return when (countdownSecond) {
            1 -> binding.countdownGo
            2 -> binding.countdown1
            3 -> binding.countdown2
            else -> binding.countdown3
        }
    }

    /**
     * Null until the service connects, so every call through it uses safe calls and silently does
     * nothing before binding.
     */
    private var serviceBinder: ServiceBinder? = null
    private val workoutServiceConnection = object : ServiceConnection {
        /**
         * Capture a reference to the observables we use to update UI when the state changes and handle the retry
         * connection failed case. Store the reference so we can remove the observers later.
         */
        private var stateLiveData: MutableLiveData<OutOfStudioWorkoutState?>? = null
        // Retry-failure flag from the service, observed to pause the workout and show the
        // disconnect dialog.
        private var flagLiveData: MutableLiveData<Boolean>? = null

        // Since onStart binds again each time the screen returns, old observers are removed before
        // the new LiveData is observed, which keeps repeated connections from stacking duplicate
        // observers.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            serviceBinder = service as ServiceBinder
            stateLiveData?.removeObservers(this@OutOfStudioWorkoutActivity)
            stateLiveData = serviceBinder?.workoutStateReceiver
            stateLiveData?.observe(this@OutOfStudioWorkoutActivity) { state ->
                if (state != null) {
                    viewModel.setWorkoutState(state)
                    binding.splatPointsText.text =
                        state.getSplatPointsText(deviceConnectStatus === DeviceConnectStatus.CONNECTED)
                    binding.caloriesText.text =
                        state.getCaloriesText(deviceConnectStatus === DeviceConnectStatus.CONNECTED)
                    binding.timerText.text = state.getTimerText()
                    binding.distanceText.text = state.getDistanceText(viewModel.getUserPreferenceFlow())
                    binding.stepsText.text = state.getStepsText()
                    binding.heartRateText.text = viewModel.formatHeartRate(state.getCurrentHeartRate(), resources)
                    val heartRatePercentage = state.heartRatePercentage
                    binding.hrProgressbar.updateHeartRate(heartRatePercentage)
                    // The percentage is a fraction: 0.734 becomes 73.4 and is truncated to "73".
                    binding.heartRatePercentText.text = (heartRatePercentage * 100).toInt().toString()
                }
            }

            flagLiveData?.removeObservers(this@OutOfStudioWorkoutActivity)
            flagLiveData = serviceBinder?.retryConnectionFailedReceiver
            flagLiveData?.observe(this@OutOfStudioWorkoutActivity) {
                // Acts only while isDisplayDeviceConnectionError is true, then clears it so
                // repeated failure signals don't stack dialogs; a successful reconnect in
                // listenForConnectionChanges sets it again.
                if (it && isDisplayDeviceConnectionError) {
                    pauseWorkout()
                    displayDeviceConnectionError()
                    isDisplayDeviceConnectionError = false
                }
            }
        }

        // Drops the LiveData observers when the service connection is lost.
        override fun onServiceDisconnected(component: ComponentName) {
            stateLiveData?.removeObservers(this@OutOfStudioWorkoutActivity)
            flagLiveData?.removeObservers(this@OutOfStudioWorkoutActivity)
        }
    }

    private val connectionDisposable = CompositeDisposable()

    /**
     * Emissions are pairs whose first value is the success flag; only success is handled, resuming
     * the workout and marking the device CONNECTED, and failures are ignored here. Results are
     * observed on the main thread because the handler touches views.
     */
    private fun listenForConnectionChanges(): Disposable {
        return viewModel.getConnectionResultsListener()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.first) {
                    resumeWorkout()
                    deviceConnectStatus = DeviceConnectStatus.CONNECTED
                    // Allow the user to see the error popups again if they ever disconnect again.
                    isDisplayDeviceConnectionError = true
                }
            }
    }

    /**
     * Starts DISCONNECT, becomes CONNECTING when the user taps retry, and CONNECTED on a
     * successful result; while CONNECTING, the resume and stop buttons ignore taps.
     */
    private var deviceConnectStatus = DeviceConnectStatus.DISCONNECT

    /**
     * The new zone background is set transparent and the old one opaque, then over 750 ms the new
     * one is brought in front and faded in. Example: on a change from zone 2 to zone 3, zone3Bg
     * rises from alpha 0 to 1 on top of zone2Bg.
     */
    private fun changeBackground(oldZone: HeartZone, newZone: HeartZone) {
        val oldBg = getBgForZone(oldZone)
        val newBg = getBgForZone(newZone)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 750

        newBg.alpha = 0f
        oldBg.alpha = 1f
        animator.addUpdateListener {
            binding.zoneBackgroundContainer.bringChildToFront(newBg)
            newBg.alpha = it.animatedFraction
        }
        // Start the animation here
        animator.start()
    }

    private fun getBgForZone(zone: HeartZone) =
        when (zone) {
            HeartZone.ZONE_1 -> binding.zone1Bg
            HeartZone.ZONE_2 -> binding.zone2Bg
            HeartZone.ZONE_3 -> binding.zone3Bg
            HeartZone.ZONE_4 -> binding.zone4Bg
            HeartZone.ZONE_5 -> binding.zone5Bg
        }

    private var isDisplayDeviceConnectionError = true

    /**
     * Starts the service as a foreground service before binding, so it stays running as a started
     * service after onStop unbinds; while bound, the UI receives state updates.
     */
    override fun onStart() {
        super.onStart()
        val serviceIntent = Intent(this, WorkoutService::class.java)
        ContextCompat.startForegroundService(this, serviceIntent)
        bindService(serviceIntent, workoutServiceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        unbindService(workoutServiceConnection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OutOfStudioWorkoutCountdownBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.hrProgressbar.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.statusBars(),
            arrayOf(InsetEdge.TOP),
            consumeInsets
        )
        binding.workoutControlPanel.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.navigationBars(),
            arrayOf(InsetEdge.BOTTOM)
        )

        // Held in connectionDisposable and disposed in onDestroy.
        connectionDisposable.add(listenForConnectionChanges())

        // Hidden until onCountdownFinished fades it back in.
        binding.countdownContainer.alpha = 0f
        // A true resume extra skips the countdown and starts immediately with the bar's current
        // zone.
        if (intent.hasExtra(EXTRA_RESUME_WORKOUT) && intent.getBooleanExtra(EXTRA_RESUME_WORKOUT, false)) {
            onCountdownFinished(binding.hrProgressbar.currentZone)
        } else {
            initializeCountdown()
            Logger2.log("Starting countdown")
        }

        if (workoutDevice.isEmpty()) {
            workoutDevice = viewModel.getConnectedDeviceAddress()
        }

        workoutId = intent.getIntExtra("workoutID", -1)
        workoutName = intent.getStringExtra("workoutName")

        // Workout types without map, steps or miles always hide distance and steps; other types
        // hide them only when the view model reports them unsupported.
        if (WorkoutTypeId.isTypeWithoutMapStepMile(workoutId)) {
            binding.distanceLayout.visibility = View.GONE
            binding.stepsLayout.visibility = View.GONE
        } else {
            hideUnsupportedTraits()
        }

        binding.pauseButton.setOnClickListener {
            pauseWorkout()
        }
        binding.resumeButton.setOnClickListener {
            // Taps are ignored while a reconnect is in progress.
            if (deviceConnectStatus !== DeviceConnectStatus.CONNECTING) {
                resumeWorkout()
            }
        }
        binding.stopButton.setOnClickListener {
            if (deviceConnectStatus !== DeviceConnectStatus.CONNECTING) {
                finishWorkout()
            }
        }
        binding.hrProgressbar.zoneChangedListener = this
        // Chooses the distance unit label from the user's unit preference.
        binding.unitLabel.text = when (viewModel.getUserPreferenceFlow()) {
            UnitLocale.IMPERIAL -> Translations.translateObject(this, R.string.miles_in_value2)
            UnitLocale.METRIC -> Translations.translateObject(this, R.string.key_in_value)
        }
        // Configure back button behavior
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                displayBackButtonDialog()
            }
        })
    }

    /**
     * During the countdown the screen just closes. Otherwise any previous end-workout dialog is
     * dismissed and a new one is shown; its positive button leads to the save confirmation, and
     * its negative button only closes the dialog.
     */
    private fun displayBackButtonDialog() {
        if (countdownIsRunning) {
            finish()
        } else {
            endWorkoutAlert?.dismiss()
            endWorkoutAlert = Translations.translateDialogNegativeBuilder(
                Translations.translateDialogButtonBuilder(
                    Translations.translateDialogMessageBuilder(
                        Translations.translateDialogTitleBuilder(
                            AlertDialog.Builder(
                                this,
                                R.style.MyAlertDialogTheme
                            ), R.string.alert_end_workout_title
                        ),
                        R.string.alert_end_workout_message
                    ),
                    R.string.alert_end_workout_positive
                ) { _, _ -> finishWorkout() }, R.string.alert_end_workout_negative
            ) { _, _ ->
            }.show()
        }
    }

    /**
     * Stops the connection results subscription before the activity is destroyed.
     */
    override fun onDestroy() {
        if (!connectionDisposable.isDisposed()) {
            connectionDisposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * Marks the device disconnected and shows a non-cancellable dialog, replacing any earlier one.
     * Retry sets CONNECTING, reconnects when an address is known, and checks again after 10000 ms;
     * stop opens the save confirmation with isStopWorkoutAction set.
     */
    private fun displayDeviceConnectionError() {
        deviceConnectStatus = DeviceConnectStatus.DISCONNECT
        deviceDisconnectedAlert?.dismiss()
        deviceDisconnectedAlert = Translations.translateDialogNegativeBuilder(
            Translations.translateDialogButtonBuilder(
                Translations.translateDialogMessageBuilder(
                    Translations.translateDialogTitleBuilder(
                        AlertDialog.Builder(
                            this,
                            R.style.MyAlertDialogTheme
                        ).setCancelable(false),
                        R.string.device_disconnected_title
                    ),
                    R.string.device_disconnected_message
                ),
                R.string.device_disconnected_positive
            ) { _, _ ->
                deviceConnectStatus = DeviceConnectStatus.CONNECTING
                if (workoutDevice.isNotEmpty()) {
                    viewModel.connectToDevice(
                        workoutDevice
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    checkDeviceConnection()
                }, 10000)
            }, R.string.device_disconnected_negative
        ) { _, _ ->
            isStopWorkoutAction = true
            finishWorkout()
        }.show()
    }

    /**
     * Reopens the disconnect dialog if the retry did not reach CONNECTED within the delay, which
     * can repeat the retry cycle; nothing is shown once the activity is finishing.
     */
    private fun checkDeviceConnection() {
        if (!this.isFinishing && deviceConnectStatus !== DeviceConnectStatus.CONNECTED) {
            displayDeviceConnectionError()
        }
    }

    /**
     * Non-cancellable, with three outcomes. Save records the choice, finishes the workout as saved
     * and shows the summary. Discard records the choice and discards, first offering a firmware
     * update when one is available and a device is connected. Cancel reopens the disconnect dialog
     * only when the stop came from it.
     */
    private fun showSaveWorkoutConfirmation() {
        Translations.translateDialogNegativeButton(
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogButtonBuilder(
                    Translations.translateDialogMessageBuilder(
                        Translations.translateDialogTitleBuilder(
                            AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setCancelable(
                                false
                            ),
                            R.string.save_workout_title
                        ),
                        R.string.save_workout_message
                    ),
                    R.string.save_workout_positive
                ) { _, _ ->
                    viewModel.trackWorkoutSave(true)
                    viewModel.finishWorkout(true, workoutId)
                    launchSummaryAndFinish()
                },
                R.string.save_workout_negative
            ) { _, _ ->
                viewModel.trackWorkoutSave(false)
                // Check if a device is connected and ready to update
                if (!viewModel.getFirmwareUpdateAvailable()) {
                    // No firmware update is pending, so the workout is discarded right away.
                    discardWorkoutNow()
                } else {
                    val connectedDevice = viewModel.getConnectedDevice()?.address
                    if (connectedDevice != null) {
                        val savedDevice = viewModel.getSavedDevice(connectedDevice)
                        // A saved device name is used when one exists; otherwise the generic name.
                        val deviceName = savedDevice?.deviceName ?: "Wearable" // Default name if null
                        showUpdateNowLaterDialog(
                            this,
                            response = { discardWorkoutNow() },
                            deviceName = deviceName
                        )
                    } else {
                        // No device is connected, discard workout without showing dialog
                        discardWorkoutNow()
                    }
                }
            },
            R.string.cancel
        ) { _, _ ->
            if (isStopWorkoutAction) {
                displayDeviceConnectionError()
                isStopWorkoutAction = false
            }
        }.show()
    }

    /**
     * Hides the distance and steps rows when the supported services reported by the view model
     * lack them.
     */
    private fun hideUnsupportedTraits() {
        viewModel.getSupportedServices().run {
            if (!distance) binding.distanceLayout.visibility = View.GONE
            if (!steps) binding.stepsLayout.visibility = View.GONE
        }
    }

    /**
     * Paused shows stop, resume, save and discard and hides pause; running shows only pause.
     */
    private fun setControlPanelButtonVisibility(isTimerPaused: Boolean) {
        if (isTimerPaused) {
            binding.run {
                stopButton.visibility = View.VISIBLE
                resumeButton.visibility = View.VISIBLE
                saveButton.visibility = View.VISIBLE
                discardButton.visibility = View.VISIBLE
                pauseButton.visibility = View.GONE
            }
        } else {
            binding.run {
                stopButton.visibility = View.GONE
                resumeButton.visibility = View.GONE
                saveButton.visibility = View.GONE
                discardButton.visibility = View.GONE
                pauseButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called by the heart-rate bar when the zone changes; it animates the background and forwards
     * the change to the service.
     */
    override fun onZoneChanged(oldZone: HeartZone, newZone: HeartZone) {
        changeBackground(oldZone, newZone)
        serviceBinder?.serviceCallbacks?.onZoneChanged(oldZone, newZone)
    }

    /**
     * Called when the performance detail sheet closes, which ends the screen after a saved
     * workout.
     */
    override fun onClose() {
        finish()
    }

    /**
     * Like resumeWorkout and startWorkout, this updates the view model, then the service if bound,
     * then the control panel.
     */
    override fun pauseWorkout() {
        viewModel.pauseWorkout()
        serviceBinder?.serviceCallbacks?.pauseWorkout()
        setControlPanelButtonVisibility(true)
    }

    override fun resumeWorkout() {
        viewModel.resumeWorkout()
        serviceBinder?.serviceCallbacks?.resumeWorkout()
        setControlPanelButtonVisibility(false)
    }

    /**
     * Does not end anything by itself; it only opens the save confirmation, whose buttons decide
     * how the workout ends.
     */
    override fun finishWorkout() = showSaveWorkoutConfirmation()

    override fun startWorkout() {
        viewModel.startWorkout(screenName)
        serviceBinder?.serviceCallbacks?.startWorkout()
        setControlPanelButtonVisibility(false)
    }

    /**
     * Finishes the workout as not saved and closes the screen.
     */
    private fun discardWorkoutNow() {
        viewModel.finishWorkout(
            false, workoutId
        )
        finish()
    }

    /**
     * Closes directly when there is no workout state or it can't be converted into a workout;
     * otherwise it shows the detail sheet and leaves closing to its onClose callback.
     */
    private fun launchSummaryAndFinish() {
        when (val workoutState = viewModel.getWorkoutState()) {
            null -> finish()
            else -> {
                val workoutItem = workoutState.toOutOfStudioWorkoutItem(workoutId)
                val workout = workoutItem?.toWorkout(this)

                if (workout != null) {
                    val performanceDetailSheet = PerformanceDetailSheet.newInstance(
                        workoutRepository = viewModel.workoutsRepository,
                        workoutSummaryData = workout
                    )
                    performanceDetailSheet.setCloseListener(this)
                    performanceDetailSheet.show(supportFragmentManager, "PERFORMANCE_DETAIL")
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Every exit path ends here, including a back press during the countdown: pending countdown
     * ticks are removed, the service is told to finish, and open dialogs are dismissed so they
     * don't outlive the activity.
     */
    override fun finish() {
        handler.removeCallbacks(countdownRunnable)
        serviceBinder?.serviceCallbacks?.finishWorkout()
        deviceDisconnectedAlert?.dismiss()
        endWorkoutAlert?.dismiss()
        super.finish()
    }

    /**
     * Wraps the base context with the Translations wrapper before the activity uses it.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    /**
     * Lets Translations process each inflated view before the default view creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val TAG = "OutOfStudioWorkoutActivity"
        /**
         * Boolean intent extra; when true, onCreate skips the countdown.
         */
        const val EXTRA_RESUME_WORKOUT = "resume_workout"
    }
}

/*
 * Shows a maintenance message and keeps checking whether maintenance has ended. The starting text
 * comes from the launch intent. In onResume the screen subscribes to the app config repository as
 * an IMaintenanceEvent listener and starts a self-repeating runnable that requests the maintenance
 * config right away and then every five minutes. onPause undoes both, so no checks run while the
 * screen is not in front. Answers arrive in event(): while maintenance is active the text is
 * replaced, and once it is inactive the screen finishes. Pressing back requests the config once
 * more and closes.
 */
package com.tortavio.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import analytics2.ScreenName
import app.binding.FragmentClassBinding
import androidx.core.view.WindowInsetsCompat
import com.google.common.annotations.VisibleForTesting
import com.tortavio.data.contentful.IMaintenanceEvent
import com.tortavio.viewmodel.activities.GatekeeperViewModel
import com.tortavio.contentful.models.MaintenanceModeConfig
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class MaintenanceActivity(override var screenName: ScreenName = ScreenName.VIDEO_GUIDED_PLAYER) :
    Hilt_MaintenanceActivity<GatekeeperViewModel>(), IMaintenanceEvent {

    companion object {
        const val MAINTENANCE_TEXT_KEY = "maintenanceTextKey"
        /**
         * This is in milliseconds: 1000 * 60 * 5 = 300,000, which is five minutes.
         */
        const val FIVE_MINUTES = 1000 * 60 * 5
    }

    lateinit var timerHandler: Handler
    lateinit var activity: Activity
    /**
     * The runnable posts itself again after each run, so it repeats until removeCallbacks in
     * onPause breaks the chain. Each onResume then starts one new chain.
     */
    private val observeIfStillInMaintenance = object : Runnable {
        override fun run() {
            checkIfMaintenance()
            timerHandler.postDelayed(this, FIVE_MINUTES.toLong())
        }
    }

    @VisibleForTesting
    lateinit var binding: FragmentClassBinding
        private set
    override fun initializeViewModel(): GatekeeperViewModel {
        val gatekeeperViewModel: GatekeeperViewModel by viewModels()
        return gatekeeperViewModel
    }

    /**
     * The return value is not used; this screen reacts only through event().
     */
    private fun checkIfMaintenance() {
        viewModel.getAppConfigRepository().getMaintenanceAppConfig()
    }

    private fun closeScreen() {
        this.viewModel.getAppConfigRepository().getMaintenanceAppConfig()
        finish()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    /**
     * There are three cases: true shows the new maintenance string, false finishes the screen, and
     * a null config or null flag leaves the screen as it is.
     */
    override fun event(isMaintenanceResult: MaintenanceModeConfig?) {
        if (isMaintenanceResult?.maintenanceModeActive == true) {
            binding.textView.text = isMaintenanceResult?.maintenanceModeString
        } else if (isMaintenanceResult?.maintenanceModeActive == false) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // This lets the window draw under the system bars. The inset listener below then pads the
        // scroll view at the top and bottom so the text stays clear of them.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        binding = FragmentClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.scrollView.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )
        val text = getIntent().getStringExtra(MAINTENANCE_TEXT_KEY)
        binding.textView.text = text

        // The handler is created here so that onResume, which always follows onCreate, can post to
        // it on the main thread.
        timerHandler = Handler(Looper.getMainLooper())
        // An enabled callback replaces the default back behaviour, so back always goes through
        // closeScreen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onPause() {
        super.onPause()
        viewModel.getAppConfigRepository().unSubscribeToMaintenanceEvents(this)
        timerHandler.removeCallbacks(observeIfStillInMaintenance)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getAppConfigRepository().subscribeToMaintenanceEvents(this)
        timerHandler.post(observeIfStillInMaintenance)
    }
}

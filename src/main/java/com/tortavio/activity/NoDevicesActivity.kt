/*
 * Shows a no-devices or connection-failed screen and lets the user search again. onCreate reads
 * the intent extras into two flags and swaps in failure text when either failure extra is true.
 * The flags later steer tryAgain, which opens one of three search activities, forwards that
 * activity's result to this screen's caller, and then finishes. Tapping the frame or pressing back
 * only finishes, and the primary button is hidden, so try again is the only other action.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import analytics2.ScreenName
import app.binding.ActivityConnectionFailedBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.ble.device.EdgeToEdgeUtils
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.viewmodel.activities.NoDevicesViewModel
import dagger.hilt.android.AndroidEntryPoint
import ralterex.activity.SearchingForDevicesMapActivity2
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class NoDevicesActivity : Hilt_NoDevicesActivity<NoDevicesViewModel>() {
    override var screenName: ScreenName = ScreenName.OUT_OF_STUDIO_SELECTION
    override val analyticsScreenName = "profile:myaccount:nodevices"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "MyAccount"

    /**
     * Both flags default to false and are set once from the intent in onCreate, before any button
     * can call tryAgain.
     */
    private var ooswFlow = false
    private var fromAddDevice = false

    @get:VisibleForTesting
    lateinit var binding: ActivityConnectionFailedBinding
        private set

    override fun initializeViewModel(): NoDevicesViewModel {
        return viewModels<NoDevicesViewModel>().value
    }

    private fun dismissView() {
        finish()
    }

    private fun displayConnectionFailureMessaging() {
        binding.titleText.text = Translations.translateObject(this, R.string.connecting_workout_device_failed_screen_title)
        binding.subtitleText.text = Translations.translateObject(this, R.string.connecting_workout_device_failed_screen_subtitle)
    }

    /**
     * Branch order sets priority: with from_add_device_screen and oosw both true, the list search
     * opens and oosw is ignored. FORWARD_RESULT hands the started activity's result to this
     * screen's caller, since this screen finishes straight away.
     */
    private fun tryAgain() {

        // check if we arrived here via Add Device screen
        if (fromAddDevice) {
            val intent = Intent(this, SearchingListDevicesActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            intent.putExtra("from_add_device_screen", fromAddDevice)
            startActivity(intent)
            finish()
        } else if (ooswFlow) {
            // if -1 no workout ID found;
            val workoutId = intent.getIntExtra("workoutID", -1)
            // Both reads still see the activity's own intent, because the local val declared on
            // the next line shadows it only from that point on.
            val workoutName = intent.getStringExtra("workoutName")
            val intent = Intent(this, SearchingForDevicesActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            intent.putExtra("workoutID", workoutId)
            intent.putExtra("workoutName", workoutName)
            // Always true in this branch and always false in the else branch, since a true flag
            // takes this path.
            intent.putExtra("oosw", ooswFlow)
            startActivity(intent)
            finish()
        } else {
            // if -1 no workout ID found;
            val workoutId = intent.getIntExtra("workoutID", -1)
            val workoutName = intent.getStringExtra("workoutName")
            val intent = Intent(this, SearchingForDevicesMapActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            intent.putExtra("workoutID", workoutId)
            intent.putExtra("workoutName", workoutName)
            intent.putExtra("oosw", ooswFlow)
            startActivity(intent)
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val contextWrapper = Translations.createContextWrapper(newBase)
        super.attachBaseContext(contextWrapper)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = ActivityConnectionFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply window insets to the top and bottom edges of the root layout
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        binding.frame.setOnClickListener { dismissView()}
        binding.secondaryButton.setOnClickListener { tryAgain() }
        // With the primary button gone, the secondary button's try again and the frame tap are the
        // only controls.
        binding.primaryButton.visibility = View.GONE

        if (intent.hasExtra("oosw")) {
            ooswFlow = intent.getBooleanExtra("oosw", false)
        }

        // A missing extra reads as false.
        fromAddDevice = intent.getBooleanExtra("from_add_device_screen", false)

        // Either failure extra gives the same text. With neither extra present and true, the
        // layout's own title and subtitle remain.
        if (intent.hasExtra("connection_failed") && intent.getBooleanExtra(
                "connection_failed",
                false
            )
        ) {
            displayConnectionFailureMessaging()
        }

        if (intent.hasExtra("add_device_connection_failed") && intent.getBooleanExtra(
                "add_device_connection_failed",
                false
            )
        ) {
            displayConnectionFailureMessaging()
        }

        // An enabled callback tied to this activity's lifecycle takes every back press, so back
        // goes to dismissView and finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissView()
            }
        })
    }
}

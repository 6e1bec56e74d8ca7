/*
 * Shows the connection-failed screen for map workouts and sends the user on from it. The workout
 * id and name arrive as extras and are passed through unchanged to whichever screen opens next.
 * onCreate reads the map-workout flag and the failure flag before it wires the click handlers that
 * depend on them. Try again reopens the device search, and the primary button opens the map
 * workout when the flag is set. The frame tap, the back gesture and both buttons always finish
 * this screen.
 */
package ralterex.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.tortavio.R
import app.ble.device.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityConnectionFailedBinding
import app.graphics.InsetEdge
import app.graphics.setInsetMarginOffsetsListener
import androidx.core.view.WindowInsetsCompat
import ralterex.viewmodel.NoDevicesMapViewModel2
import sydalio.sdk.Translations

@AndroidEntryPoint
class NoDevicesMapActivity2 : Hilt_NoDevicesMapActivity2<NoDevicesMapViewModel2>() {

    /**
     * Copied from the EXTRA_MAP_WORKOUT extra in onCreate, and stays false when that extra is
     * absent. It decides whether the primary button opens the map workout, and it is passed on to
     * the search screen so the flag survives a retry.
     */
    private var finishToMapWorkout = false
    override var screenName: ScreenName = ScreenName.NO_DEVICES_MAP
    lateinit var binding: ActivityConnectionFailedBinding
        private set

    override fun initializeViewModel(): NoDevicesMapViewModel2 {
        val viewModel: NoDevicesMapViewModel2 by viewModels()
        return viewModel
    }

    private fun dismissView(){
       finish()
    }

    private fun displayConnectionFailureMessaging() {
        binding.titleText.text = Translations.translateObject(this, R.string.connection_timed_out_map_header)
        binding.subtitleText.text = Translations.translateObject(this, R.string.try_again_search_for_devices)
    }

    /**
     * Starts the device search again with the same workout extras, then finishes this screen.
     * FLAG_ACTIVITY_FORWARD_RESULT hands this screen's result target to the search screen, so the
     * caller still gets a reply after this screen is gone.
     */
    private fun tryAgain(){
        // The id falls back to -1 and the name to null when the extras are missing, and those
        // values are forwarded as they are.
        val workoutId = intent.getIntExtra("workoutID", -1)
        val workoutName = intent.getStringExtra("workoutName")

        val intent = Intent(this, SearchingForDevicesMapActivity2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra("EXTRA_MAP_WORKOUT", finishToMapWorkout)
        intent.putExtra("workoutID", workoutId)
        intent.putExtra("workoutName", workoutName)
        startActivity(intent)
        dismissView()
    }

    /**
     * Wraps the base context so that resources read through this activity go through the
     * translation layer.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)

        binding = ActivityConnectionFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Turns the top and bottom system bar insets into margins on the root view, so content
        // clears the bars after the edge-to-edge call above.
        binding.root.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        if (intent.hasExtra("EXTRA_MAP_WORKOUT")) {
            finishToMapWorkout = intent.getBooleanExtra("EXTRA_MAP_WORKOUT", false)
        }


        // The failure headline and subtitle replace the layout defaults only when
        // connection_failed is present and true. Otherwise the layout's own text stays.
        if (intent.hasExtra("connection_failed") && intent.getBooleanExtra("connection_failed", false)) {
            displayConnectionFailureMessaging()
        }

        binding.frame.setOnClickListener{
            dismissView()
        }

        binding.secondaryButton.setOnClickListener {
            tryAgain()
        }

        // In map-workout mode the workout screen starts first with the forwarded result target,
        // and this screen then finishes. Without the flag the tap only closes the screen.
        binding.primaryButton.setOnClickListener{
            if(finishToMapWorkout){
                val intent = Intent(this, MapWorkoutActivity::class.java)
                // The qualified intent is needed here because the local val named intent shadows
                // the activity's launching intent.
                val workoutId = this@NoDevicesMapActivity2.intent.getIntExtra("workoutID", -1)
                val workoutName = this@NoDevicesMapActivity2.intent.getStringExtra("workoutName")
                intent.putExtra("workoutID", workoutId)
                intent.putExtra("workoutName", workoutName)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent)
            }

            dismissView()
        }

        // The back gesture does the same as the frame tap, so leaving the screen always goes
        // through dismissView.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = dismissView()
        })

    }

    /**
     * Lets the translation layer see each inflated view before the default creation runs.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }


}

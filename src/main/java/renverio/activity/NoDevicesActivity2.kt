/*
 * Shows the screen reached when a device search for a guided video or audio workout fails, and
 * lets the user search again or start the workout without a device. The workout arrives as a
 * serializable intent extra read in onCreate, and the two buttons act on whichever workout was
 * found. Retrying relaunches the searching activity with the same workout and result forwarding,
 * then closes this screen. Proceeding records the choice through the view model, starts the
 * matching workout activity and closes. All visible text goes through Translations, which is
 * hooked in through attachBaseContext and onCreateView.
 */
package renverio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.ble.device.EdgeToEdgeUtils
import app.binding.ActivityConnectionFailedBinding
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.tracking.startAudioActivity
import app.tracking.startVodActivity
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import idlists.DefaultIds
import renverio.viewmodel.NoDevicesViewModel2
import ralterex.activity.MapWorkoutActivity
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class NoDevicesActivity2 :
    Hilt_NoDevicesActivity2<NoDevicesViewModel2>() {

    /**
     * Exposed read-only for tests and assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:VisibleForTesting
    public lateinit var binding: ActivityConnectionFailedBinding
        private set

    override var screenName: ScreenName = ScreenName.NO_DEVICES_FOUND
    override fun initializeViewModel(): NoDevicesViewModel2 {
        // The viewModels delegate resolves the Hilt-provided instance scoped to this activity, so
        // it survives configuration changes.
        return viewModels<NoDevicesViewModel2>().value
    }

    /**
     * Both fields stay null unless the matching extra holds the right type. If both extras are
     * sent, retry and proceed act for each workout in turn.
     */
    private var guidedWorkout: GuidedWorkout? = null
    private var guidedAudioWorkout: GuidedAudioWorkout? = null
    private var finishToGuidedWorkout = false

    private fun dismissView() {
        finish()
    }

    /**
     * Swaps the layout's default no-devices texts for connection-failure texts. Runs only when the
     * connection_failed extra is true.
     */
    private fun displayConnectionFailureMessaging() {
        binding.titleText.text = Translations.translateObject(
            this@NoDevicesActivity2,
            R.string.tv_unable_connect_dev
        )
        binding.subtitleText.text = Translations.translateObject(
            this@NoDevicesActivity2,
            R.string.tv_check_bluetooth_try_again
        )
    }

    /**
     * For each workout present, records the retry and reopens the search screen with the same
     * extra keys it was given. FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to
     * the new screen, so the original caller gets the search screen's result. finish then removes
     * this screen, and with no workout set it only closes.
     */
    private fun tryAgain() {
        guidedWorkout?.let { workout ->
            viewModel.tryAgainWithVodDevice(workout)
            val intent = Intent(this, SearchingForDevicesGuidedWorkoutsActivity2::class.java)
            intent.putExtra("WORKOUT_VOD_DATA_KEY", workout)
            intent.putExtra("EXTRA_GUIDED_WORKOUT", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
        }
        guidedAudioWorkout?.let { workout ->
            viewModel.tryAgainWithAudioDevice(workout)
            val intent = Intent(this, SearchingForDevicesGuidedWorkoutsActivity2::class.java)
            intent.putExtra("WORKOUT_AUDIO_DATA_KEY", workout)
            intent.putExtra("EXTRA_GUIDED_AUDIO_WORKOUT", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
        }
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context makes resource lookups for this activity go through
        // Translations.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    public override fun onCreateView(
        name: String, context: Context,
        attrs: AttributeSet
    ): View? {
        // Lets Translations see each view being inflated before the default inflation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = ActivityConnectionFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Apply the window insets to the top and bottom edges of the root layout
        binding.container.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // The typed getSerializableExtra overload is only available from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload returns null for a missing or mismatched extra. The older path
            // gets the same effect with a safe cast, so let assigns only a matching workout.
            intent.getSerializableExtra(
                "WORKOUT_VOD_DATA_KEY",
                GuidedWorkout::class.java
            )
        } else {
            this.intent.getSerializableExtra("WORKOUT_VOD_DATA_KEY") as? GuidedWorkout
        }?.let { this@NoDevicesActivity2.guidedWorkout = it }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "WORKOUT_AUDIO_DATA_KEY",
                GuidedAudioWorkout::class.java
            )
        } else {
            this.intent.getSerializableExtra("WORKOUT_AUDIO_DATA_KEY") as? GuidedAudioWorkout
        }?.let { this@NoDevicesActivity2.guidedAudioWorkout = it }

        if (intent.hasExtra("EXTRA_GUIDED_WORKOUT")) {
            finishToGuidedWorkout = intent.getBooleanExtra("EXTRA_GUIDED_WORKOUT", false)
        }
        binding.frame.setOnClickListener { dismissView() }
        // Without this extra, or with it false, the layout's own texts stay.
        if (intent.hasExtra("connection_failed")) {
            if (intent.getBooleanExtra("connection_failed", false)) {
                displayConnectionFailureMessaging()
            }
        }
        binding.secondaryButton.setOnClickListener { tryAgain() }
        // Proceeds without a device. For example, an audio workout whose workoutId is in the
        // default id list opens MapWorkoutActivity, while one with a null workoutType passes null
        // to contains and normally falls back to startAudioActivity. The screen is dismissed in
        // every case, even with no workout set.
        binding.primaryButton.setOnClickListener {
            guidedWorkout?.let {
                viewModel.proceedWithVodDevice(it)
                it.startVodActivity(this)
            }
            guidedAudioWorkout?.let {
                viewModel.proceedWithAudioDevice(it)
                val ids = DefaultIds.defaultIds()
                if (ids.contains(it.workoutType?.workoutId)) {
                    val intent = Intent(this, MapWorkoutActivity::class.java)
                    intent.putExtra("WORKOUT_AUDIO_DATA_KEY", it)
                    intent.putExtra("workoutID", it.workoutType?.workoutId)
                    intent.putExtra("EXTRA_GUIDED_AUDIO_WORKOUT", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(intent)
                } else {
                    it.startAudioActivity(this)
                }
            }
            dismissView()
        }

        // Back behaves like a tap on the frame and closes the screen. The callback is enabled from
        // the start, so the default back handling never runs.
        onBackPressedDispatcher.addCallback(
            this@NoDevicesActivity2,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismissView()
                }
            }
        )
    }
}

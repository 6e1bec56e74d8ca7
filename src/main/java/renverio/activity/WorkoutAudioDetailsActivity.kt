/*
 * Shows a guided audio workout that arrives serialized in the launching Intent, then starts it.
 * onCreate must inflate the binding and build the adapter before bindData runs, because bindData
 * writes to both. bindData fills the header views and hands the workout to AudioSegmentAdapter,
 * which lists the playlist's audio items. Tapping the poster image or the secondary button leads
 * to startWorkout. That call opens the next screen based on heart rate monitor needs and device
 * state, then finishes this activity.
 */
package renverio.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import app.contentful.model.GuidedAudioWorkout
import app.binding.ScrollDetailBinding2
import app.graphics.openUrl
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.tracking.startAudioActivity
import analytics2.ScreenName
import idlists.DefaultIds

import renverio.viewmodel.WorkoutVodDetailsViewModel

import ralterex.activity.MapWorkoutActivity
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class WorkoutAudioDetailsActivity : Hilt_WorkoutAudioDetailsActivity<WorkoutVodDetailsViewModel>() {
    /**
     * viewModels() returns a Lazy, and reading value resolves the Hilt-provided view model right
     * away.
     */
    override fun initializeViewModel() = viewModels<WorkoutVodDetailsViewModel>().value

    override var screenName: ScreenName = ScreenName.WORKOUT_AUDIO_DETAILS

    companion object {
        const val EXTRA_WORKOUT_DETAILS_DATA = "EXTRA_WORKOUT_DETAILS_DATA"
    }

    /**
     * Keeps the last 8 characters of the simple class name, so "WorkoutAudioDetailsActivity"
     * becomes "Activity".
     */
    val TAG: String = WorkoutAudioDetailsActivity::class.java.simpleName.takeLast(8)

    lateinit var binding: ScrollDetailBinding2
        private set
    /**
     * Set once in onCreate from the Intent extra. It stays null when the extra is missing or has
     * another type, and then bindData changes nothing.
     */
    var guidedAudioWorkout: GuidedAudioWorkout? = null
    lateinit var adapter: AudioSegmentAdapter

    /**
     * scrollView is made visible only at the end of the non-null path.
     */
    private fun bindData(guidedAudioWorkout: GuidedAudioWorkout?) {
        guidedAudioWorkout?.run {
            binding.titleText.text = this.title

            val imageRequest =
                Glide.with(this@WorkoutAudioDetailsActivity).load(this.posterImageUrl)
            imageRequest.into(binding.imageTop)

            binding.summaryText5.text = coach?.firstName
            if (djProfile?.djName != null) {
                binding.summaryLayout.visibility = View.VISIBLE
                binding.valueText3.text = djProfile?.djName
            } else {
                binding.summaryLayout.visibility = View.GONE
            }

            // A duration of value 30 and unit "min" renders as "30 MIN", with the unit upper-cased
            // in the device locale.
            binding.summaryText1.text =
                "${duration?.value} ${duration?.unit?.uppercase(Locale.getDefault())}"
            binding.valueText1.text = this.description

            if (genre != null) {
                binding.summaryText2.text = genre
                binding.summaryText3.visibility = View.VISIBLE
                binding.summaryText2.visibility = View.VISIBLE
            } else {
                binding.summaryText3.visibility = View.GONE
                binding.summaryText2.visibility = View.GONE
            }

            // When equipment or its items are null, both equipment views keep their layout state.
            // An empty list hides them.
            this.equipment?.items?.let { items ->
                if (items.isEmpty()) {
                    binding.detailText2.visibility = View.GONE
                    binding.detailText1.visibility = View.GONE
                } else {
                    var text: String? = null
                    for (item in items) {
                        // Names are joined with ", ", so ["Mat", "Bands"] becomes "Mat, Bands". A
                        // blank running text is replaced by the next name instead of being
                        // prefixed to it.
                        text = if (text.isNullOrBlank()) {
                            item.name
                        } else {
                            "$text, ${item.name}"
                        }
                    }
                    binding.detailText1.text = text
                }
            }

            // The heart rate monitor section and its button depend only on hrmContent having a
            // title.
            if (hrmContent?.title != null) {
                binding.extraLayout.visibility = View.VISIBLE
                binding.infoLayout.visibility = View.VISIBLE
                binding.infoText.text = this.hrmContent?.title
                binding.subtitleText.text = this.hrmContent?.description

                // Only the "LAUNCH_URL" type with a non-empty actionUrl shows the primary button.
                // Any other type leaves the button as the layout set it.
                this.hrmContent?.callToAction?.let { action ->
                    when (action.type) {
                        "LAUNCH_URL" -> {
                            if (!action.actionUrl.isNullOrEmpty()) {
                                binding.primaryButton.visibility = View.VISIBLE
                                binding.primaryButton.text = action.title
                                binding.primaryButton.setOnClickListener {
                                    this@WorkoutAudioDetailsActivity.openUrl(action.actionUrl)
                                    // Each tap opens the URL and also reports the workout to the
                                    // view model.
                                    viewModel.onAudioPurchaseHrm(guidedAudioWorkout)
                                }
                            }
                        }
                    }
                }
            } else {
                binding.extraLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
                binding.primaryButton.visibility = View.GONE
            }

            adapter.setWorkout(guidedAudioWorkout)
            // setWorkout only stores the reference, so the list must be told to redraw here.
            adapter.notifyDataSetChanged()
            binding.scrollView.visibility = View.VISIBLE
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the Translations wrapper before the activity attaches to it.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollDetailBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Turning off nested scrolling lets the list scroll along with the enclosing scroll view.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this@WorkoutAudioDetailsActivity)
        adapter = AudioSegmentAdapter(this@WorkoutAudioDetailsActivity)
        binding.recyclerView.adapter = adapter

        // The image and the secondary button share the same start logic.
        binding.imageTop.setOnClickListener {
            if (areNotificationsEnabled()) {
                startWorkout()
            } else {
                // callbackNegative, when it is invoked, starts the workout even though
                // notifications are off.
                handleNoNotificationAlert(-1, null, callbackNegative)
            }
        }

        binding.secondaryButton.setOnClickListener {
            if (areNotificationsEnabled()) {
                startWorkout()
            } else {
                handleNoNotificationAlert(-1, null, callbackNegative)
            }
        }

        binding.icon.setOnClickListener {
            finish()
        }

        val intent = intent
        // From API 33 the typed overload is used. Older versions use the untyped call with a safe
        // cast, which yields null on a type mismatch.
        guidedAudioWorkout =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_WORKOUT_DETAILS_DATA, GuidedAudioWorkout::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_WORKOUT_DETAILS_DATA) as? GuidedAudioWorkout
            }
        bindData(guidedAudioWorkout)
        // Missing section titles or workout titles are sent as empty strings.
        guidedAudioWorkout?.let { workout ->
            viewModel.trackCategorySelect(workout.sectionTitle ?: "", workout.title ?: "")
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Lets Translations see every view inflated by name before the default creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Declared inner, so it can reach the activity. The given context feeds both the inflater and
     * the Glide loads.
     */
    inner class AudioSegmentAdapter(private val context: Context) : RecyclerView.Adapter<AudioSegmentAdapter.SegmentViewHolder>() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private var workout: GuidedAudioWorkout? = null

        inner class SegmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val titleView: TextView = itemView.findViewById(R.id.titleText)
            val artistView: TextView = itemView.findViewById(R.id.subtitleText)
        }

        fun setWorkout(workout: GuidedAudioWorkout?) {
            this.workout = workout
        }

        override fun getItemCount(): Int {
            // Returns zero when the workout, its playlist or its audio item list is null.
            return workout?.playlist?.audioItems?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SegmentViewHolder {
            val view = inflater.inflate(R.layout.recycler_audio_item, parent, false)
            return SegmentViewHolder(view)
        }

        override fun onBindViewHolder(holder: SegmentViewHolder, position: Int) {
            // Positions come from getItemCount, so get stays in range while the list is unchanged
            // after notifyDataSetChanged.
            val item = workout?.playlist?.audioItems?.get(position)

            val thumbnailUrl = item?.thumbnailUrl
            Glide.with(context)
                .load(thumbnailUrl)
                .into(holder.imageView)

            holder.artistView.text = item?.artist
            holder.titleView.text = item?.title
        }
    }

    /**
     * Ignores both of its arguments and always starts the workout.
     */
    private val callbackNegative = { which: Int, _: String? ->
        startWorkout()
    }

    /**
     * Reports the start to the view model, opens a screen chosen by heart rate monitor
     * recommendation and device state, then closes this screen.
     */
    fun startWorkout() {
        viewModel.onAudioStart(guidedAudioWorkout)
        // Workouts that recommend a heart rate monitor need a connected device first.
        if (guidedAudioWorkout?.hrmContent?.recommendsHrm == true) {
            if (viewModel.isConnectedDevicePresent()) {
                // Workout ids in DefaultIds go to the map screen. All other ids go to the video
                // player. Both receive the same three extras.
                if (DefaultIds.defaultIds().contains(guidedAudioWorkout?.workoutType?.workoutId)) {
                    val newIntent =
                        Intent(this@WorkoutAudioDetailsActivity, MapWorkoutActivity::class.java)
                    newIntent.putExtra("WORKOUT_AUDIO_DATA_KEY", guidedAudioWorkout)
                    newIntent.putExtra("workoutID", guidedAudioWorkout?.workoutType?.workoutId)
                    newIntent.putExtra("EXTRA_GUIDED_AUDIO_WORKOUT", true)
                    // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the
                    // started activity, so the result skips this screen after it finishes.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(newIntent)
                } else {
                    val newIntent =
                        Intent(
                            this@WorkoutAudioDetailsActivity,
                            WorkoutVodPlayerActivity::class.java
                        )
                    newIntent.putExtra("WORKOUT_AUDIO_DATA_KEY", guidedAudioWorkout)
                    newIntent.putExtra("workoutID", guidedAudioWorkout?.workoutType?.workoutId)
                    newIntent.putExtra("EXTRA_GUIDED_AUDIO_WORKOUT", true)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(newIntent)
                }
            } else {
                // Without a connected device, the device search screen opens first with the same
                // extras.
                val newIntent = Intent(
                    this@WorkoutAudioDetailsActivity,
                    SearchingForDevicesGuidedWorkoutsActivity2::class.java
                )
                newIntent.putExtra("WORKOUT_AUDIO_DATA_KEY", guidedAudioWorkout)
                newIntent.putExtra("workoutID", guidedAudioWorkout?.workoutType?.workoutId)
                newIntent.putExtra("EXTRA_GUIDED_AUDIO_WORKOUT", true)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(newIntent)
            }
        } else {
            // This branch covers a false recommendation and a null hrmContent. When the workout
            // itself is null, nothing is started.
            guidedAudioWorkout?.let {
                it.startAudioActivity(this@WorkoutAudioDetailsActivity)
            }
        }
        // Runs on every branch, so this details screen never stays on the back stack after a
        // start.
        finish()
    }
}

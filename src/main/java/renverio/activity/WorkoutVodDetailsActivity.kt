/*
 * Shows the details of one guided video workout read from the launching intent, and lets the user
 * start it. onCreate inflates the layout, wires both start controls through a notification check,
 * reads the workout extra and hands it to bindData. bindData fills the text and images, the
 * equipment line, the optional heart-rate panel and the exercise list adapter. startWorkout picks
 * a player screen, a device search screen or startVodActivity from the heart-rate recommendation
 * and the connected-device check, then finishes this activity.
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
import app.binding.ScrollListBinding
import app.contentful.model.GuidedWorkout
import app.graphics.openUrl
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.tracking.startVodActivity
import analytics2.ScreenName
import androidx.core.view.WindowInsetsCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import renverio.viewmodel.WorkoutVodDetailsViewModel
import sydalio.sdk.Translations

@AndroidEntryPoint
class WorkoutVodDetailsActivity : Hilt_WorkoutVodDetailsActivity<WorkoutVodDetailsViewModel>() {
    companion object {
        const val EXTRA_WORKOUT_DETAILS_DATA = "EXTRA_WORKOUT_DETAILS_DATA"
    }

    /**
     * Keeps the last 8 characters of the simple class name, so "WorkoutVodDetailsActivity" yields
     * "Activity".
     */
    val TAG: String = WorkoutVodDetailsActivity::class.java.simpleName.takeLast(8)

    lateinit var binding: ScrollListBinding
        private set

    override var screenName: ScreenName = ScreenName.VIDEO_GUIDED_PLAYER_NO_HRM

    override fun initializeViewModel(): WorkoutVodDetailsViewModel {
        // The viewModels delegate scopes the view model to this activity, so it survives
        // configuration changes.
        val viewModel: WorkoutVodDetailsViewModel by viewModels()
        return viewModel
    }

    var guidedWorkout: GuidedWorkout? = null
    lateinit var adapter: WorkoutDetailsAdapter

    /**
     * Wraps the base context with Translations before the activity attaches it, so later resource
     * lookups go through the wrapper.
     */
    override fun attachBaseContext(baseContext: Context) {
        val wrappedContext = Translations.createContextWrapper(baseContext)
        super.attachBaseContext(wrappedContext)
    }

    /**
     * Passed as the negative action of the notification alert, so declining still starts the
     * workout; both arguments are ignored.
     */
    private val callbackNegative: (Int, String?) -> Unit = { i, s ->
        startWorkout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Turns off the list's own nested scrolling so the surrounding scroll view handles
        // scrolling.
        binding.recyclerView2.isNestedScrollingEnabled = false
        binding.recyclerView2.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before bindData runs, because bindData writes
        // adapter.guidedWorkout and the lateinit property would throw if it were unset.
        adapter = WorkoutDetailsAdapter(this)
        binding.recyclerView2.adapter = adapter
        // The top image and the secondary button run the same start logic, showing the
        // notification alert first when notifications are off.
        binding.imageTop.setOnClickListener {
            if (areNotificationsEnabled()) {
                startWorkout()
            } else {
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

        // From API 33 the typed getSerializableExtra is used; older versions use the untyped call
        // with a safe cast, which gives null when the extra is missing or of another type.
        guidedWorkout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_WORKOUT_DETAILS_DATA, GuidedWorkout::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_WORKOUT_DETAILS_DATA) as? GuidedWorkout
        }

        bindData(guidedWorkout)

        // Tracking runs only when a workout was found, and null titles are sent as empty strings.
        guidedWorkout?.let { guidedWorkout ->
            viewModel.trackCategorySelect(
                guidedWorkout.sectionTitle.orEmpty(),
                guidedWorkout.title.orEmpty()
            )
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations sees every view name and its attributes before the default view creation
        // runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    private fun bindData(guidedWorkout: GuidedWorkout?) {
        // With no workout the method returns before the scroll view is made visible.
        if (guidedWorkout == null) return

        binding.titleText.setText(guidedWorkout.title)
        Glide.with(this@WorkoutVodDetailsActivity)
            .load(guidedWorkout.posterImageUrl)
            .into(binding.imageTop)
        binding.valueText4.setText(guidedWorkout.coach?.firstName)
        // Joins the duration value and its upper-cased unit, e.g. value 30 with unit "min" gives
        // "30 MIN".
        binding.valueText2.setText("${guidedWorkout.duration?.value} ${guidedWorkout.duration?.unit?.uppercase(
            Locale.getDefault()
        )}")
        binding.valueText1.setText(guidedWorkout.description)
        val equipments = guidedWorkout.equipment?.items
        // A null equipment list leaves both detail views as laid out, while an empty list hides
        // them.
        if (equipments != null) {
            if (equipments.isEmpty()) {
                binding.detailText2.visibility = View.GONE
                binding.detailText1.visibility = View.GONE
            } else {
                // A blank accumulated text starts over with the current item's name
                var equipmentText: String? = null
                for (item in equipments) {
                    // Item names "Mat" and "Band" accumulate to "Mat, Band".
                    equipmentText = if (equipmentText.isNullOrBlank()) {
                        item.name
                    } else {
                        "$equipmentText, ${item.name}"
                    }
                }
                binding.detailText1.setText(equipmentText)
            }
        }

        val hrmContent = guidedWorkout.hrmContent
        // The heart-rate panel is shown only when the content has a title.
        if (hrmContent?.title != null) {
            binding.extraLayout.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.VISIBLE
            binding.infoText.setText(hrmContent.title)
            binding.subtitleText.setText(hrmContent.description)

            // Handle CTA button
            val callToAction = hrmContent.callToAction
            // The button is shown only for a LAUNCH_URL action with a non-empty URL; otherwise
            // this branch leaves its visibility as it was.
            if (callToAction != null && callToAction.type == "LAUNCH_URL"
                && !callToAction.actionUrl.isNullOrEmpty()
            ) {
                binding.primaryButton.visibility = View.VISIBLE
                binding.primaryButton.text = callToAction.title
                binding.primaryButton.setOnClickListener {
                    // Opens the URL first, then reports the heart-rate purchase for this workout
                    // to the view model.
                    this.openUrl(callToAction.actionUrl)
                    viewModel.onVodPurchaseHrm(guidedWorkout)
                }
            }
        } else {
            binding.extraLayout.visibility = View.GONE
            binding.infoLayout.visibility = View.GONE
            binding.primaryButton.visibility = View.GONE
        }

        // The adapter reads this same workout object, and notifyDataSetChanged redraws every row
        // from it.
        adapter.guidedWorkout = guidedWorkout
        adapter.notifyDataSetChanged()

        binding.scrollView.visibility = View.VISIBLE
    }

    fun startWorkout() {
        viewModel.onVodStart(guidedWorkout)

        // Only an explicit true counts as a recommendation; a null workout, content or flag takes
        // the plain start path.
        if (guidedWorkout?.hrmContent?.recommendsHrm == true) {
            if (viewModel.isConnectedDevicePresent()) {
                val intent = Intent(this, WorkoutVodPlayerActivity::class.java).apply {
                    putExtra("WORKOUT_VOD_DATA_KEY", guidedWorkout)
                    putExtra("EXTRA_GUIDED_WORKOUT", true)
                    // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the
                    // started screen, since this one finishes right away.
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

                }
                startActivity(intent)
            } else {
                val intent =
                    Intent(this, SearchingForDevicesGuidedWorkoutsActivity2::class.java).apply {
                        // Carries the same extras as the player intent, so the search screen
                        // receives the workout under the same keys.
                        putExtra("WORKOUT_VOD_DATA_KEY", guidedWorkout)
                        putExtra("EXTRA_GUIDED_WORKOUT", true)
                        addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    }
                startActivity(intent)
            }
        } else {
            guidedWorkout?.also { workout ->
                workout.startVodActivity(this@WorkoutVodDetailsActivity)
            }
        }

        // Runs on every path, so this screen leaves the back stack once a start is attempted.
        finish()
    }

    inner class WorkoutDetailsAdapter(private val context: Context) :
        RecyclerView.Adapter<WorkoutDetailsAdapter.ExerciseViewHolder>() {

        private val inflater = LayoutInflater.from(context)
        var guidedWorkout: GuidedWorkout? = null

        inner class ExerciseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val thumbnail: ImageView = view.findViewById(R.id.thumbnail_image)
            val title: TextView = view.findViewById(R.id.exercise_title)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
            val view = inflater.inflate(R.layout.video_row_layout, parent, false)
            return ExerciseViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
            // Positions stay below getItemCount, so get(position) is only reached while the list
            // is non-null.
            val item = guidedWorkout?.workoutItems?.workoutItems?.get(position)

            Glide.with(context).load(item?.thumbnailUrl).into(holder.thumbnail)

            holder.title.text = item?.description
        }

        /**
         * Reports zero rows when the workout or any list along the chain is null.
         */
        override fun getItemCount() = guidedWorkout?.workoutItems?.workoutItems?.count() ?: 0
    }
}

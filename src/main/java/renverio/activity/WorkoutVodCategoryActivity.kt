/*
 * Shows one workout category, picked by a type string passed in the launching intent. The screen
 * reads the category list held by AtHomeTabViewModel and selects the single section whose type
 * matches. It fills a header from that section and its first workout, then lists all of the
 * section's workouts in a two-column grid. Each entry is a pair whose first slot may hold a video
 * workout and whose second slot may hold an audio workout; the header, binding and click code all
 * try the first slot before the second. The category observer must be registered before the header
 * is filled, and onDestroy removes it.
 */
package renverio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortavio.R
import com.tortavio.data.OtfResult
import app.contentful.model.FeedSection
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityCategoryVodWorkoutBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import logging.Logger2
import renverio.viewmodel.AtHomeTabViewModel
import renverio.viewmodel.WorkoutVodCategoryViewModel
import sydalio.sdk.Translations

@AndroidEntryPoint
class WorkoutVodCategoryActivity : Hilt_WorkoutVodCategoryActivity<WorkoutVodCategoryViewModel>() {

    companion object {

        /**
         * Intent extra key for the category type string; a missing extra becomes an empty string,
         * which must then equal some section's type.
         */
        const val EXTRA_CATEGORY_DATA = "EXTRA_CATEGORY_DATA"
    }

    lateinit var binding: ActivityCategoryVodWorkoutBinding
        private set
    /**
     * Set once in onCreate and compared for equality against each FeedSection.type.
     */
    lateinit var categoryTypeToFilterBy: String
    lateinit var adapter: VodCategoryAdapter
    /**
     * Stays null unless a Success holding a matching section was delivered before the header code
     * in onCreate runs.
     */
    var guidedWorkoutCategory: FeedSection? = null
    private var guidedWorkoutCategoryList: ArrayList<FeedSection>? = null
    /**
     * viewModels() scopes this instance to this activity.
     */
    private val homeTabViewModel: AtHomeTabViewModel by viewModels()
    /**
     * Holds the remover made by observeUntilDestroy; only one is kept, so a second call would
     * replace the earlier remover.
     */
    private var removeCategoryObserver: (() -> Unit)? = null

    override var screenName: ScreenName = ScreenName.WORKOUT_VOD_CATEGORIES

    /**
     * Wraps the base context with Translations before the activity uses it.
     */
    override fun attachBaseContext(newBase: Context) {
        val contextWrapper = Translations.createContextWrapper(newBase)
        super.attachBaseContext(contextWrapper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryVodWorkoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Pads the root by the system bar insets on its top and bottom edges.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )

        categoryTypeToFilterBy = intent.getStringExtra(EXTRA_CATEGORY_DATA) ?: ""

        // observeForever delivers an already set value during registration, so a stored Success
        // selects the category before the header code below runs; a later delivery only updates
        // the fields and does not refill the header or grid.
        observeUntilDestroy(homeTabViewModel.getCategoryLiveData()) { result ->
            when (result) {
                is OtfResult.Loading -> {
                    Logger2.aemLogger.warn("onCreate: Loading: This should never happen at this point. All the data should be already inside the ViewModel")
                }
                is OtfResult.Error -> {
                    Logger2.aemLogger.warn("onCreate: Error: This should never happen at this point. All the data should be already inside the ViewModel")
                }
                is OtfResult.Success -> {
                    Logger2.aemLogger.info("onCreate: Success: Getting the right list of items base on the category type")
                    guidedWorkoutCategoryList = result.getOrNull()
                    guidedWorkoutCategoryList?.let {
                        Logger2.aemLogger.info("onCreate: Initialize guidedWorkoutCategory for $categoryTypeToFilterBy")
                        // single throws if no section, or more than one section, has this type;
                        // for example, an empty type against a list with no empty-typed section
                        // throws here.
                        guidedWorkoutCategory = it.single { categoryItem ->
                            categoryItem.type == categoryTypeToFilterBy
                        }
                    }
                }
            }
        }

        // The header is filled only when the observer has already chosen a category; otherwise the
        // header views keep their layout values.
        guidedWorkoutCategory?.let {
            Glide.with(this@WorkoutVodCategoryActivity)
                .load(it.heroImageUrl)
                .into(binding.closeImage)

            binding.titleText.setText(it.type)

            val workouts = it.guidedWorkouts
            // Only the first pair feeds the header: emptyText gets the workout title, countText
            // the coach's first name and statusText the category type; if neither slot matches,
            // those three views are left unchanged.
            if (workouts != null && workouts.guidedWorkouts.isNotEmpty()) {
                val workout = workouts.guidedWorkouts[0]
                if (workout.first != null) {
                    val guidedWorkout = workout.first
                    binding.emptyText.text = guidedWorkout?.title
                    binding.countText.setText(guidedWorkout?.coach?.firstName)
                    binding.statusText.setText(it.type)
                } else if (workout.second is GuidedAudioWorkout) {
                    val guidedAudioWorkout = workout.second as GuidedAudioWorkout
                    binding.emptyText.setText(guidedAudioWorkout.title)
                    binding.countText.setText(guidedAudioWorkout.coach?.firstName)
                    binding.statusText.setText(it.type)
                }
            }

            // The category view is tracked only when the section has a non-null type.
            it.type?.let { typeOfCategory -> viewModel.trackCategoryView(typeOfCategory) }
        }

        binding.iconImage.setOnClickListener { finish() }
        // Runs after the header code, so the adapter receives whatever guidedWorkoutCategory holds
        // now; a null category gives an empty grid.
        setupRecyrcleView()
    }

    /**
     * observeForever ignores lifecycle, so the closure stored here removes this exact observer,
     * and onDestroy calls it to stop the LiveData from holding this activity.
     */
    private fun <T> observeUntilDestroy(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observeForever(observer)
        removeCategoryObserver = { liveData.removeObserver(observer) }
    }

    /**
     * Removes the observer before the superclass teardown and clears the remover so it cannot run
     * twice.
     */
    override fun onDestroy() {
        removeCategoryObserver?.invoke()
        removeCategoryObserver = null
        super.onDestroy()
    }

    /**
     * Lets Translations see each view inflated for this activity before normal creation continues.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Returns the activity-scoped instance resolved through viewModels().
     */
    override fun initializeViewModel(): WorkoutVodCategoryViewModel {
        val viewModel: WorkoutVodCategoryViewModel by viewModels()
        return viewModel
    }

    private fun setupRecyrcleView() {
        // Turning off nested scrolling stops the grid from taking part in nested scrolling with a
        // scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = VodCategoryAdapter(this)
        binding.recyclerView.adapter = adapter
        adapter.setItems(guidedWorkoutCategory?.guidedWorkouts?.guidedWorkouts)
        // setItems does not notify, so the full refresh here makes the grid show the new list.
        adapter.notifyDataSetChanged()
    }

    /**
     * Inner class so holders can reach the activity's viewModel and startActivity.
     */
    inner class VodCategoryAdapter(context: Context) :
        RecyclerView.Adapter<VodCategoryAdapter.ViewHolder>() {

        private var items: List<Pair<GuidedWorkout?, Any?>>? = null
        private val inflater = LayoutInflater.from(context)
        private val context = context

        /**
         * Binds by slot priority: a non-null first slot is shown as a video workout, else a
         * GuidedAudioWorkout in the second slot; subtitle gets the coach's first name and
         * coachName gets the formatted duration.
         */
        fun bindItem(holder: ViewHolder, position: Int) {
            items?.get(position)?.let { workoutPair ->
                if (workoutPair.first != null) {
                    Glide.with(context)
                        .load(workoutPair.first?.video?.thumbnailUrl)
                        .into(holder.image)
                    holder.card.elevation = 26f
                    holder.title.text = workoutPair.first?.title.orEmpty().trim()
                    holder.subtitle.text = workoutPair.first?.coach?.firstName.orEmpty()
                    holder.coachName.text = workoutPair.first?.duration?.formattedDuration.orEmpty()
                    holder.setCategoryItem(workoutPair.first)
                    // Clearing the other slot stops a recycled holder from opening the previous
                    // item's details on tap.
                    holder.setAudioWorkout(null)
                    holder.setPosition(position)
                } else if (workoutPair.second is GuidedAudioWorkout) {
                    val workout = workoutPair.second as GuidedAudioWorkout
                    Glide.with(context)
                        .load(workout.audio?.thumbnailUrl)
                        .into(holder.image)
                    holder.title.text = workout.title.orEmpty()
                    holder.subtitle.text = workout.coach?.firstName.orEmpty()
                    holder.coachName.text = workout.duration?.formattedDuration.orEmpty()
                    holder.setAudioWorkout(workout)
                    holder.setCategoryItem(null)
                    holder.setPosition(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    R.layout.card_vod_category,
                    parent,
                    false,
                ),
            )
        }

        /**
         * Only stores the list; the caller must notify the adapter afterwards.
         */
        fun setItems(items: List<Pair<GuidedWorkout?, Any?>>?) {
            this.items = items
        }

        /**
         * A null list counts as zero items.
         */
        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * Each holder is its own click listener, registered on the whole item view.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {

            init {
                itemView.setOnClickListener(this)
            }

            val image: ImageView
            val title: TextView
            val subtitle: TextView
            val coachName: TextView
            val card: CardView
            private var categoryItem: GuidedWorkout? = null
            private var audioWorkout: GuidedAudioWorkout? = null
            /**
             * Adapter position recorded at bind time and sent with the tracking call; a null value
             * is sent as 0.
             */
            private var position: Int? = null

            init {
                image = itemView.findViewById(R.id.thumnail)
                title = itemView.findViewById(R.id.title)
                subtitle = itemView.findViewById(R.id.subtitle)
                coachName = itemView.findViewById(R.id.coachName)
                card = itemView.findViewById(R.id.card)
            }

            /**
             * Since bindItem sets one slot and clears the other, at most one branch runs per bound
             * item. Each branch tracks the tap with the section title, title and position, then
             * opens the matching details screen with the workout under EXTRA_WORKOUT_DETAILS_DATA.
             */
            override fun onClick(view: View) {
                categoryItem?.let {
                    viewModel.trackWorkoutView(
                        it.sectionTitle.orEmpty(),
                        it.title.orEmpty(),
                        position ?: 0,
                    )
                    val intent =
                        Intent(this@WorkoutVodCategoryActivity, WorkoutVodDetailsActivity::class.java)
                    intent.putExtra(
                        "EXTRA_WORKOUT_DETAILS_DATA",
                        categoryItem,
                    )
                    startActivity(intent)
                }

                audioWorkout?.let {
                    viewModel.trackWorkoutView(
                        it.sectionTitle.orEmpty(),
                        it.title.orEmpty(),
                        position ?: 0,
                    )
                    val intent =
                        Intent(this@WorkoutVodCategoryActivity, WorkoutAudioDetailsActivity::class.java)
                    intent.putExtra(
                        "EXTRA_WORKOUT_DETAILS_DATA",
                        audioWorkout,
                    )
                    startActivity(intent)
                }
            }

            /**
             * Called by bindItem on every bind, with null when the item is a video workout.
             */
            fun setAudioWorkout(audioWorkout: GuidedAudioWorkout?) {
                this.audioWorkout = audioWorkout
            }

            fun setCategoryItem(categoryItem: GuidedWorkout?) {
                this.categoryItem = categoryItem
            }

            fun setPosition(position: Int?) {
                this.position = position
            }
        }
    }
}

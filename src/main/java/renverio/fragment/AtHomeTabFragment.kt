/*
 * Builds the at-home tab: a horizontal strip of four fixed workout types and a vertical feed of
 * guided-workout sections loaded through the view model. Tapping a workout type sends the user
 * either to a workout screen or to a device search. Which one depends on hasConnectedDevice, and
 * map-style types go to the map activities. The feed is read from the view model's category
 * LiveData. On success, a HEADER entry is inserted into the list, which goes to
 * GuidedWorkoutsCategoryParentAdapter. That adapter maps each section to a header, full card,
 * thumbnail row or simple row. Thumbnail rows nest GuidedWorkoutItemsAdapter, whose items open
 * video or audio detail screens.
 */
package renverio.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.tortavio.databinding.CardOverviewGuidedWorkoutBaseFeedContentBinding
import app.binding.ListScreenBinding
import app.contentful.model.BaseFeedGuidedWorkout
import app.contentful.model.FeedSection
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import app.feed.GradientCardViewHolder

import analytics2.AnalyticsTracker
import analytics2.ScreenName


import com.tortavio.R
import com.tortavio.activity.OutOfStudioWorkoutActivity
import com.tortavio.activity.SearchingForDevicesActivity
import com.tortavio.activity.SelectWorkoutActivity
import com.tortavio.data.OtfResult

import dagger.hilt.android.AndroidEntryPoint

import renverio.activity.WorkoutAudioDetailsActivity
import renverio.activity.WorkoutVodCategoryActivity
import renverio.activity.WorkoutVodDetailsActivity
import renverio.viewmodel.AtHomeTabViewModel

import ralterex.activity.MapWorkoutActivity
import ralterex.activity.SearchingForDevicesMapActivity2
import sydalio.sdk.Translations

@AndroidEntryPoint
class AtHomeTabFragment : Hilt_AtHomeTabFragment<AtHomeTabViewModel>() {

    /**
     * getItemViewType returns these view-type ids and onCreateViewHolder reads them back, so each
     * value must stay distinct. HEADER is the type string given to the inserted title entry, which
     * getItemViewType matches to pick HEADER_TYPE.
     */
    companion object {
        const val HEADER_TYPE = 3
        const val FULL_CARD = 4
        const val SIMPLE_TYPE = 6
        const val THUMBNAIL_TYPE = 10
        const val HEADER = "HEADER"
    }

    /**
     * onResume sends these three values to trackScreen each time the screen resumes.
     */
    override val analyticsScreenName: String = "splat:athome:main"
    override val analyticsScreenSection: String = "Splat"
    override val analyticsScreenSubsection: String = "At Home"
    override var screenName: ScreenName = ScreenName.EMPTY

    override val viewModel: AtHomeTabViewModel by viewModels()

    /**
     * binding is valid only between onCreateView and onDestroyView; reading it outside that span
     * throws because _binding is null.
     */
    private var _binding: ListScreenBinding? = null
    val binding get() = _binding!!
    private var guidedWorkoutCategoryList: ArrayList<FeedSection>? = null

    private var needsNotificationPermissionsAlert: AlertDialog? = null

    /**
     * This field belongs to the fragment, not the view, so the lazily built adapter is kept and
     * reattached if the view is recreated. It captures the context that exists at first access.
     */
    private val outOfStudioWorkoutsAdapter by lazy {
        OutOfStudioWorkoutsAdapter(context)
    }

    /**
     * Built on first access in the success branch of the category observer. The same instance and
     * its shared view pool are reused on every later load.
     */
    private val guidedWorkoutsCategoryParentAdapter by lazy {
        GuidedWorkoutsCategoryParentAdapter(context, viewModel.analyticsTracker)
    }

    /**
     * OutOfStudioItem is an inner class of the adapter, so it has to be created through an adapter
     * instance. The item order matters: OutOfStudioViewHolder.onClick routes positions 0 and 3 to
     * the map flow by index, so reordering this list changes its routing, while onItemClick routes
     * by id.
     */
    private fun getOutOfStudioData(): ArrayList<OutOfStudioWorkoutsAdapter.OutOfStudioItem> {
        return arrayListOf<OutOfStudioWorkoutsAdapter.OutOfStudioItem>().apply {

            val vod = outOfStudioWorkoutsAdapter.OutOfStudioItem(1, Translations.translateObject(this@AtHomeTabFragment, R.string.vod), R.drawable.vod_icon)
            add(vod)

            val signature = outOfStudioWorkoutsAdapter.OutOfStudioItem(7, Translations.translateObject(this@AtHomeTabFragment, R.string.col_otf_signeture), R.drawable.tread_icon)
            add(signature)

            val oos = outOfStudioWorkoutsAdapter.OutOfStudioItem(8, Translations.translateObject(this@AtHomeTabFragment, R.string.col_oos_row), R.drawable.line_icon)
            add(oos)

            val buff = outOfStudioWorkoutsAdapter.OutOfStudioItem(11, Translations.translateObject(this@AtHomeTabFragment, R.string.otf_bff_signeture), R.drawable.bff_icon)
            add(buff)
        }
    }

    /**
     * Used for non-map workout types. A connected device opens the workout directly; otherwise the
     * device search opens with the same extras plus "oosw" set to true. If the fragment has no
     * context, nothing starts.
     */
    private fun startWorkout(workoutID: Int = -1, workoutName: String? = "") {
        // A null or blank name, including the default "", skips the click tracking, but navigation
        // still happens.
        if (workoutName?.isNotBlank() == true) viewModel.trackOutOfStudioClick(workoutName)

        if(viewModel.hasConnectedDevice()) {
            context?.let { context ->
                Intent(context, OutOfStudioWorkoutActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    putExtra("workoutID", workoutID)
                    putExtra("workoutName", workoutName)
                }.also {
                    context.startActivity(it)
                }
            }
        }else{
            context?.let { context ->
                Intent(context, SearchingForDevicesActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    putExtra("oosw", true)
                    putExtra("workoutID", workoutID)
                    putExtra("workoutName", workoutName)
                }.also {
                    context.startActivity(it)
                }
            }
        }
    }

    /**
     * Matches startWorkout, but both targets are the map activities and each intent also carries
     * EXTRA_MAP_WORKOUT set to true.
     */
    private fun startWorkoutMap(workoutID: Int = -1, workoutName: String? = "") {
        if (workoutName?.isNotBlank() == true) viewModel.trackOutOfStudioClick(workoutName)

        if(viewModel.hasConnectedDevice()) {
            context?.let { context ->
                Intent(context, MapWorkoutActivity::class.java).apply {
                    putExtra("EXTRA_MAP_WORKOUT", true)
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    putExtra("workoutID", workoutID)
                    putExtra("workoutName", workoutName)
                }.also {
                    context.startActivity(it)
                }
            }
        }else{
            context?.let { context ->
                Intent(context, SearchingForDevicesMapActivity2::class.java).apply {
                    putExtra("EXTRA_MAP_WORKOUT", true)
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    putExtra("workoutID", workoutID)
                    putExtra("workoutName", workoutName)
                }.also {
                    context.startActivity(it)
                }
            }
        }
    }

    /**
     * The binding is inflated without attaching it, because the fragment framework adds the
     * returned root to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the binding so the destroyed view hierarchy is not held while the fragment instance
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Closes the notification dialog when the screen pauses, if one is showing.
     */
    override fun onPause() {
        super.onPause()
        needsNotificationPermissionsAlert?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(
            analyticsScreenName,
            analyticsScreenSection,
            analyticsScreenSubsection,
        )
    }

    /**
     * The order is: set up both lists and the retry button, register the category observer on
     * viewLifecycleOwner, then request a load. Because of viewLifecycleOwner, observer updates
     * stop once the view is destroyed and never reach a null binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // footer
        binding.footerContainer.setOnClickListener { _ ->
            context?.let {
                val intent = Intent(it, SelectWorkoutActivity::class.java)
                it.startActivity(intent)
            }
        }

        // list two
        binding.listTwo.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // The four fixed items are set before the adapter is attached, so the first layout pass
        // already has them.
        outOfStudioWorkoutsAdapter.setItems(getOutOfStudioData())
        binding.listTwo.adapter = outOfStudioWorkoutsAdapter

        binding.listTwo.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // SETTLING is the state after a fling, so categories-viewed is tracked once
                    // per fling, not for every scrolled pixel.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        viewModel.trackCategoriesViewed()
                    }
                }
            })

        // list one
        binding.listOne.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // error header
        Translations.applyText(
            binding.header.actionButton,
            R.string.retry
        )

        // Retry swaps the error header for the spinner. The observer then settles the visible
        // state when the reload reports Loading, Error or Success.
        binding.header.actionButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            binding.header.root.visibility = View.GONE
            viewModel.reloadCategories()
        }

        viewModel.getCategoryLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                // loading
                is OtfResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // error
                is OtfResult.Error -> {
                    // On error the feed is hidden and the header with the retry button is shown
                    // instead.
                    binding.progressBar.visibility = View.GONE
                    binding.listOne.visibility = View.GONE
                    binding.header.root.visibility = View.VISIBLE
                }

                // success
                is OtfResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.header.root.visibility = View.GONE
                    binding.listOne.visibility = View.VISIBLE

                    // A null list from a Success result leaves the feed adapter as it was.
                    val categories = result.getOrNull()


                    guidedWorkoutCategoryList = categories

                    //add a header title
                    categories?.let { categoryList ->
                        if(categoryList.isNotEmpty()){
                            // If any section shows thumbnails, the title reads "browse", otherwise
                            // "workouts".
                            val containsCategories = categoryList.find { it.displayAsThumbnails == true } != null
                            val headerTitle =
                                if(containsCategories) Translations.translateObject(this@AtHomeTabFragment, R.string.screen_section_title_browse)
                                    else Translations.translateObject(this@AtHomeTabFragment, R.string.screen_section_title_workouts)
                            // The title goes after the first section when thumbnails exist, else
                            // at the top. For example, [A thumbnail, B plain] becomes [A, HEADER,
                            // B], with view types 10, 3 and 6.
                            val headerIndex =
                                if(containsCategories) 1
                                    else 0
                            // This inserts into the list object the LiveData delivered, so the
                            // header also becomes part of that stored result.
                            categoryList.add(headerIndex, FeedSection(null, HEADER, headerTitle, null, null))

                            // The adapter keeps a reference to this list, not a copy, and the full
                            // reset redraws all rows for the new data.
                            guidedWorkoutsCategoryParentAdapter.setCategories(categoryList)
                            binding.listOne.adapter = guidedWorkoutsCategoryParentAdapter
                            guidedWorkoutsCategoryParentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // A fresh load is requested every time the view is created, including after returning from
        // the back stack.
        viewModel.reloadCategories()
    }

    /**
     * Holds the fixed workout-type strip; items come only through setItems.
     */
    inner class OutOfStudioWorkoutsAdapter(context: Context?) :
        RecyclerView.Adapter<OutOfStudioWorkoutsAdapter.OutOfStudioViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        private var items: List<OutOfStudioItem>? = null

        /**
         * Only stores the list. Callers must set items before the adapter is attached or notify it
         * afterwards.
         */
        fun setItems(items: List<OutOfStudioItem>?) {
            this.items = items
        }

        /**
         * This callback is handed to handleNoNotificationAlert. Ids 1 and 11 (positions 0 and 3)
         * go through startWorkoutMap, and all other items go through startWorkout.
         */
        private val onItemClick: (id: Int, name: String) -> Unit = { id, name ->
            if (id == 1 || id == 11) this@AtHomeTabFragment.startWorkoutMap(id, name)
            else this@AtHomeTabFragment.startWorkout(id,name)
        }

        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutOfStudioViewHolder {
            val view = inflater.inflate(R.layout.out_dos_sw_index_item, parent, false)
            return OutOfStudioViewHolder(view!!)
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        /**
         * The item and its position are stored on the holder because the click handler reads both
         * later.
         */
        override fun onBindViewHolder(holder: OutOfStudioViewHolder, position: Int) {
            val item = items?.get(position) ?: return
            holder.item = item
            holder.icon.setImageResource(item.iconRes)
            holder.label.text = item.workoutType
            holder.itemPosition = position
        }

        inner class OutOfStudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {

            init {
                itemView.setOnClickListener(this)
            }

            var item: OutOfStudioItem? = null
            val icon: ImageView = itemView.findViewById(R.id.imageView)
            val label: TextView = itemView.findViewById(R.id.textView)
            var itemPosition: Int? = null
            /**
             * Tracks the click with the position (0 if unset). When areNotificationsEnabled is not
             * exactly true (false or null), the choice is deferred to handleNoNotificationAlert
             * together with onItemClick.
             */
            override fun onClick(view: View?) {
                item?.let {
                    viewModel.trackWorkoutTypeClick(it.workoutType, itemPosition ?: 0)
                    if (areNotificationsEnabled() == true)
                        if(itemPosition == 0 || itemPosition == 3) this@AtHomeTabFragment.startWorkoutMap(it.id, it.workoutType)
                        else this@AtHomeTabFragment.startWorkout(it.id, it.workoutType)
                    else this@AtHomeTabFragment.handleNoNotificationAlert(it.id, it.workoutType, onItemClick)
                }
            }
        }

        /**
         * iconRes must be a drawable resource id, because onBindViewHolder passes it straight to
         * setImageResource.
         */
        inner class OutOfStudioItem(val id: Int, val workoutType: String, @DrawableRes val iconRes: Int)
    }

    /**
     * Feeds the vertical list. It picks one of four holder kinds per FeedSection and nests a
     * horizontal adapter for thumbnail sections.
     */
    inner class GuidedWorkoutsCategoryParentAdapter(
        context: Context?,
        private val analyticsTracker: AnalyticsTracker
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var categories: ArrayList<FeedSection>? = null
        /**
         * A single pool is shared by all nested horizontal lists, so item views scrolled out of
         * one row can be reused in another.
         */
        private val recycledViewPool = RecyclerView.RecycledViewPool()
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Maps the key 7 to startGuidedWorkout. The full-card binding looks up
         * readOnlyCallbacks[7], so that key must be present.
         */
        private var callbacks = mapOf<Int, (position: Int) -> Unit>(
            7 to this::startGuidedWorkout,
        )

        /**
         * A copy of callbacks taken during construction; it relies on callbacks being declared
         * above it.
         */
        private val readOnlyCallbacks = callbacks.toMap()

        /**
         * The argument is used as an index into categories, and the handler looks at the first
         * guided-workout pair of that section. Any null along the chain, or a missing context,
         * ends the call without navigating.
         */
        private fun startGuidedWorkout(workoutId: Int) {
            val category = categories?.get(workoutId) ?: return

            val guidedWorkouts = category.guidedWorkouts?.guidedWorkouts?.get(0) ?: return
            val workout = guidedWorkouts.second ?: return

            context?.let {
                val intent = Intent(it, WorkoutVodDetailsActivity::class.java)
                // The second element is cast to BaseFeedGuidedWorkout, and the first element of
                // its own nested list is passed to the details screen as a GuidedWorkout.
                val workoutName = (workout as BaseFeedGuidedWorkout).guidedWorkouts?.guidedWorkouts?.get(0)?.first as GuidedWorkout
                intent.putExtra("EXTRA_WORKOUT_DETAILS_DATA", workoutName)
                it.startActivity(intent)
            }
        }

        // set data
        fun setCategories(categories: ArrayList<FeedSection>?) {
            this.categories = categories
        }

        // List item count
        override fun getItemCount(): Int {
            return categories?.size ?: 0
        }

        /**
         * The checks run in order, so a HEADER or "Workout of the Day" type wins over
         * displayAsThumbnails. Anything unmatched, including a null list entry, becomes
         * SIMPLE_TYPE.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                categories?.get(position)?.type.equals(HEADER) -> {
                    HEADER_TYPE
                }
                categories?.get(position)?.type.equals("Workout of the Day") -> {
                    FULL_CARD
                }
                categories?.get(position)?.displayAsThumbnails == true -> {
                    THUMBNAIL_TYPE
                }
                else -> {
                    SIMPLE_TYPE
                }
            }
        }

        /**
         * The header row's only content is one title text view.
         */
        inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView
            init {
                title = itemView.findViewById(R.id.header_category)
            }
        }

        /**
         * Only the call-to-action container is clickable, not the whole row. It opens the category
         * screen with the section's type string.
         */
        inner class CategoryRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            val recyclerView: RecyclerView
            val title: TextView
            private val container: LinearLayout
            var category: FeedSection? = null

            init {
                container = itemView.findViewById(R.id.category_row_cta)
                recyclerView = itemView.findViewById(R.id.categoryRecyclerView)
                title = itemView.findViewById(R.id.category_row_title)
                container.setOnClickListener(this)

            }

            override fun onClick(v: View?) {
                // The fragment's nullable context is copied into a local so the null check can
                // smart-cast it; when detached, the click does nothing.
                val context = context
                if(context != null) {
                    val intent = Intent(context, WorkoutVodCategoryActivity::class.java)
                    intent.putExtra("EXTRA_CATEGORY_DATA", category?.type)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Like CategoryRowViewHolder but without a nested list; its whole clickable container
         * opens the category screen.
         */
        inner class SimpleCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            val title: TextView
            private val container: ConstraintLayout
            var category: FeedSection? = null

            init {
                container = itemView.findViewById(R.id.category_cta)
                title = itemView.findViewById(R.id.category_title)
                container.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                val context = context
                if(context != null) {
                    Intent(context, WorkoutVodCategoryActivity::class.java).apply {
                        putExtra("EXTRA_CATEGORY_DATA", category?.type)
                    }.also {
                        context.startActivity(it)
                    }
                }
            }
        }

        /**
         * The nested row setup runs on every bind, because recycled holders may carry another
         * section's adapter and listeners.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                // This branch tests categories while the other branches test the
                // holder. The cast below holds only when getItemViewType returned THUMBNAIL_TYPE
                // for this position. The inserted HEADER entry has null displayAsThumbnails, so it
                // never matches here.
                categories?.get(position)?.displayAsThumbnails == true -> {
                    // thumbnail category
                    val categoryRowViewHolder: CategoryRowViewHolder = holder as CategoryRowViewHolder
                    categories?.get(position)?.let {
                        categoryRowViewHolder.category = it
                        categoryRowViewHolder.title.text = it.type

                        val recyclerView = categoryRowViewHolder.recyclerView
                        // A new horizontal manager and item adapter are created per bind;
                        // prefetching 4 items helps the nested row fill in smoothly while the
                        // outer list scrolls.
                        val layoutManager = LinearLayoutManager(
                            recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        // RecyclerView Configuration
                        layoutManager.initialPrefetchItemCount = 4
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = GuidedWorkoutItemsAdapter(recyclerView.context, it)
                        recyclerView.setRecycledViewPool(recycledViewPool)
                        // Recycled holders keep old listeners, so without clearing, each rebind
                        // would add another tracker and one fling would report several times.
                        recyclerView.clearOnScrollListeners()
                        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)

                                // The category is read from the holder when the fling happens, so
                                // the event always names the section currently bound.
                                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                    val type = categoryRowViewHolder.category?.type
                                    if (type != null) viewModel.trackCategoryClick(type)
                                }
                            }
                        })
                    }
                }
                holder is HeaderViewHolder -> {
                    // header
                    categories?.get(position)?.let {
                        // The header shows the entry's heroImageUrl field as its title text.
                        holder.title.text = it.heroImageUrl
                    }
                }
                holder is GradientCardViewHolder -> {
                    // full card
                    categories?.get(position)?.let {
                        // The card receives the first workout pair's second element (null if the
                        // list is empty) and the callback stored under key 7.
                        holder.bind(it.guidedWorkouts?.guidedWorkouts?.getOrNull(0)?.second as BaseFeedGuidedWorkout?, readOnlyCallbacks[7])
                    }
                }
                else ->   {
                    // simple category
                    val categoryViewHolder: SimpleCategoryViewHolder = holder as SimpleCategoryViewHolder
                    categories?.get(position)?.let {
                        categoryViewHolder.category = it
                        categoryViewHolder.title.text = it.type
                    }
                }
            }
        }

        // Build View
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Any view type not listed here, HEADER_TYPE among them, falls through to the header
            // layout.
            return when (viewType) {
                THUMBNAIL_TYPE -> {
                    CategoryRowViewHolder(inflater.inflate(R.layout.out_dos_category_parent_item, parent, false))
                }
                FULL_CARD -> {
                    val binding =
                        CardOverviewGuidedWorkoutBaseFeedContentBinding.inflate(inflater, parent, false)
                    return GradientCardViewHolder(
                        binding,
                        analyticsTracker,
                    )
                }
                SIMPLE_TYPE->  SimpleCategoryViewHolder(inflater.inflate(R.layout.out_dos_simple_category_item, parent, false))
                else -> HeaderViewHolder(inflater.inflate(R.layout.out_dos_header_index_item, parent, false))
            }
        }
    }

    /**
     * Lists the guided workouts of one FeedSection. `context` inside its methods is the fragment's
     * context, because the constructor parameter is only used for the inflater.
     */
    inner class GuidedWorkoutItemsAdapter(
        context: Context?,
        private val category: FeedSection?
    ) :
        RecyclerView.Adapter<GuidedWorkoutItemsAdapter.GuidedWorkoutItemViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * A pair with a non-null first is shown as a video workout. Otherwise, if second is a
         * GuidedAudioWorkout, it is shown as audio. The field not used is cleared so onClick takes
         * just one path.
         */
        override fun onBindViewHolder(holder: GuidedWorkoutItemViewHolder, position: Int) {
            val workout = category?.guidedWorkouts?.guidedWorkouts?.get(position)

            if (workout?.first != null) {
                holder.workout = workout.first
                holder.audioWorkout = null
                holder.itemPosition = position
                // The thumbnail is loaded only while the fragment has a context.
                context?.let { Glide.with(it).load(workout.first?.video?.thumbnailUrl).into(holder.thumbnail) }
                holder.title.text = workout.first?.title
            } else if (workout?.second is GuidedAudioWorkout) {
                // show audio
                val audio = workout.second as GuidedAudioWorkout
                holder.audioWorkout = audio
                holder.workout = null
                holder.itemPosition = position
                context?.let { Glide.with(it).load(audio.audio?.thumbnailUrl).into(holder.thumbnail) }
                holder.title.text = audio.title
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidedWorkoutItemViewHolder {
            val view = inflater.inflate(R.layout.out_dos_guided_workout_category_item, parent, false)
            return GuidedWorkoutItemViewHolder(view)
        }

        /**
         * Returns 0 when the section or its nested list is null, so empty rows render nothing.
         */
        override fun getItemCount(): Int {
            return category?.guidedWorkouts?.guidedWorkouts?.size ?: 0
        }

        inner class GuidedWorkoutItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            val thumbnail: ImageView
            val title: TextView
            var workout: GuidedWorkout? = null
            var audioWorkout: GuidedAudioWorkout? = null
            var itemPosition: Int? = null

            init {
                itemView.setOnClickListener(this)
                thumbnail = itemView.findViewById(R.id.thumbnail)
                title = itemView.findViewById(R.id.textView)
            }

            /**
             * At most one of workout and audioWorkout is set by a bind, so one tracking event and
             * one navigation happen per tap. Null titles are tracked as empty strings.
             */
            override fun onClick(view: View?) {
                workout?.let {
                    viewModel.trackWorkoutClick(it.sectionTitle ?: "", it.title ?: "", itemPosition ?: 0)

                    context?.let { context ->
                        Intent(context, WorkoutVodDetailsActivity::class.java).apply {
                            putExtra("EXTRA_WORKOUT_DETAILS_DATA", it)
                        }.also {
                            context.startActivity(it)
                        }
                    }
                }
                // Audio items open the audio details screen with the same extra key used for video
                // workouts.
                audioWorkout?.let {
                    viewModel.trackWorkoutClick(it.sectionTitle ?: "", it.title ?: "", itemPosition ?: 0)

                    context?.let { context ->
                        Intent(context, WorkoutAudioDetailsActivity::class.java).apply {
                            putExtra("EXTRA_WORKOUT_DETAILS_DATA", it)
                        }.also {
                            context.startActivity(it)
                        }
                    }
                }
            }
        }
    }
}

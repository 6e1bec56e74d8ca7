/*
 * Shows the detail screen for one challenge target passed in the launching Intent. onCreate stores
 * that target on the view model, builds the list adapter and inflates the layout. It then either
 * shows the week items a multi-week target already carries, or observes the view model's result
 * and starts a load, switching between loading, error, empty and data states. The share and
 * tracker button is set up from the target, the challenge type resolved from its category id, and
 * the loaded items. Adapter callbacks open another instance of this screen or load a linked
 * challenge in place, which reports back through successEvent and failureEvent.
 */
package com.tortavio.features.challengetracker

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.analytics.AnalyticsEvent
import com.tortavio.databinding.ActivityChallengeTrackerDetailBinding
import app.graphics.InsetEdge
import app.graphics.setInsetMarginOffsetsListener
import app.graphics.showToast
import app.graphics.toDateParts
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.features.challengetracker.model.ChallengeDetailClassDateItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.ChallengeDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sydalio.sdk.Translations

/**
 * Hilt generates the base class, which receives the view model type and obtains the instance
 * through initializeViewModel.
 */
@AndroidEntryPoint
class ChallengeTrackerDetailActivity : Hilt_ChallengeTrackerDetailActivity<ChallengeTrackerDetailViewModel>(), ILinkedClassDetail {

    companion object {
        /**
         * Private, so a target can only be attached through createIntent.
         */
        private const val EXTRA_TARGET: String = "EXTRA_TARGET"
        const val EXTRA_PREVIOUS_CONTENTS: String = "EXTRA_PREVIOUS_CONTENTS"
        /**
         * Both extras are stored as Serializable values; previousContents defaults to null, and
         * the view model reads it back as previousContents for the share sheets.
         */
        fun createIntent(
            context: Context,
            target: ChallengeDetailTarget,
            previousContents: ChallengeDetailContents? = null
        ): Intent =
            Intent(context, ChallengeTrackerDetailActivity::class.java).also {
                it.putExtra(EXTRA_TARGET, target)
                it.putExtra(EXTRA_PREVIOUS_CONTENTS, previousContents)
            }
    }

    /**
     * Assigned in onCreate only after setupTarget and setupAdapter, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChallengeTrackerDetailBinding
        private set

    /**
     * Resolved once in onCreate from the target's category id; retry, share labels and
     * MarathonMonth share data all use it.
     */
    private lateinit var challengeDataType: ChallengeType
    private lateinit var adapter: ChallengeDetailAdapter
    /**
     * Set only by the adapter's linked-challenge callback and handed back to the view model in
     * successEvent.
     */
    var linkedChallengeModel: LinkedChallengeModel? = null
    override val analyticsScreenSection = "Challenges"
    /**
     * Computed once from the activity's own intent, so it never changes after first access, even
     * when onNewIntent delivers a new target. Spaces are stripped, so a title of "Row Sprint"
     * gives "RowSprintDetail", and a missing target gives an empty string.
     */
    override val analyticsScreenSubsection: String by lazy {
        val target  = when {
            // The typed getSerializableExtra overload exists only from API 33; older versions use
            // the untyped call with a safe cast, so a value of another type becomes null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                EXTRA_TARGET,
                ChallengeDetailTarget::class.java
            )
            else -> intent.getSerializableExtra(EXTRA_TARGET)  as? ChallengeDetailTarget
        }
        when(target){
            is ChallengeDetailTarget.Challenge -> "${target.title.replace(" ", "")}Detail"
            is ChallengeDetailTarget.MultiDayDetail -> "${target.challengeName.replace(" ", "")}Detail"
            is ChallengeDetailTarget.Equipment -> "${target.title.replace(" ", "")}Detail"
            is ChallengeDetailTarget.EquipmentMetric -> "${target.title.replace(" ", "")}Detail"
            is ChallengeDetailTarget.MultiWeekDetail -> "${target.title.replace(" ", "")}Detail"
            else -> ""
        }
   }
    /**
     * A subsection of "RowSprintDetail" gives "performance:challenges:rowsprintdetail"; an empty
     * subsection leaves the name ending in a colon.
     */
    override val analyticsScreenName: String by lazy {
        "performance:challenges:${analyticsScreenSubsection.lowercase(Locale.getDefault())}"
    }
    override val screenName: ScreenName by lazy {
        val target = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                EXTRA_TARGET,
                ChallengeDetailTarget::class.java
            )
            else -> intent.getSerializableExtra(EXTRA_TARGET) as? ChallengeDetailTarget
        }
        // Unlike the subsection, both multi-day and multi-week targets use challengeName plus "
        // Detail" with its space kept; any other or missing target falls back to
        // ScreenName.CHALLENGES.
        when (target) {
            is ChallengeDetailTarget.Equipment -> ScreenName.getEquipmentDetail(target.title)
            is ChallengeDetailTarget.Challenge -> ScreenName.getChallengeDetail(target.title)
            is ChallengeDetailTarget.EquipmentMetric -> ScreenName.getBenchmarkDetail(target.title)
            is ChallengeDetailTarget.MultiDayDetail -> ScreenName.getChallengeDetail("${target.challengeName} Detail")
            is ChallengeDetailTarget.MultiWeekDetail -> ScreenName.getChallengeDetail("${target.challengeName} Detail")
            else -> ScreenName.CHALLENGES
        }
    }
    override fun initializeViewModel(): ChallengeTrackerDetailViewModel {
        // The viewModels delegate is scoped to this activity, so each call returns the same
        // instance for its lifetime.
        val viewModel: ChallengeTrackerDetailViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so that resources resolve through Translations.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations sees each inflated view before the default handling runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads viewModel.target, including setupAdapter on the next
        // line.
        setupTarget(intent)
        adapter = setupAdapter(viewModel.target)

        binding = ActivityChallengeTrackerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Offsets the root against the top and bottom system-bar insets only; side insets are not
        // applied.
        binding.root.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        binding.titleBarTitle.text = viewModel.target.title
        // A combined description is set only when the title does not already contain the challenge
        // name, ignoring case: name "Row" with title "Row Week 2" keeps the default, while name
        // "Hell Week" with title "Week 2" sets it.
        viewModel.target.challengeName?.let {
            if(!viewModel.target.title.contains(it, ignoreCase = true))
                binding.titleBarTitle.contentDescription =  Translations.translateWithArgs(this, R.string.detail_screen_label, it, viewModel.target.title)
        }
        challengeDataType = ChallengeType.fromCode(viewModel.target.challengeCategoryId)

        // Changes only the spoken label of the click action; passing null keeps the view's normal
        // click handling.
        ViewCompat.replaceAccessibilityAction(
            binding.viewTrackerButton,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            Translations.translateObject(this, R.string.action_button_label),
            null
        )

        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.retryButton.setOnClickListener { viewModel.load(challengeDataType) }
        // This default tracker listener is replaced in displayShareOption for VelneRa and
        // MarathonMonth types.
        binding.viewTrackerButton.setOnClickListener {
            displayViewTracker()
        }
        binding.challengeTrackerDetailRecycler.adapter = adapter
        // The status container is shown only for in-progress targets whose category id is in this
        // fixed set; a null id is never in the set.
        if (viewModel.target.inProgress && viewModel.target.challengeCategoryId in setOf(
                84,
                52,
                58,
                63,
                65,
                64,
                66
            )
        )
            binding.llCurrentStatusContainer.visibility = View.VISIBLE
        else binding.llCurrentStatusContainer.visibility = View.GONE
        // Targets that already carry their data skip loading; only a MultiWeekDetail fills the
        // adapter here, so other such targets show the list with whatever the adapter starts with.
        if (viewModel.target.wantToShowDetails) {
            setupUIToShowData()
            val challengeTarget = viewModel.target as? ChallengeDetailTarget.MultiWeekDetail
            challengeTarget?.let {
                adapter.challengeData = ArrayList(challengeTarget.weekItems)
                displayTransformationTrackerButton(challengeTarget)
            }
        } else {
            // handleSuccess removes every observer this activity has on result, so only the first
            // successful result reaches this block; later loads report through the listener
            // callbacks.
            viewModel.result.observe(this) {
                when (it) {
                    is OtfResult.Error -> handleError(it.error.message)
                    is OtfResult.Loading -> handleLoading()
                    is OtfResult.Success -> {
                        // Kept on the view model so a season's detail screen can later pass these
                        // items on to its share sheet.
                        viewModel.contents = it.value
                        handleSuccess(it.value.items)
                    }
                }
            }
            viewModel.load(challengeDataType)
        }
    }

    /**
     * Called when a linked-challenge load fails; a null localized message shows an empty toast.
     */
    override fun failureEvent(error: Throwable) {
        showToast(error.localizedMessage.orEmpty())
    }

    /**
     * Passes the loaded items and the model saved in navigateToLinkedClassDetails to the view
     * model, which handles navigation from this activity.
     */
    override fun successEvent(linkedClassContent: ChallengeDetailContents) {
        viewModel.navigateToDetail(linkedClassContent.items, linkedChallengeModel, this@ChallengeTrackerDetailActivity)
    }

    /**
     * Only the target and title change; the adapter, challenge type, loaded rows and lazy
     * analytics values keep what onCreate set up.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupTarget(intent)
        binding.titleBarTitle.text = viewModel.target.title
    }

    /**
     * Shared by onCreate and onNewIntent; a missing or wrongly typed extra finishes the activity
     * and leaves viewModel.target as it was.
     */
    private fun setupTarget(intent: Intent) {
        val target = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                EXTRA_TARGET,
                ChallengeDetailTarget::class.java
            )
            else -> intent.getSerializableExtra(EXTRA_TARGET) as? ChallengeDetailTarget
        }

        if (target != null) {
            viewModel.target = target
        } else {
            finish()
        }
    }

    // Private Methods

    private fun displayVelneRaShareSheet() {
        // Reached from displayShareOption only for the VelneRa type; the cast throws
        // ClassCastException if the target is not a MultiDayDetail.
        val target = viewModel.target as ChallengeDetailTarget.MultiDayDetail
        // Shares the contents carried in from the previous screen, not the items loaded on this
        // one.
        startActivity(
            ShareViewContainerActivity.createIntent(
                binding.root.context,
                viewModel.target.title,
                target.challengeId,
                null,
                viewModel.target.challengeCategoryId,
                viewModel.target.challengeSubCategoryId,
                viewModel.previousContents?.items
            )
        )
    }

    private fun displayMarathonMonthShareSheet() {

        // The preview tap is tracked before the share screen opens.
        viewModel.analyticsTracker.trackEvent(
            "shareMarathonPreview",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MARATHON_CHALLENGE_SHARE_PREVIEW_TAPPED.value
            )
        )

        val target = viewModel.target as ChallengeDetailTarget.MultiDayDetail
        // Unlike the VelneRa sheet, the title is a fixed translated string and the data type id
        // comes from the resolved challenge type.
        startActivity(
            ShareViewContainerActivity.createIntent(
                this@ChallengeTrackerDetailActivity,
                Translations.translateObject(this, R.string.marathon_content_title),
                target.challengeId,
                null,
                dataTypeId = challengeDataType.code,
                challengeContents = viewModel.previousContents?.items
            )
        )
    }

    /**
     * Shown only for shareable targets whose first class date passes isValidYearToShare; for other
     * challenge types the button becomes visible with its default label and tracker listener.
     */
    private fun displayShareOption(items: List<ChallengeDetailItem>) {
        if (viewModel.target.isShareable && isValidYearToShare(items)) {
            binding.bottomFade.visibility = View.VISIBLE
            if (challengeDataType is ChallengeType.VelneRa) {
                binding.viewTrackerButton.text = Translations.translateObject(resources, R.string.intro_title_dri_tri)
                binding.viewTrackerButton.setOnClickListener { displayVelneRaShareSheet() }
            } else if (challengeDataType is ChallengeType.MarathonMonth) {
                binding.viewTrackerButton.text = Translations.translateObject(resources, R.string.intro_title_marathon_month)
                binding.viewTrackerButton.setOnClickListener { displayMarathonMonthShareSheet() }
            }
            binding.viewTrackerButton.visibility = View.VISIBLE
        }
    }

    /**
     * Takes effect only for category id 64; the label changes only for challenge years from 2024,
     * otherwise the layout's text stays.
     */
    private fun displayTransformationTrackerButton(collectionWeekDetailTarget: ChallengeDetailTarget.MultiWeekDetail) {
        viewModel.target.challengeCategoryId?.let {
            if (it == 64) {
                if (collectionWeekDetailTarget.challengeYear >= 2024) {
                    binding.viewTrackerButton.text = Translations.translateObject(resources, R.string.intro_title_marathon_month)
                }
                adapter.weekPosition = 64
                // The adapter filters by the challenge year as text, for example "2024".
                adapter.dateFilter = collectionWeekDetailTarget.challengeYear.toString()
                // Bottom padding keeps the last rows from sitting under the button and fade.
                binding.challengeTrackerDetailRecycler.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.indent_8x).toInt()
                )
                binding.bottomFade.visibility = View.VISIBLE
                binding.viewTrackerButton.visibility = View.VISIBLE
            }
        }
    }

    private fun displayViewTracker() {
        // The tracker screen receives the current target together with its category id.
        val intent = ShareViewContainerActivity.createTargetIntent(this@ChallengeTrackerDetailActivity, viewModel.target, viewModel.target.challengeCategoryId)
        viewModel.trackViewerButtonTap()
        startActivity(intent)
    }

    /**
     * A null or blank message hides the title instead of showing empty text; the retry button
     * keeps its visibility.
     */
    private fun handleError(error: String?) {
        binding.progressBar.visibility = View.GONE
        if (!error.isNullOrBlank()) {
            binding.errorTitle.text = error
            binding.errorTitle.visibility = View.VISIBLE
        }
        else
            binding.errorTitle.visibility = View.GONE
        binding.errorState.visibility = View.VISIBLE
        binding.challengeTrackerDetailRecycler.visibility = View.GONE
    }

    private fun handleLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.errorState.visibility = View.GONE
        binding.challengeTrackerDetailRecycler.visibility = View.GONE
    }

    /**
     * The progress bar is hidden here because setupUIToShowData and setupUIForEmpty leave it
     * alone.
     */
    private fun handleSuccess(items: List<ChallengeDetailItem>) {
        binding.progressBar.visibility = View.GONE
        viewModel.result.removeObservers(this@ChallengeTrackerDetailActivity)
        // An empty list reuses the error-state views for an empty message instead of showing an
        // empty recycler.
        if (items.isEmpty()) {
            setupUIForEmpty()
        } else {
            setupUIToShowData()
            displayShareOption(items)
            adapter.challengeData = items
        }
    }

    /**
     * Only the first ChallengeDetailClassDateItem counts; with no such item or a null date it
     * returns false, and otherwise the third date part must be at least 2023.
     */
    private fun isValidYearToShare(items: List<ChallengeDetailItem>): Boolean {
        val classDetailItem =
            items.firstOrNull { it is ChallengeDetailClassDateItem } as? ChallengeDetailClassDateItem
        val classDateTime = classDetailItem?.classDateTime
        return classDateTime != null && classDateTime.toDateParts().third >= 2023
    }

    /**
     * Saves the model for successEvent, retargets the view model and loads with the type derived
     * from the linked category id; the result arrives through the listener, not the removed
     * observer.
     */
    private fun navigateToLinkedClassDetails(linkedChallengeModel: LinkedChallengeModel) {
        this.linkedChallengeModel = linkedChallengeModel
        viewModel.setTargetFrom(linkedChallengeModel)
        viewModel.load(
            viewModel.getChallengeType(
                linkedChallengeModel.challengeCategoryId
            )
        )

    }
    /**
     * The season callback opens a new instance of this screen with the currently loaded contents
     * as its previous contents; the linked callback registers this activity as the view model's
     * listener before loading.
     */
    private fun setupAdapter(target: ChallengeDetailTarget): ChallengeDetailAdapter {
        return ChallengeDetailAdapter(
            target = target,
            unitLocale = viewModel.unitSystem,
            gotoMultiSeasonDetails = { selectedTarget ->
                startActivity(createIntent(this, selectedTarget, viewModel.contents))
            },
            gotoLinkedChallenge = {
                viewModel.listener = this@ChallengeTrackerDetailActivity
                navigateToLinkedClassDetails(it)
            }
        )
    }

    /**
     * Retry is hidden because an empty result is not treated as a failure.
     */
    private fun setupUIForEmpty() {
        binding.challengeTrackerDetailRecycler.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.errorBody.text = Translations.translateObject(this, R.string.empty_activity_title)
        binding.errorTitle.text = Translations.translateObject(this, R.string.no_activity_found)
        binding.errorState.visibility = View.VISIBLE
    }

    /**
     * Only switches the error state and list; callers manage the progress bar and share button.
     */
    private fun setupUIToShowData() {
        binding.errorState.visibility = View.GONE
        binding.challengeTrackerDetailRecycler.visibility = View.VISIBLE
    }
}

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
import app.binding.ListScreenBinding
import app.graphics.InsetEdge
import app.graphics.setInsetMarginOffsetsListener
import app.graphics.showToast
import app.graphics.toDateParts
import app.localization.Localizer
import com.tortavio.data.OtfResult
import com.tortavio.features.challengetracker.model.ChallengeDetailClassDateItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.ChallengeDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ChallengeTrackerDetailActivity : Hilt_ChallengeTrackerDetailActivity<ChallengeTrackerDetailViewModel>(), ChallengeDetailListener {

    companion object {
        private const val EXTRA_TARGET: String = "EXTRA_TARGET"
        const val EXTRA_PREVIOUS_CONTENTS: String = "EXTRA_PREVIOUS_CONTENTS"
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

    lateinit var binding: ListScreenBinding
        private set

    private lateinit var challengeDataType: ChallengeType
    private lateinit var adapter: ChallengeDetailAdapter
    var linkedChallengeModel: LinkedChallengeModel? = null
    override val analyticsScreenSection = "Challenges"
    /**
     * Built lazily from the intent extra. Spaces are stripped, so a title "Row Total" gives
     * "RowTotalDetail". With no readable target the value is empty.
     */
    override val analyticsScreenSubsection: String by lazy {
        val target  = when {
            // API 33 and newer use the typed getSerializableExtra overload; older versions use the
            // untyped call with a safe cast. Both give null when the extra is missing or of
            // another type.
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
     * Reads analyticsScreenSubsection, lowercased in the default locale, e.g.
     * "performance:challenges:rowtotaldetail".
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
        when (target) {
            is ChallengeDetailTarget.Equipment -> ScreenName.ChallengeEquipment(target.title)
            is ChallengeDetailTarget.Challenge -> ScreenName.ChallengeMetric(target.title)
            is ChallengeDetailTarget.EquipmentMetric -> ScreenName.ChallengeEquipmentMetric(target.title)
            is ChallengeDetailTarget.MultiDayDetail -> ScreenName.ChallengeMetric("${target.challengeName} Detail")
            is ChallengeDetailTarget.MultiWeekDetail -> ScreenName.ChallengeMetric("${target.challengeName} Detail")
            else -> ScreenName.ChallengeViewAll
        }
    }
    override fun initializeViewModel(): ChallengeTrackerDetailViewModel {
        val viewModel: ChallengeTrackerDetailViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so that resources resolve through Localizer.
        super.attachBaseContext(Localizer.createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Localizer sees each inflated view before the default handling runs.
        Localizer.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * setupTarget must run before setupAdapter and every other read of viewModel.target, because
     * the adapter and all later setup take their values from that target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTarget(intent)
        adapter = setupAdapter(viewModel.target)

        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // System bar insets are applied as top and bottom margins only.
        binding.rootLayout.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        binding.emptyText.text = viewModel.target.title
        // The content description is set only when the title does not already contain the
        // challenge name (case-insensitive), so a screen reader does not speak the name twice.
        viewModel.target.challengeName?.let {
            if(!viewModel.target.title.contains(it, ignoreCase = true))
                binding.emptyText.contentDescription =  Localizer.translateWithArgs(this, R.string.detail_screen_label, it, viewModel.target.title)
        }
        // Drives both load() and the choice between the share buttons.
        challengeDataType = ChallengeType.FACTORY.fromCategoryId(viewModel.target.challengeCategoryId)

        // Only the spoken label of the click action changes. The null command keeps the button's
        // own click handling.
        ViewCompat.replaceAccessibilityAction(
            binding.actionButton,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            Localizer.getString(this, R.string.action_button_label),
            null
        )

        binding.imageView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.retryButton.setOnClickListener { viewModel.load(challengeDataType) }
        binding.actionButton.setOnClickListener {
            displayViewTracker()
        }
        binding.recyclerView.adapter = adapter
        // The footer shows only for an in-progress target in one of these category ids. Every
        // other case hides it.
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
            binding.footerLayout.visibility = View.VISIBLE
        else binding.footerLayout.visibility = View.GONE
        // Detail targets already carry their data, so nothing is loaded. Only a MultiWeekDetail
        // fills the adapter here.
        if (viewModel.target.wantToShowDetails) {
            setupUIToShowData()
            val challengeTarget = viewModel.target as? ChallengeDetailTarget.MultiWeekDetail
            challengeTarget?.let {
                adapter.setChallengeData(ArrayList(challengeTarget.weekItems))
                displayTransformationTrackerButton(challengeTarget)
            }
        } else {
            // The observer is attached before load() so that the Loading state is also rendered.
            viewModel.result.observe(this) {
                when (it) {
                    is OtfResult.Error -> handleError(it.error.message)
                    is OtfResult.Loading -> handleLoading()
                    is OtfResult.Success -> {
                        // Kept on the view model so the share sheets can later pass these items
                        // on.
                        viewModel.contents = it.value
                        handleSuccess(it.value.items)
                    }
                }
            }
            viewModel.load(challengeDataType)
        }
    }

    override fun failureEvent(error: Throwable) {
        showToast(error.localizedMessage.orEmpty())
    }

    override fun successEvent(linkedClassContent: ChallengeDetailContents) {
        viewModel.navigateToDetail(linkedClassContent.items, linkedChallengeModel, this@ChallengeTrackerDetailActivity)
    }

    /**
     * Only the target and header title are refreshed here. The adapter and any loaded data stay as
     * they were.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupTarget(intent)
        binding.emptyText.text = viewModel.target.title
    }

    /**
     * A missing or unreadable target closes the screen instead of keeping the previous target.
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
        // The cast requires a MultiDayDetail target. Any other target type throws here.
        val target = viewModel.target as ChallengeDetailTarget.MultiDayDetail
        startActivity(
            ShareViewContainerActivity.createIntent(
                binding.root.context,
                viewModel.target.title,
                target.challengeId,
                null,
                viewModel.target.challengeCategoryId,
                viewModel.target.challengeSubCategoryId,
                viewModel.contents?.items
            )
        )
    }

    private fun displayMarathonMonthShareSheet() {

        viewModel.analytics.trackEvent(
            "shareMarathonPreview",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MARATHON_CHALLENGE_SHARE_PREVIEW_TAPPED.value
            )
        )

        val target = viewModel.target as ChallengeDetailTarget.MultiDayDetail
        startActivity(
            ShareViewContainerActivity.createIntent(
                this@ChallengeTrackerDetailActivity,
                Localizer.getString(this, R.string.marathon_content_title),
                target.challengeId,
                null,
                categoryId = challengeDataType.code,
                previousContent = viewModel.contents?.items
            )
        )
    }

    private fun displayShareOption(items: List<ChallengeDetailItem>) {
        // Sharing needs both a shareable target and a class date in 2023 or later.
        if (viewModel.target.isShareable && isValidYearToShare(items)) {
            binding.frameContainer.visibility = View.VISIBLE
            if (challengeDataType is ChallengeType.VelneRa) {
                binding.actionButton.text = Localizer.getString(resources, R.string.intro_title_dri_tri)
                // Replaces the displayViewTracker click listener set in onCreate.
                binding.actionButton.setOnClickListener { displayVelneRaShareSheet() }
            } else if (challengeDataType is ChallengeType.MarathonMonth) {
                binding.actionButton.text = Localizer.getString(resources, R.string.intro_title_marathon_month)
                binding.actionButton.setOnClickListener { displayMarathonMonthShareSheet() }
            }
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    private fun displayTransformationTrackerButton(collectionWeekDetailTarget: ChallengeDetailTarget.MultiWeekDetail) {
        viewModel.target.challengeCategoryId?.let {
            // Only category 64 gets the tracker button. From challenge year 2024 the button is
            // relabelled.
            if (it == 64) {
                if (collectionWeekDetailTarget.challengeYear >= 2024) {
                    binding.actionButton.text = Localizer.getString(resources, R.string.intro_title_marathon_month)
                }
                adapter.setWeekPosition(64)
                // Filters the rows by the year as text, e.g. 2024 becomes "2024".
                adapter.setDateFilter(collectionWeekDetailTarget.challengeYear.toString())
                // Bottom padding keeps the last row from being covered by the button shown below.
                binding.recyclerView.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.indent_8x).toInt()
                )
                binding.frameContainer.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    private fun displayViewTracker() {
        val intent = ShareViewContainerActivity.createTargetIntent(this@ChallengeTrackerDetailActivity, viewModel.target, viewModel.target.challengeCategoryId)
        viewModel.trackViewerButtonTap()
        startActivity(intent)
    }

    private fun handleError(error: String?) {
        binding.progressBar.visibility = View.GONE
        // A blank or null message hides the title instead of showing an empty line.
        if (!error.isNullOrBlank()) {
            binding.titleText.text = error
            binding.titleText.visibility = View.VISIBLE
        }
        else
            binding.titleText.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun handleLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun handleSuccess(items: List<ChallengeDetailItem>) {
        binding.progressBar.visibility = View.GONE
        // Only the first result reaching this observer is rendered. Later loads, such as those for
        // a linked challenge, are reported through successEvent instead.
        viewModel.result.removeObservers(this@ChallengeTrackerDetailActivity)
        if (items.isEmpty()) {
            setupUIForEmpty()
        } else {
            setupUIToShowData()
            displayShareOption(items)
            adapter.setChallengeData(items)
        }
    }

    private fun isValidYearToShare(items: List<ChallengeDetailItem>): Boolean {
        val classDetailItem =
            items.firstOrNull { it is ChallengeDetailClassDateItem } as ChallengeDetailClassDateItem
        val classDateTime = classDetailItem.classDateTime
        // A null class date is never shareable.
        return classDateTime != null && classDateTime.toDateParts().year >= 2023
    }

    private fun navigateToLinkedClassDetails(linkedChallengeModel: LinkedChallengeModel) {
        // Stored so that successEvent can pass it on to navigateToDetail.
        this.linkedChallengeModel = linkedChallengeModel
        viewModel.setTargetFrom(linkedChallengeModel)
        viewModel.load(
            viewModel.getChallengeType(
                linkedChallengeModel.challengeCategoryId
            )
        )

    }
    private fun setupAdapter(target: ChallengeDetailTarget): ChallengeDetailAdapter {
        return ChallengeDetailAdapter(
            target = target,
            unitLocale = viewModel.getUnitLocale(),
            gotoMultiSeasonDetails = { selectedTarget ->
                startActivity(createIntent(this, selectedTarget, viewModel.previousContents))
            },
            gotoLinkedChallenge = {
                viewModel.setListener(this@ChallengeTrackerDetailActivity)
                navigateToLinkedClassDetails(it)
            }
        )
    }

    private fun setupUIForEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.subtitleText.text = Localizer.getString(this, R.string.empty_activity_title)
        binding.titleText.text = Localizer.getString(this, R.string.no_activity_found)
        binding.headerLayout.visibility = View.VISIBLE
    }

    private fun setupUIToShowData() {
        binding.headerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}

/*
 * Shows a challenge's calendar screen: an optional week picker, the list of attended classes, and
 * a share control that depends on the challenge category and year. onCreate and onNewIntent both
 * inflate a fresh binding and call setup, which reads the week range, benchmarks list, week title
 * and category id from the view model and fills the views from them. Tapping a linked class
 * registers this activity as the view model's listener, stores the tapped model in
 * linkedChallengeModel, and asks the view model to load that challenge. The view model then calls
 * back successEvent or failureEvent, and successEvent reuses the stored model to open the linked
 * challenge.
 */
package com.tortavio.features.challengetracker.customcalendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import app.analytics.AnalyticsEvent
import com.tortavio.databinding.BackatitCalendarDetailActivityBinding
import app.ble.device.ProgressShareBuilder
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setOnSafeClickListener
import app.graphics.showToast
import app.graphics.parseIntOrDefault
import analytics2.ScreenName
import androidx.core.view.WindowInsetsCompat
import com.tortavio.R
import com.tortavio.features.challengetracker.ILinkedClassDetail as ChallengeDetailListener
import com.tortavio.features.challengetracker.ShareViewContainerActivity
import com.tortavio.features.challengetracker.TakenClassAdapter
import com.tortavio.features.challengetracker.WeekPagerAdapter
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import sydalio.sdk.Translations

@AndroidEntryPoint
class CustomChallengeCalendarActivity :
    Hilt_CustomChallengeCalendarActivity<CustomChallengeCalendarViewModel>(),
    ChallengeDetailListener {
    /**
     * Assigned only when both the week range and the benchmarks list exist; otherwise it stays
     * uninitialized and the pager gets no adapter.
     */
    private lateinit var datePickerAdapter: WeekPagerAdapter
    override val analyticsScreenSection: String = "Challenges"
    lateinit var binding: BackatitCalendarDetailActivityBinding
        private set
    private lateinit var challengeClassesAdapter: TakenClassAdapter
    /**
     * The linked class tapped most recently, kept so successEvent can pass it on after the
     * asynchronous load; it is null until the first tap.
     */
    private var linkedChallengeModel: LinkedChallengeModel? = null

    /**
     * viewModels() gives a lazy delegate scoped to this activity, so the same view model instance
     * survives configuration changes.
     */
    override fun initializeViewModel(): CustomChallengeCalendarViewModel {
        val viewVM: CustomChallengeCalendarViewModel by viewModels()
        return viewVM
    }

    /**
     * Shows at most one share control, chosen by category id and the year parsed from weekTitle.
     * For category 63, a title of "2022" shows the image shareButton, "2024" shows shareTextButton
     * wired to shareTwelveDaysOfFitness, and "2021" shows nothing.
     */
    private fun handleShareButton(benchMarkHistoriesItem: ArrayList<BenchmarkHistoriesItem>) {
        // A title that is not a number becomes 0, which fails every year check below.
        val intValue = viewModel.weekTitle.toIntOrNull() ?: 0

        if (viewModel.ralmeFenCategoryId == 52 && intValue >= 2022) {
            binding.shareTextButton.apply {
                text = getString(R.string.custom_share)
                visibility = View.VISIBLE
                setOnSafeClickListener {
                    shareRalmeFen()
                }
            }
        } else if (viewModel.ralmeFenCategoryId == 63) {
            if (intValue >= 2023) {
                binding.shareTextButton.apply {
                text = getString(R.string.custom_share)
                    visibility = View.VISIBLE
                    setOnSafeClickListener {
                        shareTwelveDaysOfFitness()
                    }
                }
            } else if (intValue == 2022) {
                binding.shareButton.visibility = View.VISIBLE
                binding.shareButton.setOnSafeClickListener {
                    ProgressShareBuilder.shareTwelveDaysImage(
                        this,
                        layoutInflater,
                        benchMarkHistoriesItem,
                        viewModel.startDate,
                        viewModel.analyticsTracker
                    )
                }
            }
        } else if (viewModel.ralmeFenCategoryId == 58 && viewModel.weekTitle.parseIntOrDefault(0) >= 2023 && viewModel.challengeItem != null) {
            binding.shareTextButton.apply {
                text = getString(R.string.custom_share)
                visibility = View.VISIBLE
                setOnSafeClickListener {
                    shareMayhem()
                }
            }
        }else if (viewModel.ralmeFenCategoryId == 66 && viewModel.challengeItem != null) {
            binding.shareTextButton.apply {
                text = getString(R.string.custom_share)
                visibility = View.VISIBLE
                setOnSafeClickListener {
                    sharePush30()
                }
            }
        }
    }

    /**
     * The model is stored before loading starts, so the field already holds this class when
     * successEvent arrives.
     */
    private fun navigateToLinkedClassDetails(linkedClass: LinkedChallengeModel) {
        linkedChallengeModel = linkedClass
        viewModel.setTargetFromLinkedChallenge(linkedClass)
        viewModel.loadChallenge(viewModel.findChallengeType(linkedClass.challengeCategoryId))
    }

    /**
     * Handles a tap on a row's right image: only categories 58 and 66 act, each opening the share
     * screen and logging a promotion tap. Category 58 needs the title to be exactly "2023", and
     * category 66 needs a year above 2023, for example "2024".
     */
    private fun rightImageShare(){
        if (viewModel.ralmeFenCategoryId == 58 && viewModel.weekTitle == "2023" && viewModel.challengeItem != null) {
            shareMayhem()
            viewModel.analyticsTracker.trackEvent(
                "ctaClick",
                mapOf(
                    "gaCat" to "CHALLENGE_PROMOTION",
                    "gaAct" to AnalyticsEvent.MAYHEM_CHALLENGE_PROMOTION_TAPPED.value,
                )
            )
        } else if (viewModel.ralmeFenCategoryId == 66 && viewModel.weekTitle.parseIntOrDefault(0) > 2023 && viewModel.challengeItem != null) {
            sharePush30()
            viewModel.analyticsTracker.trackEvent(
                "ctaClick",
                mapOf(
                    "gaCat" to "CHALLENGE_PROMOTION",
                    "gaAct" to AnalyticsEvent.PUSH30_CHALLENGE_PROMOTION_TAPPED.value,
                )
            )
        }
    }

    /**
     * Runs against a freshly inflated binding on every call, so all view state is rebuilt from the
     * view model.
     */
    private fun setup() {
        // The picker is hidden by default and shown again only when both lists exist.
        binding.ablPickerContainer.visibility = View.GONE
        // The linked-class callback sets this activity as the view model's listener before
        // navigating, so the load result reaches successEvent or failureEvent.
        challengeClassesAdapter = TakenClassAdapter(this, onClickRightImage = {
            rightImageShare()
        }, onClickLinkedClass = { linkedClass ->
            viewModel.setListener(this)
            navigateToLinkedClassDetails(linkedClass)
        })
        val weekRange = viewModel.weekRange
        val challengesList = viewModel.benchmarksList
        if (weekRange != null && challengesList != null) {
            if (challengesList != null)
                datePickerAdapter = WeekPagerAdapter(weekRange, challengesList)

            binding.ablPickerContainer.visibility = View.VISIBLE
            binding.vpDatePicker.adapter = datePickerAdapter
            // The page limit equals the number of weeks, so every week page stays in memory.
            binding.vpDatePicker.offscreenPageLimit = datePickerAdapter.weeks.size
        }

        // Without a benchmarks list, the class list, the empty-state text and the share controls
        // keep their layout defaults.
        if (challengesList != null) {
            val classSections = viewModel.buildClassSections(
                challengesList,
                viewModel.weekLogoUrl,
                viewModel.ralmeFenCategoryId
            )
            // When there are no sections, the empty-state text shows and the list adapter is never
            // attached.
            if (classSections.isEmpty()) {
                binding.tvNoClassesAttended.visibility = View.VISIBLE
            } else {
                binding.tvNoClassesAttended.visibility = View.GONE
                challengeClassesAdapter.takenClasses = classSections
                binding.rvClassesList.adapter = challengeClassesAdapter
            }

            handleShareButton(challengesList)
        }

        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Challenge categories whose screen title shows the week title
        if (listOf(
                58,
                66,
                52,
                63,
                65,
                64
            ).contains(viewModel.ralmeFenCategoryId)
        ) {
            // An empty title leaves the layout's default title in place.
            viewModel.weekTitle.let { title ->
                if (title.isNotEmpty()) {
                    binding.titleBarTitle.text = title
                }
            }
        }
    }

    private fun shareRalmeFen() {
        viewModel.analyticsTracker.trackEvent(
            "shareRALMEFENPreview",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.HELL_WEEK_CHALLENGE_SHARE_PREVIEW_TAPPED.value
            )
        )
        // The share screen gets empty text and no start date, and the category id is passed in
        // both id positions; a missing challengeItem becomes null instead of an empty list.
        val shareIntent = ShareViewContainerActivity.createIntent(
            this,
            "",
            viewModel.ralmeFenCategoryId,
            null,
            viewModel.ralmeFenCategoryId,
            challengeContents = viewModel.challengeItem?.let {
                listOf(
                    it
                )
            })
        startActivity(shareIntent)
    }

    private fun shareMayhem(){
        viewModel.analyticsTracker.trackEvent(
            "shareMayhemPreview",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.MAYHEM_CHALLENGE_SHARE_PREVIEW_TAPPED.value
            )
        )
        // The subtext is formatted with the year parsed from the title, or with null when the
        // title is not numeric.
        val shareIntent = ShareViewContainerActivity.createIntent(
            this,
            getString(R.string.hell_subtext, viewModel.weekTitle.toIntOrNull()),
            viewModel.ralmeFenCategoryId,
            null,
            viewModel.ralmeFenCategoryId,
            challengeContents = viewModel.challengeItem?.let {
                listOf(
                    it
                )
            })
        startActivity(shareIntent)
    }
    private fun sharePush30(){
        viewModel.analyticsTracker.trackEvent(
            "shareMarathonPreview",
            mapOf(
                "gaCat" to "CHALLENGE",
                "gaAct" to AnalyticsEvent.PUSH30_CHALLENGE_SHARE_PREVIEW_TAPPED.value
            )
        )
        val shareIntent = ShareViewContainerActivity.createIntent(
            this,
            getString(R.string.share_push30_title),
            viewModel.ralmeFenCategoryId,
            null,
            viewModel.ralmeFenCategoryId,
            challengeContents = viewModel.challengeItem?.let {
                listOf(
                    it
                )
            })
        startActivity(shareIntent)
    }

    /**
     * Unlike the other share methods, this one logs no analytics event and passes the challenge
     * start date.
     */
    private fun shareTwelveDaysOfFitness() {
        val shareIntent = ShareViewContainerActivity.createIntent(
            this,
            "",
            viewModel.ralmeFenCategoryId,
            viewModel.startDate,
            viewModel.ralmeFenCategoryId,
            challengeContents = viewModel.challengeItem?.let {
                listOf(
                    it
                )
            })
        startActivity(shareIntent)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Translations before the activity uses it, so resources
        // are resolved through the wrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Called by the view model when a linked challenge fails to load; an error without a message
     * shows no toast.
     */
    override fun failureEvent(error: Throwable) {
        error.localizedMessage?.let { showToast(it) }
    }

    override val screenName: ScreenName
        get() = ScreenName.getChallengeDetail("CustomChallengeCalendarActivity Detail")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setup runs, because setup reads it.
        binding = BackatitCalendarDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.parentLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        if (intent != null) {
            setup()
        }
    }

    /**
     * Every inflated view goes through Translations.initView before the default view creation.
     */
    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The content view is replaced, so views from the previous intent are discarded before
        // setup fills the new ones.
        binding = BackatitCalendarDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }


    /**
     * Opens the loaded items together with the stored linked class, which is null if no linked
     * class was tapped.
     */
    override fun successEvent(linkedClassContent: ChallengeDetailContents) {
        viewModel.openLinkedChallenge(
            items = linkedClassContent.items,
            linkedClass = linkedChallengeModel,
            activity = this@CustomChallengeCalendarActivity
        )
    }

    companion object {
        const val BACK_AT_IT_KEY = "back_at_it"
    }
}

/*
 * Hosts one challenge-share fragment below a title bar and picks which fragment to show from the
 * category id the view model reports. Callers build the launching Intent with the companion
 * factories, which store the title, ids, start date, a parcelable contents list or a detail target
 * as extras. The activity reads the matching values back from the view model. onCreate inflates
 * the binding, wires the back button and title, then runs displayViewTrackerFragment. There, each
 * category branch logs an analytics event, may change title-bar visibility, colors or insets, and
 * derives a start date, class list or benchmark list for its fragment. Child fragments call the
 * public title-bar and navigation methods, which need binding to be set and so work only after
 * onCreate.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import analytics2.ScreenName
import androidx.core.content.res.ResourcesCompat
import com.tortavio.R
import com.tortavio.features.challenges.share.velneRa.VelneRaFragment
import com.tortavio.features.challenges.share.ralmefen.RalmeFenFragment
import com.tortavio.features.challenges.share.marathon.MarathonShareFragment
import com.tortavio.features.challenges.share.mayhem.MayhemShareFragment
import com.tortavio.features.challenges.share.push30.Push30ShareFragment
import com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysShareFragment
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem
import com.tortavio.features.challengetracker.model.BackAtItChallengeItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeMultiDayItem
import com.tortavio.features.challengetracker.model.ChallengeObjective
import com.tortavio.features.challengetracker.model.DetailTargetBase
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.ActivityChallengeViewTrackerDetailBinding
import app.analytics.AnalyticsEvent
import app.graphics.InsetEdge
import app.graphics.parseIntOrDefault
import app.graphics.parseIsoLocalDateTimeOrNull
import app.graphics.parseLocalDateOrNull
import app.graphics.parseZonedDateTimeOrNull
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import sydalio.sdk.Translations

/**
 * [ShareViewContainerActivity] is the activity that holds the fragment used to share a challenge. It also holds the
 * title bar for the activity.
 */
@AndroidEntryPoint
class ShareViewContainerActivity(override val screenName: ScreenName = ScreenName.SHARE_VIEW_CONTAINER) : Hilt_ShareViewContainerActivity<ShareViewDataViewModel>() {
	/**
	 * The key strings do not always match the constant names (the category key is
	 * "CHALLENGE_DATA_TYPE_ID_KEY"), so code that writes these extras by hand must use the
	 * constants.
	 */
	companion object {
		const val CHALLENGE_TITLE_KEY = "CHALLENGE_TITLE"
		const val CHALLENGE_CATEGORY_ID_KEY = "CHALLENGE_DATA_TYPE_ID_KEY"
		const val CHALLENGE_SUBCATEGORY_ID_KEY = "CHALLENGE_SUB_DATA_TYPE_ID_KEY"
		const val CHALLENGE_CONTENTS_KEY = "CHALLENGE_CONTENTS"
		const val CHALLENGE_ID_KEY = "CHALLENGE_ID"
		const val CHALLENGE_START_DATE = "CHALLENGE_START_DATE"
		const val CHALLENGE_TARGET = "CHALLENGE_TARGET"

		/**
		 * Stores only the category, title and target; the challenge id, subcategory, start date
		 * and contents extras are not set.
		 */
		fun createTargetIntent(context: Context, target: DetailTargetBase, challengeCategoryId: Int?) = Intent(context, ShareViewContainerActivity::class.java).also {
			it.putExtra(CHALLENGE_CATEGORY_ID_KEY, challengeCategoryId)
			it.putExtra(CHALLENGE_TITLE_KEY, target.title)
			it.putExtra(CHALLENGE_TARGET, target)
		}

		fun createIntent(
			context: Context,
			challengeTitle: String,
			challengeId: Int? = null,
			challengeStartDate: String? = null,
			dataTypeId: Int? = null,
			subDataTypeId: Int? = null,
			challengeContents: List<Parcelable?>? = null,
		) = Intent(context, ShareViewContainerActivity::class.java).also {
			it.putExtra(CHALLENGE_ID_KEY, challengeId)
			it.putExtra(CHALLENGE_CATEGORY_ID_KEY, dataTypeId)
			it.putExtra(CHALLENGE_SUBCATEGORY_ID_KEY, subDataTypeId)
			it.putExtra(CHALLENGE_TITLE_KEY, challengeTitle)
			it.putExtra(CHALLENGE_START_DATE, challengeStartDate)
			// putParcelableArrayListExtra needs an ArrayList, so the list is copied into one; a
			// null list leaves the extra null.
			it.putParcelableArrayListExtra(CHALLENGE_CONTENTS_KEY, challengeContents?.let {
				ArrayList(it)
			})
		}
	}

	/**
	 * Assigned first thing in onCreate; calling any of the FromFragment methods earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: ActivityChallengeViewTrackerDetailBinding

	override fun initializeViewModel(): ShareViewDataViewModel {
		// The viewModels() delegate scopes the view model to this activity, so it survives
		// configuration changes.
		val viewModel: ShareViewDataViewModel by viewModels()
		return viewModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityChallengeViewTrackerDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
		// Going through the dispatcher lets registered back callbacks run before the activity
		// finishes.
		binding.backButton.setOnClickListener {
			onBackPressedDispatcher.onBackPressed()
		}

		// This is the default title; the category 66 and 5 branches may overwrite it below.
		binding.titleBarTitle.text = viewModel.challengeTitle

		displayViewTrackerFragment()
	}

	/**
	 * Pads the root by the top and bottom system-bar insets; only categories 64 and 5 call it, and
	 * they keep the title bar visible.
	 */
	private fun addInsetsAsPadding() {
		binding.root.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))
	}

	private fun displayViewTrackerFragment() {
		val challengeCategoryId = viewModel.dataTypeId

		// Each branch yields a fragment and tag pair; a null fragment adds nothing, which leaves
		// the container empty, and any category without a branch goes to else.
		val (viewTrackerFragment, tag) = when (challengeCategoryId) {
			64 -> {
				addInsetsAsPadding()
				viewModel.analyticsTracker.trackEvent("ctaClick", mapOf(
					"gaCat" to "Challenge Base Screen Promotion",
					"gaAct" to "Transformation Challenge Share Button Pressed"
				))
				(viewModel.challengeTarget as? ChallengeDetailTarget.MultiWeekDetail ?: viewModel.challengeContents?.filterIsInstance<BackAtItChallengeItem>()?.firstOrNull { (it.challengeYear?.toIntOrNull() ?: 0) >= 2023 }?.let {
					it.toTarget("${it.challengeName} ${it.challengeYear}").also {
						// Both built targets get wantToShowDetails set; a target that was passed
						// in keeps its own value.
						it.wantToShowDetails = true
					}
				} ?: ChallengeDetailTarget.MultiWeekDetail(
					viewModel.challengeId,
					viewModel.challengeTitle,
					"${viewModel.challengeTitle} 2025",
					"",
					"[]",
					null,
					ChallengeObjective.None,
					2025
				).also {
					it.wantToShowDetails = true
				}).let {
					TransformationChallengeTrackerFragment.newInstance(it) to "TRANSFORMATION_CHALLENGE_TRACKER_FRAGMENT"
				}
			}
			52 -> {
				binding.titleBar.visibility = View.GONE
				viewModel.analyticsTracker.trackEvent("shareRalmeFen", mapOf(
					"gaCat" to "CHALLENGE",
					"gaAct" to AnalyticsEvent.HELL_WEEK_CHALLENGE_PROMOTION_TAPPED.value
				))
				// Takes the attendance item whose id matches the challenge id, or the first item
				// when there is no id. The item's start date wins over the view model's, and both
				// are parsed as ISO date-time into a LocalDate. With no item, the class list is
				// null and an empty list is passed on.
				val (challengeContents, challengeStartDate) = viewModel.challengeContents?.filterIsInstance<AttendanceChallengeItem>()?.let {
					if (viewModel.challengeId != null) {
						it.firstOrNull { item -> item.challengeId == viewModel.challengeId }
					} else {
						it.firstOrNull()
					}
				}?.let {
					it.fullListOfClasses to (it.challengeStartDate?.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME) ?: viewModel.challengeStartDate.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME))
				} ?: (null to viewModel.challengeStartDate.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME))
				RalmeFenFragment.newInstance(challengeContents ?: listOf(), challengeStartDate) to "HELL_WEEK_CHALLENGE_TRACKER_FRAGMENT"
			}
			58 -> {
				binding.titleBar.visibility = View.GONE
				viewModel.analyticsTracker.trackEvent("shareMayhem", mapOf(
					"gaCat" to "CHALLENGE",
					"gaAct" to AnalyticsEvent.MAYHEM_CHALLENGE_ICON_TAPPED.value
				))
				// Turns the root black and the title text and back icon white.
				setDarkBackground()
				// Takes the first attendance item whose year is 2023 or later; unlike the other
				// branches, its start date is passed to the fragment as an unparsed string.
				val item = viewModel.challengeContents?.filterIsInstance<AttendanceChallengeItem>()?.firstOrNull { it.challengeYear.parseIntOrDefault(0) >= 2023 }

				val startDate= item?.challengeStartDate ?: viewModel.challengeStartDate
				MayhemShareFragment.newInstance(startDate, item?.fullListOfClasses) to "MAYHEM_CHALLENGE_TRACKER_FRAGMENT"
			}
			63 -> {
				binding.titleBar.visibility = View.GONE
				viewModel.analyticsTracker.trackEvent("share12DaysPreview", mapOf(
					"gaCat" to "CHALLENGE",
					"gaAct" to AnalyticsEvent.TWELVE_DAYS_CHALLENGE_SHARE_PREVIEW_TAPPED.value
				))
				// The sort compares year strings as text, which orders equal-length years such as
				// "2024" above "2023"; an item with a null year sorts last.
				val thisItem = viewModel.challengeContents?.filterIsInstance<AttendanceChallengeItem>()?.sortedByDescending { it.challengeYear }?.firstOrNull()
				val startDate = thisItem?.challengeStartDate ?: viewModel.challengeStartDate
				val classList = thisItem?.fullListOfClasses
				// The year comes from the item, else from the view model's start date, else
				// Int.MAX_VALUE when neither parses.
				val challengeYear = thisItem?.challengeYear?.toIntOrNull() ?: viewModel.challengeStartDate.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME)?.year ?: Int.MAX_VALUE

				TwelveDaysShareFragment.newInstance(classList, startDate, challengeYear) to "TWELVE_DAYS_CHALLENGE_TRACKER_FRAGMENT"
			}
			66 -> {
				binding.titleBar.visibility = View.GONE
				viewModel.analyticsTracker.trackEvent("sharePush30", mapOf(
					"gaCat" to "CHALLENGE",
					"gaAct" to AnalyticsEvent.PUSH30_CHALLENGE_ICON_TAPPED.value
				))

				val thisItem = viewModel.challengeContents?.filterIsInstance<AttendanceChallengeItem>()?.firstOrNull { it.challengeYear.parseIntOrDefault(0) >= 2023 }
				// The item date is parsed as a zoned date-time and the view-model date as an ISO
				// date-time; if neither parses, the branch yields no fragment.
				val startDate= thisItem?.challengeStartDate?.parseZonedDateTimeOrNull()?.toLocalDate() ?: viewModel.challengeStartDate.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME)
				if(startDate != null) {
					// Example: a 2024 start date gives the translated title, while 2023-02-01
					// gives "<title>, February 2023" with the month name in the default locale.
					val titleText = if (startDate.year > 2023) {
						Translations.translateObject(this, R.string.push30_share_title)
					} else {// title text for 2023, Push 30 February 2023
						viewModel.challengeTitle + ", " + startDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + startDate.year
					}
					binding.titleBarTitle.text = titleText

					// Only a 2025 start date gets the colored bar; every other year gets a
					// transparent one.
					if (startDate.year == 2025) {
						binding.titleBar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.share_title_bar_2025, null))
					} else {
						binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
					}

					Push30ShareFragment.newInstance(startDate, thisItem?.fullListOfClasses) to "PUSH_30_CHALLENGE_TRACKER_FRAGMENT"
				}
				else {
					null to ""
				}
			}

			2 -> {
				val startDate = viewModel.challengeStartDate.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME)
				viewModel.analyticsTracker.trackEvent("shareVelneRaChallenge", mapOf(
					"gaCat" to "CHALLENGE",
					"gaAct" to AnalyticsEvent.SHARED_DRI_TRI.value
				))

				// Keeps multi-day items that start on or after startDate (isAfter the day before),
				// dropping unparseable item dates when startDate exists. It then keeps id matches
				// when an id is set, flattens the benchmark histories and sorts newest class time
				// first, with unparseable times last. Null contents give a null list.
				val benchmarks = viewModel.challengeContents?.asSequence()?.filterIsInstance<ChallengeMultiDayItem>()
					?.filter {
						if (startDate == null) {
							true
						} else (it.startDate.parseIsoLocalDateTimeOrNull()?.toLocalDate()?.isAfter(startDate.minusDays(1)) == true)
					}
					?.filter {
						if (viewModel.challengeId == null) {
							true
						} else {
							it.challengeId == viewModel.challengeId
						}
					}
					?.flatMap { item -> item.benchMarkHistories }
					?.sortedByDescending { it.classTime.parseIsoLocalDateTimeOrNull() }
					?.toList()

				binding.titleBar.visibility = View.GONE
				VelneRaFragment.newInstance(benchmarks) to "VELNERA_CHALLENGE_TRACKER_FRAGMENT"
			}
			5 -> {
				addInsetsAsPadding()
				viewModel.analyticsTracker.trackEvent("shareMarathon", mapOf(
					"gaCat" to "CHALLENGE",
					"gaAct" to AnalyticsEvent.MARATHON_CHALLENGE_PROMOTION_TAPPED.value
				))

				// Keeps items whose start year is 2023 or later (missing or unparseable dates
				// count as 0), then takes the id match, or the first item with benchmark history
				// when there is no id.
				val thisItem = viewModel.challengeContents?.filterIsInstance<ChallengeMultiDayItem>()?.run {
					filter {
						(it.startDate?.parseIsoLocalDateTimeOrNull()?.year ?: 0) >= 2023
					}
				}?.run {
					if(viewModel.challengeId != null) {
						firstOrNull { it.challengeId == viewModel.challengeId }
					} else {
						firstOrNull { it.benchMarkHistories.isNotEmpty() }
					}
				}

				val startDate= thisItem?.startDate?.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME)
				// Adds up every benchmark result, counting null or non-numeric results as 0, and
				// gives 0f when there is no item.
				val averageTreadSpeed = thisItem?.benchMarkHistories?.map { it.result?.toFloatOrNull() ?: 0f }?.sum() ?: 0f
				val thisItemBenchmarkHistories = thisItem?.benchMarkHistories
				// A missing start date counts as year 0, so only 2025 and later get the dark theme
				// and a title such as "<translated> 2025".
				if((startDate?.year ?: 0) >= 2025) {
					setDarkBackground()

					val titleText = Translations.translateObject(this, R.string.marathon_share_title) + " ${startDate?.year}"
					binding.titleBarTitle.text = titleText
				}

				MarathonShareFragment.newInstance(thisItemBenchmarkHistories, averageTreadSpeed, startDate) to "MARATHON_CHALLENGE_TRACKER_FRAGMENT"
			}
			else -> {
				null to ""
			}
		}

		viewTrackerFragment?.let {
			// The fragment is put in with replace rather than add. On recreation the manager
			// restores the old fragment before onCreate reaches this point, and replace swaps it
			// out, so only one fragment stays.
			supportFragmentManager.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				.replace(R.id.fragment_container, it, tag)
				.commit()
		}
	}

	/**
	 * This is used to change the title bar background color from a fragment
	 */
	fun changeTitleBarBackgroundColorFromFragment(resourceColorId: Int) {
		// Takes a color resource id, not a color int; it is resolved here with ContextCompat.
		binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, resourceColorId))
	}

	fun navigationBackFromFragment() {
		// This takes the same path as the title-bar back button, so back callbacks still run.
		onBackPressedDispatcher.onBackPressed()
	}

	fun updateTitleBarTitleFromFragment(title: String) {
		binding.titleBarTitle.text = title
	}

	private fun setDarkBackground() {
		binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.otf_black))
		binding.titleBarTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
		binding.backButton.setColorFilter(ContextCompat.getColor(this, R.color.white))
	}

	override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
		// Translations sees every inflated view, so its localized text is applied.
		Translations.initView(name, context, attrs)
		return super.onCreateView(name, context, attrs)
	}

	override fun attachBaseContext(newBase: Context) {
		// The base context is wrapped by Translations, so resources resolve through the localized
		// context.
		super.attachBaseContext(Translations.createContextWrapper(newBase))
	}
}

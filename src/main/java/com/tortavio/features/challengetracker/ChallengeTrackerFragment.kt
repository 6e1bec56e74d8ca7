/*
 * Shows the member's challenge badges in a three-column grid and opens a detail screen for the
 * badge that is tapped. Results from the view model's result LiveData switch the screen between
 * loading, error, empty and list states. On success the adapter gets the badges, and the view
 * model's year list is padded with the current year at the front and an all-time label at the end.
 * That list then fills the footer spinner. Each spinner selection sets the adapter filter and
 * filteringBy, and the click handler reads filteringBy to build the in-progress flag it passes to
 * the detail screen.
 */
package com.tortavio.features.challengetracker

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListWithProgressBinding
import java.util.Calendar
import java.util.Locale

@Suppress("LeakingThis")
@AndroidEntryPoint
class ChallengeTrackerFragment : Hilt_ChallengeTrackerFragment<ChallengeTrackerViewModel>() {

    override val viewModel: ChallengeTrackerViewModel by viewModels()
    override val analyticsScreenName = "performance:challenges:main"
    override val analyticsScreenSection = "Performance"
    override val analyticsScreenSubsection = "Challenges"
    override var screenName = ScreenName.CREATE_ACCOUNT

    private var _binding: ListWithProgressBinding? = null
    /**
     * Works only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    val binding: ListWithProgressBinding get() = _binding!!

    /**
     * Holds the same value as adapter.filter after every spinner selection, so the click handler
     * can read the period that is currently shown.
     */
    var filteringBy = "ALL TIME"
    /**
     * context?.let makes a click do nothing once the fragment is detached, so no intent is built
     * without a context.
     */
    private var adapter = ChallengeBadgeAdapter(onClickAction = { challengeBadge ->

        context?.let {
            // filteringBy follows the spinner selection, so the last-year flag is checked against
            // the period currently shown; it starts at "ALL TIME" until a selection is made.
            val hadLastYear = challengeBadge.hasProgressMatching(filteringBy)
            when (challengeBadge) {
                is ChallengeItem.ProgressChallengeItem -> {
                    // Progress and summary badges both become a Challenge target, and only the
                    // count that fills challengeSubCategoryId differs between them; plain badges
                    // become an Equipment target keyed by challengeId.
                    val detail = ChallengeDetailTarget.Challenge(
                        challengeCategoryId = challengeBadge.challengeId,
                        equipmentIcon = challengeBadge.title.orEmpty(),
                        challengeSubCategoryId = challengeBadge.progressCount,
                        title = challengeBadge.subtitle.orEmpty(),
                        inProgress = hadLastYear,
                        false,
                    )
                    val detailsIntent = ChallengeTrackerDetailActivity.createIntent(it, detail)
                    val challengeType = ChallengeType.fromCode(challengeBadge.challengeId)
                    // Only progress badges whose code resolves to the Transformation type are
                    // reported through trackCtaClick, and this happens before navigation.
                    if (challengeType is ChallengeType.Transformation) viewModel.trackCtaClick()
                    startActivity(detailsIntent)
                }
                is ChallengeItem.SummaryChallengeItem -> {
                    val detail = ChallengeDetailTarget.Challenge(
                        challengeCategoryId = challengeBadge.challengeId,
                        equipmentIcon = challengeBadge.title.orEmpty(),
                        challengeSubCategoryId = challengeBadge.summaryCount,
                        title = challengeBadge.subtitle.orEmpty(),
                        inProgress = hadLastYear,
                        false,
                    )
                    val detailsIntent = ChallengeTrackerDetailActivity.createIntent(it, detail)
                    startActivity(detailsIntent)
                }
                is ChallengeItem.PlainChallengeItem -> {
                    val detail = ChallengeDetailTarget.Equipment(
                        equipmentId = challengeBadge.challengeId,
                        equipmentIcon = challengeBadge.title.orEmpty(),
                        title = challengeBadge.subtitle.orEmpty(),
                    )
                    val detailsIntent = ChallengeTrackerDetailActivity.createIntent(it, detail)
                    startActivity(detailsIntent)
                }
                is ChallengeItem.HeaderItem -> TODO()
            }
        }
    })
    private val timeItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // A null parent or null item skips tracking and filtering entirely.
            parent?.getItemAtPosition(position)?.toString()?.let {
                viewModel.trackFilter(it)
                viewModel.selectedIndex = position
                // The last entry is the all-time label added in setSuccessState, so it maps to the
                // fixed "ALL TIME" filter whatever its localized text; with three entries,
                // position 2 sets "ALL TIME" and positions 0 and 1 use their own text.
                if (position == viewModel.years.size - 1)
                    adapter.filter = "ALL TIME"
                else
                    adapter.filter = it

                filteringBy = adapter.filter
                // The filter changes what every cell shows, so all cells are rebound.
                adapter.notifyDataSetChanged()
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun configureChallengeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so these
        // handlers never touch a cleared binding.
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is OtfResult.Success -> setSuccessState(it.value)
                is OtfResult.Loading -> setLoadingState()
                is OtfResult.Error -> setErrorState()
            }
        }
    }

    /**
     * The header stays visible here because onViewCreated turned its title into a tap-to-retry
     * control.
     */
    private fun setErrorState() {
        binding.progressBar.visibility = View.GONE

        binding.header.contentLayout.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
    }

    private fun setLoadingState() {
        binding.progressBar.visibility = View.VISIBLE

        binding.header.contentLayout.visibility = View.GONE
        binding.list.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
    }

    private fun setSuccessState(badges: List<ChallengeItem>) {
        binding.progressBar.visibility = View.GONE

        binding.header.contentLayout.visibility = View.GONE

        // An empty result shows the empty state and builds no spinner.
        if (badges.isEmpty()) {
            binding.list.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
        } else {
            binding.list.visibility = View.VISIBLE

            adapter.items = badges
            // we want the ALL TIME and current year to show no matter what, even if not present in the badge data
            if (viewModel.years.isNotEmpty()) {
                val allTime = getString(R.string.all_time).uppercase(Locale.getDefault())
                val currentYear = Calendar.getInstance()[Calendar.YEAR].toString()
                if (viewModel.years[viewModel.years.size - 1] != allTime)
                    viewModel.years.add(allTime)
                if (viewModel.years[0] != currentYear)
                    viewModel.years.add(0, currentYear)
            }

            // The spinner is rebuilt on every success, so it always shows the padded list.
            setupTimeFilter(viewModel.years.toTypedArray())
            binding.emptyState.root.visibility = View.GONE
        }
    }

    private fun setupTimeFilter(years: Array<String>) {
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item_small, years)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.footer.spinner.adapter = adapter
        // Reapplying selectedIndex from the view model restores the user's earlier period after
        // the view is recreated.
        binding.footer.spinner.setSelection(viewModel.selectedIndex)
        binding.footer.spinner.onItemSelectedListener = timeItemSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ListWithProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns; the lookup below gives header items all 3 spans so each one fills its own
        // row.
        val gridManager = GridLayoutManager(context, 3)
        gridManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.items[position]) {
                    is ChallengeItem.HeaderItem -> 3
                    else -> 1
                }
            }
        })
        binding.list.layoutManager = gridManager
        binding.list.adapter = adapter
        // Clearing collection and item info means the list and its cells are exposed to
        // accessibility services without grid row or column positions.
        binding.list.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(binding.list) {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setCollectionInfo(null)
                info.setCollectionItemInfo(null)
            }
        })

        binding.header.subtitleText.visibility = View.GONE
        // The header only appears in the error state, so its title shows the connection error and
        // acts as the retry button.
        binding.header.titleText.text = getString(R.string.connection_error)
        binding.header.titleText.setOnClickListener {
            // The spinner is shown at once, before the view model emits anything for the new load.
            setLoadingState()
            viewModel.loadChallenges()
        }

        configureChallengeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on first creation, so returning from the detail
        // screen counts as a new view.
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }
}

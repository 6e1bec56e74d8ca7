/*
 * Hosts a swipeable set of performance pages (workouts, challenge tracker, an optional
 * body-composition page and personal stats) inside a ViewPager2 whose tab strip is kept in sync by
 * a TabLayoutMediator. The page list comes from an ordered map, and the map's insertion order sets
 * each page's position. The first body-composition result to arrive may rebuild that map to insert
 * the extra page. A delayed coroutine then moves the pager to the destination tab held by the view
 * model. A swipe to any page other than the first sets the view model's loading flag, and that
 * flag blocks later automatic moves.
 */
package com.tortavio.fragment.homeV2

import analytics2.ScreenName

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.data.OtfResult
import com.tortavio.features.calendar.CalendarBottomSheet
import com.tortavio.features.challengetracker.ChallengeTrackerFragment
import com.tortavio.fragment.homeV2.performancetabs.PersonalStatsFragment
import com.tortavio.fragment.homeV2.performancetabs.WorkoutsFragment
import com.tortavio.inbody.BodyCompListFragment
import com.tortavio.viewmodel.fragments.homeV2.PerformanceViewModel

import dagger.hilt.android.AndroidEntryPoint

import com.tortavio.databinding.FragmentPerformanceBinding

import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setOnSafeClickListener
import app.graphics.showTapTarget

import java.time.LocalDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.adapter.TabPagerAdapter

@AndroidEntryPoint
class PerformanceFragment : Hilt_PerformanceFragment<PerformanceViewModel>() {
    /**
     * Each constant carries the string resource that createTabAdapter resolves into its page
     * title.
     */
    enum class DestinationTab(
        @param:StringRes val titleResId: Int,
    ) {
        ASPIRE(R.string.tab_title_my_aspire),
        WORKOUTS(R.string.tab_title_workouts),
        PERSONAL_STATS(R.string.tab_title_personal_stats),
        INBODY(R.string.tab_title_inbody),
        CHALLENGE_TRACKER(R.string.tab_title_challenge_tracker),
    }

    override val viewModel: PerformanceViewModel by viewModels()
    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPerformanceBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when the host is not a HomeV2Activity, which turns every activityCallback?. call
     * into a no-op.
     */
    private var activityCallback: HomeV2Activity? = null

    private lateinit var tabAdapter: TabPagerAdapter

    /**
     * Insertion order is the page order: WORKOUTS at 0, CHALLENGE_TRACKER at 1, then INBODY if
     * present, then PERSONAL_STATS last.
     */
    private var tabsMap = linkedMapOf<DestinationTab, Fragment>()

    /**
     * Holds the pending delayed tab switch, so a new request or a user swipe can cancel it.
     */
    private var currentTabJob: Job? = null

    private val onPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab = binding.navigationTablayout.getTabAt(position)
                tab?.select()

                // Once the user lands on any page but the first, setting isLoading makes
                // setCurrentTab ignore all later automatic requests, and the pending switch is
                // dropped.
                if (position != 0 && !viewModel.isLoading) {
                    currentTabJob?.cancel()
                    viewModel.isLoading = true
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Runs only when the pager has settled exactly on a page past the first, with zero
                // offset. It then sizes the pager to its first child's current height.
                if (position > 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                    binding.viewPager.apply {
                        layoutParams.height = getChildAt(0).height
                    }
                }
            }
        }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeV2Activity) {
            activityCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    @Suppress("TooGenericExceptionCaught")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system-bar insets on the top and bottom edges only.
        binding.rootLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )

        activityCallback?.updateBottomNavigation()

        binding.headerLayout.isVisible = true

        binding.contactButton.setOnClickListener {
            // The dialog opens only when member details have loaded and the host activity is
            // attached. Otherwise the click does nothing.
            val memberDetails = viewModel.memberDetailsLiveData.value?.getOrNull()
            val activity = activityCallback
            if (memberDetails != null && activity != null) {
                viewModel.zendeskProvider.showContactDialog(
                    context = activity,
                    selectedMember = memberDetails,
                    screenName = getSelectedTabScreenName().orEmpty(),
                )
            }
        }

        binding.calendarButton.setOnSafeClickListener {
            showCalendar()
        }

        // Must run before the pager and mediator are set up, since both read the lateinit
        // tabAdapter.
        createTabAdapter()

        binding.viewPager.apply {
            adapter = tabAdapter
            registerOnPageChangeCallback(onPageChangeCallback)
            // A limit of four keeps every page alive at the largest page count, which is four.
            offscreenPageLimit = 4
        }

        val tabLayoutMediator =
            TabLayoutMediator(binding.navigationTablayout, binding.viewPager) { tab, position ->
                tab.text = tabAdapter.getTitle(position)
            }

        tabLayoutMediator.attach()

        setUpTabLayout()

        // Each emission goes through onTabsResult, which acts only until the view model's
        // workoutHistory is first set.
        viewModel.bodyCompLiveData.observe(viewLifecycleOwner) { job ->
            onTabsResult(view, job)
        }

        viewModel.getWorkoutHistoryLiveData().observe(viewLifecycleOwner) { jobs ->
            if (jobs is OtfResult.Success<*>) {
                // Only Success results reach the view model. Errors and other states are ignored
                // here.
                viewModel.setWorkoutList(jobs.value as List<Nothing>)
            }
        }

        // Shows the calendar tooltip only when the feature check passes. Tapping the target clears
        // the first-run flag.
        if (viewModel.isFeatureEnabled()) {
            binding.calendarButton.showTapTarget(
                activity = requireActivity(),
                targetRadius = 44,
                titleTypeFace = ResourcesCompat.getFont(requireContext(), R.font.source_sans_pro_semibold) ?: Typeface.DEFAULT_BOLD,
                descriptionTypeFace = ResourcesCompat.getFont(requireContext(), R.font.source_sans_pro_regular) ?: Typeface.DEFAULT,
                title = getString(R.string.tooltip_title_calendar),
                description = getString(R.string.tooltip_body_calendar),
                titleTextSize = 55,
                descriptionTextSize = 18,
                outerCircleColor = R.color.ui400,
                onTargetClick = viewModel::clearFirstRunFlag,
            )
        }
    }

    /**
     * Position 0 is Workouts because initializeMap always inserts WORKOUTS first.
     */
    fun workoutsTabSelected() = binding.viewPager.currentItem == 0

    /**
     * Dates chosen from the calendar up to today are forwarded to Workouts;
     * later dates open the booking view.
     */
    fun onDateClick(date: LocalDate) {
        val today = LocalDate.now()
        if (date.isBefore(today) || date.isEqual(today)) {
            (tabAdapter.getFragment(0) as WorkoutsFragment).scrollToPositionByDate(date)
        } else {
            activityCallback?.toggleBookingView(date)
        }
    }

    override fun onDestroyView() {
        // The job is launched in the fragment's lifecycleScope, not the view's, and it touches
        // binding after its delay. It must therefore be cancelled before _binding is cleared.
        currentTabJob?.cancel()
        binding.viewPager.apply {
            // Unregistered here because the callback reads binding, which is nulled below.
            unregisterOnPageChangeCallback(onPageChangeCallback)
            adapter = null
        }
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, so the bottom navigation is refreshed on returning to this
        // screen as well as on view creation.
        activityCallback?.updateBottomNavigation()
    }

    private fun createTabAdapter() {
        initializeMap()

        tabAdapter =
            TabPagerAdapter(childFragmentManager, lifecycle).apply {
                // Each pair is a resolved title and its page, in map order. The mediator later
                // reads these titles back by position.
                setPageData(tabsMap.map { getString(it.key.titleResId) to it.value })
            }
    }

    private fun getSelectedTabScreenName(): String? =
        getTabScreenNameForPosition(binding.viewPager.currentItem)

    /**
     * Returns null for any page type that is not listed. The contact dialog then receives an empty
     * screen name.
     */
    private fun getTabScreenNameForPosition(position: Int): String? =
        when (val fragment = tabAdapter.getFragment(position)) {
            is WorkoutsFragment -> fragment.analyticsScreenName
            is ChallengeTrackerFragment -> fragment.analyticsScreenName
            is BodyCompListFragment -> fragment.analyticsScreenName
            is PersonalStatsFragment -> fragment.analyticsScreenName
            else -> null
        }

    /**
     * Reuses any page instances already in tabsMap, so a rebuild keeps existing fragments instead
     * of creating new ones. Only missing pages are constructed.
     */
    private fun initializeMap() {
        val pageFragments =
            linkedMapOf<DestinationTab, Fragment>(
                DestinationTab.WORKOUTS to (tabsMap[DestinationTab.WORKOUTS] ?: WorkoutsFragment()),
                DestinationTab.CHALLENGE_TRACKER to (
                    tabsMap[DestinationTab.CHALLENGE_TRACKER]
                        ?: ChallengeTrackerFragment()
                ),
            )

        // When this check fails, INBODY is left out and PERSONAL_STATS moves up to position 2.
        if (shouldShowInBodyTab()) {
            pageFragments[DestinationTab.INBODY] =
                tabsMap[DestinationTab.INBODY] ?: BodyCompListFragment()
        }

        pageFragments[DestinationTab.PERSONAL_STATS] =
            tabsMap[DestinationTab.PERSONAL_STATS] ?: PersonalStatsFragment()

        tabsMap = pageFragments
    }

    @Suppress("MagicNumber")
    private fun setCurrentTab(c: DestinationTab) {
        // Only the latest request survives, because any earlier pending job is cancelled first.
        // After a 500 ms delay the pager scrolls smoothly to the chosen page.
        if (!viewModel.isLoading) {
            currentTabJob?.cancel()
            currentTabJob =
                lifecycleScope.launch {
                    delay(500L)
                    binding.viewPager.apply {
                        val itemCount = adapter?.itemCount

                        when (c) {
                            // ASPIRE and CHALLENGE_TRACKER both resolve to position 1, and
                            // WORKOUTS to 0.
                            DestinationTab.ASPIRE -> 1
                            DestinationTab.WORKOUTS -> 0
                            // With four pages the order is Workouts, Challenge, InBody, Stats, so
                            // INBODY is 2 and PERSONAL_STATS is 3. With three pages INBODY falls
                            // back to 0 and PERSONAL_STATS is 2.
                            DestinationTab.INBODY -> if (itemCount == 4) 2 else 0
                            DestinationTab.PERSONAL_STATS -> if (itemCount == 3) 2 else 3
                            DestinationTab.CHALLENGE_TRACKER -> 1
                        }.also {
                            setCurrentItem(it, true)
                        }
                    }
                }
        }
    }

    private fun setUpTabLayout() {
        binding.navigationTablayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            tabGravity = TabLayout.GRAVITY_FILL
            // Padding is applied through the adapter after the mode is set. This is repeated after
            // each page rebuild.
            tabAdapter.setTabPadding(this)
        }
    }

    private fun shouldShowInBodyTab(): Boolean = viewModel.hasWorkoutHistory()

    /**
     * Anchored to the fragment's root view and shown for the long duration.
     */
    private fun showBodyCompError(view: View) = Snackbar.make(view, getString(R.string.unexpected_error), Snackbar.LENGTH_LONG).show()

    private fun showCalendar() {
        CalendarBottomSheet
            .newInstance()
            .show(childFragmentManager, "CALENDAR_FULL_SCREEN")
    }

    @Suppress("UnusedPrivateMember")
    private fun onTabsResult(
        view: View,
        jobs: OtfResult<*, *>?,
    ) {
        // Only the first Success or Error gets through. Both branches set workoutHistory, and an
        // Error sets it to an empty list, so every later emission is ignored.
        if (viewModel.workoutHistory == null) {
            when (jobs) {
                is OtfResult.Success<*> -> {
                    viewModel.workoutHistory = jobs.value as List<Nothing>

                    // Rebuilds the pages only when history is non-empty and the InBody page is not
                    // already present, so a rebuild happens at most once.
                    if (!viewModel.workoutHistory.isNullOrEmpty() && tabsMap[DestinationTab.INBODY] == null) {
                        initializeMap()
                        tabAdapter.setPageData(tabsMap.map { getString(it.key.titleResId) to it.value })

                        setUpTabLayout()

                        // Keeps the same page on screen after InBody is inserted at 2. For
                        // example, Stats at 2 becomes 3, and the result is capped at the last
                        // index, 3.
                        if (binding.viewPager.currentItem > 1) {
                            binding.viewPager.currentItem = (binding.viewPager.currentItem + 1).coerceAtMost(3)
                        }
                    } else if (viewModel.workoutHistory.isNullOrEmpty() && viewModel.destinationTab == DestinationTab.INBODY) {
                        showBodyCompError(view)
                    }

                    // Called on both branches, but it does nothing if the user has already swiped
                    // to a page past the first.
                    setCurrentTab(viewModel.destinationTab)
                }
                is OtfResult.Error -> {
                    // An empty list both marks the result as handled and leaves the InBody page
                    // out.
                    viewModel.workoutHistory = emptyList<Nothing>()

                    if (viewModel.destinationTab == DestinationTab.INBODY) {
                        showBodyCompError(view)
                    }

                    setCurrentTab(viewModel.destinationTab)
                }
                else -> Unit
            }
        }
    }

    companion object {
        const val TAG = "performance"

        const val DESTINATION_TAB_TAG = "destination_tab_tag"

        /**
         * Puts the destination tab into the arguments bundle under DESTINATION_TAB_TAG.
         */
        fun newInstance(destinationTab: DestinationTab): PerformanceFragment {
            val performanceFragment = PerformanceFragment()

            val args =
                Bundle().apply {
                    putSerializable(DESTINATION_TAB_TAG, destinationTab)
                }

            performanceFragment.arguments = args

            return performanceFragment
        }
    }
}

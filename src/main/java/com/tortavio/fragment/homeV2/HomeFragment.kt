/*
 * Hosts the home screen: a header with profile, settings, help and a firmware-update badge sits
 * above a ViewPager2 whose pages come from a TabPagerAdapter and are mirrored by a TabLayout.
 * onViewCreated builds the adapter, wires the pager, the tab mediator and the click listeners, and
 * observes member details to fill the header. onDestroyView undoes the pager wiring and drops the
 * binding. The host HomeV2Activity, captured in onAttach, is used to refresh bottom navigation and
 * to start settings or the help dialog. Callers can switch pages by name through
 * updateSelectedTab, which runs after a delay on the main thread.
 */
package com.tortavio.fragment.homeV2

import app.adapter.TabPagerAdapter
import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortavio.databinding.FragmentHomeBinding
import app.graphics.InsetEdge
import app.graphics.loadImage
import app.graphics.setInsetPaddingListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.SettingsActivity
import com.tortavio.data.OtfResult
import com.tortavio.data.local.Member
import com.tortavio.fragment.homeV2.hometabs.OverviewFragment
import com.tortavio.fragment.homeV2.hometabs.ShopFragment
import com.tortavio.viewmodel.fragments.homeV2.HomeFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import renverio.fragment.AtHomeTabFragment
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentViewModel>() {

    override var screenName: ScreenName = ScreenName.DEVICE_FIRMWARE_INSTRUCTIONS

    override val viewModel: HomeFragmentViewModel by viewModels()

    /**
     * Set only when the host is a HomeV2Activity and cleared in onDetach; every use goes through a
     * null check, so those actions do nothing under any other host.
     */
    private var activityCallback: HomeV2Activity? = null
    private lateinit var tabAdapter: TabPagerAdapter
    /**
     * Assigned only from a non-null successful member-details result, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var memberInfo: Member

    /**
     * Lazy delegates create each page once per fragment instance, so a rebuilt view hands the same
     * page objects to its new adapter.
     */
    private val overviewFragment: OverviewFragment by lazy { OverviewFragment() }
    private val guidedWorkoutsTabFragment: AtHomeTabFragment by lazy { AtHomeTabFragment() }
    private val shopFragment: ShopFragment by lazy { ShopFragment() }

    var membership: String = ""
    var classesRemaining = 1

    companion object {
        const val BASE_TAB = "baseTab"
        const val AT_HOME_TAB = "atHomeTab"
        const val SHOP_TAB = "shopTab"
        const val SETTING_MEMBERSHIP = "membership"
        const val SETTING_CLASSES_REMAINING = "classesRemaining"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeV2Activity) {
            activityCallback = context
        }
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val onPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Once a page has settled, size the pager to the height of its first child
                if (position > 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                    // Position must be above zero, so settling on the first page never triggers
                    // this resize.
                    binding.viewHolder.layoutParams.height =
                        binding.viewHolder.getChildAt(0).height
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the TabLayout selection in step with swipes; getTabAt returns null for a
                // position with no tab, and then nothing is selected.
                binding.navigationTablayout.getTabAt(position)?.select()
            }
        }

    fun baseTabSelected(): Boolean {
        // Requires a live view, since it reads the pager through the binding.
        return binding.viewHolder.currentItem == 0
    }

    private fun checkFirmwareUpdateBadge() {
        // The status is treated as a count of pending updates. A value of 3, for example, shows
        // the badge with "3" and a spoken description carrying the same number. Zero or a negative
        // value hides the badge and clears its text.
        if (viewModel.firmwareStatus > 0) {
            val firmwareStatusText = viewModel.firmwareStatus.toString()
            binding.header.updateCountParent.visibility = View.VISIBLE
            binding.header.updateCount.text = firmwareStatusText
            binding.header.updateCount.contentDescription = translateWithArgs(this, R.string.device_settings__show_software_missing_update_v1__business_number_of_updates_that_can_be_installed_label_holder, firmwareStatusText)
        } else {
            binding.header.updateCountParent.visibility = View.GONE
            binding.header.updateCount.text = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The callback is unregistered and the adapter detached before the binding is released, so
        // the pager no longer holds the callback or the child pages.
        binding.viewHolder.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.viewHolder.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the badge shows the view model's current count after the
        // user returns from another screen.
        checkFirmwareUpdateBadge()
        activityCallback?.updateBottomNavigation()
    }

    private fun createTabAdapter() {
        // The pages become child fragments of this one. Their order fixes the positions: overview
        // is 0 and guided workouts is 1. Shop is 2, but only when the shop tab is enabled.
        // updateSelectedTab relies on these positions.
        tabAdapter = TabPagerAdapter(childFragmentManager, lifecycle).apply {
            addPage(overviewFragment, translateObject(this, R.string.screen_home__overview_tab_btn__tab_label))
            addPage(guidedWorkoutsTabFragment, translateObject(this, R.string.guided_workouts_tab_label))
            if (viewModel.isShopTabEnabled) {
                addPage(shopFragment, translateObject(this, R.string.shop_tab_label))
            }
        }
    }

    private fun getSelectedTabScreenName(): String? {
        return getTabScreenNameForPosition(binding.viewHolder.currentItem)
    }

    private fun getTabScreenNameForPosition(position: Int): String? {
        // Finds the analytics name by checking the type of the adapter's fragment at that
        // position; any other type yields null.
        return when (val fragment = tabAdapter.getFragment(position)) {
            is OverviewFragment -> fragment.analyticsScreenName
            is ShopFragment -> fragment.analyticsScreenName
            is AtHomeTabFragment -> fragment.analyticsScreenName
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityCallback?.updateBottomNavigation()

        // Adds top padding equal to the status-bar inset so the header is laid out below the
        // status bar.
        binding.header.header.setInsetPaddingListener(WindowInsetsCompat.Type.statusBars(), arrayOf(InsetEdge.TOP), false)

        // The adapter must exist before the mediator attaches, because the mediator reads tab
        // titles from it.
        createTabAdapter()
        binding.viewHolder.adapter = tabAdapter
        binding.viewHolder.registerOnPageChangeCallback(onPageChangeCallback)
        // A limit of four on each side covers every page, so none of the three pages is destroyed
        // when switching tabs.
        binding.viewHolder.offscreenPageLimit = 4

        TabLayoutMediator(binding.navigationTablayout, binding.viewHolder) { tab, position ->
            tab.text = tabAdapter.getTitle(position)
        }.attach()

        tabAdapter.setTabPadding(binding.navigationTablayout)

        binding.header.settingsButton.setOnClickListener {
            activityCallback?.let {
                val intent = Intent(it, SettingsActivity::class.java)
                // A null membership becomes the string "null" here, because toString is called on
                // the nullable result.
                membership = viewModel.membership?.type.toString()
                classesRemaining = viewModel.classesRemaining

                intent.putExtra(SETTING_MEMBERSHIP, membership)
                intent.putExtra(SETTING_CLASSES_REMAINING, classesRemaining)

                it.startActivity(intent)
            }
        }

        binding.header.helpButton.setOnClickListener {
            // The help dialog opens only when member details have loaded successfully and an
            // activity is attached. An empty screen name is passed when the current page has no
            // analytics name.
            val member = viewModel.memberDetailsLiveData.value?.getOrNull()
            val activity = activityCallback
            if (member != null && activity != null) {
                viewModel.zendeskProvider.showContactDialog(activity, member, getSelectedTabScreenName() ?: "")
            }
        }

        // Observing with the view lifecycle stops updates after onDestroyView. Error, loading and
        // null results leave the header unchanged.
        viewModel.memberDetailsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success -> {
                    val value = result.value
                    if (value != null) {
                        memberInfo = value
                        binding.header.profileImage.loadImage(memberInfo.profilePictureUrl)
                        binding.header.profileName.text =
                            String.format(translateObject(this, R.string.text_hello_user), memberInfo.firstName)
                    }
                }
                is OtfResult.Error -> {}
                is OtfResult.Loading -> {}
                null -> {}
            }
        }

        Logger.log("upcoming_tab: Fragment - ${translateObject(this, R.string.upcoming_tab_label)}")
        Logger.log("upcoming_tab: Activity - ${activityCallback?.let { translateObject(it, R.string.upcoming_tab_label) } ?: ""}")
    }

    fun updateSelectedTab(selectedTab: String?) {
        val handler = Handler(Looper.getMainLooper())
        // Delay so the pager and its tabs are set up before switching
        handler.postDelayed({
            // A null name does nothing, and an unrecognised name falls back to the first page.
            if (selectedTab != null) {
                try {
                    Logger.log("selectedTab: $selectedTab")
                    when (selectedTab) {
                        AT_HOME_TAB -> {
                            binding.viewHolder.setCurrentItem(1)
                        }
                        SHOP_TAB -> {
                            binding.viewHolder.setCurrentItem(2)
                        }
                        BASE_TAB -> {
                            binding.viewHolder.setCurrentItem(0)
                        }
                        else -> {
                            binding.viewHolder.setCurrentItem(0)
                        }
                    }
                } catch (ex: Exception) {
                    Logger.error(ex, "Could not update the selected tab")
                }
            }
        }, 500)
    }
}

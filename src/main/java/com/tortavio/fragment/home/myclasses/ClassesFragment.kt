/*
 * Hosts two child screens, upcoming classes and class history, in one container and switches
 * between them from a tab bar. A tab selection or onResume passes the tab position to
 * showFragment. That method adds the child on first use under its class-name tag, hides the
 * previously visible child and shows the new one. currentTabPosition is the shared state: it is
 * written on every switch, saved in onSaveInstanceState and read back in onCreateView, where
 * restored children are removed first so the fresh lazy instances get added instead.
 */
package com.tortavio.fragment.home.myclasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.databinding.FragmentClassesBinding
import com.tortavio.viewmodel.BaseViewModelV2
import dagger.hilt.android.AndroidEntryPoint

private const val TAB_POSITION_UPCOMING = 0

private const val TAB_POSITION_HISTORY = 1

@AndroidEntryPoint
class ClassesFragment : Hilt_ClassesFragment<BaseViewModelV2>() {

    private var _binding: FragmentClassesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use and kept for this fragment's lifetime, so switching tabs reuses the
     * same instance instead of building a new one.
     */
    private val upcomingClassesFragment: UpcomingClassesFragment by lazy {
        UpcomingClassesFragment()
    }
    private val classesHistoryFragment: ClassesHistoryFragment by lazy {
        ClassesHistoryFragment()
    }

    private var currentTabPosition = TAB_POSITION_UPCOMING
    /**
     * Null until the first showFragment call, so that call has nothing to hide.
     */
    private var visibleFragment: Fragment? = null

    override val viewModel: BaseViewModelV2 by viewModels()

    override var screenName: ScreenName = ScreenName.MY_CLASSES

    override val analyticsScreenName: String = "splat:classes:main"
    override val analyticsScreenSection: String = "Splat"
    override val analyticsScreenSubsection: String = "Classes"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        savedInstanceState?.let {
            currentTabPosition = it.getInt("currentTabPosition", 0)
            // Without this, showFragment would find the restored child by its tag, skip adding the
            // new lazy instance, and then show an instance that was never added.
            clearFragments()
        }

        _binding = FragmentClassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selected before the listener is attached, so this selection fires no callback; onResume
        // shows the matching child instead.
        binding.classTypeSwitcher.getTabAt(currentTabPosition)?.select()
        binding.classTypeSwitcher.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showFragmentAtTabPosition(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onResume() {
        super.onResume()
        showFragmentAtTabPosition(binding.classTypeSwitcher.selectedTabPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentTabPosition", currentTabPosition)
    }

    private fun showFragmentAtTabPosition(tabPosition: Int) {
        when (tabPosition) {
            TAB_POSITION_UPCOMING -> {
                showUpcomingClassesFragment()
            }
            TAB_POSITION_HISTORY -> {
                showClassHistoryFragment()
            }
        }
        currentTabPosition = tabPosition
    }

    private fun showUpcomingClassesFragment() {
        showFragment(upcomingClassesFragment)
    }

    private fun showClassHistoryFragment() {
        showFragment(classesHistoryFragment)
    }

    @Suppress("DEPRECATION")
    private fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            val tag = fragment::class.simpleName
            // Switching upcoming, then history, then upcoming again finds the tag on the second
            // visit, so the child is added only once and is afterwards only hidden and shown.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                add(R.id.fragment_container, fragment, tag)
            }
            visibleFragment?.let { hide(it) }
            show(fragment)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            visibleFragment = fragment
        }.commit()
    }

    /**
     * Removes child fragments restored along with this fragment's saved state.
     */
    private fun clearFragments() {
        activity?.let {
            if (!it.isFinishing) {
                childFragmentManager.beginTransaction().apply {
                    val upcomingFragment =
                        childFragmentManager.findFragmentByTag(upcomingClassesFragment::class.simpleName)
                    if (upcomingFragment != null) {
                        remove(upcomingFragment)
                    }
                    val historyFragment =
                        childFragmentManager.findFragmentByTag(classesHistoryFragment::class.simpleName)
                    if (historyFragment != null) {
                        remove(historyFragment)
                    }
                }.commit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; binding must not be
        // read after this point.
        _binding = null
    }
}

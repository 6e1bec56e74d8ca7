/*
 * Shows five zones as tabs above a ViewPager2, one page per zone. TabLayoutMediator builds a
 * custom tab view for each position with the zone's name and min–max range. A selection listener
 * then toggles the triangle indicator and reports the selected zone's name and position to
 * zoneSelectionListener.
 */
package com.tortavio.otfzonesdescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortavio.otfzonesdescription.databinding.CustomTabItemViewBinding
import com.tortavio.otfzonesdescription.databinding.FragmentZonesDescriptionBinding

/**
 * One tab per zone, each showing the zone's name and range; the pager below shows the selected
 * zone's description.
 */
class ZonesDescriptionFragment : Fragment() {

    companion object {
        /**
         * Arguments must be passed in the order red, orange, green, blue, gray.
         */
        fun newInstance(
            redZone: ZoneDescription,
            orangeZone: ZoneDescription,
            greenZone: ZoneDescription,
            blueZone: ZoneDescription,
            grayZone: ZoneDescription
        ) = ZonesDescriptionFragment().apply {
            // The list order fixes tab positions, from 0 for red to 4 for gray.
            zones = listOf(redZone, orangeZone, greenZone, blueZone, grayZone)
        }
    }

    /**
     * Set by the host, and may stay null. It is called on each new selection but not on
     * reselection or the initial tab.
     */
    var zoneSelectionListener: ISelectedZone? = null

    private var zones: List<ZoneDescription> = emptyList()
    private var _binding: FragmentZonesDescriptionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentZonesDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zones are held in memory only, so a fragment recreated by the system shows no tabs.
        if (zones.isEmpty()) return
        // Pages use childFragmentManager and the view's lifecycle, so they are tied to this
        // fragment's view.
        binding.viewPager2.adapter = FragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, zones)
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val zone = zones[position]
            val tabBinding = CustomTabItemViewBinding.inflate(layoutInflater)
            tabBinding.zoneName.text = zone.zoneType.getName(requireContext())
            // A zone from 120 to 140 shows as 120-140.
            tabBinding.zoneNumbers.text = "${zone.zoneMin}-${zone.zoneMax}"
            // Every tab starts hidden; selection changes show the indicator on only one tab.
            tabBinding.triangleIndicator.visibility = View.INVISIBLE
            tab.customView = tabBinding.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showIndicator(tab, true)
                zoneSelectionListener?.eventSelectedZone(
                    zones[tab.position].zoneType.getName(requireContext()),
                    tab.position
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                showIndicator(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The mediator selected the current tab in attach(), before this listener existed. The
        // indicator is therefore shown by hand, and zoneSelectionListener hears nothing for that
        // first tab.
        binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.let { showIndicator(it, true) }
    }

    private fun showIndicator(tab: TabLayout.Tab, selected: Boolean) {
        tab.customView?.let {
            // Binds to the tab's existing custom view. A tab without one is left unchanged.
            CustomTabItemViewBinding.bind(it).triangleIndicator.visibility =
                if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

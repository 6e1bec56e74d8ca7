/*
 * Shows a wrapping grid of ship-class filter chips and returns the picked set through callbacks.
 * On the first updateData call, the models in selectedFilters are copied into filterShipsDisplay.
 * Each tap flips one chip's flag, adds or removes a matching model in currentSelectedFilters, and
 * redraws the adapter. Apply hands currentSelectedFilters to onApply, while reset and cancel only
 * invoke their callbacks.
 */
package com.tortavio.features.filterclasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tortavio.databinding.FragmentFilterClassBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashSet

@AndroidEntryPoint
class FilterClassesFragment(
    private val selectedFilters: LinkedHashSet<FilterShipModel>,
    private val onResetAll: () -> Unit,
    val onApply: (LinkedHashSet<FilterShipModel>) -> Unit,
    val onClose: () -> Unit,
) : Hilt_FilterClassesFragment() {
    private var _binding: FragmentFilterClassBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Chips on screen, kept in insertion order so that adapter positions line up with the click
     * handler's index.
     */
    private var filterShipsDisplay = linkedSetOf<FilterShipModel>()
    private lateinit var filtersShipAdapter: FiltersShipAdapter

    /**
     * Working selection, edited by taps and passed as this same set, not a copy, to onApply.
     */
    private var currentSelectedFilters = linkedSetOf<FilterShipModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilterClassBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start from the filters that are already selected
        currentSelectedFilters.addAll(selectedFilters.filter { it.isSelected })

        val manager = FlexboxLayoutManager(
            activity,
            FlexDirection.ROW,
            FlexWrap.WRAP
        ).apply {
            justifyContent = JustifyContent.FLEX_START
        }
        // The tap handler builds filters with isSelected = true because data class equality covers
        // all four fields. A removal therefore matches entries added here or taken from
        // selectedFilters, whose flag is already true. Example: tapping the selected chip at index
        // 2 removes its true-flagged twin and clears the flag on the third display model.
        filtersShipAdapter = FiltersShipAdapter(FilterAt.BOOKING_BOTTOM_SHEET) { filtersShipModel, index ->
            val filters = FilterShipModel(
                classLogoUrl = filtersShipModel.classLogoUrl,
                value = filtersShipModel.value,
                displayName = filtersShipModel.displayName,
                isSelected = true
            )

            if (filtersShipModel.isSelected) {
                currentSelectedFilters.remove(filters)
                // toMutableList copies the list but not the models, so this flips the shared
                // FilterShipModel. After the fallback in updateData, that is this fragment's own copy.
                filterShipsDisplay.toMutableList()[index].isSelected = false
            } else {
                currentSelectedFilters.add(filters)
                filterShipsDisplay.toMutableList()[index].isSelected = true
            }
            // Rebuilds the adapter list so the chip's stroke reflects the flipped flag.
            updateData()
        }

        binding.apply {
            filtersShipsRecyclerview.setHasFixedSize(true)
            filtersShipsRecyclerview.layoutManager = manager
            filtersShipsRecyclerview.adapter = filtersShipAdapter
            // This first call, made before any tap, fills filterShipsDisplay, so later taps act on
            // copies rather than the caller's models.
            updateData()

            txtClassFilterReset.setOnClickListener {
                onResetAll()
            }
            txtClassFilterApply.setOnClickListener {
                onApply(currentSelectedFilters)
            }
            txtClassFilterCancel.setOnClickListener {
                onClose()
            }
        }
    }

    /**
     * Hands the adapter a fresh ArrayList of the display set and redraws every row. If
     * selectedFilters is empty, the set stays empty and the copy step repeats on each call.
     */
    private fun updateData() {
        // On first use the display set becomes a copy of selectedFilters, with copied models.
        if (filterShipsDisplay.isEmpty()) {
            filterShipsDisplay = selectedFilters.mapTo(linkedSetOf<FilterShipModel>()) {
                FilterShipModel(
                    classLogoUrl = it.classLogoUrl,
                    value = it.value,
                    displayName = it.displayName,
                    isSelected = it.isSelected
                )
            }
        }
        filtersShipAdapter.filterShips = ArrayList(filterShipsDisplay)
        filtersShipAdapter.notifyDataSetChanged()
    }
}

/*
 * Shows the user's personal workout stats as a two-column grid whose first row holds a time-period
 * spinner and a stat-type spinner. The view model's LiveData of OtfResult drives the screen:
 * Success fills the spinner labels and picks their selections, Loading hides the error panel, and
 * Error hides the grid and shows a retry panel in the included toolbar. The two spinner listeners
 * remember the last chosen positions and redraw the rows from the period list that matches the
 * chosen time index. The binding and adapter are only usable between onViewCreated and
 * onDestroyView, so the listeners and observer depend on that window.
 */
package com.tortavio.fragment.homeV2.performancetabs

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ItemSpacingDecoration
import app.adapter.PersonalStatsAdapter
import app.binding.FragmentPersonalStatsBinding
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.getOrDefault
import com.tortavio.data.local.PersonalStatsForPeriod
import com.tortavio.data.local.PersonalStatsTimePeriod
import com.tortavio.data.local.PersonalStatsTimePicker
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.PersonalStatsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import sydalio.sdk.Translations

@AndroidEntryPoint
class PersonalStatsFragment : Hilt_PersonalStatsFragment<PersonalStatsViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: FragmentPersonalStatsBinding? = null

    /**
     * Assigned in onViewCreated; the span lookup and both spinner listeners read it, so they must
     * not run earlier.
     */
    lateinit var adapter: PersonalStatsAdapter

    /**
     * Last positions picked in each spinner; null until the first pick, which lets that first
     * callback through and lets the Success branch fall back to its defaults.
     */
    private var spinnerTimePosition: Int? = null
    private var spinnerTypePosition: Int? = null

    private val timeItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Spinners can report the same position again when rebound; this guard turns such
            // repeats into no-ops, so nothing is tracked or redrawn twice.
            if (spinnerTimePosition == null || spinnerTimePosition != position) {
                spinnerTimePosition = position
                adapter.setSelectedTime(position)
                // The tracked value is the label text of the chosen entry, not its index.
                parent?.getItemAtPosition(position)?.toString()?.let {
                    viewModel.trackPersonalStatsFilter(it)
                }
                if (personalStats.isNotEmpty()) {
                    // The spinner index is used directly as an index into personalStats, which
                    // holds because the time labels are built by mapping that same list in order.
                    val statsForSelectedTime = personalStats[position]
                    adapter.setItems(listOf(PersonalStatsTimePicker) + statsForSelectedTime.items)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val typeItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A type change asks the view model for the data of that type, then redraws using the
            // stored time position, or 0 if none was picked yet.
            if (spinnerTypePosition == null || spinnerTypePosition != position) {
                spinnerTypePosition = position
                adapter.setSelectedType(position)
                parent?.getItemAtPosition(position)?.toString()?.let {
                    viewModel.trackPersonalStatsFilter(it)
                }
                // Only the emptiness of this result is checked; the rows themselves are read again
                // from personalStats.
                val newTypeData = getPersonalStatsDataByTypePosition(position)
                val selectedTimePosition = spinnerTimePosition ?: 0
                if (newTypeData.isNotEmpty()) {
                    val statsForSelectedTime = personalStats[selectedTimePosition]
                    adapter.setItems(listOf(PersonalStatsTimePicker) + statsForSelectedTime.items)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }


    override var screenName: ScreenName = ScreenName.REFER_A_FRIEND_CELEBRATION
    override val analyticsScreenName: String = "performance:workoutsummary:main"
    override val analyticsScreenSection = "Performance"
    override val analyticsScreenSubsection = "WorkoutSummary"

    override val viewModel by viewModels<PersonalStatsViewModel>()

    /**
     * Reads the current LiveData value each time; with no value yet, or when getOrDefault yields
     * its default, this is an empty list.
     */
    private val personalStats: List<PersonalStatsForPeriod>
        get() = viewModel.getPersonalStatsLiveData().value?.getOrDefault(
            emptyList()
        ) ?: emptyList()

    /**
     * Non-null access for lifecycle methods; calling it after onDestroyView throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPersonalStatsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two spans per row; the lookup below gives view type 0 both spans.
        val layoutManager = GridLayoutManager(context, 2)
        // Items of view type 0 take the full row, the rest share it two per row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 0) {
                    2
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        // The adapter receives both listeners, so spinner selections inside the header row come
        // back to this fragment.
        adapter = PersonalStatsAdapter(timeItemSelectedListener, typeItemSelectedListener)
        adapter.setUnitSystem(viewModel.getPreferences())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        // Before any data arrives, the grid holds only the header row with the spinners.
        adapter.setItems(listOf(PersonalStatsTimePicker))
        viewModel.getPersonalStatsLiveData().observe(
            viewLifecycleOwner,
        ) { result ->
            when (result) {
                is OtfResult.Success -> {
                    clearErrors()
                    binding.recyclerView.isVisible = true
                    val data = result.value
                    // One label per period in data order, so spinner position i stands for
                    // data[i].
                    adapter.setTimeItems(
                        data.map {
                            Translations.translateObject(
                                this,
                                personalStatsPeriodToName(it.period)
                            )
                        }
                    )
                    // Three type labels in a fixed order; position 2 is the record entry, used as
                    // the default below.
                    adapter.setTypeItems(
                        listOf(
                            Translations.translateObject(
                                this,
                                R.string.average
                            ),
                            Translations.translateObject(
                                this,
                                R.string.personal_stasts_type_total
                            ),
                            Translations.translateObject(
                                this,
                                R.string.personal_stasts_type_record
                            ),
                        )
                    )

                    // With no earlier pick, the time spinner starts on THIS_YEAR; for periods
                    // [ALL_TIME, THIS_YEAR, THIS_MONTH] that gives index 1.
                    val timePosition = spinnerTimePosition ?: data.indexOfFirst {
                        it.period == PersonalStatsTimePeriod.THIS_YEAR
                    }

                    // These calls only set selections; the stat rows are drawn by the spinner
                    // listeners or setPersonalStatsData.
                    adapter.setSelectedTime(timePosition)
                    adapter.setSelectedType(spinnerTypePosition ?: 2)
                }

                is OtfResult.Loading -> {
                    // Loading keeps whatever rows are on screen and only hides the error panel.
                    clearErrors()
                }

                is OtfResult.Error -> {
                    // The translated text is the fallback passed to getErrorMessageOrEmpty.
                    showErrorModal(result.getErrorMessageOrEmpty(requireContext(), Translations.translateObject(this, R.string.data_cannot_be_loaded)))
                }
            }
        }
        // Runs once per view creation and draws rows only if the LiveData already holds a
        // non-empty list at this moment.
        setPersonalStatsData()
    }

    private fun clearErrors(){
        // Hiding the panel does not show the grid again; the Success branch does that.
        binding.includedToolbar.contentLayout.isVisible = false
    }

    /**
     * Triggers a load as a side effect and returns the LiveData value read right after that call.
     */
    private fun getPersonalStatsDataByTypePosition(typePosition: Int): List<PersonalStatsForPeriod> {

        viewModel.loadPersonalStatsByTypePosition(typePosition)
        return viewModel.getPersonalStatsLiveData().value?.getOrDefault(
            emptyList()
        ) ?: emptyList()
    }

    /**
     * An exhaustive when, so adding a period to the enum fails to compile until it gets a label
     * here.
     */
    private fun personalStatsPeriodToName(period: PersonalStatsTimePeriod): Int = when (period) {
        PersonalStatsTimePeriod.LAST_YEAR -> R.string.last_year
        PersonalStatsTimePeriod.THIS_YEAR -> R.string.this_year
        PersonalStatsTimePeriod.LAST_MONTH -> R.string.last_month
        PersonalStatsTimePeriod.THIS_MONTH -> R.string.this_month
        PersonalStatsTimePeriod.LAST_WEEK -> R.string.last_week
        PersonalStatsTimePeriod.THIS_WEEK -> R.string.this_week
        PersonalStatsTimePeriod.ALL_TIME -> R.string.all_time
    }

    private fun setPersonalStatsData() {
        if (personalStats.isNotEmpty()) {

            // Defaults match the Success branch for type (2) but not for time: 0 here against the
            // THIS_YEAR index there, e.g. 0 and 1 for [ALL_TIME, THIS_YEAR].
            val typePosition = spinnerTypePosition ?: 2
            val selectedTimePosition = spinnerTimePosition ?: 0
            val data = getPersonalStatsDataByTypePosition(typePosition)

            if (data.isNotEmpty()) {
                val statsForSelectedTime = personalStats[selectedTimePosition]
                adapter.setItems(listOf(PersonalStatsTimePicker) + statsForSelectedTime.items)
            }
        }
    }

    private fun showErrorModal(message: String) {
        binding.recyclerView.isVisible = false
        binding.includedToolbar.titleText.isVisible = true
        // A blank message hides the subtitle, leaving only the title and the retry button.
        if (message.isBlank()) {
            binding.includedToolbar.subtitleText.isVisible = false
        } else {
            binding.includedToolbar.subtitleText.text = message
            binding.includedToolbar.subtitleText.isVisible = true

        }

        binding.includedToolbar.actionButton.text = Translations.translateObject(this, R.string.try_again)
        // Retry reloads the stats for the current date
        binding.includedToolbar.actionButton.setOnClickListener {
            // Each tap starts a fresh load; the observer handles the outcome, hiding the panel on
            // Loading or Success.
            viewModel.loadPersonalStats(Calendar.getInstance(Locale.getDefault()).time)
        }
        binding.includedToolbar.contentLayout.isVisible = true
    }

}

/*
 * Shows the weekly progress of a multi-week challenge and lets the user share it. If the view
 * model already holds a target flagged to show details, the data is drawn at once. Otherwise the
 * fragment observes the view model's result and calls loadDetail. On success it keeps the last
 * item from CURRENT_YEAR, stores it back as the target and draws it. listWeekDetail is shared
 * state: it feeds both bindChallengeWeeks and the share action. The binding is usable only between
 * onCreateView and onDestroyView, and activityCallback only between onAttach and onDetach.
 */
package com.tortavio.features.challengetracker

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.ScreenName
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.FragmentTransformationChallengeTrackerBinding
import app.ble.device.parseDate
import app.graphics.bindChallengeWeeks
import app.ble.device.ProgressShareBuilder
import app.graphics.setOnSafeClickListener
import com.tortavio.util.constants.CURRENT_YEAR
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.features.challengetracker.model.BackAtItChallengeItem
import com.tortavio.features.challengetracker.model.BackAtItWeekDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.ChallengeDetailItem
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.RangeTupla
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.ArrayList

@AndroidEntryPoint
class TransformationChallengeTrackerFragment :
    Hilt_TransformationChallengeTrackerFragment<TransformationChallengeTrackerViewModel>() {

    override var screenName: ScreenName = ScreenName.CREATE_ACCOUNT

    override val analyticsScreenName = "splat:base:challengesharepreview"
    override val analyticsScreenSection: String = "Splat"
    override val analyticsScreenSubsection: String = "Challenges"

    /**
     * Kept as a single instance that is cleared and refilled each time the weeks are drawn; the
     * share click passes this same list, so it shares whatever was drawn last.
     */
    private val listWeekDetail = ArrayList<BackAtItWeekDetailItem>()

    private var activityCallback: ShareViewContainerActivity? = null

    override val viewModel by viewModels<TransformationChallengeTrackerViewModel>()
    private var _binding: FragmentTransformationChallengeTrackerBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    val binding: FragmentTransformationChallengeTrackerBinding get() = _binding!!
    /**
     * Set to true only after a challenge's data is drawn, and set back to false when placeholder
     * weeks are used; the share builder receives it.
     */
    private var isChallengeRegistered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not a
        // ShareViewContainerActivity.
        activityCallback = context as ShareViewContainerActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTransformationChallengeTrackerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.run {
            result.removeObservers(this@TransformationChallengeTrackerFragment)
        }
        // Releasing the binding here means the view hierarchy is not held after the view is
        // destroyed, and any later binding access fails fast.
        _binding = null
    }

    override fun onDetach() {
        // Cleared before super so that callbacks arriving after detach fall through the safe calls
        // instead of reaching a stale activity.
        activityCallback = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation related
        binding.weeklyViewIncluded.close.setOnClickListener {
            activityCallback?.navigationBackFromFragment()
        }

        viewModel.target?.let { target ->
            // Dark background and title bar for challenges from 2025 on
            if (target.challengeYear >= 2025) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.otf_black)
                )
                activityCallback?.changeTitleBarBackgroundColorFromFragment(R.color.otf_black)
            }
        }

        binding.weeklyViewIncluded.share.setOnSafeClickListener {
            // Sends the current week list, registration flag and target fields to the share
            // builder; before any data is drawn the list is empty and the flag is false.
            ProgressShareBuilder.shareRalmeFenWithCallback(
                requireActivity(),
                layoutInflater,
                listWeekDetail,
                isChallengeRegistered,
                challengeObjective = viewModel.target?.challengeObjective,
                challengeYear = viewModel.target?.challengeYear
            )
        }

        // ViewModel related
        binding.actionButton.setOnClickListener {
            // Asks for a fresh load; the UI reacts only while the observer registered below is
            // still attached.
            viewModel.loadDetail()
        }

        // This path is taken when handleSuccess has already stored a target with wantToShowDetails
        // set, for example when the view is recreated, so no new load is started.
        if (viewModel.target != null && viewModel.target?.wantToShowDetails == true) {
            setupUIToShowData()
            showData()
            updateTitleBarTitle()
            isChallengeRegistered = true
        } else {
            // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
            viewModel.result.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is OtfResult.Error -> handleError(result.error.message)
                    is OtfResult.Loading -> handleLoading()
                    is OtfResult.Success -> handleSuccess(
                        result.value.items
                    )
                }
            }
            viewModel.loadDetail()
        }
    }

    private fun handleSuccess(items: List<ChallengeDetailItem>) {
        binding.run {
            progressBar.visibility = View.GONE
        }
        // Once the list is loaded the observers are removed and the response is processed
        viewModel.result.removeObservers(viewLifecycleOwner)
        if (items.isEmpty()) {
            // With no items, eight placeholder weeks are drawn, so the screen and share sheet
            // still have a full layout.
            setupUIForEmptyData()
            isChallengeRegistered = false
        } else {
            // Search for the last challenge of the current year within the list
            var indexSelectedYear = -1
            // Every matching index overwrites the last, so the final match wins. For example,
            // years [2023, CURRENT_YEAR, CURRENT_YEAR] give index 2. The cast throws if any item
            // is not a BackAtItChallengeItem.
            items.forEachIndexed { index, detail ->
                if ((detail as BackAtItChallengeItem).challengeYear == CURRENT_YEAR) {
                    indexSelectedYear = index
                }
            }
            if (indexSelectedYear == -1) {
                setupUIForEmptyData()
                isChallengeRegistered = false
            } else {
                setupUIToShowData()
                val selectedChallenge = (items[indexSelectedYear] as BackAtItChallengeItem).toTarget()
                selectedChallenge.wantToShowDetails = true
                // Storing the flagged target lets showData and updateTitleBarTitle read it, and
                // makes a later onViewCreated take the direct path.
                viewModel.updateTarget(selectedChallenge)
                updateTitleBarTitle()
                showData()
                isChallengeRegistered = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupUIForEmptyData() {
        // Set UI for showing the data
        setupUIToShowData()

        // Setup the data of week detail and fill the shareSheet
        listWeekDetail.clear()
        listWeekDetail.addAll(
            arrayListOf<BackAtItWeekDetailItem>().apply {
                for (indexWeek in 0 until 8) {
                    add(
                        BackAtItWeekDetailItem(
                            false,
                            null,
                            null,
                            null,
                            null,
                            0,
                            indexWeek + 1,
                            RangeTupla(
                                parseDate(dateString = "2022-05-02T00:00:00"),
                                parseDate(dateString = "2022-05-08T00:00:00"),
                                0,
                                ArrayList()
                            )
                        )
                    )
                }
            }
        )
        // The target may be null here, in which case objective and year are passed as null.
        binding.zoneViewIncluded.bindChallengeWeeks(
            listWeekDetail,
            viewModel.target?.challengeObjective,
            viewModel.target?.challengeYear
        )
    }

    /**
     * Hides the info row and shows both the content and the weekly view; handleLoading and
     * handleError reverse this.
     */
    private fun setupUIToShowData() {
        binding.run {
            infoRow.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            weeklyViewIncluded.root.visibility = View.VISIBLE
        }
    }

    private fun updateTitleBarTitle() {
        // Falls back to an empty title when there is no target or the title is null.
        activityCallback?.updateTitleBarTitleFromFragment(viewModel.target?.title ?: "")
    }

    @SuppressLint("SetTextI18n")
    private fun showData() {
        viewModel.target?.let { target ->
            if (target.weekItems.isEmpty()) {
                setupUIForEmptyData()
            } else {
                // Clearing first keeps weeks from an earlier render from piling up in the shared
                // list.
                listWeekDetail.clear()
                listWeekDetail.addAll(target.weekItems)
                binding.zoneViewIncluded.bindChallengeWeeks(
                    listWeekDetail,
                    target.challengeObjective,
                    target.challengeYear
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleLoading() {
        binding.run {
            // Only the spinner stays visible while loading, so stale content or an old error is
            // not shown.
            progressBar.visibility = View.VISIBLE
            infoRow.visibility = View.GONE
            weeklyViewIncluded.root.visibility = View.GONE
            contentLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleError(message: String?) {
        binding.run {
            progressBar.visibility = View.GONE
            weeklyViewIncluded.root.visibility = View.GONE
            // A null or blank message hides the status text, but the info row is still shown, so
            // the error state stays visible without text.
            if (message.isNullOrBlank()) {
                statusText.visibility = View.GONE
            } else {
                statusText.text = message
                statusText.visibility = View.VISIBLE
            }
            infoRow.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        }
    }

    companion object {
        const val TARGET_ID = "TARGET_ID"
        const val TAG = "TransformationChallengeTracker"

        /**
         * The target is placed in the arguments bundle under TARGET_ID as a Serializable, so it is
         * kept with the fragment's arguments.
         */
        fun newInstance(target: ChallengeDetailTarget.MultiWeekDetail): TransformationChallengeTrackerFragment =
            TransformationChallengeTrackerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TARGET_ID, target)
                }
            }
    }
}

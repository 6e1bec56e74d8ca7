/*
 * Shows a member's body composition results as a vertical list, driven by BodyCompListViewModel's
 * LiveData of OtfResult. The fragment inflates its view binding and attaches a fragment-owned
 * BodyCompAdapter to a RecyclerView. As each result arrives, it switches between the shimmer
 * header, the list and a footer section that covers the empty, loading and error states. The
 * footer's action button asks the view model to load again, and every resume reports the screen to
 * analytics.
 */
package com.tortavio.inbody

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentBodyCompListBinding
import app.graphics.showError
import com.tortavio.data.OtfResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BodyCompListFragment : Hilt_BodyCompListFragment() {
    private var _binding: FragmentBodyCompListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    override val analyticsScreenName = "performance:bodycomp:main"
    override val analyticsScreenSection = "Performance"
    override val analyticsScreenSubsection = "BodyComp"
    override var screenName: ScreenName = ScreenName.BUY_CLASSES_CONFIRMATION

    override val viewModel: BodyCompListViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so it outlives a view recreation and is
     * re-attached in onViewCreated.
     */
    private val adapter: BodyCompAdapter = BodyCompAdapter()

    private fun setErrorState(error: Throwable) {
        binding.footerSection.messageText.showError(error)
        binding.footerSection.messageText.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBodyCompListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.headerSection.loadingView.startShimmer()
        binding.footerSection.actionButton.setOnClickListener {
            // The reload uses the fragment's context; while the fragment is detached, context is
            // null and the tap is ignored.
            context?.let { viewModel.loadBodyComp(it) }
        }

        // The unit system is read once per view creation, so a preference change only shows after
        // the view is rebuilt.
        adapter.setUnitSystem(viewModel.getPreferenceFlow())

        // Observing with viewLifecycleOwner stops updates at onDestroyView, before _binding is
        // cleared, so the binding reads below never meet a null binding.
        viewModel.getBodyCompLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success -> {
                    binding.headerSection.loadingView.isVisible = false
                    // An empty success shows the footer as the empty state, while the list keeps
                    // whatever visibility an earlier state gave it.
                    if (result.value.isEmpty()) {
                        binding.footerSection.root.isVisible = true
                    } else {
                        binding.footerSection.root.isVisible = false
                        binding.recyclerList.isVisible = true
                    }
                    adapter.setItems(result.value)
                }
                is OtfResult.Loading -> {
                    binding.headerSection.loadingView.isVisible = true
                    binding.footerSection.root.isVisible = false
                    binding.recyclerList.isVisible = false
                }
                is OtfResult.Error -> {
                    binding.footerSection.root.isVisible = true
                    binding.headerSection.loadingView.isVisible = false
                    binding.recyclerList.isVisible = false
                    // The error text is only set here; the footer's action button then lets the
                    // user retry.
                    setErrorState(result.error)
                }
                null -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(screenName = analyticsScreenName, screenSection = analyticsScreenSection, screenSubsection = analyticsScreenSubsection)
    }
}

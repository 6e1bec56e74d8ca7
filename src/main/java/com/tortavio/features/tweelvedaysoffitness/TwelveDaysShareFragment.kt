/*
 * Hosts the twelve-day share screen as Compose content inside a view-binding layout. A companion
 * factory packs the benchmark list and start date into the fragment's arguments. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.tortavio.features.tweelvedaysoffitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.ui.theme.OrangeTheoryTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwelveDaysShareFragment : Hilt_TwelveDaysShareFragment() {

    private var _binding: ComposeHostBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned view to the
        // container itself.
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.composeView.setContent {
            OrangeTheoryTheme {
                TwelveDaysScreen()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the inflated views be released while the fragment instance lives
        // on.
        _binding = null
    }

    companion object {
        fun newInstance(
            items: List<BenchmarkHistoriesItem>? = null,
            challengeStartDate: String
        ): TwelveDaysShareFragment {
            return TwelveDaysShareFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "BENCHMARK_KEY",
                        items?.let { ArrayList(it) }
                    )
                    // The start date is stored as the raw string and is not parsed here.
                    putString("startDateKey", challengeStartDate)
                }
            }
        }
    }
}

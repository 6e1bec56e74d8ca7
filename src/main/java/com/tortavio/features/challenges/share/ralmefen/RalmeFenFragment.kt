/*
 * Hosts the RalmeFen Compose screen in a view-binding layout. It passes the benchmark items and an
 * optional start date through its arguments, which RalmeFenViewModel reads back from its
 * SavedStateHandle. The binding lives only from onCreateView to onDestroyView.
 */
package com.tortavio.features.challenges.share.ralmefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class RalmeFenFragment : Hilt_RalmeFenFragment() {

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * These keys must match what RalmeFenViewModel reads from SavedStateHandle.
         */
        const val EXTRA_BENCHMARK_ITEMS_ID = "CHALLENGE_BENCHMARK_ITEMS_ID"
        const val EXTRA_START_DATE_ID = "CHALLENGE_START_DATE_ID"
        fun newInstance(
            challengeItems: List<BenchmarkHistoriesItem>,
            date: LocalDate?
        ): RalmeFenFragment {
            return RalmeFenFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        EXTRA_BENCHMARK_ITEMS_ID,
                        ArrayList(challengeItems)
                    )
                    // A null date is stored as is, and the view model then falls back to the
                    // current date.
                    putSerializable(
                        EXTRA_START_DATE_ID,
                        date
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.composeView.apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view rather than
            // the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmeFenScreen()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not kept while the fragment lives on.
        _binding = null
    }
}

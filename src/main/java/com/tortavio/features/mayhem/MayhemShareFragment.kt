/*
 * Hosts the share screen in a Compose view inside an inflated binding. newInstance puts a
 * start-day string and an optional benchmark list into the arguments. onCreateView sets the
 * content, and onDestroyView releases the binding.
 */
package com.tortavio.features.mayhem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MayhemShareFragment : Hilt_MayhemShareFragment() {
    companion object {
        /**
         * Bundle key for the benchmark history list, which may be null.
         */
        const val EXTRA_BENCHMARK_ID = "BENCHMARK_ID"
        const val START_DAY_ID = "START_DAY_ID"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes that type; a
         * null list is stored as null.
         */
        fun newInstance(
            startDay: String,
            items: List<BenchmarkHistoriesItem>? = null,
        ) = MayhemShareFragment().apply {
            arguments = Bundle().apply {
                putString(START_DAY_ID, startDay)
                putParcelableArrayList(EXTRA_BENCHMARK_ID, items?.let { ArrayList(it) })
            }
        }
    }

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ComposeHostBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ComposeHostBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root.apply {
            binding.composeView.apply {
                // Ties disposal of the composition to the view tree's lifecycle rather than to the
                // fragment's.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MayhemShareScreen()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}

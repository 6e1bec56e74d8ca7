/*
 * Hosts the Push 30 share screen, a Compose UI, inside a view-binding layout. newInstance builds
 * the fragment with an argument bundle holding the challenge start date and an optional list of
 * benchmark histories. Push30ShareViewModel reads back the same two keys from its
 * SavedStateHandle.
 */
package com.tortavio.features.challenges.share.push30

import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import com.tortavio.ui.theme.OrangeTheoryTheme

@AndroidEntryPoint
class Push30ShareFragment : Hilt_Push30ShareFragment() {
    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        // Disposes the composition when the fragment's view lifecycle is destroyed, not the
        // fragment's own, so the UI never outlives its view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.composeView.setContent { OrangeTheoryTheme { Push30ShareScreen() } }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    companion object {
        const val START_DAY_KEY = "START_DAY_KEY"
        const val EXTRA_BENCHMARK_KEY = "BENCHMARK_KEY"

        fun newInstance(
            startDay: LocalDate,
            benchMarks: List<BenchmarkHistoriesItem>?,
        ) = Push30ShareFragment().apply {
            arguments =
                Bundle().apply {
                    putSerializable(
                        START_DAY_KEY,
                        startDay,
                    )
                    // A null list is stored as null, and the view model then falls back to an
                    // empty list.
                    putParcelableArrayList(
                        EXTRA_BENCHMARK_KEY,
                        benchMarks?.let { ArrayList(it) },
                    )
                }
        }
    }
}

/*
 * Fragment that hosts the marathon share Compose screen inside a view-bound ComposeView, themed by
 * OrangeTheoryTheme. newInstance packs the benchmark list, total distance and start date into the
 * arguments under the companion keys. MarathonShareViewModel reads those keys back from its
 * SavedStateHandle.
 */
package com.tortavio.features.challenges.share.marathon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeHostBinding
import java.time.LocalDate
import com.tortavio.ui.theme.OrangeTheoryTheme

/**
 * A simple [Fragment] subclass.
 * Use the [MarathonShareFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class MarathonShareFragment : Hilt_MarathonShareFragment() {
    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: ComposeHostBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Ties the composition's disposal to the fragment's view lifecycle rather than to the
            // fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OrangeTheoryTheme { MarathonShareScreen() }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive while the
        // fragment lives on.
        _binding = null
    }

    companion object {
        /**
         * These strings must match the keys the view model reads. Changing one side alone makes it
         * fall back to its defaults.
         */
        const val EXTRA_BENCHMARK_KEY = "BENCHMARK_KEY"
        const val EXTRA_TOTAL_DISTANCE_KEY = "TOTAL_DANCE_KEY"
        const val EXTRA_START_DATE_KEY = "START_DATE_KEY"

        fun newInstance(benchmarks: List<BenchmarkHistoriesItem>?, totalDistance: Float, date: LocalDate?): MarathonShareFragment {
            return MarathonShareFragment().apply {
                arguments = Bundle().apply {
                    // A null list is stored as null, and the view model then uses an empty list.
                    putParcelableArrayList(EXTRA_BENCHMARK_KEY, benchmarks?.let  { ArrayList(it) })
                    putFloat(EXTRA_TOTAL_DISTANCE_KEY, totalDistance)
                    // A null date makes the view model use today's date.
                    putSerializable(EXTRA_START_DATE_KEY, date)
                }
            }
        }
    }
}

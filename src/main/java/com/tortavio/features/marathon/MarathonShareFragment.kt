package com.tortavio.features.marathon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.ui.theme.OrangeTheoryTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The share challenge screen displayed when the user is sharing their challenge
 * progress.
 */
@AndroidEntryPoint
class MarathonShareFragment : Hilt_MarathonShareFragment() {

    /**
     * The view binding for this fragment's layout.
     *
     */
    private var _binding: ComposeHostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Instantiator for this fragment. With an optional [items] of type
     * [BenchmarkHistoriesItem] and a [totalDistance] as the total distance accumulated
     * in this current challenge.
     */
    companion object {
        const val EXTRA_BENCHMARK_KEY = "BENCHMARK_KEY"
        const val EXTRA_TOTAL_DISTANCE_KEY = "TOTAL_DANCE_KEY"


        fun newInstance(items: List<BenchmarkHistoriesItem>? = null, totalDistance: Float): MarathonShareFragment {
            return MarathonShareFragment().apply {
                arguments = Bundle().apply {
                    // The Bundle API takes an ArrayList, so the list is copied; null items store
                    // null under the key.
                    putParcelableArrayList(EXTRA_BENCHMARK_KEY, items?.let { ArrayList(it) })
                    putFloat(EXTRA_TOTAL_DISTANCE_KEY, totalDistance)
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

        binding.composeView.apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // disposed with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OrangeTheoryTheme {
                    MarathonShareScreen()
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view; dropping the binding releases the destroyed view
        // hierarchy.
        _binding = null
    }


}

/*
 * A fragment hosts the Compose screen in an inflated ComposeHostBinding, wrapped in the app theme.
 * newInstance puts the benchmark items and an optional start date into the arguments Bundle. The
 * binding exists only from onCreateView to onDestroyView.
 */
package com.tortavio.features.ralmefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.ui.theme.OrangeTheoryTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class RalmeFenFragment: Hilt_RalmeFenFragment() {

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if it is read outside that window, while _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_BENCHMARK_ITEMS_ID = "CHALLENGE_BENCHMARK_ITEMS_ID"
        const val EXTRA_START_DATE_ID = "CHALLENGE_START_DATE_ID"

        fun newInstance(challengeItems: List<BenchmarkHistoriesItem>, date: LocalDate?) = RalmeFenFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type. A null date is stored as null.
                putParcelableArrayList(EXTRA_BENCHMARK_ITEMS_ID, ArrayList(challengeItems))
                putSerializable(EXTRA_START_DATE_ID, date)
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
            // Ties disposal of the composition to the view's lifecycle, not to the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrangeTheoryTheme {
                    RalmeFenScreen()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed views be released while the fragment lives on.
        _binding = null
    }


}

/*
 * Hosts the challenge share screen in a Compose view inside a fragment, themed with
 * OrangeTheoryTheme. newInstance packs the start day and benchmark histories into the arguments
 * under the keys MayhemShareViewModel reads from its SavedStateHandle.
 */
package com.tortavio.features.challenges.share.mayhem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.ui.theme.OrangeTheoryTheme

@AndroidEntryPoint
class MayhemShareFragment : Hilt_MayhemShareFragment() {
    companion object {
        const val START_DAY_ID = "START_DAY_ID"
        const val EXTRA_BENCHMARK_ID = "BENCHMARK_ID"

        fun newInstance(
            startDay: String,
            benchmarkHistories: List<BenchmarkHistoriesItem>?,
        ): MayhemShareFragment {
            val fragment = MayhemShareFragment()
            val args = Bundle()
            args.putString(START_DAY_ID, startDay)
            // A null list stays null in the bundle, and the view model then falls back to an empty
            // list.
            args.putParcelableArrayList(EXTRA_BENCHMARK_ID, benchmarkHistories?.let { ArrayList(it) })
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree lifecycle, so it ends with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrangeTheoryTheme { MayhemShareScreen() }
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view isn't held while the fragment lives on.
        _binding = null
    }
}

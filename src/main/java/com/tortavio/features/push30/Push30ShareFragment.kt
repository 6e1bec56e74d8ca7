/*
 * Hosts the Push30 share screen as Compose content inside a fragment. Callers build it through
 * newInstance, which packs the start day and optional completion items into the arguments.
 * onCreateView then inflates the host binding and sets the composable content, and onDestroyView
 * drops the binding.
 */
package com.tortavio.features.push30

import android.annotation.SuppressLint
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
class Push30ShareFragment : Hilt_Push30ShareFragment() {
    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        const val START_DAY_KEY = "START_DAY_KEY"
        const val EXTRA_BENCHMARK_KEY = "BENCHMARK_KEY"

        fun newInstance(
            startDay: LocalDate,
            completionData: List<BenchmarkHistoriesItem>? = null
        ) =
            Push30ShareFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(START_DAY_KEY, startDay)
                    // A null list stores null under the key; otherwise the items are copied
                    // because the bundle needs an ArrayList.
                    putParcelableArrayList(
                        EXTRA_BENCHMARK_KEY, completionData?.let { items ->
                            ArrayList(items)
                        }
                    )
                }
            }
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)

        val view = binding.root
        val composeView = binding.composeView
        composeView.apply {
            // Ties disposal of the composition to the view's lifecycle owner, so it ends with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Push30ShareScreen()
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

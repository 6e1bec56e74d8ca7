/*
 * Fragment that shows a Compose screen inside an inflated host layout. newInstance puts the
 * challenge items into the fragment's arguments. onCreateView inflates the binding and renders
 * VelneRaScreen with the fixed VelneRaMock.zeroTimes. onDestroyView clears the binding, so the
 * binding is valid only between those two calls.
 */
package com.tortavio.features.velneRa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.binding.ComposeHostBinding
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VelneRaFragment : Hilt_VelneRaFragment() {

    companion object {
        fun newInstance(
            challengeItems: List<BenchmarkHistoriesItem>?,
        ): VelneRaFragment {
            return VelneRaFragment().apply {
                arguments = Bundle().apply {
                    // A null list stores a null extra; otherwise the list is wrapped in an
                    // ArrayList, the type putParcelableArrayList requires.
                    putParcelableArrayList(EXTRA_CHALLENGE_ITEM_ID, challengeItems?.let { ArrayList(it) })
                }
            }
        }

        const val EXTRA_CHALLENGE_ITEM_ID = "CHALLENGE_ITEMS_ID"

        const val EXTRA_SUBCATEGORY_ID = "SUBCATEGORY_ID"
    }

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)

        with(binding.composeView) {
            // Ties disposal of the composition to the view tree's lifecycle, which here follows
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VelneRaScreen(
                    times = VelneRaMock.zeroTimes,
                )
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the destroyed view is not kept alive while the fragment
        // instance remains.
        _binding = null
    }
}

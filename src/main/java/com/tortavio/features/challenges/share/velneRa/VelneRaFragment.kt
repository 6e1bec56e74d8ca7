/*
 * Hosts VelneRaScreen in a Compose view inflated from a shared binding and wrapped in the theme
 * composable. newInstance packs the challenge items into the fragment arguments under
 * EXTRA_CHALLENGE_ITEM_ID, which is the key VelneRaViewModel reads through its SavedStateHandle.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.tortavio.features.challenges.share.velneRa

import app.binding.ComposeHostBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.ui.theme.OrangeTheoryTheme

/**
 * Fragment to display VelneRa
 */
@AndroidEntryPoint
class VelneRaFragment : Hilt_VelneRaFragment() {

    private var _binding: ComposeHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding: ComposeHostBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeHostBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root.apply {
            binding.composeView.apply {
                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    OrangeTheoryTheme { VelneRaScreen() }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be collected while the fragment instance
        // stays alive.
        _binding = null
    }

    companion object {
        /**
         * Not read by newInstance or VelneRaViewModel.
         */
        const val EXTRA_SUBCATEGORY_ID = "SUBCATEGORY_ID"
        const val EXTRA_CHALLENGE_ITEM_ID = "CHALLENGE_ITEMS_ID"
        fun newInstance(benchmarkHistoriesItems: List<BenchmarkHistoriesItem>?): VelneRaFragment {
            return VelneRaFragment().apply {
                arguments = Bundle().apply {
                    // A null list is stored as null, which the view model turns into an empty
                    // event list. Otherwise the items are copied into the ArrayList that the
                    // Bundle call requires.
                    putParcelableArrayList(
                        EXTRA_CHALLENGE_ITEM_ID,
                        benchmarkHistoriesItems?.let { ArrayList(benchmarkHistoriesItems) }
                    )
                }
            }
        }
    }
}

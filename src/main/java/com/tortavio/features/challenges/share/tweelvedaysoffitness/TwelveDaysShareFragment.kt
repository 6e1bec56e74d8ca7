/*
 * Hosts the Twelve Days share screen in a fragment: onCreateView inflates a ComposeHostBinding and
 * renders TwelveDaysScreen inside OrangeTheoryTheme, while newInstance packs the benchmark list,
 * start date and year into the arguments under the same keys that TwelveDaysViewModel reads from
 * its SavedStateHandle.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.ComposeHostBinding
import com.tortavio.ui.theme.OrangeTheoryTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that displays the share screen for the 12 Days of Fitness challenge.
 *
 * This fragment:
 * - Hosts a Compose UI using [ComposeHostBinding]
 * - Receives benchmark history, start date and challenge year via Bundle arguments
 */
@AndroidEntryPoint
class TwelveDaysShareFragment : Hilt_TwelveDaysShareFragment() {


    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window fails the !! check.
     */
    private var _binding: ComposeHostBinding? = null

    private val binding: ComposeHostBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root
        binding.composeView.setContent {
            OrangeTheoryTheme {
                TwelveDaysScreen()
            }
        }

        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        const val TWELVE_DAYS_YEAR = "twelveDaysYear"

        fun newInstance(
            benchmarkHistories: List<Parcelable>?,
            challengeStartDate: String,
            year: Int
        ) = TwelveDaysShareFragment().apply {
            arguments = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the list is copied; a null list is
                // stored as null, which TwelveDaysViewModel's ?: turns into an empty list when
                // this key is read back.
                putParcelableArrayList(
                    "BENCHMARK_KEY",
                    benchmarkHistories?.let { ArrayList(it) })
                putString("startDateKey", challengeStartDate)
                putInt(TWELVE_DAYS_YEAR, year)
            }

        }
    }
}

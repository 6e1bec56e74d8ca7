/*
 * Hosts a themed Compose booking screen inside a view-binding layout and forwards its close action
 * to the hosting activity. onAttach captures the activity reference only when the context is a
 * HomeV2Activity, and onDetach clears it. While the reference is null, every callback to the
 * activity is skipped. The binding exists only between onCreateView and onDestroyView. newInstance
 * packs a start date and two IDs into the fragment arguments.
 */
package com.tortavio.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ComposeHostBinding
import app.booking.ui.BookingScreen
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.activity.HomeV2Activity
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class BookFragment : Hilt_BookFragment() {
    private var _binding: ComposeHostBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    private var activityCallback: HomeV2Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeV2Activity) {
            activityCallback = context
        }
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ComposeHostBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrangeTheoryTheme {
                    // Closing the screen calls toggleBookingSheet through a method reference, so
                    // the activity decides how the booking view is toggled.
                    BookingScreen(
                        onCloseClick = this@BookFragment::toggleBookingSheet
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after super returns keeps the binding from outliving the destroyed
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before super.onViewCreated and does nothing when the fragment is attached to
        // another activity.
        activityCallback?.updateBottomNavigation()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun toggleBookingSheet() {
        activityCallback?.toggleBookingView()
    }

    companion object {
        val TAG: String = BookFragment::class.java.simpleName
        const val INITIAL_START_DATE_KEY = "initialStartDateKey"

        /**
         * Any argument may be null, and the null is stored under its key. The date is kept as a
         * Serializable under INITIAL_START_DATE_KEY.
         */
        fun newInstance(initialStartDate: LocalDate?, classId: String?, studioId: String?): BookFragment {
            return BookFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(INITIAL_START_DATE_KEY, initialStartDate)
                    putString("classId", classId)
                    putString("studioId", studioId)
                }
            }
        }
    }
}

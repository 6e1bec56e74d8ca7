/*
 * Fragment that shows CalendarScreen in a ComposeView under the app theme and forwards its close
 * and date-click events to the parent CalendarBottomSheet; when the parent is anything else, the
 * events are ignored.
 */
package com.tortavio.features.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.binding.ComposeHostBinding
import com.tortavio.ui.theme.OrangeTheoryTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarFragment : Fragment() {

  private var _binding: ComposeHostBinding? = null
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ComposeHostBinding.inflate(inflater, container, false)
    // The composition is disposed when the view tree's lifecycle is destroyed, in step with the
    // binding that onDestroyView clears.
    binding.composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    binding.composeView.setContent {
      OrangeTheoryTheme {
        CalendarScreen(
          onClose = {
            (parentFragment as? CalendarBottomSheet)?.onClose()
          },
          onDateClick = { dateSelected ->
            (parentFragment as? CalendarBottomSheet)?.onDateClick(dateSelected)
          }
        )
      }
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, reading binding throws until onCreateView runs again.
    _binding = null
  }
}

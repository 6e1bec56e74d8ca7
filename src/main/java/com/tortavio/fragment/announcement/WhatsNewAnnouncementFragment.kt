/*
 * Shows a fixed list of three rows, each with an icon, a short label and a longer line. All
 * content comes from hard-coded resource ids, not from an Announcement argument. The binding has
 * the same lifetime as in AnnouncementFragment, existing only from onCreateView until
 * onDestroyView. onViewCreated runs the edge-to-edge and inset setup, makes the root view visible,
 * and then fills the rows in order.
 */
package com.tortavio.fragment.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortavio.R
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.binding.TripleItemBinding
import sydalio.sdk.Translations.translateObject
@AndroidEntryPoint
class WhatsNewAnnouncementFragment : Hilt_WhatsNewAnnouncementFragment() {

    private var _binding: TripleItemBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TripleItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike AnnouncementFragment, this fragment passes true for both flags.
        activity?.window?.let { window ->
            EdgeToEdgeUtils.applyEdgeToEdge(
                window,
                true,
                true
            )
        }
        binding.listLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // rootView is the topmost view in the current hierarchy, not listLayout itself.
        binding.listLayout.rootView.visibility = View.VISIBLE

        // First
        binding.firstItem.apply {
            // Inside apply, this refers to the row's binding, so the row binding, not the
            // fragment, is what translateObject receives in these calls.
            iconImage.setImageResource(R.drawable.ic_heart_bluetooth)
            secondaryText.setText(translateObject(this, R.string.update))
            primaryText.setText(translateObject(this, R.string.connect_heart_rate_bluetooth))
        }
        // Second
        binding.secondItem.apply {
            iconImage.setImageResource(R.drawable.ic_lightning)
            secondaryText.setText(translateObject(this, R.string.logbook_time))
            primaryText.setText(translateObject(this, R.string.view_workout_time))
        }
        // Third
        binding.thirdItem.apply {
            iconImage.setImageResource(R.drawable.ic_logbook)
            secondaryText.setText(translateObject(this, R.string.logbook))
            primaryText.setText(translateObject(this, R.string.view_total_workout_count))
        }
    }

    companion object {
        /**
         * No arguments are needed because onViewCreated sets all of the content.
         */
        fun newInstance() = WhatsNewAnnouncementFragment()
    }
}

/*
 * Shows one Announcement as a full-screen page. newInstance stores the chosen variant in the
 * fragment's argument Bundle, and onViewCreated reads it back and binds its resource ids to the
 * layout. The view binding exists only from onCreateView until onDestroyView, so it must not be
 * used outside that window. If the arguments hold no announcement, the views keep whatever the
 * layout defines.
 */
package com.tortavio.fragment.announcement

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.binding.FragmentAnnouncementBinding
import sydalio.sdk.Translations.translateObject

@AndroidEntryPoint
class AnnouncementFragment : Hilt_AnnouncementFragment() {

    private var _binding: FragmentAnnouncementBinding? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding get() = _binding!!

    private var announcement: Announcement? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnnouncementBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be garbage-collected while the fragment
        // instance itself may still live, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.let { window ->
            EdgeToEdgeUtils.applyEdgeToEdge(
                window,
                false,
                false
            )
        }
        // Only the top and bottom edges are listed, so the listener is given no left or right
        // edge.
        binding.contentLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Handle extras
        announcement = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is available. Older releases only
                // have the deprecated untyped one, which is why the call is split by version.
                args.getParcelable(ANNOUNCEMENT_TAG, Announcement::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Announcement>(ANNOUNCEMENT_TAG)
            }
        }
        // Handle announcement
        if (announcement != null) {
            announcement?.let { a ->
                binding.timeText.setText(translateObject(this, a.header))
                binding.badgeText.setText(translateObject(this, a.title))
                binding.avatarImage.setImageResource(a.icon)
                binding.contentLayout.setBackgroundResource(a.background)
                binding.subtitleText.setText(translateObject(this, a.description))
                binding.nameText.setText(translateObject(this, a.blurb))
            }
        }
    }

    companion object {
        private val ANNOUNCEMENT_TAG = "CURRENT_ANNOUNCEMENT"

        /**
         * The framework restores arguments when it recreates the fragment, which constructor
         * parameters would not survive. That is why the variant travels in the Bundle.
         */
        fun newInstance(announcement: Announcement): AnnouncementFragment {
            val args = Bundle()
            args.putParcelable(ANNOUNCEMENT_TAG, announcement)
            return AnnouncementFragment().apply {
                arguments = args
            }
        }
    }
}

/*
 * Inflates a fixed device summary layout and supplies the view model and screen name to its
 * generated base class. It has no observers, click handling or binding of its own.
 */
package com.tortavio.fragment.homeV2.performancetabs

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortavio.R
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.DeviceSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceSummaryFragment : Hilt_DeviceSummaryFragment<DeviceSummaryViewModel>() {

    override val viewModel: DeviceSummaryViewModel by viewModels()

    override var screenName: ScreenName = ScreenName.DEVICE_SUMMARY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_planv2_device_summary, container, false)
    }
}

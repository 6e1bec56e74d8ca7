/*
 * Fragment that shows a firmware-update layout, keeps its view binding only while the view exists,
 * and goes back one back-stack entry when the divider is tapped.
 */
package renverio.otbeatbleupate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics2.ScreenName
import app.binding.ActivityUpdateDeviceFirmwareBinding
import dagger.hilt.android.AndroidEntryPoint
import renverio.viewmodel.DeviceUpdateInstructionsModel

@AndroidEntryPoint
class DeviceFirmwareUpdateFragment : Hilt_DeviceFirmwareUpdateFragment<DeviceUpdateInstructionsModel>() {
    private var _binding: ActivityUpdateDeviceFirmwareBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    override val viewModel: DeviceUpdateInstructionsModel by viewModels()
    override var screenName: ScreenName = ScreenName.EDIT_CALENDAR
    override val analyticsScreenName: String = ""
    override val analyticsScreenSection: String = ""
    override val analyticsScreenSubsection: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityUpdateDeviceFirmwareBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed views while the fragment itself may stay on the back
        // stack.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.divider.setOnClickListener {
            // Pops the activity's fragment manager; does nothing when the fragment has no
            // activity.
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}

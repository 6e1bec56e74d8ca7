/*
 * Shows a list of scanned devices in a RecyclerView and hands taps back to its host
 * SearchingListDevicesActivity. The activity pushes new scan results through updateListDevices,
 * which replaces the contents of a list that the adapter holds by reference and then redraws every
 * row. Tapping a row sends that device's deviceAddress through deviceConnectCallBack to the
 * activity's connectToDevice. The activity reference exists only between onAttach and onDetach,
 * and the view binding only between onCreateView and onDestroyView.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import com.tortavio.databinding.ItemScannedDeviceBinding
import app.binding.FragmentFoundDevicesBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.activity.SearchingListDevicesActivity
import com.tortavio.data.local.ScannedDevice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoundDevicesFragment : Hilt_FoundDevicesFragment<FoundDevicesViewModel>() {

    /**
     * The adapter keeps this same list instance, so it is changed in place and never reassigned; a
     * new list would not reach an existing adapter.
     */
    private val devicesData = arrayListOf<ScannedDevice>()
    private var deviceAdapter: DeviceAdapter? = null

    /**
     * Does nothing while the fragment is detached, because activityCallback is then null.
     */
    private val deviceConnectCallBack : (String) -> Unit = {
        macAddress ->
        activityCallback?.connectToDevice(macAddress)
    }

    companion object {

        fun newInstance() = FoundDevicesFragment()

        const val TAG = "foundDevices"
    }

    override val viewModel by viewModels<FoundDevicesViewModel>()

    override var screenName: ScreenName = ScreenName.SET_NEW_PASSWORD

    override val analyticsScreenName: String
        get() = ""

    override val analyticsScreenSection: String
        get() = ""

    override val analyticsScreenSubsection: String
        get() = ""

    private var activityCallback: SearchingListDevicesActivity? = null

    private var _binding: FragmentFoundDevicesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other activity, so this fragment can only
        // be hosted by SearchingListDevicesActivity.
        activityCallback = context as SearchingListDevicesActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentFoundDevicesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navHostFragment.setOnClickListener {
            activityCallback?.proceedToAddDeviceActivity()
        }

        // A new adapter is built each time the view is created, but it wraps the same devicesData,
        // so results received earlier still show after the view is recreated.
        deviceAdapter = DeviceAdapter(devicesData, deviceConnectCallBack)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = deviceAdapter
        }

    }

    /**
     * Copies the caller's items, so later changes to listDevice do not affect the display; if no
     * adapter exists yet, only the list is updated and the refresh is skipped.
     */
    fun updateListDevices(listDevice : ArrayList<ScannedDevice>) {
        devicesData.clear()
        devicesData.addAll(listDevice)
        deviceAdapter?.refresh()
    }

    class DeviceAdapter(
        private val deviceData: ArrayList<ScannedDevice>,
        private val deviceConnect: (String) -> Unit,
    ) :
        RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {


        class DeviceViewHolder(private val binding: ItemScannedDeviceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private val context: Context = binding.root.context
            private val deviceName = binding.deviceName
            private val deviceImage = binding.deviceImage
            private val deviceSn = binding.deviceSn
            private val selectContainer = binding.selectContainer
            private val connectDeviceLoading = binding.connectDeviceLoading
            private val dividerTop = binding.dividerTop

            /**
             * Position is used only to show the top divider on the first row; other rows use
             * INVISIBLE, which keeps the divider's space.
             */
            fun bind(deviceItem: ScannedDevice, position : Int, deviceConnect: (String) -> Unit) {
                deviceName.text = deviceItem.deviceName
                deviceImage.setImageResource(deviceItem.deviceImage)
                if (position == 0) {
                    dividerTop.visibility = View.VISIBLE
                } else {
                    dividerTop.visibility = View.INVISIBLE
                }
                // An empty MAC address hides the serial line with GONE, so it takes no space.
                if (deviceItem.deviceMacAddress.isEmpty()) {
                    binding.deviceSn.visibility = View.GONE
                } else {
                    binding.deviceSn.visibility = View.VISIBLE
                    deviceSn.text = deviceItem.deviceMacAddress
                }
                // While connecting, the select control becomes INVISIBLE, keeping its space, and
                // the loading indicator takes its place.
                if (deviceItem.isConnecting) {
                    selectContainer.visibility = View.INVISIBLE
                    connectDeviceLoading.visibility = View.VISIBLE
                } else {
                    selectContainer.visibility = View.VISIBLE
                    connectDeviceLoading.visibility = View.GONE
                }

                showBattery(deviceItem.battery)

                // The listener is set again on every bind, so a recycled holder connects to the
                // device it shows now.
                binding.root.setOnClickListener {
                    deviceConnect(deviceItem.deviceAddress)
                }
            }

            /**
             * The text shows the raw value, e.g. 50 gives "50%". The ranges share their end points
             * and the first match wins, so 13 gives battery_01 and 38 gives battery_02. Negative
             * values and values over 100 fall to the else branch and show battery_05.
             */
            private fun showBattery(battery: Int) {
                binding.batteryChargeText.text = String.format("%s%%", battery.toString())
                when (battery) {
                    in 0..13 -> {
                        binding.batteryIcon.setImageResource(R.drawable.battery_01)
                        return
                    }
                    in 13..38 -> {
                        binding.batteryIcon.setImageResource(R.drawable.battery_02)
                        return
                    }
                    in 38..63 -> {
                        binding.batteryIcon.setImageResource(R.drawable.battery_03)
                        return
                    }
                    in 63..88 -> {
                        binding.batteryIcon.setImageResource(R.drawable.battery_04)
                        return
                    }
                    in 88..100 -> {
                        binding.batteryIcon.setImageResource(R.drawable.battery_05)
                        return
                    }
                    else -> {
                        binding.batteryIcon.setImageResource(R.drawable.battery_05)
                    }
                }
            }


        }

        /**
         * Redraws every row, since updateListDevices replaces the whole list and gives no per-item
         * changes.
         */
        fun refresh() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemScannedDeviceBinding.inflate(inflater, parent, false)

            return DeviceViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return deviceData.size
        }

        /**
         * The position is passed along so that bind can tell whether this is the first row.
         */
        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bind(deviceData[position], position, deviceConnect)
        }
    }
}

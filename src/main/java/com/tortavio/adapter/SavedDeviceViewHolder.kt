/*
 * Binds one saved device to a list row. The connection label and colour come from isConnected, and
 * the name and image are copied over. An update badge appears when the device's address is in the
 * list returned by the supplied function. Tapping the row opens DeviceDetailActivity with the
 * address as an extra. The function is called on each bind, so the check uses whatever list the
 * owner holds at that moment.
 */
package com.tortavio.adapter

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.activity.DeviceDetailActivity
import com.tortavio.data.local.SavedDevice
import com.tortavio.databinding.ItemAddedDeviceBinding
import com.tortavio.util.functions.extensions.getColorCompat

class SavedDeviceViewHolder(
    var binding: ItemAddedDeviceBinding,
    private val devicesNeedingUpdates: () -> List<String>
) :
    RecyclerView.ViewHolder(binding.root) {

    // region View
    private val context = binding.root.context
    private val connectionStatus = binding.deviceConnectionStatus
    private val deviceName = binding.deviceName
    private val deviceImage = binding.deviceImage
    private val updateCountParent = binding.updateCountParent
    private val updateCount = binding.updateCount
    // endregion

    fun bind(savedDevice: SavedDevice) {

        with(context.resources) {
            val connectionText: String
            val connectionColor: Int

            if (savedDevice.isConnected) {
                connectionText = getString(R.string.device_connected)
                connectionColor = context.getColorCompat(R.color.green)
            } else {
                connectionText = getString(R.string.device_disconnected)
                connectionColor = context.getColorCompat(R.color.dark_red)
            }

            // Membership is tested by device address. When the address is present, the badge
            // always reads 1, not a count of pending updates.
            if (devicesNeedingUpdates().contains(savedDevice.deviceAddress)) {
                updateCountParent.visibility = View.VISIBLE
                updateCount.text = "1"
            } else {
                // Both branches set visibility and text, because a recycled holder may still show
                // the badge of a device bound earlier.
                updateCountParent.visibility = View.GONE
                updateCount.text = null
            }


            connectionStatus.text = connectionText
            connectionStatus.setTextColor(connectionColor)

            deviceName.text = savedDevice.deviceName
            deviceImage.setImageResource(savedDevice.deviceImage)

            // A new listener replaces the old one on every bind, so a tap opens the device last
            // bound to this holder.
            binding.root.setOnClickListener {
                Intent(context, DeviceDetailActivity::class.java).apply {
                    putExtra("saved_device_extra", savedDevice.deviceAddress)
                    context.startActivity(this)
                }
            }
        }
    }
}

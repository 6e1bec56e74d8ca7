/*
 * Binds one saved device row. The connection state picks a translated status text and a matching
 * color. The update badge appears when the device's address is in the list returned by the
 * supplied lambda, which is called on every bind. Tapping the row opens DeviceDetailActivity for
 * that device's address.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemAddedDeviceBinding
import app.graphics.getColorInt
import com.tortavio.R
import com.tortavio.activity.DeviceDetailActivity
import com.tortavio.data.local.SavedDevice
import sydalio.sdk.Translations

class SavedDeviceViewHolder(
    private val binding: ItemAddedDeviceBinding,
    private val devicesNeedingUpdates: () -> List<String>
) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context
    private val deviceName = binding.deviceName
    private val deviceImage = binding.deviceImage
    private val deviceConnectionStatus = binding.deviceConnectionStatus
    private val updateCountParent = binding.updateCountParent
    private val updateCount = binding.updateCount

    fun bindDevice(device: SavedDevice) {
        // Declared without values and assigned once in each branch below, so both are definitely
        // set before they are used.
        val extractedStatus: String
        val extractedColor: Int

        with(context) {
            if (device.isConnected) {
                extractedStatus = Translations.translateObject(resources, R.string.machine_state_connected)
                extractedColor = this.getColorInt(R.color.machine_state_connected)
            } else {
                extractedStatus = Translations.translateObject(resources, R.string.machine_state_saved)
                extractedColor = this.getColorInt(R.color.machine_state_saved)
            }

            // Matching is by exact device address string.
            if (devicesNeedingUpdates().contains(device.deviceAddress)) {
                updateCountParent.visibility = View.VISIBLE
                // The badge always shows a count of one, since a device is either in the list or
                // not.
                updateCount.text = "1"
            } else {
                updateCountParent.visibility = View.GONE
                // Hiding the badge and clearing its text keeps a recycled row from showing a
                // previous device's badge.
                updateCount.text = null
            }
        }

        with(deviceConnectionStatus) {
            text = extractedStatus
            setTextColor(extractedColor)
        }
        deviceName.text = device.deviceName
        // Any exception from setting the image, such as an invalid resource id, is swallowed, and
        // the view keeps whatever image it had.
        runCatching {
            deviceImage.setImageResource(device.deviceImage)
        }

        // The listener is replaced on every bind, so a recycled row opens the device it currently
        // shows; the address is sent under the "saved_device_extra" key.
        binding.root.setOnClickListener {
            val intent = Intent(context, DeviceDetailActivity::class.java)
            intent.putExtra("saved_device_extra", device.deviceAddress)
            context.startActivity(intent)
        }
    }
}

/*
 * Lists a fixed set of saved devices and marks those whose address appears in a list of devices
 * needing updates. The device list is set once at construction, and only the update list can
 * change later, through setDevicesNeedingUpdates.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemAddedDeviceBinding
import com.tortavio.data.local.SavedDevice

class SavedDeviceAdapter(
    private val savedDevices: List<SavedDevice>,
    devicesNeedingUpdates: List<String>
) : RecyclerView.Adapter<SavedDeviceViewHolder>() {
    private var devicesNeedingUpdatesList: List<String> = devicesNeedingUpdates

    /**
     * Each holder gets this lambda rather than the list itself, so every bind reads whatever list
     * setDevicesNeedingUpdates assigned last.
     */
    private val devicesNeedingUpdatesProvider: () -> List<String> = {
        devicesNeedingUpdatesList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedDeviceViewHolder {
        return SavedDeviceViewHolder(
            ItemAddedDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            devicesNeedingUpdatesProvider
        )
    }

    override fun getItemCount(): Int = savedDevices.size

    override fun onBindViewHolder(holder: SavedDeviceViewHolder, position: Int) {
        holder.bindDevice(savedDevices[position])
    }

    /**
     * Replaces the list and rebinds every row so the update badges match it.
     */
    fun setDevicesNeedingUpdates(value: List<String>) {
        devicesNeedingUpdatesList = value
        notifyDataSetChanged()
    }
}

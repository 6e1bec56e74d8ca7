/*
 * Feeds a fixed list of saved devices into SavedDeviceViewHolder rows, one row per entry and in
 * list order. The set of addresses needing updates can be swapped later, and holders read it
 * through a lambda rather than a copy.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.local.SavedDevice
import com.tortavio.databinding.ItemAddedDeviceBinding

class SavedDevicesAdapter(
    private val savedDevices: List<SavedDevice>,
    private var devicesNeedingUpdates: List<String>
) : RecyclerView.Adapter<SavedDeviceViewHolder>() {
    /**
     * The lambda reads the var field each time it is invoked. Holders created before a swap
     * therefore see the new list without being recreated.
     */
    private val devicesNeedingUpdatesFunction = { devicesNeedingUpdates }

    fun updateDeviceNeedingUpdates(devicesNeedingUpdates: List<String>) {
        this.devicesNeedingUpdates = devicesNeedingUpdates
        // Every row is rebound, since any row's badge may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedDeviceViewHolder =
        SavedDeviceViewHolder(
            ItemAddedDeviceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), devicesNeedingUpdatesFunction
        )

    override fun getItemCount(): Int {
        return savedDevices.size
    }

    override fun onBindViewHolder(holder: SavedDeviceViewHolder, position: Int) {
        holder.bind(savedDevices[position])
    }
}

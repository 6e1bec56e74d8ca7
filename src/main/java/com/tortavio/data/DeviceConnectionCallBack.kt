/*
 * Declares the callbacks a listener implements to receive connection events and each new reading
 * from a device, such as workout stats, steps, distance, battery level, firmware, configuration
 * and serial number.
 */
package com.tortavio.data

import android.bluetooth.BluetoothDevice
import app.ble.device.PMConfig

interface DeviceConnectionCallBack {
    fun onNextWorkoutStats(value: WorkoutStats)
    fun onNextStep(value: Int)
    fun onNextDistance(value: Int)
    fun onNextHeatRate(value: Int)
    fun onNextBatteryLevel(value: Int)
    fun onNextFirmwareVersion(value: String)
    fun onNextPmConfig(pmConfig: PMConfig)
    fun onNextSerialNumber(serialNumber: String, macAddress: String)
    fun onServicesRegistered(services: SupportedServices)
    fun onDeviceConnected(device: BluetoothDevice)
    fun onDeviceDisconnected(
        device: BluetoothDevice,
        deviceConnectionError: Boolean,
    )
    fun onAspirePairingResult(value: Boolean)

    /**
     * Steps and distance delivered together to onNextWorkoutStats.
     */
    data class WorkoutStats(val steps: Int, val distance: Int)
}

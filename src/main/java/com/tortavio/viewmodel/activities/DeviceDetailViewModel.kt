/*
 * Backs a wearable device detail screen and mostly forwards calls to the wearable, firmware check
 * and serial number repositories. On creation it subscribes to the firmware update subject and
 * republishes only updates that need installing. It also sends a personal-info command when the
 * saved device for the address from SavedStateHandle has a particular name. The subscription lives
 * until onCleared disposes it. toggleSetting tracks the last sent value so the same zone indicator
 * command is not sent twice.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ble.device.DeviceCommand
import app.ble.device.MemberDataCommand
import app.ble.device.PMConfig
import app.ble.device.SetPersonalInfoCommand
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.FirmwareUpdate
import com.tortavio.data.local.OtfWearableDeviceSettings
import com.tortavio.data.local.SavedDevice
import com.tortavio.data.local.SavedDeviceFirmwareUpdate
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import javax.inject.Inject
import renverio.data.DeviceSNRepository
import renverio.data.FirmwareCheckRepository
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class DeviceDetailViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    private val deviceSNRepository: DeviceSNRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager){

    /**
     * Handle for the firmware subscription made in init; released in onCleared.
     */
    private var disposable: Disposable? = null
    /**
     * postValue lets the subscription deliver from any thread.
     */
    val firmwareUpdateLiveData = MutableLiveData<FirmwareUpdate>()

    /**
     * A missing extra becomes an empty string, which sendInitialCommand then uses for the lookup.
     */
    private val savedDeviceAddress: String = savedStateHandle.get<String>("saved_device_extra") ?: ""

    /**
     * Listening starts before the initial command is sent.
     */
    init {
        listenForFirmwareUpdates()
        sendInitialCommand()
    }

    private fun listenForFirmwareUpdates() {
        // In RxJava an error ends the subscription, so after a logged failure no further updates
        // arrive.
        disposable = firmwareCheckRepository.updateSubject.subscribe(
            { savedFirmwareUpdate -> handleFirmwareUpdate(savedFirmwareUpdate) },
            { throwable -> logFirmwareFailure(throwable) }
        )
    }

    private fun handleFirmwareUpdate(savedFirmwareUpdate: SavedDeviceFirmwareUpdate?) {
        // Null updates, a null firmwareUpdate, or an updateNeeded that is false or null are all
        // dropped.
        if (savedFirmwareUpdate?.firmwareUpdate?.updateNeeded == true) {
            firmwareUpdateLiveData.postValue(
                savedFirmwareUpdate.firmwareUpdate
            )
        }
    }

    private fun logFirmwareFailure(throwable: Throwable) {
        Logger.error(throwable, "listenForFirmwareUpdates: FAILURE")
    }

    private fun sendInitialCommand() {
        val savedDevice = getSavedDevice(savedDeviceAddress)
        // Case-insensitive match; a missing device or null name sends nothing.
        if (savedDevice?.deviceName?.equals("beat pm-1a", ignoreCase = true) == true){
            sendCommand(SetPersonalInfoCommand())
        }
    }

    fun getBatteryReceiver() = wearableRepository.batteryReceiver

    fun startFirmwareCheck(deviceAddress: String, deviceName: String, firmwareVersion: String) =
        firmwareCheckRepository.checkFirmware(deviceAddress, deviceName, firmwareVersion)

    fun isBluetoothEnabled(): Boolean = wearableRepository.checkIfBluetoothEnabled()

    fun connectToDevice(macAddress: String) = wearableRepository.connectToDevice(macAddress)

    fun getConnectionResultsListener() = wearableRepository.connectionResultsListener

    fun getFirmwareReceiver() = wearableRepository.getFirmwareReceiver()

    fun getPMConfig(): LiveData<PMConfig?> = wearableRepository.getPMConfig()

    fun getSavedDevice(macAddress: String): SavedDevice? = wearableRepository.getSavedDevice(macAddress)

    fun getDeviceSerialNumber(deviceAddress: String): String? = deviceSNRepository.getSerialNumber(deviceAddress)

    fun getSavedDevices() = wearableRepository.getSavedDevices()

    fun getWearableDeviceSettings(): OtfWearableDeviceSettings = wearableRepository.getWearableDeviceSettings()

    fun forgetDevice(macAddress: String) = wearableRepository.removeSavedDevice(macAddress)

    fun clearFirmwareCheck(macAddress: String) {
        firmwareCheckRepository.clearUpdate(macAddress)
    }

    fun sendCommand(command: DeviceCommand) {
        wearableRepository.sendWearableCommand(command)
    }

    /**
     * Null means unknown, so the first toggle sends whenever a config is available.
     */
    private var lastCheckedState: Boolean? = null

    fun setLastChecked(lastChecked: Boolean?) {
        lastCheckedState = lastChecked
    }

    fun toggleSetting(checked: Boolean) {
        // Reads the LiveData's current value synchronously. With no config yet, the toggle is
        // dropped and lastCheckedState stays as it was, so a later call with the same value can
        // still send.
        val config = getPMConfig().value
        if (config != null && lastCheckedState != checked) {
            // Copies the config with only the zone flag changed. For example, last true and
            // checked true sends nothing, while checked false sends the command and records false.
            val newConfig = config.copy(zoneIndicatorEnabled = checked)
            sendCommand(MemberDataCommand(newConfig))
            lastCheckedState = checked
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}

/*
 * Wearable command pairing RESTART_DEVICE with the device settings characteristic.
 */
package com.tortavio.util.functions.utils

class RestartDeviceCommand :
    WearableCommand(
        BluetoothCommand.RESTART_DEVICE,
        BluetoothCharacteristic.DeviceSettingsCharacteristic
    )

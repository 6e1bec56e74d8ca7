/*
 * Internal wearable command pairing GET_ALARMS with the device settings characteristic.
 */
package com.tortavio.util.functions.utils

internal class GetAlarmsCommand : WearableCommand(
    BluetoothCommand.GET_ALARMS,
    BluetoothCharacteristic.DeviceSettingsCharacteristic
)

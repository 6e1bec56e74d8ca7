/*
 * Internal wearable command pairing GET_DISPLAY_SETTINGS with the device settings characteristic.
 */
package com.tortavio.util.functions.utils

internal  class GetDisplaySettingsCommand : WearableCommand(BluetoothCommand.GET_DISPLAY_SETTINGS, BluetoothCharacteristic.DeviceSettingsCharacteristic )

/*
 * Internal wearable command pairing FACTORY_RESET with the device settings characteristic.
 */
package com.tortavio.util.functions.utils

internal  class FactoryResetDeviceCommand: WearableCommand(BluetoothCommand.FACTORY_RESET,
    BluetoothCharacteristic.DeviceSettingsCharacteristic)

/*
 * Wearable command pairing OPEN_PAIR_WINDOW with the device settings characteristic.
 */
package com.tortavio.util.functions.utils

class DisplayPairingCodeCommand : WearableCommand(
    BluetoothCommand.OPEN_PAIR_WINDOW,
    BluetoothCharacteristic.DeviceSettingsCharacteristic
)

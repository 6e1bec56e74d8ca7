/*
 * Declares the bind-request command, sent over the device-settings characteristic.
 */
package com.tortavio.util.functions.utils

class SendBindRequest : WearableCommand(BluetoothCommand.BIND_REQUEST, BluetoothCharacteristic.DeviceSettingsCharacteristic)

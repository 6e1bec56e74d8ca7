/*
 * Declares the service-device-setting command, sent over the device-settings characteristic.
 */
package com.tortavio.util.functions.utils

class ServiceDeviceSettingCommand : WearableCommand(BluetoothCommand.SERVICE_DEVICE_SETTING, BluetoothCharacteristic.DeviceSettingsCharacteristic)

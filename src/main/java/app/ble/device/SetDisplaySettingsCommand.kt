package app.ble.device

class  SetDisplaySettingsCommand(
    private val mode: Int,
    private val currentDeviceDisplaySettings: ByteArray

) : DeviceCommand(
    command = WearableCommand.SET_DISPLAY_SETTINGS,
    characteristic = Characteristic.DeviceSettingsCharacteristic
) {
    /**
     * Writes into the caller's array and returns that same array. Byte 2 (mode, low 8 bits) is
     * what SET_DISPLAY_SETTINGS reads as dateFormat, so the array needs at least 3 bytes.
     */
    override fun buildPayload(): ByteArray {
        currentDeviceDisplaySettings[0] = command.value
        currentDeviceDisplaySettings[2] = mode.toByte()
        return currentDeviceDisplaySettings
    }
}

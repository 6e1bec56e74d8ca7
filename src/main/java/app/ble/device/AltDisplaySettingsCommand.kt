/*
 * Builds a display-settings write for the device settings characteristic by editing the current
 * settings bytes: command byte at index 0, display value at index 3.
 */
package app.ble.device

internal class AltDisplaySettingsCommand(
    private val displayValue: Int,
    currentDeviceDisplaySettings: ByteArray
) : DeviceCommand(WearableCommand.SET_DISPLAY_SETTINGS, Characteristic.DeviceSettingsCharacteristic) {

    /**
     * This is the caller's array itself, so buildPayload changes the caller's bytes in place; the
     * array needs at least four bytes.
     */
    private val displaySettings = currentDeviceDisplaySettings

    override fun buildPayload(): ByteArray {
        displaySettings[0] = command.value
        displaySettings[3] = displayValue.toByte()
        return displaySettings
    }
}

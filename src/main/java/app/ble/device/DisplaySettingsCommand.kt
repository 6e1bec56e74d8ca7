/*
 * Builds a display-settings write for the device settings characteristic by editing the current
 * settings bytes: command byte at index 0, display value at index 1.
 */
package app.ble.device

internal class DisplaySettingsCommand(
    private val displayValue: Int,
    currentDeviceDisplaySettings: ByteArray
) : DeviceCommand(WearableCommand.SET_DISPLAY_SETTINGS, Characteristic.DeviceSettingsCharacteristic) {

    private val displaySettings = currentDeviceDisplaySettings

    override fun buildPayload(): ByteArray {
        displaySettings[0] = command.value
        // toByte keeps only the low 8 bits, so 300 is sent as 44; the array needs at least two
        // bytes.
        displaySettings[1] = displayValue.toByte()
        return displaySettings
    }
}

/*
 * Builds a 7-byte pairing-key payload: the command byte, then pin[1] through pin[6] as bytes, so
 * pin needs seven entries.
 */
package app.ble.device

class SetPinCommand(private val pin: IntArray) :
    DeviceCommand(
        WearableCommand.PAIR_BOUND_KEY,
        Characteristic.DeviceSettingsCharacteristic
    ) {

    override fun buildPayload(): ByteArray {
        return ByteArray(7).apply {
            this[0] = command.value
            for (i in 1..6) this[i] = pin[i].toByte()
        }
    }

}

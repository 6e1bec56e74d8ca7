/*
 * Base for device commands: each names a command, its target characteristic and an access type,
 * which defaults to write.
 */
package app.ble.device

abstract class DeviceCommand @JvmOverloads constructor(
    val command: WearableCommand,
    val characteristic: Characteristic,
    val commandType: AccessType = AccessType.TYPE_WRITE
) {
    /**
     * The default payload is 20 zero bytes with only byte 0 set to the command value.
     */
    open fun buildPayload(): ByteArray {
        return ByteArray(20).apply {
            this[0] = command.value
        }
    }

}

/*
 * Base for commands built with a null command, characteristic and access type.
 */
package app.ble.device;

public abstract class PlaceholderCommand extends DeviceCommand {
    protected PlaceholderCommand() {
        super(null, null, null);
    }
}

/*
 * Pairs a GATT connection and a characteristic with the characteristic's value as read at
 * construction.
 */
package bluetooth.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicCache {
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;
    private byte[] cachedValue;

    public CharacteristicCache(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        // Read once; nothing in this class refreshes it.
        this.cachedValue = characteristic.getValue();
    }
}

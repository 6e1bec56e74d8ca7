/*
 * Maps each Bluetooth characteristic the app uses to its UUID. Five of them follow the standard
 * Bluetooth base UUID pattern ending in 00805f9b34fb. The rest share one common tail and differ
 * only in their first group.
 */
package com.tortavio.util.functions.utils

import java.util.UUID

enum class BluetoothCharacteristic(val uuid: UUID) {
    HeartRateCharacteristic(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")),
    CurrentStatsCharacteristic(UUID.fromString("4F540104-4245-4665-6E64-61536D617274")),
    WorkoutDataCharacteristic(UUID.fromString("4F540102-4245-4665-6E64-61536D617274")),
    BatteryCharacteristic(UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb")),
    HardwareVersionCharacteristic(UUID.fromString("00002A27-0000-1000-8000-00805f9b34fb")),
    FirmwareVersionCharacteristic(UUID.fromString("00002A26-0000-1000-8000-00805f9b34fb")),
    SerialNumberCharacteristic(UUID.fromString("00002A25-0000-1000-8000-00805f9b34fb")),
    PersonalInfoCharacteristic(UUID.fromString("4F540002-4245-4665-6E64-61536D617274")),
    /**
     * Lowercase hex here parses to the same kind of value as the uppercase entries, because
     * UUID.fromString ignores case.
     */
    DailyActivityCharacteristic(UUID.fromString("4f540103-4245-4665-6e64-61536d617274")),
    SyncDataCharacteristic(UUID.fromString("4f540105-4245-4665-6e64-61536d617274")),
    DeviceSettingsCharacteristic(UUID.fromString("4f540003-4245-4665-6e64-61536d617274"))
}

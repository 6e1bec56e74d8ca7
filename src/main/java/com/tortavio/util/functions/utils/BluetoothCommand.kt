/*
 * Pairs each command name with a one-byte code, and lets four entries copy a response payload into
 * OtfWearableDeviceSettings through updateSettings. Codes repeat: 0x0 and 0x3 each appear on
 * several entries, so a byte alone does not identify a command.
 */
package com.tortavio.util.functions.utils

import com.tortavio.data.local.OtfWearableDeviceSettings

enum class BluetoothCommand(val value: Byte) {
    GET_FIRMWARE(0x0.toByte()) {
        override fun updateSettings(
            data: ByteArray,
            wearableSettings: OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            // String(ByteArray) decodes as UTF-8 and takes the whole payload as the version text.
            return wearableSettings.copy(firmwareVersion = String(data))
        }
    },
    GET_HARDWARE(0x0.toByte()) {
        override fun updateSettings(
            data: ByteArray,
            wearableSettings: OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            return wearableSettings.copy(hardwareVersion = String(data))
        }
    },
    GET_SERIAL_NUMBER(0x0.toByte()) {
        override fun updateSettings(
            data: ByteArray,
            wearableSettings: OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            // removeSuffix drops at most one trailing question mark and keeps the rest as decoded.
            return wearableSettings.copy(serialNumber = String(data).removeSuffix("?"))
        }
    },
    GET_BATTERY_LEVEL(0x0.toByte()),
    SET_MEMBER_DATA(0x1.toByte()),
    START_WORKOUT(0xc.toByte()),
    PAUSE_WORKOUT(0x0.toByte()),
    FINISH_WORKOUT(0xd.toByte()),
    RESTART_DEVICE(0xe.toByte()),
    FACTORY_RESET(0x5.toByte()),
    PAIR_BOUND_KEY(0x12.toByte()),
    OPEN_PAIR_WINDOW(0x13.toByte()),
    BIND_REQUEST(0x14.toByte()),
    GET_DAILY_ACTIVITY_DETAILS(0x3.toByte()),
    GET_DAILY_ACTIVITY_SUMMARY(0x3.toByte()),
    /**
     * 0x82 is the Int 130, which is outside Byte range, so it goes through UByte. toByte then
     * keeps the bit pattern, giving -126. The same applies to 0x83 and 0x81.
     */
    GET_ALARMS(0x82.toUByte().toByte()),
    GET_DISPLAY_SETTINGS(0x83.toUByte().toByte()),
    RECEIVE_DISPLAY_SETTINGS(0x3.toByte()),
    SET_ALARMS(0x2.toByte()),
    SET_DISPLAY_SETTINGS(0x3.toByte()) {
        override fun updateSettings(
            data: ByteArray,
            wearableSettings: OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            // Reads bytes 1 to 5 and skips byte 0, matching the layout the Change commands write.
            // Data shorter than six bytes throws ArrayIndexOutOfBoundsException.
            return wearableSettings.copy(
                timeFormat = data[1],
                dateFormat = data[2],
                watchFace = data[3],
                unit = data[4],
                language = data[5]
            )
        }
    },
    GET_MEMBER_DATA(0x81.toUByte().toByte()),

    DAILY_SUMMARY(0x1.toByte()),
    DAILY_SLEEP(0x2.toByte()),
    DAILY_DETAILS(0x3.toByte()),
    DETAIL_NODE(0x1.toByte()),
    DETAIL_HEART_RATE(0x2.toByte()),
    DETAIL_STRESS_TEST(0x3.toByte()),
    DETAIL_SLEEP_DATA(0x4.toByte()),
    SERVICE_DEVICE_SETTING(0x6.toByte());

    /**
     * By default the settings come back unchanged; only firmware, hardware, serial number and
     * display settings override this.
     */
    open fun updateSettings(
        data: ByteArray,
        wearableSettings: OtfWearableDeviceSettings
    ): OtfWearableDeviceSettings {
        return wearableSettings
    }
}

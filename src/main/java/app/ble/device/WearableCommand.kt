/*
 * Lists the wearable's command codes as bytes, and lets some constants fold a device reply into
 * OtfWearableDeviceSettings. Callers pass the raw reply and the current settings to updateSettings
 * and get a copy back; constants without an override return the settings unchanged. Codes repeat
 * across constants: 0, 1, 2, 3 and the 129 form each appear more than once, so a byte alone does
 * not identify a constant.
 */
package app.ble.device

import com.tortavio.data.local.OtfWearableDeviceSettings

enum class WearableCommand(val value: Byte) {
    /**
     * The whole reply is decoded as text with String(data), using the platform default charset,
     * which is UTF-8 on Android.
     */
    GET_FIRMWARE(0.toByte()) {
        override fun updateSettings(data: ByteArray, wearableSettings:OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            return wearableSettings.copy(
                firmwareVersion = String(data)
            )
        }
    },
    GET_HARDWARE(0.toByte()) {
        override fun updateSettings(data: ByteArray, wearableSettings:OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            return wearableSettings.copy(
                hardwareVersion = String(data)
            )
        }
    },
    GET_SERIAL_NUMBER(0.toByte()) {
        override fun updateSettings(data: ByteArray, wearableSettings:OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            // removeSuffix drops a single trailing "?" only when one is present; otherwise the
            // text is kept whole.
            return wearableSettings.copy(
                serialNumber = String(data).removeSuffix("?")
            )
        }
    },
    GET_DEVICE_LED_BRIGHTNESS(0.toByte()),
    GET_DEVICE_NAME(0.toByte()),
    GET_BATTERY_LEVEL(0.toByte()),


    // member data
    SET_MEMBER_DATA_PM(1.toByte()),
    /**
     * 129, 130 and 131 exceed Byte's maximum of 127, so they go through toUByte
     * instead of a literal.
     */
    GET_MEMBER_DATA_PM(129.toUByte().toByte()),
    SET_MEMBER_DATA(1.toByte()),
    START_WORKOUT(12.toByte()),
    PAUSE_WORKOUT(0.toByte()),
    FINISH_WORKOUT(13.toByte()),
    RESTART_DEVICE(14.toByte()),
    FACTORY_RESET(5.toByte()),
    PAIR_BOUND_KEY(18.toByte()),
    OPEN_PAIR_WINDOW(19.toByte()),
    BIND_REQUEST(20.toByte()),
    GET_DAILY_ACTIVITY_DETAILS(3.toByte()),
    GET_DAILY_ACTIVITY_SUMMARY(3.toByte()),
    /**
     * As signed bytes these hold -126 for 130 and -125 for 131, and GET_MEMBER_DATA's 129 is -127.
     * The eight bits are unchanged.
     */
    GET_ALARMS(130.toUByte().toByte()),
    GET_DISPLAY_SETTINGS(131.toUByte().toByte()),
    RECEIVE_DISPLAY_SETTINGS(3.toByte()),
    SET_ALARMS(2.toByte()),
    /**
     * Reads data[1] to data[5] and ignores data[0]. The reply must have at least 6 bytes, or
     * indexing throws.
     */
    SET_DISPLAY_SETTINGS(3.toByte()){
        override fun updateSettings(data: ByteArray, wearableSettings:OtfWearableDeviceSettings
        ): OtfWearableDeviceSettings {
            return wearableSettings.copy(

                timeFormat = data[1],
                dateFormat = data[2],
                watchFace = data[3],
                unit = data[4],
                language = data[5],
            )
        }
    },
    GET_MEMBER_DATA(129.toUByte().toByte()),
    DAILY_SUMMARY(1.toByte()),
    DAILY_SLEEP(2.toByte()),
    DAILY_DETAILS(3.toByte()),

    DETAIL_NODE(1.toByte()),
    DETAIL_HEART_RATE(2.toByte()),
    DETAIL_STRESS_TEST(3.toByte()),
    DETAIL_SLEEP_DATA(4.toByte()),
    SERVICE_DEVICE_SETTING(6.toByte()),

    ;
    /**
     * The default leaves the settings untouched; only GET_FIRMWARE, GET_HARDWARE,
     * GET_SERIAL_NUMBER and SET_DISPLAY_SETTINGS override it.
     */
    open fun updateSettings(data: ByteArray, wearableSettings: OtfWearableDeviceSettings
    ):OtfWearableDeviceSettings {
        return wearableSettings
    }

}

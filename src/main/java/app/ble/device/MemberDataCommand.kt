/*
 * Builds the 20-byte personal-info payload from a PMConfig, with the command byte, height, weight,
 * gender, birthday, four heart-rate zone boundaries and a zone display flag each at a fixed index;
 * byte 2 and bytes 15–19 stay zero.
 */
package app.ble.device

import app.graphics.toBytes
import com.tortavio.data.local.Gender
import kotlin.math.roundToInt

class MemberDataCommand(private val memberData: PMConfig) :
    DeviceCommand(
        WearableCommand.SET_MEMBER_DATA_PM,
        Characteristic.PersonalInfoCharacteristic
    ) {

    private fun writeMemberBirthday(array: ByteArray): ByteArray {
        val bytes = MemberBirthday(
            memberData.birthday.month.value.toByte(),
            memberData.birthday.dayOfMonth.toByte(),
            memberData.birthday.year.toShort()
        ).toBytes()
        // The birthday occupies bytes 6–9, between gender and the zone boundaries, and the same
        // array is returned so the caller's chain continues on it.
        array[6] = bytes[0]
        array[7] = bytes[1]
        array[8] = bytes[2]
        array[9] = bytes[3]
        return array
    }

    companion object {

        private const val IDX_CMD_TYPE = 0

        private const val IDX_HEIGHT = 1

        private const val IDX_WEIGHT_LSB = 3
        private const val IDX_WEIGHT_MSB = 4

        private const val IDX_GENDER = 5

        private const val IDX_ZONE_2_BOUNDARY = 10
        private const val IDX_ZONE_3_BOUNDARY = 11
        private const val IDX_ZONE_4_BOUNDARY = 12
        private const val IDX_ZONE_5_BOUNDARY = 13

        private const val IDX_IS_SHOWING_ZONES = 14

    }

    override fun buildPayload(): ByteArray {
        // Any gender other than MALE is sent as 1.
        val gender: Byte = if (memberData.gender == Gender.MALE) 0 else 1
        // Weight is sent in tenths of a kilogram
        val weight = (memberData.weightKg * 10.0).roundToInt().toShort()
        val isShowingZones = if (memberData.zoneIndicatorEnabled) 1 else 0
        val height = memberData.heightCm.roundToInt()
        return ByteArray(20).apply {
            this[IDX_CMD_TYPE] = command.value
            // The rounded height keeps only its low eight bits, so 180.4 cm sends 180 while 260
            // would send 4.
            this[IDX_HEIGHT] = height.toUByte().toByte()
            this[IDX_WEIGHT_LSB] = weight.toBytes()[0]
            this[IDX_WEIGHT_MSB] = weight.toBytes()[1]
            this[IDX_GENDER] = gender
        }.run {
            writeMemberBirthday(this)
        }.apply {
            // The zone boundaries are likewise cut to their low eight bits.
            this[IDX_ZONE_2_BOUNDARY] = memberData.zones.zone2.toUByte().toByte()
            this[IDX_ZONE_3_BOUNDARY] = memberData.zones.zone3.toUByte().toByte()
            this[IDX_ZONE_4_BOUNDARY] = memberData.zones.zone4.toUByte().toByte()
            this[IDX_ZONE_5_BOUNDARY] = memberData.zones.zone5.toUByte().toByte()
            this[IDX_IS_SHOWING_ZONES] = isShowingZones.toByte()
        }
    }

}

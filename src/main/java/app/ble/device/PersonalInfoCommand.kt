package app.ble.device

import com.tortavio.data.local.Gender
import com.tortavio.data.local.Member
import app.graphics.toBytes
import kotlin.math.roundToInt

/**
 * Writes member height, weight, gender and birthday to PersonalInfoCharacteristic. All defaults
 * are zero, which is exactly what fromMember sends for a null member.
 */
class PersonalInfoCommand : DeviceCommand {

    constructor(
            height: Byte = 0,
            weight: Short = 0,
            gender: Byte = 0,
            birthday: MemberBirthday = MemberBirthday()
    ) : super(WearableCommand.SET_MEMBER_DATA, Characteristic.PersonalInfoCharacteristic) {

        this.height = height
        this.weight = weight
        this.gender = gender
        this.birthday = birthday
    }

    private val height: Byte
    private val weight: Short
    private val gender: Byte
    private val birthday: MemberBirthday

    override fun buildPayload(): ByteArray{
        // Fixed 20-byte frame: [0] command, [1] height in cm, [2..3] weight in kg, [4] gender,
        // [5..8] birthday. Bytes 9 to 19 stay zero.
        val buffer = ByteArray(20)
        buffer[0] = command.value
        buffer[1] = height
        // Byte order comes from toBytes, and only its first two bytes are sent.
        val weightBytes = weight.toBytes()
        buffer[2] = weightBytes[0]
        buffer[3] = weightBytes[1]
        buffer[4] = gender
        return writeBirthday(buffer)
    }

    private fun writeBirthday(buffer: ByteArray): ByteArray {
        val bytes = birthday.toBytes()
        buffer[5] = bytes[0]
        buffer[6] = bytes[1]
        buffer[7] = bytes[2]
        buffer[8] = bytes[3]
        return buffer
    }

    companion object {
        fun fromMember(member: Member?): PersonalInfoCommand {
            return if (member == null) {
                PersonalInfoCommand()
            } else {
                // A missing height or weight sends 0. Height is rounded to whole centimetres
                // before toUByte fits it into one byte. Weight is rounded to kilograms, and
                // toShort keeps only the low 16 bits. Gender is 0 for MALE and 1 for anything
                // else, including null.
                PersonalInfoCommand(
                        height = (member.height?.centimeters?.roundToInt() ?: 0).toUByte().toByte(),
                        weight = (member.weight?.kilograms?.roundToInt() ?: 0).toShort(),
                        gender = (if (member.gender != Gender.MALE) 1 else 0).toByte(),
                        birthday = MemberBirthday.fromDate(member.birthDay)
                )
            }
        }
    }
}

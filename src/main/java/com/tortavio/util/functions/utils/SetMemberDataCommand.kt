/*
 * Encodes a member's height, weight, gender and birthday into a 20-byte personal-info packet.
 * fromMemberObject turns a Member into raw byte fields, getCommandData writes them at fixed
 * offsets, and addBirthDay fills in the four birthday bytes.
 */
package com.tortavio.util.functions.utils

import app.graphics.toBytes
import com.tortavio.data.local.Gender
import com.tortavio.data.local.Member
import kotlin.math.roundToInt

class SetMemberDataCommand(
    private val height: Byte = 0,
    private val weight: Short = 0,
    private val gender: Byte = 0,
    private val birthday: MemberBirthday = MemberBirthday()
) : WearableCommand(BluetoothCommand.SET_MEMBER_DATA, BluetoothCharacteristic.PersonalInfoCharacteristic) {

    override fun getCommandData(): ByteArray {
        // Layout: 0 command, 1 height, 2-3 weight, 4 gender, 5-8 birthday; bytes 9 to 19 stay
        // zero.
        val array = ByteArray(20)
        array[0] = command.value
        array[1] = height
        val shortArray = weight.toBytes()
        array[2] = shortArray[0]
        array[3] = shortArray[1]
        array[4] = gender

        return addBirthDay(array)
    }

    private fun addBirthDay(byteArray: ByteArray): ByteArray {
        val singleByteArray = birthday.toByteArray()
        byteArray[5] = singleByteArray[0]
        byteArray[6] = singleByteArray[1]
        byteArray[7] = singleByteArray[2]
        byteArray[8] = singleByteArray[3]
        return byteArray
    }

    companion object {

        /**
         * A null member gives all-default fields, which are zero apart from whatever
         * MemberBirthday() encodes. Height keeps only its low 8 bits, so 180 cm becomes the signed
         * byte -76. Weight keeps its low 16 bits. Any gender other than MALE, including null,
         * encodes as 1.
         */
        fun fromMemberObject(member: Member?): SetMemberDataCommand {
            return if (member == null) {
                SetMemberDataCommand()
            } else {
                SetMemberDataCommand(
                    height = member.height?.centimeters?.roundToInt()?.toUByte()?.toByte() ?: 0,
                    weight = member.weight?.kilograms?.roundToInt()?.toShort() ?: 0,
                    gender = if (member.gender == Gender.MALE) 0.toByte() else 1.toByte(),
                    birthday = MemberBirthday.fromDateObject(member.birthDay)
                )
            }
        }
    }
}

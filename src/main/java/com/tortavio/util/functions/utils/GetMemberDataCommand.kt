/*
 * Internal wearable command pairing GET_MEMBER_DATA with the personal info characteristic.
 */
package com.tortavio.util.functions.utils

internal class GetMemberDataCommand: WearableCommand(BluetoothCommand.GET_MEMBER_DATA, BluetoothCharacteristic.PersonalInfoCharacteristic)

/*
 * Models a Bluetooth command to the wearable and keeps two lookup tables of concrete commands:
 * read commands keyed by characteristic, and write commands keyed by command byte plus
 * characteristic. The two public getters turn those tables into maps from key to command class.
 * updateSettings uses the same tables to pick the command that a device reply answers and lets it
 * update the wearable settings.
 */
package com.tortavio.util.functions.utils

import com.tortavio.data.local.OtfWearableDeviceSettings
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Each command names its code, the characteristic it goes through, and whether it is read or
 * written. It is a write unless a subclass passes another type.
 */
abstract class WearableCommand(
    val command: BluetoothCommand,
    val characteristic: BluetoothCharacteristic,
    val commandType: CommandType = CommandType.TYPE_WRITE
) {
    /**
     * The default payload is 20 bytes, with the command code at index 0 and the rest zero.
     */
    open fun getCommandData(): ByteArray {
        // Example: a command whose code is 5 yields 5 followed by nineteen zero bytes. Subclasses
        // can override this to carry more.
        return ByteArray(20).apply {
            this[0] = command.value
        }
    }
}

/**
 * The commands that are read: a read reply carries no command byte, so its characteristic alone
 * tells which command it answers.
 */
private val otfReadCommands = listOf(
    Triple(BluetoothCommand.GET_BATTERY_LEVEL, BluetoothCharacteristic.BatteryCharacteristic, GetBatteryLevel::class),
    Triple(BluetoothCommand.GET_FIRMWARE, BluetoothCharacteristic.FirmwareVersionCharacteristic, GetFirmwareVersion::class),
    Triple(BluetoothCommand.GET_HARDWARE, BluetoothCharacteristic.HardwareVersionCharacteristic, GetHardwareVersion::class),
    Triple(BluetoothCommand.GET_SERIAL_NUMBER, BluetoothCharacteristic.SerialNumberCharacteristic, GetSerialNumber::class)
)

/**
 * The commands that are written, told apart by their first byte and characteristic. The five
 * display settings commands share one key and stand under ChangeTimeFormatCommand.
 */
private val otfWriteCommands = listOf(
    Triple(BluetoothCommand.GET_DISPLAY_SETTINGS, BluetoothCharacteristic.DeviceSettingsCharacteristic, GetDisplaySettingsCommand::class),
    Triple(BluetoothCommand.SET_DISPLAY_SETTINGS, BluetoothCharacteristic.DeviceSettingsCharacteristic, ChangeTimeFormatCommand::class),
    Triple(BluetoothCommand.GET_ALARMS, BluetoothCharacteristic.DeviceSettingsCharacteristic, GetAlarmsCommand::class),
    Triple(BluetoothCommand.SET_ALARMS, BluetoothCharacteristic.DeviceSettingsCharacteristic, SetAlarmsCommand::class),
    Triple(BluetoothCommand.RESTART_DEVICE, BluetoothCharacteristic.DeviceSettingsCharacteristic, RestartDeviceCommand::class),
    Triple(BluetoothCommand.FACTORY_RESET, BluetoothCharacteristic.DeviceSettingsCharacteristic, FactoryResetDeviceCommand::class),
    Triple(BluetoothCommand.PAIR_BOUND_KEY, BluetoothCharacteristic.DeviceSettingsCharacteristic, PairCommand::class),
    Triple(BluetoothCommand.OPEN_PAIR_WINDOW, BluetoothCharacteristic.DeviceSettingsCharacteristic, DisplayPairingCodeCommand::class),
    Triple(BluetoothCommand.BIND_REQUEST, BluetoothCharacteristic.DeviceSettingsCharacteristic, SendBindRequest::class),
    Triple(BluetoothCommand.SERVICE_DEVICE_SETTING, BluetoothCharacteristic.DeviceSettingsCharacteristic, ServiceDeviceSettingCommand::class),
    Triple(BluetoothCommand.SET_MEMBER_DATA, BluetoothCharacteristic.PersonalInfoCharacteristic, SetMemberDataCommand::class),
    Triple(BluetoothCommand.GET_MEMBER_DATA, BluetoothCharacteristic.PersonalInfoCharacteristic, GetMemberDataCommand::class),
    Triple(BluetoothCommand.GET_DAILY_ACTIVITY_DETAILS, BluetoothCharacteristic.SyncDataCharacteristic, GetDailyActivityDetailCommand::class),
    Triple(BluetoothCommand.START_WORKOUT, BluetoothCharacteristic.WorkoutDataCharacteristic, StartWorkoutCommand::class),
    Triple(BluetoothCommand.PAUSE_WORKOUT, BluetoothCharacteristic.WorkoutDataCharacteristic, PauseWorkoutCommand::class),
    Triple(BluetoothCommand.FINISH_WORKOUT, BluetoothCharacteristic.WorkoutDataCharacteristic, FinishWorkoutCommand::class)
)

/**
 * The key is the characteristic UUID with TYPE_READ. If two entries shared a characteristic,
 * associate would keep the last one.
 */
fun getOtfReadWearableCommands(): Map<Pair<UUID, CommandType>, KClass<*>> =
    otfReadCommands.associate { (_, characteristic, commandClass) ->
        Pair(characteristic.uuid, CommandType.TYPE_READ) to commandClass
    }

/**
 * The key is the command byte, characteristic UUID and TYPE_WRITE. As with associate in general, a
 * duplicate key keeps the last entry.
 */
fun getOtfWriteWearableCommands(): Map<Triple<Byte, UUID, CommandType>, KClass<*>> =
    otfWriteCommands.associate { (command, characteristic, commandClass) ->
        Triple(command.value, characteristic.uuid, CommandType.TYPE_WRITE) to commandClass
    }

/**
 * Finds the command that a reply answers and lets it update the settings; a reply that no command
 * answers leaves them unchanged.
 */
fun updateSettings(
    byte: Byte,
    characteristicUuid: UUID,
    commandType: CommandType,
    data: ByteArray,
    wearableSettings: OtfWearableDeviceSettings
): OtfWearableDeviceSettings {
    // The read branch matches on characteristic only, and the write branch on code byte and
    // characteristic. firstOrNull takes the earliest list entry, unlike the maps above, which keep
    // the last.
    val command = when (commandType) {
        // Example: a read reply on SerialNumberCharacteristic finds the GET_SERIAL_NUMBER entry
        // whatever the byte argument is.
        CommandType.TYPE_READ -> otfReadCommands.firstOrNull { it.second.uuid == characteristicUuid }
        CommandType.TYPE_WRITE -> otfWriteCommands.firstOrNull {
            it.first.value == byte && it.second.uuid == characteristicUuid
        }
    }?.first
    // command is the matched BluetoothCommand, whose updateSettings builds the new settings. A
    // null from either step returns wearableSettings unchanged.
    return command?.updateSettings(data, wearableSettings) ?: wearableSettings
}

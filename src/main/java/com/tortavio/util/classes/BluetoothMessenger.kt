/*
 * Drives one Bluetooth LE GATT connection to a wearable, from connecting through a setup sync to
 * live data. After connection, service discovery fills a map of characteristics and queues
 * notification descriptors. registerDescriptors then issues queued requests one at a time,
 * descriptors first and then wearable commands, and each GATT completion callback removes the
 * finished item and calls it again. When both queues are empty it reports the device as connected.
 * Notifications are parsed by characteristic UUID and reported to the callback. Read and write
 * replies are merged into currentDeviceSettings, and every assignment to that property is
 * published on wearableSettingsStream.
 */
package com.tortavio.util.classes

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import app.ble.device.AccessType
import app.ble.device.DeviceCommand
import com.tortavio.data.DeviceConnectionCallBack
import com.tortavio.data.MemberRepository
import com.tortavio.data.SupportedServices
import com.tortavio.data.local.DailyActivityDetailNodeData
import com.tortavio.data.local.DailyActivityDetailSleepData
import com.tortavio.data.local.DailyActivitySummary
import com.tortavio.data.local.OtfWearableDeviceSettings
import com.tortavio.util.functions.utils.BluetoothCharacteristic
import com.tortavio.util.functions.utils.BluetoothCommand
import com.tortavio.util.functions.utils.CommandType
import com.tortavio.util.functions.utils.GetBatteryLevel
import com.tortavio.util.functions.utils.GetDailyActivityDetailCommand
import com.tortavio.util.functions.utils.GetDisplaySettingsCommand
import com.tortavio.util.functions.utils.GetFirmwareVersion
import com.tortavio.util.functions.utils.GetHardwareVersion
import com.tortavio.util.functions.utils.GetSerialNumber
import com.tortavio.util.functions.utils.SendBindRequest
import com.tortavio.util.functions.utils.SetMemberDataCommand
import com.tortavio.util.functions.utils.WearableCommand
import com.tortavio.util.functions.utils.getOtfReadWearableCommands
import com.tortavio.util.functions.utils.getOtfWriteWearableCommands
import com.tortavio.util.functions.utils.safeLog
import com.tortavio.util.functions.utils.updateSettings
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Holds at most one BluetoothGatt at a time; connectToDevice closes any previous one before
 * opening the next, and closeCurrentWearable releases it.
 */
class BluetoothMessenger(
    val context: Context,
    val callBack: DeviceConnectionCallBack,
    val memberRepository: MemberRepository
) {
    private val TAG: String = "BluetoothMessenger"
    private val TAG_OTF_BLE_MESSENGER: String = "TAG_OTF_BLE_MESSENGER"

    /**
     * Standard Client Characteristic Configuration descriptor UUID; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the peripheral send notifications for its
     * characteristic.
     */
    private val clientCharacteristicConfig = "00002902-0000-1000-8000-00805f9b34fb"

    /**
     * Filled from every discovered characteristic and used by sendDeviceWriteCommand to find its
     * target; a command whose UUID is not in the map is never sent.
     */
    private var characteristicMap = mutableMapOf<UUID, BluetoothGattCharacteristic>()
    /**
     * Queue of notification descriptors still to be written; onDescriptorWrite removes each
     * finished entry and then asks registerDescriptors for the next one.
     */
    private var descriptorsToWrite = mutableListOf<BluetoothGattDescriptor>()

    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * Commands to send during setup, in list order; continueSync removes entries once their reply
     * arrives.
     */
    private var settingsToRead = mutableListOf<WearableCommand>()
    /**
     * True from service registration until both queues drain; it stops continueSync from advancing
     * the queue for replies that arrive later.
     */
    private var isGatheringSettings = false


    /**
     * Set by connectToDevice; onServicesDiscovered reads it to choose battery-only setup over full
     * setup.
     */
    var isGetBatteryScanning: Boolean = false

    /**
     * A property initializer bypasses the setter, so the first value is stored without emitting.
     * The stream below is then created with that value as its default, which keeps this field
     * declared before the stream safe.
     */
    var currentDeviceSettings: OtfWearableDeviceSettings = OtfWearableDeviceSettings()
        set(value) {
            field = value
            // Emits on every assignment, including copies equal to the old value; in-place changes
            // to nested objects emit nothing.
            wearableSettingsStream.onNext(value)
        }

    /**
     * BehaviorSubject gives each new subscriber the latest settings straight away.
     */
    var wearableSettingsStream = BehaviorSubject.createDefault(currentDeviceSettings)

    private val gattCallbacks = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    "Tag".safeLog("Gatt server Disconnected")
                    // Passing true tells onDeviceDisconnected that the link dropped instead of
                    // being closed on request.
                    closeCurrentWearable(true)

                    Log.d(TAG_OTF_BLE_MESSENGER, "gattCallbacks_onConnectionStateChange: gatt: $gatt status: $status new state: $newState")
                }
                BluetoothProfile.STATE_CONNECTED -> {
                    // Records the connected device's address so it shows in the settings; it is
                    // empty when gatt or its device is null.
                    currentDeviceSettings =
                            currentDeviceSettings.copy(macAddress = gatt?.device?.address ?: "")
                    Log.i(TAG, "Attempting to start service discovery:")
                    if (PermissionsHelper.checkBluetoothPermission(context)) {
                        // Discovery is started on the stored bluetoothGatt, not on the callback's
                        // argument; it does nothing if that field is null.
                        bluetoothGatt?.discoverServices()
                    }
                }
                BluetoothProfile.STATE_CONNECTING -> {
                }
                BluetoothGatt.GATT_FAILURE -> {
                    "Tag".safeLog("Gatt server connection failure")
                }
                else -> {
                    //ignore
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (!isGetBatteryScanning) {
                    // Both branches read services from the stored bluetoothGatt and fall back to
                    // an empty list, which still runs the setup loop and reports all services as
                    // unsupported.
                    registerNotificationsForCharacteristics(bluetoothGatt?.services ?: listOf())
                } else {
                    registerNotificationsForCharacteristicsBatteryOnly(bluetoothGatt?.services ?: listOf())
                }
            } else {
                TAG.safeLog("No services discovered.")
            }
        }

        // Unsolicited notifications go straight to the per-UUID parsers. They do not pass through
        // processCharacteristic, so they never advance the setup queue.
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            if (characteristic != null) {
                parseGattResponse(characteristic)
            }
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            // Every queued descriptor shares the configuration UUID, so the characteristic UUID is
            // what singles out the entry that was just written.
            val removeList = mutableListOf<BluetoothGattDescriptor>()
            descriptorsToWrite.forEach {
                if (it.uuid == descriptor?.uuid &&
                    it.characteristic.uuid == descriptor?.characteristic?.uuid) {
                    removeList.add(it)
                }
            }
            descriptorsToWrite.removeAll(removeList)
            TAG.safeLog("DESCRIPTOR WRITTEN: ${descriptor?.characteristic?.uuid}")
            // The status is not consulted, so the next descriptor or command is issued whatever
            // the outcome of this write.
            registerDescriptors()
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            TAG.safeLog(String.format("Characteristic Write: %s", characteristic?.uuid))
            // Write and read completions share one path; only the command type differs, and it
            // changes how the reply is looked up.
            processCharacteristic(characteristic, CommandType.TYPE_WRITE)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, status)
            TAG.safeLog(String.format("Characteristic Read: %s", characteristic?.uuid))
            processCharacteristic(characteristic, CommandType.TYPE_READ)
        }

        // Looks up the command class for the reply, runs the battery and firmware parsers where
        // they apply, merges the value into the settings and advances the setup queue. If the
        // value is null or empty, none of this happens and continueSync is not called for that
        // completion.
        fun processCharacteristic(
            characteristic: BluetoothGattCharacteristic?,
            commandType: CommandType
        ) {
            if(characteristic != null) {
                characteristic.value?.firstOrNull()?.let { byte ->
                    val commandClass = getCommandClass(characteristic, commandType, byte)
                    // Battery and firmware replies are parsed here and still passed to
                    // synchronizeSettings, which keeps the firmware version in the settings.
                    if(commandClass.java.isInstance(GetBatteryLevel())) {
                        parseBattery(characteristic)
                    }
                    if(commandClass.java.isInstance(GetFirmwareVersion())) {
                        parseFirmware(characteristic)
                    }
                    synchronizeSettings(
                            byte,
                            characteristic.value,
                            characteristic.uuid,
                            commandType
                    )
                    // Runs after the settings update, so the next queued request goes out only
                    // once this reply has been recorded.
                    continueSync(commandClass)
                }
            }
        }

        // Removes every queued command that is an instance of the reply's class. For example, a
        // GetBatteryLevel reply clears every GetBatteryLevel entry, after which
        // registerDescriptors sends the new head of the queue.
        fun continueSync(commandClass: KClass<*>) {
            if(isGatheringSettings) {
                settingsToRead.filter { commandClass.java.isInstance(it) }.apply {
                    settingsToRead.removeAll(this)
                }
                registerDescriptors()
            }
        }

        // Writes are keyed by the reply's first byte together with the UUID, because several write
        // commands can share one characteristic; reads are keyed by UUID alone. Map.getValue
        // throws NoSuchElementException when no entry matches, and that exception leaves the
        // callback.
        fun getCommandClass(characteristic: BluetoothGattCharacteristic, commandType: CommandType, command: Byte): KClass<*> {
            return when(commandType) {
                CommandType.TYPE_WRITE -> {
                    val key = Triple(command, characteristic.uuid, commandType)
                    getOtfWriteWearableCommands().getValue(key)
                }
                CommandType.TYPE_READ -> {
                    val key = Pair(characteristic.uuid, commandType)
                    getOtfReadWearableCommands().getValue(key)
                }
            }
        }
    }

    /**
     * The flag is stored before connecting, because onServicesDiscovered reads it later. Without
     * Bluetooth permission bluetoothGatt stays null and no callbacks follow.
     */
    fun connectToDevice(context: Context, device: BluetoothDevice, autoConnect: Boolean, isGetBatteryScanning: Boolean = false) {
        Log.d(TAG_OTF_BLE_MESSENGER, "connectToDevice: device: $device autoConnect: $autoConnect")
        this.isGetBatteryScanning = isGetBatteryScanning
        // Resets the settings and closes any earlier connection, reporting it as a requested
        // disconnect, so only one GATT client is ever held.
        closeCurrentWearable(false)
        if (PermissionsHelper.checkBluetoothPermission(context)) {
            bluetoothGatt = device.connectGatt(context, autoConnect, gattCallbacks)
        }
    }

    fun disconnectDevice() {
        closeCurrentWearable(false)
    }

    /**
     * The first byte, UUID and command type let updateSettings pick the field to change; the
     * returned copy goes through the property setter and is published.
     */
    private fun synchronizeSettings(byte: Byte, characteristicValue: ByteArray, characteristicUuid: UUID, commandType: CommandType) {
        currentDeviceSettings = updateSettings(
            byte,
            characteristicUuid,
            commandType,
            characteristicValue,
            currentDeviceSettings
        )
    }

    /**
     * Every characteristic goes into characteristicMap, but only the listed UUIDs get
     * notifications queued. The heart-rate characteristic marks heart rate as supported, and the
     * current-stats characteristic marks both steps and distance.
     */
    private fun registerNotificationsForCharacteristics(services: List<BluetoothGattService>) {
        var heart = false
        var stats = false

        services.forEach {
            it.characteristics.forEach { characteristic ->
                characteristicMap[characteristic.uuid] = characteristic
                when (characteristic.uuid) {
                    BluetoothCharacteristic.HeartRateCharacteristic.uuid -> {
                        TAG.safeLog("Heart")
                        prepareNotificationDescriptors(characteristic)
                        heart = true
                    }
                    BluetoothCharacteristic.CurrentStatsCharacteristic.uuid -> {
                        TAG.safeLog("Stats")
                        prepareNotificationDescriptors(characteristic)
                        stats = true
                    }
                    BluetoothCharacteristic.BatteryCharacteristic.uuid -> {
                        TAG.safeLog("Battery")
                        prepareNotificationDescriptors(characteristic)
                    }
                    BluetoothCharacteristic.DailyActivityCharacteristic.uuid -> {
                        TAG.safeLog("DailyActivity")
                        prepareNotificationDescriptors(characteristic)
                    }
                    BluetoothCharacteristic.FirmwareVersionCharacteristic.uuid -> {
                        TAG.safeLog("Firmware")
                        prepareNotificationDescriptors(characteristic)
                    }
                    BluetoothCharacteristic.HardwareVersionCharacteristic.uuid -> {
                        TAG.safeLog("Hardware")
                        prepareNotificationDescriptors(characteristic)
                    }
                    BluetoothCharacteristic.DeviceSettingsCharacteristic.uuid -> {
                        TAG.safeLog("Device Settings")
                        prepareNotificationDescriptors(characteristic)
                    }
                    BluetoothCharacteristic.PersonalInfoCharacteristic.uuid -> {
                        TAG.safeLog("Member Data")
                        prepareNotificationDescriptors(characteristic)
                    }

                    else -> TAG.safeLog(characteristic.uuid.toString())
                }
            }
        }
        // The order matters: gathering is switched on before the command list is built and the
        // first request is issued, so replies that arrive afterwards advance the queue.
        isGatheringSettings = true
        determineSettingsToRead()
        registerDescriptors()

        // This is reported after the first request has gone out, not after setup finishes;
        // onDeviceConnected marks the end of setup.
        callBack.onServicesRegistered(
            SupportedServices(
            heartRate = heart,
            steps = stats,
            distance = stats
        ))
    }

    /**
     * Maps every characteristic but queues notifications only for battery, and it always reports
     * heart rate, steps and distance as unsupported.
     */
    private fun registerNotificationsForCharacteristicsBatteryOnly(services: List<BluetoothGattService>) {
        services.forEach {
            it.characteristics.forEach { characteristic ->
                characteristicMap[characteristic.uuid] = characteristic
                when (characteristic.uuid) {
                    BluetoothCharacteristic.BatteryCharacteristic.uuid -> {
                        TAG.safeLog("Battery")
                        prepareNotificationDescriptors(characteristic)
                    }
                }
            }
        }

        isGatheringSettings = true
        determineSettingsToReadBatteryOnly()
        registerDescriptors()

        callBack.onServicesRegistered(
            SupportedServices(
                heartRate = false,
                steps = false,
                distance = false

            ))
    }

    /**
     * Each call issues one request and returns; the matching completion callback calls it again.
     * Descriptors always go before commands, and only an empty pair of queues ends setup.
     */
    private fun registerDescriptors() {
        if (PermissionsHelper.checkBluetoothPermission(context)) {

            bluetoothGatt?.let {
                when {
                    // The head is not removed here; onDescriptorWrite removes it once the write
                    // completes.
                    descriptorsToWrite.isNotEmpty() -> it.writeDescriptor(descriptorsToWrite.first())
                        .apply {
                            TAG.safeLog(toString() + " " + descriptorsToWrite.first().characteristic.uuid)
                        }
                    settingsToRead.isNotEmpty() -> {
                        // The head stays queued until continueSync sees its reply, so a command
                        // that gets no reply leaves setup unfinished.
                        sendWearableCommand(settingsToRead.first())
                        TAG.safeLog("Wrote 1 characteristic")
                    }
                    else -> {
                        Log.i(TAG, "Connected to GATT server.")
                        // Cleared before the connected callback, so replies to commands sent from
                        // now on do not advance the queue.
                        isGatheringSettings = false
                        callBack.onDeviceConnected(it.device)
                    }
                }
            }
        }
    }

    private fun determineSettingsToRead() {
        if (PermissionsHelper.checkBluetoothPermission(context)) {
            // Matches the lower-cased advertised name, so "OTbeat Burn" gets the full command
            // list. A null or unlisted name gets only a battery read. Without permission the
            // previous list is kept unchanged.
            settingsToRead = when ((bluetoothGatt?.device?.name ?: "").lowercase(Locale.getDefault())) {
                "otbeat burn6.0",
                "otbeat burn",
                "otbeat aspire" -> {
                    mutableListOf(
                        GetDisplaySettingsCommand(),
                        GetFirmwareVersion(),
                        GetHardwareVersion(),
                        GetSerialNumber(),
                        GetBatteryLevel(),
                        SetMemberDataCommand.fromMemberObject(memberRepository.getCurrentMemberDetail()),
                        GetDailyActivityDetailCommand()
                    )
                }
                else -> {
                    mutableListOf(GetBatteryLevel())
                }
            }
        }
    }

    private fun determineSettingsToReadBatteryOnly() {
        if (PermissionsHelper.checkBluetoothPermission(context)) {
            settingsToRead = mutableListOf(GetBatteryLevel())
        }

    }

    /**
     * setCharacteristicNotification only enables delivery on the phone side; the queued descriptor
     * write turns notifications on at the peripheral. A characteristic without the configuration
     * descriptor is not queued.
     */
    private fun prepareNotificationDescriptors(characteristic: BluetoothGattCharacteristic) {
        if (PermissionsHelper.checkBluetoothPermission(context)) {
            bluetoothGatt?.setCharacteristicNotification(characteristic, true)

            val descriptor = characteristic
                .getDescriptor(UUID.fromString(clientCharacteristicConfig))

            // The value is stored on the descriptor object now, and the later writeDescriptor call
            // sends that stored value.
            descriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE

            descriptor?.also { descriptorsToWrite.add(it) }
        }
    }

    fun sendWearableCommand(command: WearableCommand) {
        sendDeviceWriteCommand(
            characteristicUUID = command.characteristic.uuid,
            data = command.getCommandData(),
            readOrWrite = command.commandType
        )
    }

    /**
     * Only AccessType.TYPE_READ is treated as a read; every other access type is sent as a write.
     */
    fun sendWearableCommand(command: DeviceCommand) {
        sendDeviceWriteCommand(
            characteristicUUID = command.characteristic.uuid,
            data = command.buildPayload(),
            readOrWrite = if (command.commandType == AccessType.TYPE_READ) CommandType.TYPE_READ else CommandType.TYPE_WRITE
        )
    }

    /**
     * Returns false when permission is missing, no GATT client exists, or the UUID is unknown. The
     * payload is assigned to the characteristic before either branch, so it is set on reads too.
     */
    private fun sendDeviceWriteCommand(characteristicUUID: UUID, data: ByteArray, readOrWrite: CommandType): Boolean {
        var success = false
        if (PermissionsHelper.checkBluetoothPermission(context)) {
            bluetoothGatt?.let { gatt ->
                characteristicMap[characteristicUUID]

                    ?.also { characteristic ->
                        characteristic.value = data
                        when(readOrWrite) {
                            CommandType.TYPE_READ -> {
                                success = gatt.readCharacteristic(characteristic)
                            }
                            CommandType.TYPE_WRITE -> {
                                success = gatt.writeCharacteristic(characteristic)
                             }
                        }
                    }
            }
        }
        return success
    }

    /**
     * Handles notifications only; UUIDs not listed here are logged and dropped.
     */
    private fun parseGattResponse(characteristic: BluetoothGattCharacteristic) {
        when (characteristic.uuid) {
            BluetoothCharacteristic.HeartRateCharacteristic.uuid -> {
                parseHeartRate(characteristic)
            }

            BluetoothCharacteristic.CurrentStatsCharacteristic.uuid -> {
                parseCurrentStats(characteristic)
            }

            BluetoothCharacteristic.BatteryCharacteristic.uuid -> {
                parseBattery(characteristic)
            }

            BluetoothCharacteristic.FirmwareVersionCharacteristic.uuid -> {
                parseFirmware(characteristic)
            }

            BluetoothCharacteristic.DeviceSettingsCharacteristic.uuid -> {
                parseDeviceInformation(characteristic)
            }

            BluetoothCharacteristic.HardwareVersionCharacteristic.uuid -> {
                parseSoftware(characteristic)
            }

            BluetoothCharacteristic.DailyActivityCharacteristic.uuid -> {
                parseDailyDataSummary(characteristic)
            }

            BluetoothCharacteristic.PersonalInfoCharacteristic.uuid -> {
                parseMemberData(characteristic)
            }

            else -> TAG.safeLog("Characteristic Not Parsed: ${characteristic.uuid}")

        }
    }

    /**
     * Needs at least 10 bytes, or sliceArray throws. Byte 1 is an unsigned heart rate, bytes 2–5 a
     * little-endian cadence and bytes 6–9 a little-endian speed. For example, bytes 2–5 = 10 00 00
     * 00 give a cadence of 16. Values above Int.MAX_VALUE come back negative after
     * toUInt().toInt().
     */
    private fun parseCurrentStats(characteristic: BluetoothGattCharacteristic) {
        val bytes = characteristic.value
        val heatRate = bytes[1].toUByte().toInt()
        val cadence = ByteBuffer.wrap(bytes.sliceArray(2..5)).order(ByteOrder.LITTLE_ENDIAN).int.toUInt().toInt()
        val speed = ByteBuffer.wrap(bytes.sliceArray(6..9)).order(ByteOrder.LITTLE_ENDIAN).int.toUInt().toInt()

        val s = String.format("Received heart rate: %d", heatRate)
        Log.d(TAG, s)

        callBack.onNextWorkoutStats(DeviceConnectionCallBack.WorkoutStats(cadence, speed))
        callBack.onNextHeatRate(heatRate)
    }

    private fun parseHeartRate(characteristic: BluetoothGattCharacteristic) {
        val flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)

        // Bit 0x01 of the value's flags byte at offset 0 picks a 16-bit or 8-bit heart rate, which is
        // then read from offset 1.
        val format = when (flag and 0x01) {
            0x01 -> {
                BluetoothGattCharacteristic.FORMAT_UINT16
            }
            else -> {
                BluetoothGattCharacteristic.FORMAT_UINT8
            }
        }

        val heartRate = characteristic.getIntValue(format, 1)
        val s = String.format("Received heart rate: %d", heartRate)
        Log.d(TAG, s)

        callBack.onNextHeatRate(heartRate)
    }

    /**
     * Byte 0 selects the message type; any other key is ignored.
     */
    private fun parseDeviceInformation(characteristic: BluetoothGattCharacteristic) {
        val bytes = characteristic.value
        val key = bytes[0]
        when (key) {
            BluetoothCommand.PAIR_BOUND_KEY.value -> {
                // Only a value of exactly 1 counts as paired, and only then is the bind request
                // sent.
                val result = bytes[1].toInt() == 1
                callBack.onAspirePairingResult(result)
                if(result) sendWearableCommand(SendBindRequest())
            }
            BluetoothCommand.RECEIVE_DISPLAY_SETTINGS.value -> {
                val clockDisplayValue = bytes[1]
                val dateFormat = bytes[2]
                val watchFace = bytes[3]
                val unitType = bytes[4]
                val language = bytes[5]
                TAG.safeLog(
                        String.format(
                                "time: %s, date %s, watch face %s, units %s, language %s",
                                clockDisplayValue.toString(),
                                dateFormat.toString(),
                                watchFace.toString(),
                                unitType.toString(),
                                language.toString()
                        )
                )
                // Bytes 1–5 replace the five display fields in one copy, so subscribers see a
                // single update.
                currentDeviceSettings = currentDeviceSettings.copy(
                        timeFormat = clockDisplayValue,
                        dateFormat = dateFormat,
                        watchFace = watchFace,
                        unit = unitType,
                        language = language
                )
            }
            else -> { }
        }
    }

    private fun parseFirmware(characteristic: BluetoothGattCharacteristic) {
        // getStringValue(0) decodes the whole value from offset 0 as a string.
        val version = characteristic.getStringValue(0)
        callBack.onNextFirmwareVersion(version)
        TAG.safeLog("Firmware: $version")
    }

    /**
     * The hardware version is only logged; nothing is stored or reported.
     */
    private fun parseSoftware(characteristic: BluetoothGattCharacteristic) {
        val version = characteristic.getStringValue(0)
        TAG.safeLog("Software: $version")
    }

    private fun parseBattery(characteristic: BluetoothGattCharacteristic) {
        // Reads one unsigned byte at offset 0, giving 0–255.
        val level = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
        callBack.onNextBatteryLevel(level)
        TAG.safeLog("Battery: $level")
    }

    /**
     * Assigning only when the flag is off stops every detail packet from causing another emission.
     */
    private fun aspireDataSyncingBegin() {
        if (!currentDeviceSettings.isSyncing) {
            currentDeviceSettings = currentDeviceSettings.copy(isSyncing = true)
        }
    }

    private fun aspireDataSyncingStop() {
        currentDeviceSettings = currentDeviceSettings.copy(isSyncing = false)
    }

    /**
     * Byte 0 selects the packet type. A detail packet starts syncing, and a sleep packet ends it.
     */
    private fun parseDailyDataSummary(characteristic: BluetoothGattCharacteristic) {
        val bytes = characteristic.value
        val key = bytes[0]
        when (key) {
            BluetoothCommand.DAILY_SUMMARY.value -> {
                val summary = DailyActivitySummary.activitySummaryFromBytes(bytes)

                currentDeviceSettings = currentDeviceSettings.copy(
                        dailyActivitySummary = summary
                )
            }

            BluetoothCommand.DAILY_SLEEP.value -> {
                // ByteBuffer defaults to big-endian, so bytes 01 02 read as 258, unlike the
                // little-endian date below.
                val sleepState = ByteBuffer.wrap(bytes.sliceArray(1..2)).short
                TAG.safeLog(String.format("Second Packet: Sleep: %s", sleepState))
                aspireDataSyncingStop()
            }
            BluetoothCommand.DAILY_DETAILS.value -> {
                aspireDataSyncingBegin()
                // A detail packet must hold at least 20 bytes: a little-endian date in bytes 1–4,
                // the type in byte 5 and 14 data bytes in 6–19.
                val date =
                    ByteBuffer.wrap(bytes.sliceArray(1..4)).order(ByteOrder.LITTLE_ENDIAN).int
                val type = bytes[5]
                val data = bytes.sliceArray(6..19)
                TAG.safeLog(
                    String.format(
                        "Details Packet: date: %s, type of data %s, value %s",
                        date.toString(),
                        type.toString(),
                        data.toString()
                    )
                )

                when (type) {
                    BluetoothCommand.DETAIL_NODE.value -> {
                        DailyActivityDetailNodeData.activityDetailNodeFromBytes(
                            date,
                            data
                            )
                    }

                    BluetoothCommand.DETAIL_SLEEP_DATA.value -> {
                        DailyActivityDetailSleepData.activityDetailSleepDataFromBytes(
                            date,
                            data
                        )
                    }
                    else -> null
                }?.apply {
                    when (this) {
                        is DailyActivityDetailNodeData -> {
                            // Adds to the existing weekly data in place without assigning
                            // currentDeviceSettings, so the stream does not emit for detail or
                            // sleep nodes.
                            currentDeviceSettings.weeklyActivityData.addDetailNode(this)
                        }
                        is DailyActivityDetailSleepData -> {
                            currentDeviceSettings.weeklyActivityData.addSleepNode(this)
                        }
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Only logs the member data. Height is an unsigned byte, and weight and year are big-endian
     * shorts; for example, bytes 7–8 = 07 D0 give a year of 2000.
     */
    private fun parseMemberData(characteristic: BluetoothGattCharacteristic) {
        val bytes = characteristic.value
        val height = bytes[1].toUByte()
        val weight = ByteBuffer.wrap(bytes.sliceArray(2..3)).short
        val gender = bytes[4]
        val month = bytes[5]
        val day = bytes[6]
        val year = ByteBuffer.wrap(bytes.sliceArray(7..8)).short
        TAG.safeLog(
            String.format(
                "Member Data from Aspire: Height: %s cm, weight %s, gender %s, birthday %s/%s/%s",
                height.toInt().toString(),
                weight.toString(),
                gender.toString(),
                month.toString(),
                day.toString(),
                year.toString()
            )
        )
    }

    fun closeCurrentWearable(deviceConnectionError: Boolean) {
        // Both assignments go through the setter, so subscribers get fresh default settings and
        // then a copy with syncing off.
        currentDeviceSettings = OtfWearableDeviceSettings()
        aspireDataSyncingStop()
        if (PermissionsHelper.checkBluetoothPermission(context)) {
            // With no GATT client held, no disconnect callback is sent, so a link already closed
            // is reported only once.
            bluetoothGatt?.let {
                callBack.onDeviceDisconnected(it.device, deviceConnectionError)
                it.close()
                bluetoothGatt = null
                // A new empty map replaces the old one, so later commands find no characteristic
                // until discovery runs again.
                characteristicMap = mutableMapOf()
                TAG.safeLog("Disconnected from GATT server.")
            }
        }
    }
}

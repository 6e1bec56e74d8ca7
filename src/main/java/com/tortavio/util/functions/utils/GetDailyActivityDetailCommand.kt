/*
 * Internal wearable command pairing GET_DAILY_ACTIVITY_DETAILS with the sync data characteristic.
 */
package com.tortavio.util.functions.utils

internal class GetDailyActivityDetailCommand: WearableCommand(BluetoothCommand.GET_DAILY_ACTIVITY_DETAILS, BluetoothCharacteristic.SyncDataCharacteristic)

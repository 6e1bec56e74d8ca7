/*
 * Models one decoded sleep entry as a sealed hierarchy and builds it from raw bytes. The companion
 * factory reads a shared header, then picks a subtype by the first byte. Light and deep sleep
 * values give a LightSleepNode with a one-byte movement field, the wake value gives a
 * WakeSleepNode with two extra little-endian shorts, and any other value gives null. The
 * base-class properties expose the shared fields without callers casting, since each when over the
 * sealed subtypes is exhaustive.
 */
package com.tortavio.data.local

import java.nio.ByteBuffer
import java.nio.ByteOrder

sealed class DailyActivityDetailSleepData {
    /**
     * Returns the record's first byte as stored in the subtype; callers compare it against
     * SleepType values to classify the node.
     */
    val typeOfSleep: Byte
        get() {
            return when (this) {
                is WakeSleepNode -> {
                    this.sleepVal
                }
                is DeepSleepNode -> {
                    this.sleepVal
                }
                is LightSleepNode -> {
                    this.sleepVal
                }
            }
        }

    val timestampOfNode: Int
        get() {
            return when (this) {
                is WakeSleepNode -> {
                    this.timestamp
                }
                is DeepSleepNode -> {
                    this.timestamp
                }
                is LightSleepNode -> {
                    this.timestamp
                }
            }
        }

    val caloriesForSleep: Int
        get() {
            return when (this) {
                is WakeSleepNode -> {
                    this.calories
                }
                is DeepSleepNode -> {
                    this.calories
                }
                is LightSleepNode -> {
                    this.calories
                }
            }
        }

    val heartRateForSleep: Byte
        get() {
            return when (this) {
                is WakeSleepNode -> {
                    this.heartRate
                }
                is DeepSleepNode -> {
                    this.heartRate
                }
                is LightSleepNode -> {
                    this.heartRate
                }
            }
        }

    class WakeSleepNode (
        val timestamp: Int,
        val sleepVal: Byte,
        val sleepVal2: Byte,
        val calories: Int,
        val heartRate: Byte,
        val stress: Byte,
        val step: Short,
        val calories2: Short): DailyActivityDetailSleepData()

    class DeepSleepNode(
        val timestamp: Int,
        val sleepVal: Byte,
        val sleepVal2: Byte,
        val calories: Int,
        val heartRate: Byte,
        val stress: Byte,
        val move: Byte): DailyActivityDetailSleepData()

    class LightSleepNode(
        val timestamp: Int,
        val sleepVal: Byte,
        val sleepVal2: Byte,
        val calories: Int,
        val heartRate: Byte,
        val stress: Byte,
        val move: Byte): DailyActivityDetailSleepData()

    companion object {
        fun activityDetailSleepDataFromBytes(
            date: Int, value: ByteArray
        ): DailyActivityDetailSleepData? {
            val sleepVal = value[0]
            val sleepVal2 = value[1]
            // Bytes 2–5 form a little-endian 32-bit calorie count; for example, bytes 0x10, 0x27,
            // 0x00, 0x00 give 10000.
            val calories = ByteBuffer.wrap(value.sliceArray(2..5)).order(ByteOrder.LITTLE_ENDIAN).int
            val heartRate = value[6]
            val stress = value[7]

            // This path needs at least nine bytes and the wake path twelve; shorter arrays throw
            // instead of returning null.
            if (sleepVal == SleepType.LIGHT_SLEEP.value || sleepVal == SleepType.DEEP_SLEEP.value) {
                val move = value[8]
                // Light and deep sleep share the same layout and are both stored as a LightSleepNode
                return LightSleepNode(
                    date, sleepVal, sleepVal2, calories,
                    heartRate, stress, move
                )
            } else if (sleepVal == SleepType.WAKE_SLEEP.value) {
                val step = ByteBuffer.wrap(value.sliceArray(8..9)).order(ByteOrder.LITTLE_ENDIAN).short
                val calories2 = ByteBuffer.wrap(value.sliceArray(10..11)).order(ByteOrder.LITTLE_ENDIAN).short
                return WakeSleepNode(
                    date, sleepVal, sleepVal2, calories,
                    heartRate, stress, step, calories2
                )
            }
            // An unrecognized first byte ends here, so callers must handle a null for that record.
            return null
        }
    }
}

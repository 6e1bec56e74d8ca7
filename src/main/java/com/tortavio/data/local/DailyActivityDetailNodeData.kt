/*
 * Decodes one fixed-layout activity record from raw bytes into an immutable value, taking the
 * timestamp from the caller instead of from the bytes.
 */
package com.tortavio.data.local

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class DailyActivityDetailNodeData (
    val timestamp: Int,
    val steps: Short,
    val distance: Short,
    val calories: Short,
    val heartRate: Byte,
    val stressTest: Byte
) {
    companion object {
        /**
         * Reads little-endian shorts at bytes 1–2, 3–4 and 5–6 and single bytes at 7 and 8; byte 0
         * is not read, and arrays shorter than nine bytes throw.
         */
        fun activityDetailNodeFromBytes(date: Int, value: ByteArray): DailyActivityDetailNodeData {
            val steps = ByteBuffer.wrap(value.sliceArray(1..2)).order(ByteOrder.LITTLE_ENDIAN).short
            val distance = ByteBuffer.wrap(value.sliceArray(3..4)).order(ByteOrder.LITTLE_ENDIAN).short
            val calories = ByteBuffer.wrap(value.sliceArray(5..6)).order(ByteOrder.LITTLE_ENDIAN).short
            val heartRate = value[7]
            val stressTest = value[8]

            return DailyActivityDetailNodeData(date, steps, distance, calories, heartRate, stressTest)
        }
    }
}

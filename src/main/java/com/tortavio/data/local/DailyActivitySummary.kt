/*
 * Decodes a daily totals packet into an immutable summary, passing the decoded fields to Logger2
 * before returning them.
 */
package com.tortavio.data.local

import logging.Logger2
import java.nio.ByteBuffer
import java.nio.ByteOrder

data class DailyActivitySummary(
    val date: Int = 0,
    val steps: Int = 0,
    val calories: Int = 0,
    val distance: Int = 0,
    val splatPoints: Short = 0,
    val movement: Byte = 0
) {
    companion object {
        /**
         * Byte 0 is skipped; date, steps, calories and distance are little-endian ints at bytes
         * 1–4, 5–8, 9–12 and 13–16, and movement is byte 19, so arrays shorter than 20 bytes
         * throw.
         */
        fun activitySummaryFromBytes(data: ByteArray): DailyActivitySummary {
            val date = ByteBuffer.wrap(data.sliceArray(1..4)).order(ByteOrder.LITTLE_ENDIAN).int
            val steps = ByteBuffer.wrap(data.sliceArray(5..8)).order(ByteOrder.LITTLE_ENDIAN).int
            val calories = ByteBuffer.wrap(data.sliceArray(9..12)).order(ByteOrder.LITTLE_ENDIAN).int
            val distance = ByteBuffer.wrap(data.sliceArray(13..16)).order(ByteOrder.LITTLE_ENDIAN).int
            // Splat points are read in the buffer's default (big-endian) byte order
            val splatPoints = ByteBuffer.wrap(data.sliceArray(17..18)).short
            val movement = data[19]

            var str = "First Packet: date: %s, steps %s, calories %s, distance %s, splats %s, move %s"

            Logger2.log("ActivitySummaryFromBytes: " + String.format(str, date, steps, calories, distance, splatPoints, movement))

            return DailyActivitySummary(date, steps, calories, distance, splatPoints, movement)
        }
    }
}

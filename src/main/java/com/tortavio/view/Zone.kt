/*
 * Five heart-rate zones with lower and upper bounds as fractions, a range value and a notification
 * colour; ZONE_1 ends at 0.60, ZONE_2 starts at 0.61.
 */
package com.tortavio.view

import com.tortavio.R

enum class Zone(
        val zoneNumber: Int,
        val minHeartRate: Float,
        val maxHeartRate: Float,
        val heartRateRange: Float,
        val notificationColor: Int
) {
    ZONE_1(1,0.50f,0.60f, 0.11f, R.color.workout_notification_gray),
    ZONE_2(2,0.61f,0.70f, 0.10f, R.color.workout_notification_blue),
    ZONE_3(3,0.71f,0.83f, 0.13f, R.color.workout_notification_green),
    ZONE_4(4,0.84f,0.91f, 0.08f, R.color.workout_notification_orange),
    ZONE_5(5,0.92f,1f, 0.08f, R.color.workout_notification_red)
}

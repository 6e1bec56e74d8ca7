/*
 * Names seven body-fat categories, NO_INDICATOR first and OBESE_BODY_FAT last.
 */
package com.tortavio.data.local

enum class BodyFatPercentIndicator {
    NO_INDICATOR,
    MINIMUM_BODY_FAT,
    LOW_BODY_FAT,
    HEALTHY_BODY_FAT,
    GOAL_SETTING_FAT,
    HIGH_BODY_FAT,
    OBESE_BODY_FAT
}

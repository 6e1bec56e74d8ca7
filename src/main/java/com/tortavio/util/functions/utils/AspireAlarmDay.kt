/*
 * Gives each weekday its own bit, Monday lowest, for alarm masks.
 */
package com.tortavio.util.functions.utils

enum class AspireAlarmDay(val value: Byte) {
    SUNDAY(0x40),
    SATURDAY(0x20),
    FRIDAY(0x10),
    THURSDAY(0x08),
    WEDNESDAY(0x04),
    TUESDAY(0x02),
    MONDAY(0x01)
}

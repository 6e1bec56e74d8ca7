/*
 * Maps each sleep stage to a byte code from 0 to 3, with OTHER at 0.
 */
package com.tortavio.data.local

enum class SleepType(val value: Byte) {
    OTHER(0),
    LIGHT_SLEEP(1),
    DEEP_SLEEP(2),
    WAKE_SLEEP(3);
}

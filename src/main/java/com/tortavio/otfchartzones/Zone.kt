/*
 * Outer span of a zone: the lower of its two minimums and the higher of its two maximums.
 */
package com.tortavio.otfchartzones

class Zone(val zoneBorderMin: Int, val zoneBorderMax: Int, val zoneSolidMin: Int, val zoneSolidMax: Int) {
    val zoneMin: Int
        get() = if (zoneBorderMin >= zoneSolidMin) zoneSolidMin else zoneBorderMin

    /**
     * For example, border 100..160 and solid 110..150 give zoneMin 100 and zoneMax 160.
     */
    val zoneMax: Int
        get() = if (zoneBorderMax <= zoneSolidMax) zoneSolidMax else zoneBorderMax
}

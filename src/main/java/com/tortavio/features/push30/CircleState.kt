/*
 * Display states for a Push30 date circle: attended, active or inactive.
 */
package com.tortavio.features.push30

internal enum class CircleState {
    ATTENDED,
    ACTIVE,
    INACTIVE,
}

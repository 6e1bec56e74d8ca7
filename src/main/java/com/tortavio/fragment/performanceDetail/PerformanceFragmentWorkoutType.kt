/*
 * Lists two workout machine kinds, treadmill and rower, as constants.
 */
package com.tortavio.fragment.performanceDetail

enum class PerformanceFragmentWorkoutType {
    TREADMILL,
    ROWER
}

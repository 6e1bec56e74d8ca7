/*
 * Enumerates four rating categories: below, above or at average, and minimum.
 */
package com.tortavio.data.local

enum class AverageType {
    BELOW_AVERAGE,
    ABOVE_AVERAGE,
    AVERAGE,
    MINIMUM
}

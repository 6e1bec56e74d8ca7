/*
 * Picks the four boundary values of a body fat scale from a numeric string and a gender. Also
 * supplies the fixed colour dividers for the progress bar that shows it. Both are companion
 * functions, so callers need no instance of the abstract class.
 */
package com.tortavio.util.classes

import com.tortavio.inbody.GradientColor
import com.tortavio.inbody.GradientProgressBarDivider
import logging.Logger2

abstract class BodyFatDividers {
    enum class Gender {
        MALE, FEMALE
    }

    companion object {
        fun getBodyFatDividers(pPredictedPercentFat: String?, gender: Gender): FloatArray {
            // The all-zero array is returned for null input, for a value outside 0 to 200, and for
            // text that fails to parse.
            var ranges = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
            try {
                if (pPredictedPercentFat != null) {
                    // The fraction is truncated toward zero, not rounded. For example, "34.7"
                    // becomes 34, which for MALE selects the 30 to 39 band and gives 0, 17.1,
                    // 23.1, 100. "-0.5" becomes 0 and lands in the first band.
                    val percent = pPredictedPercentFat.toFloat().toInt()
                    when (gender) {
                        Gender.MALE -> {
                            ranges = if (percent in 0..29) {
                                floatArrayOf(0f, 13.1f, 21.1f, 100f)
                            } else if (30 <= percent && percent < 40) {
                                floatArrayOf(0f, 17.1f, 23.1f, 100f)
                            } else if (40 <= percent && percent < 50) {
                                floatArrayOf(0f, 20.1f, 25.1f, 100f)
                            } else if (50 <= percent && percent < 60) {
                                floatArrayOf(0f, 21.1f, 26.1f, 100f)
                            } else if (60 <= percent && percent < 70) {
                                // The 60 to 69 band and the 70 to 200 band return equal arrays, so
                                // every value from 60 to 200 gets the same boundaries.
                                floatArrayOf(0f, 22.1f, 27.1f, 100f)
                            } else if (70 <= percent && percent < 201) {
                                floatArrayOf(0f, 22.1f, 27.1f, 100f)
                            } else {
                                ranges
                            }
                        }
                        Gender.FEMALE -> {
                            // Uses the same value bands as the MALE branch, with higher middle
                            // boundaries in each band.
                            ranges = if (percent in 0..29) {
                                floatArrayOf(0f, 19.1f, 26.1f, 100f)
                            } else if (30 <= percent && percent < 40) {
                                floatArrayOf(0f, 20.1f, 27.1f, 100f)
                            } else if (40 <= percent && percent < 50) {
                                floatArrayOf(0f, 22.1f, 30.1f, 100f)
                            } else if (50 <= percent && percent < 60) {
                                floatArrayOf(0f, 25.1f, 32.1f, 100f)
                            } else if (60 <= percent && percent < 70) {
                                floatArrayOf(0f, 26.1f, 33.1f, 100f)
                            } else if (70 <= percent && percent < 201) {
                                floatArrayOf(0f, 26.1f, 33.1f, 100f)
                            } else {
                                ranges
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e, "Error determining body fat dividers")
            }
            return ranges
        }

        /**
         * Builds a new array on each call. Positions 20, 30 and 100 are paired with green, yellow
         * and red, in ascending order.
         */
        fun getProgressDividers(): Array<GradientProgressBarDivider> {
            return arrayOf(
                GradientProgressBarDivider(20f, GradientColor.Green),
                GradientProgressBarDivider(30f, GradientColor.Yellow),
                GradientProgressBarDivider(100f, GradientColor.Red)
            )
        }
    }
}

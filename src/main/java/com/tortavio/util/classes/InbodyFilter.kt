/*
 * Supplies fixed divider values for gradient progress bars. getBodyFatPercentDividers picks four
 * boundary percentages from a table keyed by gender and by an age band parsed from a string. It
 * returns all zeros when the age is null, unparsable or outside 0 to 200.
 * getContentfulLegendDividers returns a constant set of three dividers paired with green, yellow
 * and red. Both functions live in the companion, so callers use them without creating an
 * InbodyFilter.
 */
package com.tortavio.util.classes

import android.util.Log
import com.tortavio.inbody.GradientProgressBarDivider
import com.tortavio.inbody.GradientColor

class InbodyFilter {
    enum class GENDER{
        MALE,
        FEMALE
    }
    companion object{


        /**
         * Example: for MALE, age "35.7" becomes 35 and returns [0, 17.1, 23.1, 100]. Age "abc"
         * throws in toFloat, is logged, and returns [0, 0, 0, 0]. Whenever a band matches, the
         * first entry is 0 and the last is 100; only the middle two vary.
         */
        fun getBodyFatPercentDividers(age: String?, gender: GENDER): FloatArray {
            // Returned untouched when no branch assigns it.
            val percentData = floatArrayOf(0f,0f,0f,0f)

            if (age != null) {
                try {
                    // Parsing through toFloat accepts decimal strings such as "42.0", which toInt
                    // alone would reject. The fraction is then truncated, not rounded.
                    val ageNum = age.toFloat().toInt()
                // The inner when expressions have no else, so an age below 0 or above 200 leaves
                // the zeros in place.
                when(gender) {
                    GENDER.MALE -> when(ageNum) {
                        in 0..29 -> {
                            percentData[0] = 0f
                            percentData[1] = 13.1f
                            percentData[2] = 21.1f
                            percentData[3] = 100f //max
                        }
                        in 30..39 -> {
                            percentData[0] = 0f
                            percentData[1] = 17.1f
                            percentData[2] = 23.1f
                            percentData[3] = 100f //max
                        }
                        in 40..49 -> {
                            percentData[0] = 0f
                            percentData[1] = 20.1f
                            percentData[2] = 25.1f
                            percentData[3] = 100f //max
                        }
                        in 50..59 -> {
                            percentData[0] = 0f
                            percentData[1] = 21.1f
                            percentData[2] = 26.1f
                            percentData[3] = 100f //max
                        }
                        in 60..69 -> {
                            percentData[0] = 0f
                            percentData[1] = 22.1f
                            percentData[2] = 27.1f
                            percentData[3] = 100f //max
                        }
                        in 70..200 -> {
                            percentData[0] = 0f
                            percentData[1] = 22.1f
                            percentData[2] = 27.1f
                            percentData[3] = 100f //max
                        }
                    }
                    GENDER.FEMALE -> when(ageNum) {
                        in 0..29 -> {
                            percentData[0] = 0f
                            percentData[1] = 19.1f
                            percentData[2] = 26.1f
                            percentData[3] = 100f //max
                        }
                        in 30..39 -> {
                            percentData[0] = 0f
                            percentData[1] = 20.1f
                            percentData[2] = 27.1f
                            percentData[3] = 100f //max
                        }
                        in 40..49 -> {
                            percentData[0] = 0f
                            percentData[1] = 22.1f
                            percentData[2] = 30.1f
                            percentData[3] = 100f //max
                        }
                        in 50..59 -> {
                            percentData[0] = 0f
                            percentData[1] = 25.1f
                            percentData[2] = 32.1f
                            percentData[3] = 100f //max
                        }
                        in 60..69 -> {
                            percentData[0] = 0f
                            percentData[1] = 26.1f
                            percentData[2] = 33.1f
                            percentData[3] = 100f //max
                        }
                        in 70..200 -> {
                            percentData[0] = 0f
                            percentData[1] = 26.1f
                            percentData[2] = 33.1f
                            percentData[3] = 100f //max
                        }
                    }
                }} catch (ex : Exception) {
                    // Parsing happens before any assignment, so after a parse failure the returned
                    // array is still all zeros.
                    Log.e(InbodyFilter::class.java.name, "ERROR: " + ex.localizedMessage)
                }
            }

            return percentData
        }

        /**
         * Builds a new array on every call. The divider values rise from 20 to 30 to 100, each
         * paired with its own gradient.
         */
        fun getContentfulLegendDividers(): Array<GradientProgressBarDivider> {
            return arrayOf(
                GradientProgressBarDivider (
                    dividerValue = 20.0f,
                    gradient = GradientColor.Green
                ),
                GradientProgressBarDivider (
                    dividerValue = 30.0f,
                    gradient = GradientColor.Yellow
                ),
                GradientProgressBarDivider (
                    dividerValue = 100.0f,
                    gradient = GradientColor.Red
                ),
            )

        }
    }
}

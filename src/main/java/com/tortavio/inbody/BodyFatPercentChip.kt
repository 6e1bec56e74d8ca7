/*
 * Declares a single chip that pairs AverageType.MINIMUM with a gray gradient drawable.
 */
package com.tortavio.inbody

import com.tortavio.R
import com.tortavio.data.local.AverageType

enum class BodyFatPercentChip(val labelRes: AverageType, val backgroundRes: Int) {
    BlankChip(AverageType.MINIMUM, R.drawable.inbody_gray_gradient_chip)
}

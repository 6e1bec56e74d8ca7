/*
 * Collects the shared button styling in one object: asymmetric content padding, a two-color orange
 * list and a rounded corner shape. The two colors come from the theme palette, so changing
 * LighterOrange or DarkerOrange there changes them here too.
 */
package com.tortavio.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortavio.ui.theme.DarkerOrange
import com.tortavio.ui.theme.LighterOrange

object OtfButtonDefaults {
  /**
   * Top padding is 2dp larger than bottom padding, which gives 26dp of vertical padding in total.
   */
  private val buttonTopPadding: Dp = 14.dp
  private val buttonBottomPadding: Dp = 12.dp
  private val buttonHorizontalPadding: Dp = 16.dp
  val contentPadding: PaddingValues =
    PaddingValues(
      start = buttonHorizontalPadding,
      top = buttonTopPadding,
      end = buttonHorizontalPadding,
      bottom = buttonBottomPadding,
    )

  /**
   * The order is lighter first, so a gradient built from this list runs from LighterOrange to
   * DarkerOrange.
   */
  val orangeGradientColor: List<Color> = listOf(LighterOrange, DarkerOrange)

  /**
   * The same 25dp radius applies to all four corners.
   */
  val roundedButtonShape: RoundedCornerShape = RoundedCornerShape(25.dp)
}

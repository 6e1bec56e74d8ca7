/*
 * Holds the circle and text colors for attended and unattended date circles.
 */
package app.push30.components

import androidx.compose.ui.graphics.Color

data class DateCircleAttrs(
    val attendedCircleColor: Color,
    val attendedTextColor: Color,
    val unattendedCircleColor: Color,
    val unattendedTextColor: Color
)

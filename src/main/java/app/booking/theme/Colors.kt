/*
 * The two orange stops of the booking header gradient, start to end.
 */
package app.booking.theme

import androidx.compose.ui.graphics.Color

val HeaderGradientStart: Color = Color(0xFFF58220)
val HeaderGradientEnd: Color = Color(0xFFF15D23)

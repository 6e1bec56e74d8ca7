/*
 * Builds Material color schemes from the palette and provides OrangeTheoryTheme, which wraps
 * content in MaterialTheme with the light scheme and Typography.
 */
package com.tortavio.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Any slot not named here keeps the darkColors default.
 */
private val DarkColorScheme =
  darkColors(
    primary = LighterOrange,
    secondary = LightActionBlue,
    error = SecondaryRed,
  )

/**
 * The on-colors make text over primary white, and text over background and surface PrimaryText.
 */
private val LightColorScheme =
  lightColors(
    primary = DarkOrange,
    primaryVariant = VariantOrange,
    secondary = LightBlue,
    error = SecondaryRed,
    onPrimary = Color.White,
    onBackground = PrimaryText,
    onSurface = PrimaryText,
  )

/**
 * The colors are always LightColorScheme, because no system or dark-mode setting is read here.
 */
@Composable
fun OrangeTheoryTheme(content: @Composable () -> Unit) {
  val colors: Colors = LightColorScheme
  MaterialTheme(colors = colors, typography = Typography, content = content)
}

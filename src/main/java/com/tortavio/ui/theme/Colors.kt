/*
 * Defines the app's fixed palette as top-level Compose colors written as 0xAARRGGBB, where an
 * alpha of FF means fully opaque. Theme.kt and the button defaults read these values.
 */
package com.tortavio.ui.theme

import androidx.compose.ui.graphics.Color

val Orange: Color = Color(0xFFF58220)
/**
 * This is the same RGB as PrimaryText with alpha 0x1A (26 of 255, about 10%), so it shows as a
 * light translucent tint.
 */
val DarkGray: Color = Color(0x1A4D5256)
/**
 * This is the same RGB as PrimaryText with alpha 0x4D (77 of 255, about 30%).
 */
val SelectedGray30: Color = Color(0x4D4D5256)
val LighterBlue: Color = Color(0xFF0673A6)
val LightBlue: Color = Color(0xFF018ABD)
val ActionBlue: Color = Color(0xFF3E7FB5)
val LightActionBlue: Color = Color(0xFF00B5EE)
val MayhemIndicatorBlue: Color = Color(0xFF008CFF)
/**
 * This holds the same value as Orange.
 */
val VariantOrange: Color = Color(0xFFF58220)
val VelneraOrange: Color = Color(0xFFF48120)
val CardSurfaceGray: Color = Color(0xFFEBEFF2)

val ChartOrange: Color = Color(0xFFE1562B)
val LighterOrange: Color = Color(0xFFF26922)
val DarkOrange: Color = Color(0xFFF15D23)
val DarkerOrange: Color = Color(0xFFD24631)
val MidOrange: Color = Color(0xFFE2582A)

val LightRed: Color = Color(0xFFFA2222)
val Red: Color = Color(0xFFC7213A)
val DarkRed: Color = Color(0xFFE3001E)

val ChartRed: Color = Color(0xFFD92232)
val Green: Color = Color(0xFF4BA553)

val InactiveGray: Color = Color(0xFFC9CCCE)
val TwelveDaysHeaderRed: Color = Color(0xFFC12A30)
val TwelveDaysHeaderGray: Color = Color(0xFF4D5256)
/**
 * This holds the same value as DarkRed.
 */
val SecondaryRed: Color = Color(0xFFE3001E)
/**
 * This holds the same value as TwelveDaysHeaderGray.
 */
val PrimaryText: Color = Color(0xFF4D5256)
val SecondaryText: Color = Color(0xFF6F767B)

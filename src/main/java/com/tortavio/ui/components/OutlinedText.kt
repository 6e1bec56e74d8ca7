/*
 * Draws outlined text by stacking two Text calls in one Box with the same font settings.
 */
package com.tortavio.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Text in [color] with an outline in [outlineColor]: the outline is the same text drawn with
 * [outlineStroke] underneath.
 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    outlineColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    outlineStroke: Stroke = Stroke()
) {
    // Box places both texts at the same top-start corner.
    Box(modifier = modifier) {
        // Composed first, so the filled copy after it paints over the stroke's inner half and
        // leaves the outer edge showing.
        Text(
            text = text,
            color = outlineColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            style = TextStyle(drawStyle = outlineStroke)
        )
        // Uses the same size, weight and family as the outline copy; otherwise the two glyph
        // shapes would not line up.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    }
}

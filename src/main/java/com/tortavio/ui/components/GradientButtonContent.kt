/*
 * Draws a button's inner row over a brush, with the Material button's minimum size, centred
 * content and button typography.
 */
package com.tortavio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * The brush fills the row behind the content, which gets the button text style.
 */
@Composable
internal fun GradientButtonContent(
    brush: Brush,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Text inside the row picks up the button style unless it sets its own.
    ProvideTextStyle(MaterialTheme.typography.button) {
        // Modifier order matters here. The background comes before padding, so the brush also
        // fills the padded area, and the minimum size applies to the whole row including its
        // padding.
        Row(
            Modifier
                .background(brush)
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

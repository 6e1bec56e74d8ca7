/*
 * Draws a button row with a close icon on the left and a share icon on the right, split by a 1.dp
 * divider, over a 135-degree gradient background. It extends BoxWithConstraintsScope so it can
 * read the parent's minWidth and minHeight and align overlays within that box. Each disabled flag
 * both disables the matching IconButton and adds a translucent onSurface rectangle over that half.
 * The rectangle is emitted after the Row, so it is drawn on top of it.
 */
package com.tortavio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.IntrinsicSize

import com.tortavio.util.functions.extensions.linearGradient

/**
 * Must be called inside a BoxWithConstraints. A null content description leaves that icon without
 * an accessibility label.
 */
@Composable
internal fun BoxWithConstraintsScope.ExitShareButtonContent(
    gradientColors: List<Color>,
    exitEnabled: Boolean,
    shareEnabled: Boolean,
    onExit: () -> Unit,
    onShare: () -> Unit,
    exitContentDescription: String?,
    shareContentDescription: String?,
) {
    // defaultMinSize keeps the row at least 135 by 58 dp. IntrinsicSize.Min height lets the
    // divider's fillMaxHeight match the tallest button rather than the whole parent.
    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = 135.dp, minHeight = 58.dp)
            .height(IntrinsicSize.Min)
            .background(brush = Brush.linearGradient(colors = gradientColors, angle = 135f)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag lets UI tests find this button, and when exitEnabled is false, clicks do
        // not reach onExit.
        IconButton(
            modifier = Modifier.testTag("exitButton"),
            onClick = onExit,
            enabled = exitEnabled,
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = exitContentDescription,
                modifier = Modifier.size(34.dp),
            )
        }

        // The divider is painted in the current content color, so it follows whatever color the
        // surrounding theme provides.
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(LocalContentColor.current),
        )

        // Set up like the exit button, with its own test tag, and gated by shareEnabled.
        IconButton(
            modifier = Modifier.testTag("shareButton"),
            onClick = onShare,
            enabled = shareEnabled,
        ) {
            Icon(
                imageVector = Icons.Default.Share,
                contentDescription = shareContentDescription,
                modifier = Modifier.size(34.dp),
            )
        }
    }

    // rectangle overlays dimming the disabled halves of the button
    if (!exitEnabled) {
        // Sized from the parent's minimum constraints, no smaller than the Row's default minimum
        // size. For example, a minWidth of 135.dp gives 135 / 2 - 1 = 66.5.dp, which leaves room
        // for the 1.dp divider.
        Box(
            modifier = Modifier
                .height(minHeight.coerceAtLeast(58.dp))
                .width(minWidth.coerceAtLeast(135.dp) / 2 - 1.dp)
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
                .align(Alignment.CenterStart),
        )
    }
    // Mirrors the exit overlay at the same size, but aligned to the right edge.
    if (!shareEnabled) {
        Box(
            modifier = Modifier
                .height(minHeight.coerceAtLeast(58.dp))
                .width(minWidth.coerceAtLeast(135.dp) / 2 - 1.dp)
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
                .align(Alignment.CenterEnd),
        )
    }
}

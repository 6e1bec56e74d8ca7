/*
 * Draws a 32 by 32 dp left-pointing arrow pinned to the top-start corner of the enclosing Box,
 * tinted with the caller's color.
 */
package com.tortavio.features.ralmefen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxScope.RalmeFenTopBarIcon(contentColor: Color) {
    // Being a BoxScope extension is what makes align usable here; the null contentDescription
    // gives accessibility services no label for the icon.
    Icon(
        modifier = Modifier
            .align(Alignment.TopStart)
            .size(32.dp, 32.dp),
        imageVector = Icons.Filled.KeyboardArrowLeft,
        contentDescription = null,
        tint = contentColor
    )
}

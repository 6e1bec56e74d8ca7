/*
 * Draws a 32dp left-arrow icon aligned to the top-start corner of its parent. It is a BoxScope
 * extension, so it can only be called inside a Box.
 */
package com.tortavio.features.velneRa

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Icon used in Top App Bar
 */
@Composable
internal fun BoxScope.TopAppBarBackIcon() {
    // A null contentDescription means accessibility services announce nothing for this icon.
    Icon(
        imageVector = Icons.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopStart)
            .size(32.dp, 32.dp)
    )
}

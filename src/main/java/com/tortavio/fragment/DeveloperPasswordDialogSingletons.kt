package com.tortavio.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

/**
 * Button contents of the developer settings password dialog, kept as single instances.
 */
internal object DeveloperPasswordDialogSingletons {
    /**
     * Kept in an object so the same lambda instance is reused across recompositions rather than
     * recreated each time.
     */
    val closeButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Close", color = ColorPalette.Honeydew)
    }
    val validateButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Validate", color = ColorPalette.Honeydew)
    }
}

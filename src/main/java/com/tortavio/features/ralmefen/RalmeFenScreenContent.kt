/*
 * Composable wrapper that just invokes the supplied content and adds no layout.
 */
package com.tortavio.features.ralmefen

import androidx.compose.runtime.Composable

@Composable
internal fun RalmeFenScreenContent(
    content: @Composable () -> Unit
) {
    content()
}

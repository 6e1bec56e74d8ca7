/*
 * Lays a column of content, scrolling if asked, under an exit/share button pinned to the bottom
 * centre. The content is drawn through CaptureBox into a remembered graphics layer. A share tap
 * hands that layer to launchShare, with a coroutine scope tied to this composition, along with
 * onShare.
 */
package com.tortavio.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.CaptureBox
import app.ui.launchShare

/**
 * Shows [content] with the exit/share button over its bottom edge. Share captures only the content,
 * not the button, into a bitmap for [onShare].
 */
@Composable
fun SharingScaffold(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {},
    scrollable: Boolean = true,
    showShareButton: Boolean = true,
    content: @Composable () -> Unit
) {
    // Remembered, so CaptureBox and the share action use one layer across recompositions.
    val graphicsLayer = rememberGraphicsLayer()
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = modifier) {
        // Scroll is added after contentModifier and only on the column, so the button stays fixed
        // outside the scroll.
        Column(
            modifier = if (scrollable) contentModifier.verticalScroll(rememberScrollState()) else contentModifier
        ) {
            CaptureBox(graphicsLayer) {
                content()
            }
        }
        // Composed after the column in the Box, so it draws on top of the content.
        ExitShareButton(
            onExit = onExit,
            onShare = { graphicsLayer.launchShare(coroutineScope, onShare) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .testTag("exitShareButton"),
            shareEnabled = showShareButton
        )
    }
}

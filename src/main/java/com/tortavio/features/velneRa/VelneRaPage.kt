/*
 * Renders a single pager page by wrapping its event card in a Capturable. When the page's
 * controller captures, the result is passed to onShare as an Android Bitmap.
 */
package com.tortavio.features.velneRa

import android.graphics.Bitmap

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap

import com.tortavio.util.functions.extensions.UnitLocale

import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.CaptureController

/**
 *  Dri Tri pages
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerScope.VelneRaPage(
    page: Int,
    events: List<VelneRaEvent>,
    captureControllers: List<CaptureController>,
    onShare: (Bitmap) -> Unit,
    unitLocale: UnitLocale,
    background: Color,
) {
    // Both lists are indexed by page, so each needs more than page entries or this throws.
    val event = events[page]
    // The callback is remembered per onShare instance. A null bitmap skips sharing, and the error
    // argument is ignored.
    Capturable(
        controller = captureControllers[page],
        onCaptured = remember(onShare) { { bitmap, _ -> bitmap?.let { onShare(it.asAndroidBitmap()) } } },
        content = {
            BaseVelneRaScreen(
                    event = event,
                    date = event.date,
                    duration = event.duration,
                        unitLocale,
                    background = background,
            )
        }
    )
}

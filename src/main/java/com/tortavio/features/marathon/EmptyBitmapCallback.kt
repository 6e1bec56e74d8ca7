/*
 * A no-op callback that ignores the bitmap it receives.
 */
package com.tortavio.features.marathon

import android.graphics.Bitmap

internal object EmptyBitmapCallback : (Bitmap) -> Unit
{
    override fun invoke(bitmap: Bitmap) = Unit
}

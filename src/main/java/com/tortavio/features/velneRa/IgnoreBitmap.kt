package com.tortavio.features.velneRa

import android.graphics.Bitmap

/**
 * Default bitmap handler that ignores the captured bitmap.
 */
internal object IgnoreBitmap: (Bitmap) -> Unit {
    /**
     * Returns without using or recycling the bitmap, so the caller still owns it.
     */
    override fun invoke(it: Bitmap) = Unit
}

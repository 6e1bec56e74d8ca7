/*
 * Bitmap callback that does nothing with the bitmap it receives.
 */
package com.tortavio.features.push30

import android.graphics.Bitmap

internal object ShareBitmapCallback : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {}
}

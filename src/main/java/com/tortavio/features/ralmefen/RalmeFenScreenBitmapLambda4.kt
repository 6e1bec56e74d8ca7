/*
 * Singleton Bitmap consumer whose invoke does nothing with the given bitmap.
 */
package com.tortavio.features.ralmefen

import android.graphics.Bitmap

internal object RalmeFenScreenBitmapLambda4 : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {}
}

/*
 * Holds a private no-op callback that takes a Bitmap and ignores it.
 */
package com.tortavio.features.mayhem

import android.graphics.Bitmap

private val CapturableMayhemScreenCallback: (Bitmap) -> Unit = {}

/*
 * Draws a bitmap over a background stretched to its size, and saves bitmaps as timestamped PNG
 * files that are shared through a FileProvider content URI.
 */
package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri

import androidx.core.content.FileProvider

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.util.Date

fun Bitmap.drawOnBackground(background: Bitmap): Bitmap {
    val backgroundBitmap = background
    // A software Canvas cannot draw hardware bitmaps, so an ARGB_8888 software copy is drawn
    // instead.
    val overlayBitmap = if (this.config == Bitmap.Config.HARDWARE) {
        this.copy(Bitmap.Config.ARGB_8888, false)
    } else this
    // The background is stretched to this bitmap's width and height, ignoring aspect ratio, and
    // copied when immutable because the Canvas needs a mutable target.
    val result = Bitmap.createScaledBitmap(
        backgroundBitmap,
        this.width,
        this.height,
        false
    ).let { if (it.isMutable) it else it.copy(Bitmap.Config.ARGB_8888, true) }
    val canvas = Canvas(result)
    canvas.drawBitmap(overlayBitmap, 0F, 0F, null)
    return result
}

fun saveBitmapToUri(context: Context, bitmap: Bitmap, fileName: String): Uri {
    return try {
        // The millisecond timestamp suffix keeps repeated saves under one name from overwriting
        // each other.
        val file = File(context.filesDir, "images/${fileName}_${Date().time}.png")
        file.parentFile?.mkdirs()
        file.createNewFile()

        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // Forces the written bytes to disk before the file is handed out.
            stream.fd.sync()
        }

        FileProvider.getUriForFile(
            context,
            "com.tortavio.fileprovider",
            file,
        )
    } catch (exception: Exception) {
        Timber.e(exception, "Could not create a URI from the Bitmap")
        // Any failure returns Uri.EMPTY instead of throwing, so callers must check for it.
        Uri.EMPTY
    }
}

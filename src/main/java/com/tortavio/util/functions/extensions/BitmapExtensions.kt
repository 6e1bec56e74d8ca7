/*
 * Composes bitmaps with Canvas and saves them for sharing. addOverlayToCenter draws onto the
 * receiver and returns it, so the receiver must be mutable; the border helpers return a new square
 * bitmap in the receiver's config. createUriFromBitmap writes a PNG under the files directory and
 * returns a FileProvider Uri, or Uri.EMPTY on any exception.
 */
package com.tortavio.util.functions.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * @param scale number between 0 and 1
 */
fun Bitmap.addOverlayToCenter(overlay: Bitmap, scale: Float): Bitmap {
    val width = this.width
    val height = this.height
    val overlayAspectRatio = overlay.width / overlay.height.toFloat()
    // Height ends up at base width times scale: a 1000x800 base, scale 0.5 and a 200x100 overlay
    // give a 1000x500 overlay, placed at (0, 150).
    val newOverlayWidth = (width * scale * overlayAspectRatio).toInt()
    val newOverlayHeight = (newOverlayWidth / overlayAspectRatio).toInt()

    val overlayBitmap = Bitmap.createScaledBitmap(overlay, newOverlayWidth, newOverlayHeight, false)
    val centerX = width * 0.5 - newOverlayWidth * 0.5
    val centerY = height * 0.5 - newOverlayHeight * 0.5
    val canvas = Canvas(this)
    canvas.drawBitmap(this, Matrix(), null )
    canvas.drawBitmap(overlayBitmap, centerX.toFloat(), centerY.toFloat(), null)
    // createScaledBitmap may return the same instance when sizes match, so only a separate copy is
    // recycled.
    if (overlayBitmap !== overlay) overlayBitmap.recycle()
    return this
}

/**
 * The square's side is the longer edge plus both borders; a 100x60 image with border 10 gives
 * 120x120, drawn at (10, 30), with the rounded square filled in borderColor behind it.
 */
fun Bitmap.drawBorder(
    borderSize: Int,
    borderColor: Int = Color.WHITE,
    cornerRadius: Int = 0
): Bitmap {
    // Calculate the size of the bitmap with the border
    val bitmapSize = maxOf(this.width, this.height) + 2 * borderSize

    // Create a new bitmap with dimensions that accommodate the border
    val bitmapWithBorder = Bitmap.createBitmap(
        bitmapSize,
        bitmapSize,
        this.config
    )

    val canvas = Canvas(bitmapWithBorder)
    val paint = Paint().apply {
        isAntiAlias = true
        color = borderColor
    }

    // Draw the border with rounded corners
    val borderRect = Rect(
        0, 0,
        bitmapSize,
        bitmapSize
    )
    val rectF = RectF(borderRect)

    // Draw the background color as the border
    canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

    // Draw the bitmap in the center of the new container
    canvas.drawBitmap(
        this,
        (bitmapWithBorder.width - this.width) / 2f,
        (bitmapWithBorder.height - this.height) / 2f,
        null
    )

    return bitmapWithBorder
}

fun Bitmap.drawCircleBorder(borderSize: Int, borderColor: Int = Color.WHITE): Bitmap {
    // Holds the square's side length, as in drawBorder; the circle's radius is half of it.
    val radius = maxOf(this.width, this.height) + 2 * borderSize
    val circleBitmap = Bitmap.createBitmap(radius, radius, this.config)
    val shader = Paint().apply {
        isAntiAlias = true
        color = borderColor
    }

    Canvas(circleBitmap).apply {
        drawCircle((radius / 2).toFloat(), (radius / 2).toFloat(), radius / 2f, shader)
        drawBitmap(
            this@drawCircleBorder,
            (circleBitmap.width - this@drawCircleBorder.width) / 2f,
            (circleBitmap.height - this@drawCircleBorder.height) / 2f,
            null,
        )
    }
    return circleBitmap
}

fun createUriFromBitmap(context: Context, bitmap: Bitmap, fileName: String): Uri {
    // Create a file in your app's private directory
    try{
        // The millisecond timestamp keeps repeated saves under one fileName apart.
        val path = "images/${fileName}_${Date().time}.png"
        val file = File(context.filesDir, path).apply {
            parentFile?.mkdirs()
            createNewFile()
        }

        // Save the file to storage
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            // Syncs the descriptor so the bytes reach storage before the Uri is handed out.
            out.fd.sync()
        }

        // Get the Uri for the file (using FileProvider)
        return FileProvider.getUriForFile(
            context,
            "com.tortavio.fileprovider",
            file
        )
    }catch (e: Exception){
        e.printStackTrace()
        return Uri.EMPTY
    }
}

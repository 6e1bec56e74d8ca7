/*
 * Renders text into a QR code bitmap with chosen module and background colours, and can stamp a
 * logo in its centre. The logo variant first builds the plain code. It then frames the logo in a
 * square or circular border drawn in the background colour, so the frame blends with the code.
 * Last, it hands both images to the overlay extension together with a scale factor.
 */
package com.tortavio.util.functions.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import com.tortavio.util.functions.extensions.addOverlayToCenter
import com.tortavio.util.functions.extensions.drawBorder
import com.tortavio.util.functions.extensions.drawCircleBorder
import qrcode.QRCode

/**
 * Plain variant, black modules on white unless colours are given.
 */
fun createQRCode(
    content: String,
    @ColorInt color: Int = Color.BLACK,
    @ColorInt backgroundColor: Int = Color.WHITE
): Bitmap {
    return generateQRCode(
        content,
        color,
        backgroundColor
    )
}

fun createQRCode(
    content: String,
    @ColorInt color: Int = Color.BLACK,
    @ColorInt backgroundColor: Int = Color.WHITE,
    logo: Bitmap,
    logoScale: Float = 0.25f,
    logoBorder: Int = 0,
    logoBorderType: LogoBorder = LogoBorder.SQUARE
): Bitmap {
    val qrCode = generateQRCode(
        content,
        color,
        backgroundColor
    )

    // logoBorder is the border width given to the chosen border extension. With the default 0, the
    // logo goes on as given, only passed through that extension.
    val logoWithBorder = when (logoBorderType) {
        LogoBorder.SQUARE -> logo.drawBorder(
            logoBorder,
            backgroundColor
        )
        LogoBorder.CIRCLE -> logo.drawCircleBorder(
            logoBorder,
            backgroundColor
        )
    }

    // logoScale is 0.25 by default and goes straight to the centring overlay.
    return qrCode.addOverlayToCenter(
        logoWithBorder,
        logoScale
    )
}

/**
 * backgroundColor is the background and color the modules. On Android the renderer's native
 * image is a Bitmap.
 */
private fun generateQRCode(
    content: String,
    color: Int = Color.BLACK,
    backgroundColor: Int = Color.WHITE
) = QRCode.ofSquares()
    .withColor(color)
    .withBackgroundColor(backgroundColor)
    .build(content)
    .render()
    .nativeImage() as Bitmap

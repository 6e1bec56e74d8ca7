package app.ble.device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Converts a Drawable resource to a Bitmap with optional size specification.
 *
 * @param context The context to access resources.
 * @param drawableId The resource ID of the Drawable.
 * @param width The desired width of the Bitmap. If 0, uses the Drawable's intrinsic width.
 * @param height The desired height of the Bitmap. If 0, uses the Drawable's intrinsic height.
 * @return The created Bitmap.
 */
fun drawableToBitmap(context: Context, drawableId: Int, width: Int = 0, height: Int = 0): Bitmap {
    // Throws NullPointerException when the resource cannot be loaded.
    val drawable = ContextCompat.getDrawable(context, drawableId)!!
    // mutate gives this drawable its own state, so drawing here does not change other users of the
    // same resource.
    val mutableDrawable = DrawableCompat.wrap(drawable).mutate()
    // The given sizes are used only when both are nonzero; otherwise the intrinsic size is used. A
    // drawable with no intrinsic size (-1) makes createBitmap throw.
    val bitmap = if (width != 0 && height != 0) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(
            mutableDrawable.intrinsicWidth,
            mutableDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    val canvas = Canvas(bitmap)
    mutableDrawable.setBounds(0, 0, canvas.width, canvas.height)
    mutableDrawable.draw(canvas)
    return bitmap
}

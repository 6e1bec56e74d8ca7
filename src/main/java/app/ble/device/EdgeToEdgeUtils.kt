/*
 * Switches a window to edge-to-edge drawing with transparent system bars. It sets the icon
 * contrast of each bar from the two flags.
 */
package app.ble.device

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

object EdgeToEdgeUtils {

    fun applyEdgeToEdge(window: Window, isLightStatusBars: Boolean, isLightNavigationBars: Boolean) {
        // Content draws behind transparent system bars; the inset listeners pad it back in.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // A true flag marks the bar background as light, so the system draws dark icons on it.
            isAppearanceLightStatusBars = isLightStatusBars
            isAppearanceLightNavigationBars = isLightNavigationBars
        }
    }
}

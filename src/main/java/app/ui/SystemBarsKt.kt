package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Sets the icon colour of the status and navigation bars: black icons (for a light bar) when the
 * flag is true, white ones when it is false.
 */
@Composable
fun setSystemBarsIconColorEffect(isStatusIconColorBlack: Boolean, isNavigationIconColorBlack: Boolean) {
    val view = LocalView.current
    SideEffect {
        val window = view.context.findComponentActivity()?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = isStatusIconColorBlack
            isAppearanceLightNavigationBars = isNavigationIconColorBlack
        }
    }
}

/**
 * The activity this context belongs to, looking through context wrappers; null when there is none.
 */
fun Context.findComponentActivity(): ComponentActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

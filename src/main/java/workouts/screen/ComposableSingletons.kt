package workouts.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle
import com.sydalio.android.`$InternalALPlugin`
import app.theme.ComponentStyles
import com.tortavio.R

object ComposableSingletons {
    /**
     * One shared lambda for the button row; the label is looked up through the localizer each time it
     * composes.
     */
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            `$InternalALPlugin`.getStringCompose(R.string.share_your_workouts),
            fontSize = MaterialTheme.typography.button.fontSize,
            fontStyle = FontStyle.Normal,
            fontFamily = ComponentStyles.outlinedButtonStyle
        )
    }
}

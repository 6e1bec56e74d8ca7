/*
 * Draws one full-width clickable menu row, with a single-line title at the start and a 20dp icon
 * drawable at the end, inside a Material Surface that handles clicks.
 */
package booking.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ComponentStyles
import androidx.compose.material.ExperimentalMaterialApi

/**
 * The Surface overload that takes onClick is marked experimental in Material, so this opt-in lets
 * it compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MenuItem(
    title: String, icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The caller's modifier goes on this outer Column only; the Surface gets its own alpha-only
    // modifier.
    Column(
        modifier = modifier
    ) {
        // Dimming and click-blocking both follow enabled, so a disabled item is faded to
        // ContentAlpha.disabled and ignores onClick; the alpha covers the icon as well as the
        // text.
        Surface(
            onClick = onClick,
            modifier = Modifier.alpha(
                if (enabled) ContentAlpha.high else ContentAlpha.disabled
            ),
            enabled = enabled
        ) {
            // SpaceBetween pushes the title to the start and the icon to the end, and the 20dp
            // padding sits inside the Surface, so the click area reaches 20dp past the content on
            // every side.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth().padding(20.dp)
            ) {
                // With maxLines = 1 a long title is cut to one line, and TextAlign.Center acts
                // only within the Text's own width.
                Text(
                    text = title,
                    modifier = Modifier,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight(400),
                    fontFamily = ComponentStyles.chipStyle,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                // The icon must be a drawable resource id; a null contentDescription leaves the
                // title as the only label for accessibility.
                Image(painter = painterResource(id = icon), null,
                    modifier = Modifier.size(20.dp))

            }
        }
    }
}

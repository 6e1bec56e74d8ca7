/*
 * Shows a waitlist indicator: an icon picked from the booking availability, then the waitlist
 * position drawn as gradient-filled text. WaitList chooses the icon and passes the number, as a
 * string, to the private LabelGradient helper.
 */
package booking.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortavio.R
import app.ble.device.BookingAvailability
import app.theme.ColorPalette
import app.theme.ComponentStyles

@Composable
fun WaitList(status: BookingAvailability, position: Int, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Only HasWaitlist gets the coloured icon; every other availability value gets the grey
        // one.
        var icon = if (status == BookingAvailability.HasWaitlist)
            R.drawable.waitlist
        else
            R.drawable.waitlist_grey
        Image(painter = painterResource(icon), contentDescription = null)
        // The position is shown unformatted, so 3 renders as "3", with 4 dp of padding after the
        // icon.
        LabelGradient(position.toString(), Modifier.padding(start = 4.dp))
    }
}

@Composable
private fun LabelGradient(string: String, modifier: Modifier = Modifier) {
    // The gradient runs diagonally from navy at pixel (0,0) to steel blue at (100,100); past that
    // point the end colour holds.
    val gradientBrush = Brush.linearGradient(listOf(
        ColorPalette.navy,
            ColorPalette.steelBlue
        ),
        start = Offset(0f, 0f),
        end = Offset(100f, 100f)
    )
    // Text colour comes only from the brush in the style.
    Text(
        text = string,
        modifier = modifier,
        maxLines = 1,
        style = TextStyle(
            brush = gradientBrush,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontStyle = FontStyle.Normal,
            fontFamily = ComponentStyles.primaryButtonStyle,
            textAlign = TextAlign.Start
        ),
    )
}

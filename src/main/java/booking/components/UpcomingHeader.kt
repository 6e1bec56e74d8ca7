/*
 * Draws the bookings list section header: a divider, a 10 dp gap, then a bold "upcoming" title,
 * with a smaller "past" title below it only when isActive is false. Both titles use the private
 * Label helper for styling.
 */
package booking.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Fonts
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R

@Composable
fun UpcomingHeader(isActive: Boolean, modifier: Modifier = Modifier) {
    // The outer column always uses its own vertical padding; the caller's modifier reaches only
    // the inner column, so it never moves the divider or the gap.
    Column(
        modifier = Modifier.padding(vertical = 10.dp)
    )
    {
        Divider()
        Spacer(Modifier.height(10.dp))

        Column(modifier = modifier.fillMaxWidth())
        {
            // The title is 18 sp and bold, with text looked up through
            // `$InternalALPlugin`.getStringCompose.
            Label(`$InternalALPlugin`.getStringCompose(R.string.upcoming), 18, isBold = true)

            // When isActive is true the header ends at the title; otherwise a 16 sp "past" line
            // follows after another 10 dp gap.
            if (!isActive)
            {
                Spacer(Modifier.height(10.dp))

                Label(`$InternalALPlugin`.getStringCompose(R.string.past), 16)
            }
        }
    }
}

// Single-line black label; bold labels also switch to the bold font family.
@Composable
private fun Label(text: String, fontSize: Int, modifier: Modifier = Modifier, isBold: Boolean = false) {
    // Non-bold labels get Medium weight; all labels are kept to one line.
    Text(
        text = text,
        modifier = modifier,
        color = Color.Black,
        fontSize = fontSize.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = if (isBold) FontWeight.Bold else FontWeight.Medium,
        fontFamily = if (isBold) Fonts.bold else Fonts.regular,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
}

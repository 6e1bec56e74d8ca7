/*
 * Shows a class image loaded asynchronously from a URL with Coil, cropped into a fixed-size circle
 * with an optional circular border. While loading it shows a coach placeholder. If loading fails,
 * it falls back to the non-highlighted icon that iconForType returns for the type.
 */
package booking.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.tortavio.R

@Composable
fun ClassImage(
    imageUrl: String,
    type: String,
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    borderColor: Color = Color.Transparent,
) {
    // The caller's modifier comes first, then the size and circle clip, so the image content is
    // cropped round.
    val imageModifier =
        modifier.size(dimensionResource(id = R.dimen.standard_one_and_a_half_lines))
            .clip(CircleShape)
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = imageModifier.then(
            if (showBorder) {
                Modifier.border(
                    width = 2.dp, color = borderColor, shape = CircleShape
                )
            } else {
                Modifier
            }
        ),
        placeholder = painterResource(R.drawable.ic_coach_placeholder),
        error = painterResource(iconForType(type)),
        contentScale = ContentScale.Crop
    )
}

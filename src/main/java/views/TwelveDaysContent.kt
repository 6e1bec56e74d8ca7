/*
 * Lays the days out in a three-column VerticalGrid in list order. Each cell is a Column that holds
 * a frame Box and the texts below it. The Box's height comes from ImageShape.ratio(). Inside the
 * Box, the background, the picture and the check are drawn in that order, each above the last.
 */
package views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortavio.R
import com.tortavio.ui.components.VerticalGrid
import twelvedays.ContentItem
import twelvedays.ImageShape

/**
 * The twelve days in a three-column grid. Each day shows its picture in its frame, tilted by its
 * rotation, with a check when attended; a redacted day shows only the frame.
 */
@Composable
fun twelveDaysContent(items: List<ContentItem>, modifier: Modifier = Modifier) {
    VerticalGrid(modifier = modifier.fillMaxWidth().padding(16.dp), columns = 3) {
        // The padding comes before rotate, so the frame and both texts tilt together as one cell.
        items.forEach { item ->
            Column(
                modifier = Modifier.padding(4.dp).rotate(item.rotation),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The frame fills the cell width and takes its height from the ratio. For a cell
                // 100 dp wide, SQUARE is 100 dp tall, HORIZONTAL_RECTANGLE about 66.7 dp (1.5) and
                // VERTICAL_RECTANGLE about 149 dp (0.67).
                Box(
                    modifier = Modifier.fillMaxWidth().aspectRatio(item.imageShape.ratio()),
                    contentAlignment = Alignment.Center,
                ) {
                    // FillBounds stretches the background to its bounds without keeping the
                    // drawable's proportions.
                    Image(
                        painter = painterResource(item.backgroundRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds,
                    )
                    // Redaction hides only the picture; the check below is tested separately, so a
                    // redacted, checked day still shows it.
                    if (!item.dayInfo.isRedacted) {
                        // Days not attended draw the picture at half opacity. With no modifier,
                        // the picture keeps its intrinsic size and is centred by the Box.
                        Image(
                            painter = painterResource(item.imageRes),
                            contentDescription = null,
                            alpha = if (item.dayInfo.isChecked) 1f else 0.5f,
                        )
                    }
                    if (item.dayInfo.isChecked) {
                        // The check is pinned to the frame's top-right corner despite the Box's
                        // centre alignment, 4 dp in and 20 dp square.
                        Image(
                            painter = painterResource(R.drawable.check_white),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(20.dp),
                        )
                    }
                }
                Text(
                    text = stringResource(item.titleRes),
                    color = item.titleColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
                // The subtitle is skipped when it uses the same resource as the title, so that
                // text appears once.
                if (item.subtitleRes != item.titleRes) {
                    Text(
                        text = stringResource(item.subtitleRes),
                        color = item.subtitleColor,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Gives width over height for aspectRatio; 0.67 approximates a 2:3 frame.
 */
private fun ImageShape.ratio(): Float = when (this) {
    ImageShape.SQUARE -> 1f
    ImageShape.HORIZONTAL_RECTANGLE -> 1.5f
    ImageShape.VERTICAL_RECTANGLE -> 0.67f
}

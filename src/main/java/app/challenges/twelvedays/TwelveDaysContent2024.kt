/*
 * Draws a Compose screen with a header (a logo beside a three-word title, then a subtitle) above a
 * grid of `ContentItem` cells. `TwelveDaysContent2024` reads the space available from
 * `BoxWithConstraints` and derives a cell width and a row height from it. It splits the list into
 * rows of three and sizes each cell from its image's aspect ratio, capped at the row height.
 * `GridItem` draws one cell and picks the image, opacity and label colour from the item's checked
 * and redacted flags. All text is loaded through `$InternalALPlugin`.getStringCompose.
 */
package app.challenges.twelvedays

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ComponentStyles
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import twelvedays.ContentItem

@Composable
fun GridItem(
    item: ContentItem,
    modifier: Modifier = Modifier
) {
    // Checked and redacted cells are fully opaque, and every other cell is dimmed to 95% alpha.
    val opacity = if(item.dayInfo.isChecked || item.dayInfo.isRedacted) 1f else 0.95f
    // The label is white when checked and grey otherwise; redacted cells never show the label, so
    // this colour only matters for them when not redacted.
    val color = if(item.dayInfo.isChecked) Color.White else Color(0xFF6F767B)

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A redacted cell shows `backgroundRes` in place of `imageRes`, and the check below skips
        // its checkmark and title, so only the background shows.
        Image(
            painter = painterResource(id = if(item.dayInfo.isRedacted) item.backgroundRes else item.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            alpha = opacity,
        )
        if(!item.dayInfo.isRedacted) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Checkmark
                if(item.dayInfo.isChecked) {
                    // The checkmark takes 24dp of height (20dp plus 2dp padding on each side)
                    // above the title, so a checked cell's centred content sits higher than an
                    // unchecked one's.
                    Image(
                        painter = painterResource(R.drawable.check_white),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(2.dp)
                            .size(width = 20.dp, height = 20.dp)
                    )
                }

                // The fixed 80dp width makes long titles wrap onto centred lines instead of
                // growing the cell's content sideways.
                Text(
                    text = `$InternalALPlugin`.getStringCompose(item.titleRes),
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = color,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ComponentStyles.chipStyle
                    )
                )
            }
        }
    }
}

@Composable
private fun Header(
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(30.dp))

        // 1984 and text
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 57.75 by 75 dp size gives the logo an aspect of about 0.77, and the row centres
            // it vertically against the taller title column.
            Image(
                painter = painterResource(R.drawable.xmas_1984_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 57.75.dp, height = 75.dp)
                    .padding(0.dp)
                    .align(Alignment.CenterVertically)
            )

            Spacer(modifier = Modifier.width(12.dp))

            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first two words share one line at 48sp and 16sp, and the third word goes on
                // the next line at 50sp; all three are uppercased after lookup.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = Color.White,
                                fontSize = 48.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontStyle = FontStyle.Italic,
                                fontFamily = ComponentStyles.primaryButtonStyle
                            )
                        ) {
                            append(`$InternalALPlugin`.getStringCompose(R.string.xmas_1984_title_word1).uppercase())
                        }
                        // The separating space and the newline carry no span style, so they take
                        // the `Text` defaults.
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontStyle = FontStyle.Italic,
                                fontFamily = ComponentStyles.primaryButtonStyle
                            )
                        ) {
                            append(`$InternalALPlugin`.getStringCompose(R.string.xmas_1984_title_word2).uppercase())
                        }
                        append("\n")
                        withStyle(
                            style = SpanStyle(
                                color = Color.White,
                                fontSize = 50.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontStyle = FontStyle.Italic,
                                fontFamily = ComponentStyles.primaryButtonStyle
                            )
                        ) {
                            append(`$InternalALPlugin`.getStringCompose(R.string.xmas_1984_title_word3).uppercase())
                        }
                    },
                    lineHeight = 42.sp
                )
            }
        }

        // Description text
        Spacer(modifier = Modifier.height(8.dp))
        // The subtitle has no width limit, so it wraps at the header's full width and is centred.
        Text(
            text = `$InternalALPlugin`.getStringCompose(R.string.xmas_1984_subtitle),
            color = Color.White,
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight(700),
            fontFamily = ComponentStyles.chipStyle,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun TwelveDaysContent2024(
    itemsList: List<ContentItem>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `align` centres the header inside the grid's start-aligned outer column.
        Header(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            // Under fillMaxSize the minimum and maximum widths are normally equal, so this is the
            // grid width left after the 15dp padding on each side.
            val width = this.minWidth - 30.dp
            // The grid height comes from the constraint width, not the height. On a 390dp-wide
            // screen, width is 360dp and height is 295dp.
            val height = this.maxWidth - 95.dp
            // Each of the three columns gets a third of the inner width, so 360dp gives cells
            // 120dp wide.
            val itemWidth = width / 3
            // Rows needed for all items, three per row
            val itemHeight = height / ((itemsList.count() + 2) / 3)

            // The 15dp horizontal padding here matches the 30dp subtracted from `width` above, so
            // three `itemWidth` cells fill the padded row.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // `chunked(3)` makes full rows of three, and only the last row may be shorter.
                // With 12 items, `(12 + 2) / 3` gives 4 rows, so `itemHeight` is 295 / 4 =
                // 73.75dp. An empty list makes that divisor zero, but then no rows are built and
                // `itemHeight` is never read.
                itemsList.chunked(3).forEach { row ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(itemHeight),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        row.forEach { item ->
                            val widthRatio: Float = item.imageShape.widthRatio
                            val heightRatio: Float = item.imageShape.heightRatio
                            // The cell height keeps the image's aspect ratio at the column width.
                            // A 1:1 shape at 120dp wide gives 120dp, which the box below caps at
                            // `itemHeight`.
                            val rowHeight = (itemWidth * heightRatio / widthRatio)

                            // The width stays `itemWidth` even when the height is capped, and
                            // `GridItem` fits its image inside with `ContentScale.Fit`.
                            Box(
                                modifier = Modifier.width(itemWidth).height(rowHeight.coerceAtMost(itemHeight)),
                                contentAlignment = Alignment.TopStart
                            ) {
                                GridItem(item)
                            }
                        }

                        // Padding a short last row with empty spacers of cell width keeps
                        // `SpaceEvenly` placing its items in the same columns as full rows. With
                        // 11 items, the last row holds 2 cells and gets 1 spacer.
                        repeat(3 - row.size) {
                            Spacer(modifier = Modifier.width(itemWidth))
                        }
                    }
                }
            }
        }

    }
}

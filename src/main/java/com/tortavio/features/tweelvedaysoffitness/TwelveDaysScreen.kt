/*
 * Draws a twelve-day calendar as a three-column grid of square tiles. Each tile shows a covered or
 * uncovered background and title depending on its day's redacted flag, plus a faded day number and
 * a checkmark when the day is checked. The stateful entry point gets its items and its share and
 * exit actions from a Hilt-provided view model and passes them to the stateless overload. That
 * overload wraps the grid in a Scaffold with a back-arrow top bar and in a SharingScaffold that
 * receives the same callbacks. The previews feed the grid with fixed twelve-item lists built by
 * getMappedData and getMappedData2.
 */
package com.tortavio.features.tweelvedaysoffitness

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.tortavio.R
import com.tortavio.data.local.DayTwelveDaysInfo
import com.tortavio.ui.components.SharingScaffold
import com.tortavio.ui.components.VerticalGrid
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.ui.theme.Orange
import com.tortavio.ui.theme.proximaNova
import com.tortavio.ui.theme.TwelveDaysHeaderGray
import com.tortavio.ui.theme.TwelveDaysHeaderRed
import com.tortavio.ui.theme.CardSurfaceGray

@Composable
fun TwelveDaysScreen(
    model: TwelveDaysViewModel = hiltViewModel()
) {
    // The composition's Context is read once here; it goes to the model's mapping call and is
    // captured by the share and exit lambdas, because each of those model methods takes a Context
    // argument.
    val context = LocalContext.current
    // Nothing here is remembered, so model.getMappedData(context) runs again on every
    // recomposition of this function.
    TwelveDaysScreen(
        days = model.getMappedData(context),
        onShare = { bitmap -> model.share(bitmap, context) },
        onExit = { model.exit(context) })
}

@Composable
fun TwelveDaysScreen(
    days: List<GridItemModel>,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {}
) {
    // The top bar's back tap calls onExit, the same callback given to SharingScaffold, so both
    // exit paths end in the one handler the caller supplies.
    Scaffold(
        topBar = { TwelveDaysTopBar(Color.Transparent, Color.Black, { onExit() }) },
        backgroundColor = Color.White
    ) { innerPadding ->
        SharingScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            onShare = onShare,
            onExit = onExit
        ) {
            TwelveDaysContent(items = days)
        }
    }
}

@Composable
private fun Header(modifier: Modifier) {
    // The logo sits above a single Text that holds all three title spans, so the spans lay out and
    // wrap as one paragraph.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.otf_logo_hw),
            contentDescription = null,
            modifier = Modifier
                .size(width = 100.dp, height = 25.dp)
                .padding(0.dp),
            tint = Orange,
        )
        // The spans use 48 sp, 16 sp and 52 sp fonts, but the Text below sets one lineHeight of 42
        // sp for the whole paragraph, whatever the span sizes are.
        val text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = TwelveDaysHeaderRed,
                    fontSize = 48.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                )
            ) {
                // Kotlin's uppercase() is locale-invariant, so the localized string is upper-cased
                // with the same rules in every locale.
                append(stringResource(R.string.twelve_days).uppercase())
            }
            // The plain space keeps the first two spans on one line, while the "\n" below forces
            // the subtitle onto a line of its own.
            append(" ")
            withStyle(
                SpanStyle(
                    color = TwelveDaysHeaderGray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                )
            ) {
                append(stringResource(R.string.twelve_days_of).uppercase())
            }
            append("\n")
            withStyle(
                SpanStyle(
                    color = TwelveDaysHeaderGray,
                    fontSize = 52.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                )
            ) {
                append(stringResource(R.string.twelve_days_of_fitness_subtitle).uppercase())
            }
        }
        Text(
            text = text,
            lineHeight = 42.sp,
        )
    }
}

@Composable
fun GridItem(
    item: GridItemModel,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .padding(0.dp)
            .clickable(enabled = false) { },
        color = Color.Transparent
    ) {
        // Only the background image is rotated; number, title and checkmark sit in the second Box
        // unrotated, so text stays level while the picture tilts. Both boxes use the same bottom
        // padding and 1:1 aspect ratio and are stacked by Surface, so they cover the same square.
        Box(
            Modifier
                .fillMaxSize()
                .padding(0.dp, 0.dp, 0.dp, item.padding.dp)
                .rotate(item.rotation)
                .aspectRatio(1f)
        ) {
            Image(
                painter = painterResource(
                    id = if (item.dayTwelveDaysInfo.isRedacted) {
                        item.coveredBackgroundResourceId
                    } else {
                        item.uncoveredBackgroundResourceId
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        Box(
            Modifier
                .fillMaxSize()
                .padding(0.dp, 0.dp, 0.dp, item.padding.dp)
                .aspectRatio(1f)
        ) {
            // The day number is emitted first, in light gray at 30% alpha, so the title column
            // emitted after it draws on top of it.
            Text(
                text = item.index.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.LightGray.copy(alpha = 0.3f),
                fontSize = 100.sp,
                fontFamily = klavikaFontFamily,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                ),
            )

            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(
                        id = if (item.dayTwelveDaysInfo.isRedacted) {
                            item.coveredTitle
                        } else {
                            item.uncoveredTitle
                        }
                    ),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 0.dp),
                    color = item.color,
                    fontSize = 14.sp,
                    fontFamily = proximaNova,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                )

                // The checkmark depends only on isChecked, not on isRedacted, so a covered tile
                // can also show it.
                if (item.dayTwelveDaysInfo.isChecked) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_checkmark),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(2.dp)
                            .size(24.dp),
                        tint = Orange
                    )
                }
            }
        }
    }
}

@Composable
fun TwelveDaysTopBar(
    backgroundColor: Color,
    contentColor: Color,
    onBackClick: () -> Unit = { }
) {
    TopAppBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp
    ) {
        // The Box fills the whole app bar, so the title centers across the full bar width rather
        // than in the space left after the back button.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart),
                    tint = contentColor
                )
            }
            Text(
                text = stringResource(R.string.twelve_days_of_fitness).uppercase(),
                modifier = Modifier.align(Alignment.Center),
                color = contentColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = klavikaFontFamily,
            )
        }
    }
}

@Composable
private fun TwelveDaysContent(
    items: List<GridItemModel>
) {
    // The grid has a fixed three columns, so a twelve-item list lays out as four rows.
    VerticalGrid(
        modifier = Modifier.fillMaxSize(),
        columns = 3
    ) {
        for (item in items) {
            // Each tile is wrapped in a BoxWithConstraints that centers it; the constraints
            // themselves are not read.
            BoxWithConstraints(
                contentAlignment = Alignment.Center,
            ) {
                GridItem(item = item)
            }
        }
    }
}

@Preview
@Composable
fun GridItemPreview() {
    GridItem(
        GridItemModel(
            1,
            R.string.twelve_days_power_hour,
            R.string.twelve_days_power_hour_covered,
            R.drawable.uncovered_twelve_days_item,
            R.drawable.covered_1,
            Orange,
            CardSurfaceGray,
            0f,
            0,
            DayTwelveDaysInfo("Power Hour", false, false),
        ),
    )
}

@Composable
@Preview
fun TwelveDaysContentPreview() {
    TwelveDaysContent(
        items = getMappedData()
    )
}

@Preview(device = "id:pixel_5")
@Composable
fun TwelveDaysScreenPreviewFrenchCanada() {
    // remember keeps the generated list across recompositions of the preview instead of rebuilding
    // it each time.
    val model = remember { getMappedData() }
    TwelveDaysScreen(days = model)
}

@Preview(device = "id:pixel_5")
@Composable
fun TwelveDaysScreenPreviewRestOfTheWorld() {
    val model = remember { getMappedData() }
    // The first item of the second list gives a title Text that is emitted at the preview root
    // next to the screen, so the two draw over each other.
    val model2 = getMappedData2().first()
    Text(
        text = stringResource(
            id = if (model2.dayTwelveDaysInfo.isRedacted) {
                model2.coveredTitle
            } else {
                model2.uncoveredTitle
            }
        )
    )
    TwelveDaysScreen(days = model)
}

/**
 * Builds twelve items whose two title ids name the same string resource, so a tile's title reads
 * the same covered or uncovered and only the background changes.
 */
fun getMappedData(): List<GridItemModel> {
    return mutableListOf<GridItemModel>().apply {
        // 1..12 is inclusive, giving exactly twelve items with the indices 1 to 12 that the tiles
        // show as their faded numbers.
        for (i in 1..12) {
            add(
                GridItemModel(
                    i,
                    R.string.twelve_days_home_is_orange_covered,
                    R.string.twelve_days_home_is_orange_covered,
                    R.drawable.uncovered_twelve_days_item,
                    R.drawable.covered_1,
                    Orange,
                    CardSurfaceGray,
                    0f,
                    0,
                    DayTwelveDaysInfo("Power Hour", true, false)
                )
            )
        }
    }
}

/**
 * Has the same shape as getMappedData, but the two title ids differ, so the redacted flag visibly
 * switches the tile's title.
 */
fun getMappedData2(): List<GridItemModel> {
    return mutableListOf<GridItemModel>().apply {
        for (i in 1..12) {
            add(
                GridItemModel(
                    i,
                    R.string.twelve_days_power_hour,
                    R.string.twelve_days_dashing_covered,
                    R.drawable.uncovered_twelve_days_item,
                    R.drawable.covered_1,
                    Orange,
                    CardSurfaceGray,
                    0f,
                    0,
                    DayTwelveDaysInfo("Power Hour", false, false)
                )
            )
        }
    }
}

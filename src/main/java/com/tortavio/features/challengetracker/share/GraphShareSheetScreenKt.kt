/*
 * Builds a Compose share sheet that shows a heart-rate chart card and lets the user either share a
 * picture of it or close the screen. The ViewModel-backed entry point fetches a ChartDataModel
 * and, only when it is non-null, hands it to the stateless screen along with close and share
 * callbacks. The stateless screen draws a card with a logo band, a class header and the chart
 * inside CaptureBox, which is bound to a remembered graphics layer. The share button passes that
 * layer, a coroutine scope and onShare to launchShare. Closing makes a tracking call on the
 * ViewModel and then finishes the hosting Activity when the context is one.
 */
package com.tortavio.features.challengetracker.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tortavio.R
import com.tortavio.databinding.ViewShareSheetHrReplayBinding
import java.util.Locale
import com.tortavio.util.functions.extensions.bind
import app.theme.ColorPalette
import app.ui.CaptureBox
import app.ui.ExitShareButton
import app.ui.launchShare

/**
 * Stateless form of the screen. All data comes in through chartDataModel and every action leaves
 * through the two callbacks. The callbacks default to no-ops, so a caller can pass only the model.
 */
@Composable
fun GraphShareSheetScreen(
    chartDataModel: ChartDataModel,
    onClose: () -> Unit = {},
    onShare: (Bitmap) -> Unit = {},
) {
    // The transparent background lets whatever lies behind the sheet show around the card.
    Scaffold(
        topBar = {
            GraphShareSheetTopBar(
                title = stringResource(id = R.string.share_sheet_title),
                onNavigate = onClose,
                modifier = Modifier.testTag("topBar")
            )
        },
        backgroundColor = Color.Transparent
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The layer and the scope are remembered, so the same instances survive recomposition.
            // The share click needs the exact layer that CaptureBox draws into, and a scope for
            // launching work from a click handler outside composition.
            val graphicsLayer = rememberGraphicsLayer()
            val coroutineScope = rememberCoroutineScope()

            // This is the column's only weighted child, so the button is measured first and this
            // box fills all remaining height. With a 700dp column and a 60dp button, it gets
            // 640dp.
            CaptureBox(graphicsLayer, Modifier.weight(0.9f)) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    shape = RoundedCornerShape(24.dp),
                    backgroundColor = Color.Transparent,
                    elevation = 6.dp
                ) {
                    // The order here is the top-to-bottom order in the captured card: logo band,
                    // class header, then chart.
                    Column {
                        OrangeMarketingContainer()
                        ClassInfoHeader(chartDataModel)
                        SecBySecChart(modifier = Modifier, model = chartDataModel)
                    }
                }
            }

            // The button sits outside the CaptureBox content lambda, so it is not part of the
            // content handed to the capture layer.
            ExitShareButton(
                onExit = onClose,
                onShare = { graphicsLayer.launchShare(coroutineScope, onShare) },
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("exitShareButton")
            )
        }
    }
}

@Composable
private fun GraphShareSheetTopBar(
    title: String,
    onNavigate: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Zero elevation and a transparent background keep the bar from drawing a shadow or its own
    // surface over the sheet.
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    ) {
        // The Box puts the close button at the start edge by default. The title overrides that
        // with its own Center alignment, so it stays centered across the full bar width rather
        // than beside the icon.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(onClick = onNavigate) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // Locale.ROOT makes the uppercasing independent of the device language; a Turkish
            // locale, for example, would map i to a dotted capital.
            Text(
                text = title.uppercase(Locale.ROOT),
                modifier = Modifier.align(Alignment.Center),
                color = ColorPalette.paleYellow,
                style = MaterialTheme.typography.h4
            )
        }
    }
}

@Composable
private fun OrangeMarketingContainer() {
    // A full-width band in the theme's secondary color, with 16dp above and below the horizontally
    // centered logo image.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(MaterialTheme.colors.secondary)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.orange_theory_logo),
            contentDescription = null
        )
    }
}

@Composable
private fun SecBySecChart(
    modifier: Modifier = Modifier,
    model: ChartDataModel,
    allowTouch: Boolean = false
) {
    val context = LocalContext.current
    // Built once and kept across recompositions
    val lineData = remember { model.zoneLineData(context) }

    // The chart is a classic View inflated through view binding. The factory runs once; update
    // runs on first composition and again when state it reads changes, each time rebinding the
    // stats and the cached lineData.
    AndroidViewBinding(
        factory = ViewShareSheetHrReplayBinding::inflate,
        modifier = modifier,
        update = {
            bind(
                maxHeartRate = model.maxHeartRate,
                minHeartRate = model.minHeartRate,
                averageHR = model.averageHR,
                splats = model.splats,
                calories = model.calories,
                chartData = lineData,
                unitLocale = model.unitLocale,
                highlight = model.highlight
            )

            chart.setTouchEnabled(allowTouch)
        }
    )
}

@Composable
private fun ClassInfoHeader(chartDataModel: ChartDataModel) {
    // The 0.7 and 0.3 weights split the width left after 16dp side padding. On a 360dp row that
    // leaves 328dp, so the class info gets about 229.6dp and the stats about 98.4dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClassInfoGroup(
            className = chartDataModel.className,
            classType = chartDataModel.classType,
            classDate = chartDataModel.classDate,
            coachName = chartDataModel.coachName,
            modifier = Modifier.weight(0.7f)
        )

        WorkoutCaloriesAndSplats(
            calories = chartDataModel.calories,
            splats = chartDataModel.splats,
            modifier = Modifier.weight(0.3f)
        )
    }
}

@Composable
private fun ClassInfoGroup(
    className: String,
    classType: String,
    classDate: String,
    coachName: String,
    modifier: Modifier = Modifier
) {
    // then() appends the top padding after the caller's modifier, so the weight set by
    // ClassInfoHeader still applies and the padding sits inside the weighted slot.
    Column(
        modifier = modifier.then(Modifier.padding(top = 16.dp)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = className.uppercase(Locale.ROOT),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            text = classType.uppercase(Locale.ROOT),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.overline
        )
        // The date and coach name share one line with 2dp between them. The date keeps its given
        // case; the coach name is uppercased with Locale.ROOT.
        Row {
            Text(
                text = classDate,
                color = ColorPalette.paleYellow,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = coachName.uppercase(Locale.ROOT),
                color = colorResource(id = R.color.coach_name),
                style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Italic)
            )
        }
    }
}

@Composable
private fun WorkoutCaloriesAndSplats(
    calories: Int,
    splats: Int,
    modifier: Modifier = Modifier
) {
    // Arrangement.End pushes the two stat columns against the right edge of their 30% slot.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            Icon(
                painter = painterResource(id = R.drawable.caloric_icon),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.secondary
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = calories.toString(),
                color = MaterialTheme.colors.primaryVariant,
                style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
            )
        }

        // 8dp of horizontal space separates the calories column from the splats column.
        Spacer(modifier = Modifier.width(8.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            Icon(
                painter = painterResource(id = R.drawable.ic_splats_ic_24dp),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.secondary
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = splats.toString(),
                color = MaterialTheme.colors.primaryVariant,
                style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Entry point that obtains the ViewModel from the nearest ViewModelStoreOwner by default. If
 * getChartDataModel returns null, nothing is composed, so neither the sheet nor its buttons
 * appear.
 */
@Composable
fun GraphShareSheetScreen(model: GraphShareSheetViewModel = viewModel()) {

    val chartDataModel = model.getChartDataModel()

    val context = LocalContext.current
    if (chartDataModel != null) {
        GraphShareSheetScreen(
            chartDataModel = chartDataModel,
            onClose = { dismissSheetAction(model, context) },
            onShare = { bitmap -> shareBitmapAction(model, context, bitmap) }
        )
    }
}

/**
 * Passes the bitmap produced by the share button straight on to shareBitmap, which hands it to the
 * ViewModel.
 */
private fun shareBitmapAction(
    model: GraphShareSheetViewModel,
    context: Context,
    bitmap: Bitmap
) {
    shareBitmap(model, context, bitmap)
}

private fun shareBitmap(
    model: GraphShareSheetViewModel,
    context: Context,
    bitmap: Bitmap
) {
    model.shareGraph(context, bitmap)
}

private fun dismissSheetAction(
    model: GraphShareSheetViewModel,
    context: Context
) {
    dismissSheet(model, context)
}

/**
 * The tracking call runs before finish, while the Activity still exists. Because of the safe cast,
 * a context that is not an Activity still records the close but leaves the screen open.
 */
private fun dismissSheet(
    model: GraphShareSheetViewModel,
    context: Context
) {
    model.trackCloseGraph()
    val activity = context as? Activity
    activity?.finish()
}

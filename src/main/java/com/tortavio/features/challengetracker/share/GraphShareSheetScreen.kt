/*
 * Builds a share screen that shows a class summary and a heart-rate chart, lets the user export
 * that summary as a bitmap, and closes the host activity on exit. The view-model overload reads
 * the chart model and wires exit to tracking plus finishing the activity, and share to the view
 * model. The stateless overload lays out the screen: a capture controller wraps the header, chart
 * and logo band, and the share button asks that controller to capture. The capture callback then
 * passes the bitmap up through onShare. The previews feed a fixed chart model into the same
 * composables.
 */
package com.tortavio.features.challengetracker.share

import android.app.Activity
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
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
import com.tortavio.data.remote.response.TelemetryData
import com.tortavio.databinding.ViewShareSheetHrReplayBinding
import com.tortavio.ui.DevicePreviews
import com.tortavio.ui.components.ExitShareButton
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.ui.theme.SecondaryText
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.bind
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController

@Composable
fun GraphShareSheetScreen(
    model: GraphShareSheetViewModel = viewModel(),
) {
    // Read during composition, because LocalContext is only available there; the exit and share
    // lambdas capture this value.
    val context = LocalContext.current
    // When getChartDataModel returns null this overload emits no content, so no scaffold, top bar
    // or buttons are shown. Exit logs the close before finishing; the safe cast leaves a
    // non-Activity context open.
    model.getChartDataModel()?.let { data ->
        GraphShareSheetScreen(
            chartDataModel = data,
            onExit = {
                model.trackCloseGraph()
                (context as? Activity)?.finish()
            },
            onShare = {
                model.shareGraph(context, it)
            },
        )
    }
}

/**
 * Stateless form: it never touches the view model, so previews and tests can pass a model and
 * observe exit and share through the two callbacks, both of which default to doing nothing.
 */
@Composable
fun GraphShareSheetScreen(
    chartDataModel: ChartDataModel,
    onExit: () -> Unit = {},
    onShare: (Bitmap) -> Unit = {},
) {
    Scaffold(
        topBar = {
            GraphShareSheetTopBar(
                title = stringResource(id = R.string.share_secBySec_top_title),
                onBackClick = onExit,
                modifier = Modifier.testTag("topBar"),
            )
        },
        backgroundColor = Color.White,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered so the same controller survives recomposition; the Capturable below and
            // the share button further down must hold the same instance for capture() to reach
            // this content.
            val controller = rememberCaptureController()
            // As the only weighted child of the column, this area takes all height left after the
            // button row is measured, whatever the 0.9 value. The shared image therefore covers
            // everything except the top bar and buttons. Only a non-null bitmap is converted and
            // forwarded; otherwise onShare is not called.
            Capturable(
                controller = controller,
                modifier = Modifier.weight(0.9f),
                onCaptured = { bitmap, error ->
                    bitmap?.let {
                        onShare(it.asAndroidBitmap())
                    }
                },
            ) {
                // Everything in here ends up in the shared image
                Column(modifier = Modifier.fillMaxSize()) {
                    // Only the chart is weighted, so it stretches to fill whatever height the
                    // header and logo band leave.
                    ClassInfoHeader(chartDataModel)
                    SecBySecChart(modifier = Modifier.weight(1f), model = chartDataModel)
                    OrangeMarketingContainer()
                }
            }
            // Placed outside Capturable, so the exit and share buttons never appear in the shared
            // image. Tapping share does not call onShare directly; it starts a capture whose
            // result arrives through onCaptured above.
            ExitShareButton(
                onExit = onExit,
                onShare = {
                    controller.capture()
                },
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("exitShareButton"),
            )
        }
    }
}

@Composable
internal fun ClassInfoHeader(
    model: ChartDataModel,
) {
    // The 16dp side padding comes off before the weights split the width. On a 360dp-wide screen
    // 328dp remains, giving about 230dp to the class text and 98dp to the calorie and splat
    // figures.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ClassInfoGroup(
            date = model.classDate,
            studioName = model.className,
            coachName = model.coachName,
            classType = model.classType,
            modifier = Modifier
                .weight(0.7f),
        )
        WorkoutCaloriesAndSplats(
            calories = model.calories,
            splats = model.splats,
            modifier = Modifier
                .weight(0.3f),
        )
    }
}

@Composable
private fun ClassInfoGroup(
    date: String,
    studioName: String,
    coachName: String,
    classType: String,
    modifier: Modifier = Modifier,
) {
    // Date, studio name and class type are upper-cased for display, while the coach name keeps the
    // case it arrives in.
    Column(
        modifier = modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = date.uppercase(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle2,
        )
        Text(
            text = studioName.uppercase(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1,
        )
        // Coach name and class type share one line with a 2dp gap, top-aligned because the two
        // texts use different type styles.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = coachName,
                color = SecondaryText,
                style = MaterialTheme.typography.body2.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = classType.uppercase(),
                color = colorResource(R.color.gray_zone),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontStyle = FontStyle.Italic,
                ),
            )
        }
    }
}

@Composable
private fun WorkoutCaloriesAndSplats(
    calories: Int,
    splats: Int,
    modifier: Modifier = Modifier,
) {
    // Arrangement.End pushes both figures to the right edge of their 30% slot. Each figure is an
    // icon stacked over its number, and the 8dp spacer between the two columns is the only
    // horizontal gap.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = R.drawable.ic_calories_filled),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.primary,
            )
            Spacer(Modifier.width(12.dp))
            // Printed with plain toString, so 320 calories shows as "320", with no grouping or
            // unit.
            Text(
                text = calories.toString(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h4
                    .copy(fontWeight = FontWeight.Bold),
            )
        }
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = R.drawable.ic_splat_filled),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.primary,
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = splats.toString(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h4
                    .copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

@Composable
private fun GraphShareSheetTopBar(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(modifier = modifier, backgroundColor = Color.White, elevation = 0.dp) {
        // The Box fills the whole bar, so the title is centered on the full bar width rather than
        // on the space after the back button.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart),
                )
            }
            Text(
                text = title.uppercase(),
                modifier = (Modifier.align(Alignment.Center)),
                color = SecondaryText,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}

@Composable
internal fun SecBySecChart(modifier: Modifier = Modifier, model: ChartDataModel, touchEnabled: Boolean = false) {
    val context = LocalContext.current
    // remember has no key, so the zone line data is built once for this chart's place in the
    // composition. A later recomposition with a different model keeps the first line data, while
    // the other bound fields are taken fresh from the new model.
    val lineData = remember {
        model.getZoneLineData(context)
    }
    // The factory inflates the binding once. The trailing block runs after inflation and again
    // when recomposition updates it, re-binding the summary values and the remembered chart data
    // onto the inflated view.
    AndroidViewBinding(
        factory = ViewShareSheetHrReplayBinding::inflate,
        modifier = modifier,
    ) {
        bind(
            minHeartRate = model.minHeartRate,
            maxHeartRate = model.maxHeartRate,
            averageHR = model.averageHR,
            splats = model.splats,
            calories = model.calories,
            chartData = lineData,
            unitLocale = model.unitLocale,
            highlight = model.highlight,
        )
        // Touch is off by default, so the chart is static on the share sheet; a caller must pass
        // true to enable interaction.
        chart.setTouchEnabled(touchEnabled)
    }
}

@Composable
internal fun OrangeMarketingContainer() {
    // wrapContentHeight(Alignment.Top) keeps the band to the logo's height plus 32dp of vertical
    // padding, in the primary theme color. The weighted chart above absorbs the remaining height.
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(MaterialTheme.colors.primary)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo_full_white_under_text),
            contentDescription = null,
        )
    }
}

@DevicePreviews
@Composable
private fun GraphShareSheetPreview() {
    OrangeTheoryTheme {
        // The chart here is bound with a model whose telemetry list is empty, while the header and
        // figures show the fixed values.
        GraphShareSheetScreen(
            chartDataModel = ChartDataModel(
                minHeartRate = 90,
                maxHeartRate = 180,
                averageHR = 130,
                splats = 12,
                calories = 320,
                telemetryData = TelemetryData("", "", "", listOf()),
                highlight = null,
                unitLocale = UnitLocale.IMPERIAL,
                classDate = "Formatted Date Here",
                className = "Class Name Here",
                coachName = "Coach Name",
                classType = "Type",
            ),
        )
    }
}

@Composable
private fun ClassHeaderPreview() {
    // Remembered so each recomposition of this preview hands the header the same model instance.
    val model = remember {
        ChartDataModel(
            minHeartRate = 23,
            maxHeartRate = 120,
            splats = 100,
            averageHR = 34,
            calories = 800,
            telemetryData = TelemetryData("", "", "", listOf()),
            highlight = null,
            unitLocale = UnitLocale.IMPERIAL,
            classDate = "Formatted Date here too long here",
            className = "Coach Name",
            classType = "Orange 60",
            coachName = "Sam Taylor",
        )
    }
    OrangeTheoryTheme {
        ClassInfoHeader(model)
    }
}

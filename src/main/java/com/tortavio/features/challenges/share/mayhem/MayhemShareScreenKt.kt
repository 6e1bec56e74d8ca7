/*
 * Builds the full-screen view for sharing a yearly Mayhem challenge summary and turns the drawn
 * summary into a bitmap that can be shared. The view-model overload reads the summary and unit
 * preference, then hands them to a stateless overload with share and close callbacks. The
 * stateless overload lays out a black scaffold, a scrollable summary and a bottom button overlay.
 * Only the summary box records itself into the shared GraphicsLayer, so the spacer and button stay
 * out of the captured image. Sharing logs the tap through the view model before starting the
 * intent it builds.
 */
package com.tortavio.features.challenges.share.mayhem

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tortavio.R
import com.tortavio.ui.components.ExitShareButton
import com.tortavio.ui.components.OutlinedText
import app.ui.setSystemBarsIconColorEffect
import app.ui.launchShare
import app.theme.mayhemFontFamily
import kotlinx.coroutines.CoroutineScope
import mayhem.content.MayhemContent2023
import mayhem.content.MayhemContent2024
import mayhem.content.MayhemContent2025
import com.tortavio.util.functions.extensions.UnitLocale
import sydalio.sdk.Translations.translateWithArgs

/**
 * Wires the view model into the stateless screen: the summary becomes the event, the preferences
 * become the unit system, and both callbacks close over the current context.
 */
@Composable
fun MayhemShareScreen(
    viewModel: MayhemShareViewModel = viewModel(),
) {
    val context = LocalContext.current
    setSystemBarsIconColorEffect(false, false)

    // Runs for each bitmap the share flow delivers, so every share is tracked and then launches
    // its own intent.
    val handleBitmap: (Bitmap) -> Unit = { bitmap ->
        shareBitmap(viewModel, context, bitmap)
    }
    val handleDismiss: () -> Unit = {
        finishActivity(context)
    }

    MayhemShareScreen(
        event = viewModel.summary,
        unitSystem = viewModel.preferences,
        onShare = handleBitmap,
        onClose = handleDismiss,
    )
}

/**
 * Every dependency is a parameter with a default, so callers can pass their own layer and scope,
 * and the callbacks default to doing nothing.
 */
@Composable
fun MayhemShareScreen(
    event: MayhemChallenge,
    unitSystem: UnitLocale = UnitLocale.IMPERIAL,
    onShare: (Bitmap) -> Unit = {},
    onClose: () -> Unit = {},
    graphicsLayer: GraphicsLayer = rememberGraphicsLayer(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    Scaffold(
        topBar = {
            MayhemTopAppBar(event.startDate.year, onClose)
        },
        backgroundColor = Color.Black,
        contentColor = Color.Transparent,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .then(
                    if (event is MayhemChallenge.Year2025) {
                        // FillBounds stretches the drawable to the box size and ignores its aspect
                        // ratio. Only the 2025 summary gets this background.
                        Modifier.paint(
                            painterResource(R.drawable.mayhem_share_background),
                            contentScale = ContentScale.FillBounds,
                        )
                    } else {
                        // The empty Modifier leaves the 2023 and 2024 summaries on the scaffold's
                        // black background.
                        Modifier
                    }
                ),
        ) {
            // The 48dp spacer sits below the captured content, so scrolling can lift the summary
            // above the overlaid button without adding blank space to the bitmap.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                CapturableMayhemScreen(event, unitSystem, graphicsLayer)
                Spacer(modifier = Modifier.height(48.dp))
            }
            // The button is drawn over the scroll area and padded by the navigation-bar insets.
            // Its second callback hands the recorded layer and scope to launchShare along with
            // onShare.
            ExitShareButton(
                onClose,
                { graphicsLayer.launchShare(coroutineScope, onShare) },
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .padding(WindowInsets.navigationBars.asPaddingValues())
                    .testTag("exitShareButton"),
            )
        }
    }
}

/**
 * Shows a close button at the start and the translated title with the challenge year centred
 * across the full width.
 */
@Composable
private fun MayhemTopAppBar(
    year: Int,
    onClose: () -> Unit = {},
) {
    TopAppBar(
        windowInsets = WindowInsets.statusBars,
        backgroundColor = Color.Black,
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            IconButton(onClick = onClose) {
                MayhemTopAppBarNavigationIcon()
            }
            // The text uses the theme's onSurface colour with a black 1px outline with rounded
            // joins.
            OutlinedText(
                translateWithArgs(this, R.string.mayhem_share_title, year),
                Modifier.align(Alignment.Center),
                MaterialTheme.colors.onSurface,
                Color.Black,
                22.sp,
                fontWeight = FontWeight.Light,
                fontFamily = mayhemFontFamily,
                outlineStroke = Stroke(width = 1f, join = StrokeJoin.Round),
            )
        }
    }
}

@Composable
private fun CapturableMayhemScreen(
    event: MayhemChallenge,
    unitSystem: UnitLocale,
    graphicsLayer: GraphicsLayer,
) {
    Box(
        // Records the content into the graphics layer so it can be captured as a bitmap, then draws the layer
        modifier = Modifier.drawWithContent {
            graphicsLayer.record {
                this@drawWithContent.drawContent()
            }
            drawLayer(graphicsLayer)
        },
    ) {
        // Each year variant has its own content composable, and only the 2024 one receives the
        // unit system.
        when (event) {
            is MayhemChallenge.Year2023 -> MayhemContent2023(event.stats, event.startDate)

            is MayhemChallenge.Year2024 -> MayhemContent2024(event.stats, event.startDate, unitSystem)

            is MayhemChallenge.Year2025 -> MayhemContent2025(event.stats, event.startDate)
        }
    }
}

/**
 * Finishes only when the context is a ContextWrapper whose base context is an Activity. In any
 * other case the call does nothing.
 */
private fun finishActivity(context: Context) {
    ((context as? ContextWrapper)?.baseContext as? Activity)?.finish()
}

/**
 * The tap is tracked before the activity starts, so it is logged even if startActivity throws.
 */
private fun shareBitmap(viewModel: MayhemShareViewModel, context: Context, bitmap: Bitmap) {
    viewModel.trackShareTapped()
    context.startActivity(viewModel.createShareIntent(bitmap, context))
}

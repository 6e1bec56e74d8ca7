/*
 * Renders the marathon share screen and its share flow. The view-model overload collects the
 * screen state and routes captured bitmaps and close requests to the view model. The stateless
 * overload draws the edition's content inside a CaptureBox, with an exit/share button pinned to
 * the bottom. Sharing first sets a local crafting flag so the content switches to its capture
 * layout. After a short delay it captures the graphics layer, clears the flag and passes the
 * bitmap on.
 */
package com.tortavio.features.challenges.share.marathon

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tortavio.util.functions.extensions.UnitLocale
import app.marathon.content.MarathonContent2023
import app.marathon.content.MarathonContent2024
import app.marathon.content.MarathonContent2025
import app.ui.CaptureBox
import app.ui.ExitShareButton
import app.ui.launchShare
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collecting the view model's UI state as Compose state makes the screen recompose on each new
 * emission. The context read here at composition is the one later passed to shareImage and
 * closeHostActivity.
 */
@Composable
fun MarathonShareScreen(viewModel: MarathonShareViewModel = viewModel()) {
    val context = LocalContext.current
    val stateWrapper = viewModel.getUiState().collectAsState()
    MarathonShareScreen(
        state = stateWrapper.value,
        countryCode = viewModel.getHomeStudioCountryCode(),
        onBitmapCaptured = { bitmap ->
            viewModel.shareImage(bitmap = bitmap, context = context)
        },
        onClose = {
            viewModel.closeHostActivity(context = context)
        }
    )
}

@Composable
fun MarathonShareScreen(
    state: MarathonScreenState,
    countryCode: String = "US",
    onBitmapCaptured: (Bitmap) -> Unit = { },
    onClose: () -> Unit = { }
) {
    val coroutineScope = rememberCoroutineScope()
    // The flag lives only in this composable. It is true from a share tap until launchShare hands
    // back a bitmap, and the content uses it to pick its capture layout.
    val isCrafting = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        // The same remembered layer is drawn into by CaptureBox and later read by shareHandler, so
        // both must see this one instance.
        val graphicsLayer = rememberGraphicsLayer()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CaptureBox(graphicsLayer) {
                MarathonShareContent(
                    totalDistance = state.totalDistance,
                    marathonGoal = state.marathonGoal,
                    unitLocale = state.unitLocale,
                    isCrafting = isCrafting.value,
                    type = state.type,
                    countryCode = countryCode
                )
            }
            // This 100dp gap below the captured content is the area where the bottom-aligned
            // ExitShareButton is drawn.
            Spacer(modifier = Modifier.height(100.dp))
        }
        // The keys rebuild the lambda when the scope, layer or callback changes. Without
        // onBitmapCaptured as a key, a stale callback could receive the bitmap.
        val shareHandler: () -> Unit = remember(
            coroutineScope,
            graphicsLayer,
            onBitmapCaptured
        ) {
            {
                // Launching a coroutine lets the delay suspend without blocking the click handler.
                coroutineScope.launch {
                    isCrafting.value = true
                    // Short pause so the content recomposes in crafting mode before capture
                    delay(50)
                    // Back to the normal layout once the image has been taken.
                    graphicsLayer.launchShare(coroutineScope, { bitmap ->
                        isCrafting.value = false
                        // The flag is cleared before the callback runs, so the screen returns to
                        // its normal layout while sharing proceeds.
                        onBitmapCaptured(bitmap)
                    })
                }
            }
        }
        // Exit calls onClose directly, while share runs the capture sequence above.
        ExitShareButton(
            onExit = onClose,
            onShare = shareHandler,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .testTag("exitShareButton")
        )
    }
}

/**
 * Chooses the content composable for the edition. With its defaults it shows imperial units, no
 * goal and country "US".
 */
@Composable
private fun MarathonShareContent(
    totalDistance: Float,
    marathonGoal: MarathonBenchmark? = null,
    unitLocale: UnitLocale = UnitLocale.IMPERIAL,
    isCrafting: Boolean = false,
    type: MarathonEdition,
    countryCode: String = "US"
) {
    // Each edition receives the crafting flag under a different parameter name, and only 2025 also
    // receives countryCode. For example, Marathon2024 with crafting true calls MarathonContent2024
    // with isPreview = true.
    when (type) {
        MarathonEdition.Marathon2023 ->
            MarathonContent2023(
                distance = totalDistance,
                benchmark = marathonGoal,
                unitSystem = unitLocale,
                isInstagramStory = isCrafting
            )

        MarathonEdition.Marathon2024 ->
            MarathonContent2024(
                progressValue = totalDistance,
                benchmark = marathonGoal,
                unitSystem = unitLocale,
                isPreview = isCrafting
            )

        MarathonEdition.Marathon2025 ->
            MarathonContent2025(
                progress = totalDistance,
                benchmark = marathonGoal,
                unitSystem = unitLocale,
                shouldShowMlsLogo = isCrafting,
                locale = countryCode
            )
    }
}

/*
 * Shows a year-specific event summary screen and connects its share and back actions to a view
 * model. RalmeFenScreen collects the view model's UI state and passes its events and year to
 * RalmeFenEventList. A shared bitmap goes to shareImage together with the year, and the back
 * action closes the host activity. RalmeFenEventList chooses one of three layouts, each built from
 * RalmeFenScaffold and RalmeFenTopBar with its own colours. Only the 2022 layout hides the share
 * button.
 */
package com.tortavio.features.challenges.share.ralmefen

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tortavio.R
import com.tortavio.ui.components.SharingScaffold
import app.ui.setSystemBarsIconColorEffect
import ralmefen.RalmeFenContent2022
import ralmefen.RalmeFenContent2023
import ralmefen.RalmeFenContent2024
import androidx.compose.ui.res.stringResource
import com.tortavio.ui.theme.klavikaCondensedFontFamily

@Composable
fun RalmeFenScreen(model: RalmeFenViewModel = viewModel()) {
    // collectAsState recomposes the screen on every new state, so the list always shows the latest
    // events and year.
    val uiState by model.getUiState().collectAsState()
    val context = LocalContext.current

    // The trailing lambda is the onNavigateBack argument; the middle lambda is onSendImage.
    RalmeFenEventList(uiState.events, uiState.year, { trophy ->
        model.shareImage(trophy, uiState.year, context)
    }) {
        model.closeHostActivity(context)
    }
}

/**
 * Only the first element's type is checked, and filterIsInstance then drops events of any other
 * year. For example, [2023, 2022, 2023] shows the 2023 layout with two events. An empty list or an
 * unmatched subtype reaches the else branch, which draws nothing and sets no system bar colours.
 */
@Composable
fun RalmeFenEventList(
    events: List<RalmeFenEventBase>,
    year: Int,
    onSendImage: (Bitmap) -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    // The first event decides which layout is shown
    when (events.firstOrNull()) {
        is RalmeFenEvent2022 -> {
            // Dark status and navigation icons are needed because this layout's top bar is white.
            setSystemBarsIconColorEffect(isStatusIconColorBlack = true, isNavigationIconColorBlack = true)
            // The share button is turned off only here, so the 2022 layout offers the back action
            // alone.
            RalmeFenScaffold(
                onSendImage = onSendImage,
                onNavigateBack = onNavigateBack,
                showShareButton = false,
                topBar = {
                    RalmeFenTopBar(
                        background = Color.White,
                        contentColor = Color.Black,
                        onNavigateBack = onNavigateBack
                    )
                }
            ) {
                RalmeFenContent2022(
                    events = events.filterIsInstance<RalmeFenEvent2022>()
                )
            }
        }
        is RalmeFenEvent2023 -> {
            // Light icons are used because they sit over a background image.
            setSystemBarsIconColorEffect(isStatusIconColorBlack = false, isNavigationIconColorBlack = false)
            // The image is stretched with FillBounds to fill the whole scaffold, and it shows
            // through because RalmeFenScaffold gives Scaffold a transparent background. The
            // attended count is taken over the full event list, not just the filtered 2023 events.
            // With [2023 attended, 2022 attended], the count is 2 while one event is shown.
            RalmeFenScaffold(
                modifier = Modifier.paint(
                    painterResource(R.drawable.ralmefen_2023_background),
                    contentScale = ContentScale.FillBounds
                ),
                onSendImage = onSendImage,
                onNavigateBack = onNavigateBack,
                topBar = {
                    RalmeFenTopBar(
                        background = Color.Transparent,
                        contentColor = Color.White,
                        onNavigateBack = onNavigateBack
                    )
                },
                content = {
                    RalmeFenContent2023(
                        events = events.filterIsInstance<RalmeFenEvent2023>(),
                        ralmeFenAttended = events.count { it.attended }
                    )
                }
            )
        }
        is RalmeFenEvent2024 -> {
            // The 2024 events; the 2022 and 2023 ones are matched above.
            setSystemBarsIconColorEffect(isStatusIconColorBlack = false, isNavigationIconColorBlack = false)
            // The top bar colours are passed by position: a black background with white content.
            RalmeFenScaffold(
                modifier = Modifier.paint(
                    painterResource(R.drawable.ralmefen_2024_background),
                    contentScale = ContentScale.FillBounds
                ),
                onSendImage = onSendImage,
                onNavigateBack = onNavigateBack,
                topBar = { RalmeFenTopBar(Color.Black, Color.White, onNavigateBack) }
            ) {
                // Unlike 2023, this layout passes no attended count to its content.
                RalmeFenContent2024(events.filterIsInstance<RalmeFenEvent2024>())
            }
        }
        else -> {
        }
    }
}

/**
 * The top bar's padding values are applied only to the inner content. The navigation bar inset is
 * applied to the SharingScaffold as a whole, so the share and exit controls stay clear of the
 * system bar.
 */
@Composable
private fun RalmeFenScaffold(
    modifier: Modifier = Modifier,
    onSendImage: (Bitmap) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    showShareButton: Boolean = true,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        backgroundColor = Color.Transparent
    ) { paddingValues ->
        SharingScaffold(
            modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars),
            contentModifier = Modifier.fillMaxWidth().padding(paddingValues),
            onShare = onSendImage,
            onExit = onNavigateBack,
            showShareButton = showShareButton
        ) {
            content()
        }
    }
}

@Composable
private fun RalmeFenTopBar(
    background: Color,
    contentColor: Color,
    onNavigateBack: () -> Unit = {}
) {
    // statusBars insets let the bar reach under the status bar, and zero elevation keeps the
    // shadow off transparent backgrounds.
    TopAppBar(
        windowInsets = WindowInsets.statusBars,
        backgroundColor = background,
        contentColor = contentColor,
        elevation = 0.dp
    ) {
        // The Box repaints the same background so the title area matches the bar colour.
        Box(
            modifier = Modifier.fillMaxWidth().background(background),
            contentAlignment = Alignment.CenterStart
        ) {
            // Tapping calls the same onNavigateBack that was given to the scaffold.
            IconButton(onClick = onNavigateBack) {
                // The icon tint is set explicitly so the arrow follows contentColor in every
                // layout.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopStart).size(32.dp, 32.dp),
                    tint = contentColor
                )
            }
            // The title is centred across the full bar width, independent of the back button at
            // the start.
            Text(
                text = stringResource(R.string.ralmefen_top_bar_title),
                modifier = Modifier.align(Alignment.Center),
                color = contentColor,
                fontSize = 22.sp,
                fontFamily = klavikaCondensedFontFamily,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

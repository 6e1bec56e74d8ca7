/*
 * Push30ShareScreen collects the view model's UI state and passes the current Push30Event, with
 * share and exit callbacks, to ShareScreenContent. ShareScreenContent picks a header string and a
 * container colour for the event variant. It then draws the matching year-specific content inside
 * a SharingScaffold. Sharing hands the Bitmap that SharingScaffold passes to onShare to the view
 * model along with the Context. The close button and the scaffold's exit action both call onSave,
 * which finishes the host activity.
 */
package com.tortavio.features.challenges.share.push30

import android.graphics.Bitmap
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.tortavio.R
import push30content.Push30Content2023
import push30content.Push30Content2024
import push30content.Push30Content2025
import app.theme.ColorPalette
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import com.tortavio.ui.components.SharingScaffold
import com.sydalio.android.`$InternalALPlugin`

/**
 * hiltViewModel() as the default gets the view model from the nearest ViewModelStoreOwner, so
 * callers normally pass nothing.
 */
@Composable
fun Push30ShareScreen(model: Push30ShareViewModel = hiltViewModel()) {
    // Reading state.value here subscribes this function to uiState, so each new event recomposes
    // the screen with the new variant.
    val state = model.uiState.collectAsState()
    val event = state.value
    // The context is read during composition because the callbacks run later, outside composition,
    // where LocalContext cannot be read.
    val ctx = LocalContext.current

    // onSave is wired to finishing the host activity, so in this screen it means leaving rather
    // than saving anything.
    ShareScreenContent(
        event = event,
        onShare = { bitmap ->
            model.shareImage(bitmap, ctx)
        },
        onSave = {
            model.finishHostActivity(ctx)
        },
    )
}

/**
 * The callbacks default to no-ops, so the content can be drawn from an event alone without a view
 * model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareScreenContent(
    event: Push30Event,
    onShare: (Bitmap) -> Unit = { },
    onSave: () -> Unit = { },
) {
    // Captured for the semantics block below, which runs outside composable scope.
    val ctx = LocalContext.current

    // The 2025 challenge has its own header and background colour.
    val title = when (event) {
        is Push30Event.Push30Event2025 -> R.string._2025_PUSH30_SETTING_FLOW_HEADER
        else -> R.string.PUSH30_SETTING_FLOW_HEADER
    }

    // The same colour fills the top bar and the scaffold background, so the bar blends in. A 2025
    // event gets ColorPalette.ink for both, and the 2023 and 2024 events get the theme's primary
    // colour.
    val containerColor = when (event) {
        is Push30Event.Push30Event2025 -> ColorPalette.ink
        else -> MaterialTheme.colors.primary
    }

    // The top bar takes the status-bar insets, and the sharing scaffold takes the navigation-bar
    // insets, so the inner padding only has to clear the bar.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = `$InternalALPlugin`.getStringCompose(title),
                    )
                },
                windowInsets = WindowInsets.statusBars,
                navigationIcon = {
                    IconButton(
                        onClick = onSave,
                        modifier =
                            Modifier.semantics(mergeDescendants = false) {
                                // The semantics block is not composable, so the label is resolved
                                // through the captured context instead of getStringCompose.
                                contentDescription =
                                    `$InternalALPlugin`.getStringNoDefaultValue(ctx, R.string.CONTENT_DESCRIPTION_BUTTON_ACTION_BACK)
                            },
                        content = {
                            closeIcon()
                        },
                    )
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = containerColor),
            )
        },
        backgroundColor = containerColor,
        content = { padding ->
            SharingScaffold(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                contentModifier =
                    Modifier
                        .fillMaxSize()
                        .padding(padding),
                onShare = onShare,
                onExit = onSave,
                content = {
                    when (event) {
                        is Push30Event.Push30Event2023 -> Push30Content2023(
                            event.challengeStartDate,
                            event.datesAttended,
                            event.weekStart,
                            event.dayLabels,
                        )

                        is Push30Event.Push30Event2024 -> Push30Content2024(
                            event.challengeStartDate,
                            event.datesAttended,
                        )

                        is Push30Event.Push30Event2025 -> Push30Content2025(
                            event.challengeStartDate,
                            event.datesAttended,
                        )
                    }
                },
            )
        },
    )
}

/**
 * The icon has no description of its own because the enclosing IconButton's semantics already
 * supply the back-action label.
 */
@Composable
private fun closeIcon() {
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
}

/*
 * Two overloads split state from drawing: the first gets a TwelveDaysViewModel, collects its
 * uiStateFlow and ties the share and exit callbacks to the current context. It then hands the
 * collected event to the second overload, which draws a pale yellow Scaffold holding a
 * SharingScaffold whose column shows the twelve-day grid for either state variant.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.tortavio.ui.components.SharingScaffold
import app.ui.setSystemBarsIconColorEffect
import app.theme.ColorPalette
import views.twelveDaysContent
import twelvedays.TwelveDaysUiState

@Composable
fun TwelveDaysScreen(model : TwelveDaysViewModel = hiltViewModel()){
    // collectAsState recomposes this function on each emission of uiStateFlow, so the call below
    // receives the newest event.
    val state = model.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // Both flags set to false ask for non-black status and navigation bar icons.
    setSystemBarsIconColorEffect(isStatusIconColorBlack = false, isNavigationIconColorBlack = false)
    // The lambdas capture the composition's context, which shareImage and finishActivity receive
    // along with the bitmap or exit request.
    TwelveDaysScreen(
        event = state.value.event,
        onBitmapCaptured = { model.shareImage(it, context) },
        onSaveRequested = { model.finishActivity(context) }
    )
}

@Composable
fun TwelveDaysScreen(event : TwelveDaysUiState,onBitmapCaptured : (Bitmap) -> Unit = {},
                       onSaveRequested: () -> Unit = {}){
    Scaffold(
        backgroundColor = ColorPalette.paleYellow
    ) { paddingValues ->
        SharingScaffold(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
            contentModifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            onShare = onBitmapCaptured,
            onExit = onSaveRequested
        ) {
            Column(
                modifier = Modifier.background(ColorPalette.paleYellow),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each branch smart-casts event so its data can reach twelveDaysContent.
                when (event) {
                    is TwelveDaysUiState.Legacy -> {
                        // Legacy items carry their tilt and colours; the same grid draws both.
                        twelveDaysContent(event.data)
                    }

                    is TwelveDaysUiState.Modern -> {
                        twelveDaysContent(event.data)
                    }
                }


            }
        }

    }
}

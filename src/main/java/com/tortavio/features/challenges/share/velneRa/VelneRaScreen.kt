/*
 * Shows a full-screen pager of VelneRa event cards, one page per event, each drawn by the layout
 * its event names, under a top bar whose title and colour follow the current page. The overload
 * bound to the view model connects finish events, closing and sharing to the stateless overload,
 * which can also be driven directly with a plain list. Each page renders inside a CaptureBox with
 * its own graphics layer. The share button hands the current page's layer to launchShare, and the
 * resulting Bitmap reaches shareBitmap and the view model's share intent. Lifecycle events gate
 * sharing, and both the close button and a view model finish event end the hosting Activity
 * through finishHostActivity.
 */
package com.tortavio.features.challenges.share.velneRa

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.tortavio.R
import com.tortavio.util.classes.throttle
import app.ui.CaptureBox
import com.tortavio.ui.components.ComposableLifeCycle
import com.tortavio.ui.components.OutlinedText
import app.ui.setSystemBarsIconColorEffect
import app.ui.launchShare
import kotlinx.coroutines.CoroutineScope
import app.velneRa.content.VelneRaContentClassic
import app.velneRa.content.VelneRaContentFall24
import app.velneRa.content.VelneRaContentSpring24
import app.ble.device.formatDuration
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.ui.theme.VelneraOrange
import com.tortavio.ui.theme.LighterOrange
import com.tortavio.ui.theme.klavikaCondensedFontFamily
import com.tortavio.util.functions.extensions.UnitLocale
import java.time.LocalDateTime

@Composable
fun VelneRaScreen(
    velneRaViewModel: VelneRaViewModel = viewModel()
) {
    // Read once here and captured by the finish subscription and both callbacks, so those lambdas
    // never touch composition locals.
    val context = LocalContext.current

    // Closes the screen whenever the view model asks for it
    DisposableEffect(velneRaViewModel.finishEvents) {
        // DisposableEffect keys on the finishEvents instance. The subscription is disposed when
        // the screen leaves composition or when that instance changes, and a new one is made in
        // the second case.
        val subscription = velneRaViewModel.finishEvents.hide()
            .subscribe { finishHostActivity(context) }
        onDispose { subscription.dispose() }
    }

    setSystemBarsIconColorEffect(false, false)

    // Only the close button calls trackClose before finishing. A finish pushed through
    // finishEvents closes the screen without tracking.
    VelneRaScreen(
        events = velneRaViewModel.events,
        unitSystem = velneRaViewModel.preferences,
        onCloseClicked = {
            velneRaViewModel.trackClose()
            finishHostActivity(context)
        },
        onShareClicked = {
            shareBitmap(
                context = context,
                velneRaViewModel = velneRaViewModel,
                bitmap = it
            )
        }
    )
}

@Composable
fun VelneRaScreen(
    events: List<VelneRaEvent>,
    unitSystem: UnitLocale = UnitLocale.IMPERIAL,
    onCloseClicked: () -> Unit = {},
    onShareClicked: (Bitmap) -> Unit = {},
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    // The page count lambda reads events.size, so the pager follows the list it was given. An
    // empty list yields zero pages.
    val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f) { events.size }

    // Starts true so sharing works before the first lifecycle callback arrives. Any event other
    // than ON_RESUME, for example ON_PAUSE or ON_STOP, turns it false until the next resume.
    var isResumed by remember { mutableStateOf(true) }

    // One graphics layer per page, used to capture the page as a bitmap
    val graphicsLayers = events.map { rememberGraphicsLayer() }

    // Follows the page being shown: a Classic event gives VelneraOrange, and any other layout
    // gives LighterOrange. A null from an empty list also gives LighterOrange. With pages
    // [Classic, Fall24], swiping to page 1 switches the scaffold and top bar to LighterOrange.
    val background = backgroundForLayout(events.getOrNull(pagerState.currentPage)?.layout)

    ComposableLifeCycle { _, event ->
        isResumed = when (event) {
            Lifecycle.Event.ON_RESUME -> true
            else -> false
        }
    }

    Scaffold(
        topBar = {
            VelneRaTopAppBar(getCurrentTitle(events, pagerState), background, onCloseClicked)
        },
        backgroundColor = background
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(paddingValues)
        ) {
            // graphicsLayers was built by mapping events in order, so graphicsLayers[page] is
            // always the layer for events[page].
            HorizontalPager(state = pagerState) { page ->
                val event = events[page]
                // The card is drawn through this page's layer, which is what later lets the share
                // button turn it into a bitmap.
                CaptureBox(graphicsLayers[page]) {
                    VelneRaContent(
                        event = event,
                        date = event.date,
                        title = null,
                        unitSystem = unitSystem
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Taken at composition time for the current page. It is null only when there are
                // no events, and then a share tap does nothing.
                val graphicsLayer = graphicsLayers.getOrNull(pagerState.currentPage)
                ExitShareButton(
                    onCloseClicked,
                    {
                        if (graphicsLayer != null) {
                            // launchShare gets the composition's coroutine scope together with
                            // onShareClicked, which takes the captured Bitmap. On the bound screen
                            // that callback ends in shareBitmap.
                            graphicsLayer.launchShare(coroutineScope, onShareClicked)
                        }
                    },
                    Modifier
                        .padding(bottom = 22.dp)
                        .size(130.dp, 50.dp),
                    isResumed
                )
                // A single card gets no dots, because there is nothing to page to.
                if (events.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = events.size,
                        modifier = Modifier.testTag("pagerIndicator"),
                        activeColor = MaterialTheme.colors.onSurface
                    )
                }
            }
        }
    }
}

@Composable
fun backgroundForLayout(layout: VelneRaLayout?): Color {
    // Matches only Classic exactly. Spring24, Fall24, Spring25 and null all fall to LighterOrange.
    return if (layout == VelneRaLayout.Classic) VelneraOrange else LighterOrange
}

@Composable
private fun getCurrentTitle(events: List<VelneRaEvent>, pagerState: PagerState): String {
    val context = LocalContext.current
    // Returns an empty string when no event exists at the current page or when the event has no
    // date. Otherwise the event type's title resource is formatted with the date's year, so a date
    // in 2024 passes 2024 as the format argument.
    return events.getOrNull(pagerState.currentPage)
        ?.let { event ->
            event.date?.let { date ->
                context.getString(event.type.titleResId, date.year)
            }
        }.orEmpty()
}

@Composable
private fun VelneRaTopAppBar(
    title: String,
    backgroundColor: Color,
    onBackClicked: () -> Unit = {}
) {
    // Elevation 0 and the shared background colour make the bar blend into the scaffold behind the
    // pages.
    TopAppBar(
        windowInsets = WindowInsets.statusBars,
        backgroundColor = backgroundColor,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp
    ) {
        // Fills the bar so the icon and the title can be aligned independently: the icon goes to
        // the start and the title to the centre.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(onClick = onBackClicked) {
                // The back arrow is the screen's close control. onBackClicked receives the same
                // onCloseClicked used by the bottom close button.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = `$InternalALPlugin`.getStringCompose(R.string.share_close),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(32.dp, 32.dp)
                )
            }
            // Drawn with a thin black round-joined outline so the light title stays readable on
            // either orange background.
            OutlinedText(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.onSurface,
                outlineColor = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Light,
                fontFamily = klavikaCondensedFontFamily,
                outlineStroke = Stroke(width = 1f, join = StrokeJoin.Round)
            )
        }
    }
}

@Composable
private fun VelneRaContent(
    event: VelneRaEvent,
    date: LocalDateTime?,
    title: String?,
    unitSystem: UnitLocale
) {
    // Each layout draws from the event itself. A new VelneRaLayout value needs a branch here.
    when (event.layout) {
        VelneRaLayout.Classic -> VelneRaContentClassic(event, unitSystem)
        VelneRaLayout.Spring24 -> VelneRaContentSpring24(event, unitSystem)
        VelneRaLayout.Fall24 -> VelneRaContentFall24(event, unitSystem)
        // Fully qualified because this file's private VelneRaContent has the same name and would
        // otherwise be resolved instead.
        VelneRaLayout.Spring25 -> app.velneRa.content.VelneRaContent(event, unitSystem)
    }
}

@Composable
fun BaseVelneRaLayout(
    backgroundColor: Color,
    contentColor: Color = MaterialTheme.colors.onSurface,
    content: @Composable ColumnScope.() -> Unit
) {
    // Sets the background and the content colour for everything inside the layout.
    Surface(
        color = backgroundColor,
        contentColor = contentColor
    ) {
        // Children that read LocalContentAlpha, such as Material text and icons, are drawn at
        // medium emphasis unless they override it.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // Fills the available space and centres each child horizontally. The caller controls
            // vertical placement within content.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}

@Composable
private fun ExitShareButton(
    onExitClicked: () -> Unit,
    onShareClicked: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Height is tied to the row's minimum intrinsic height before the caller's modifier is
    // applied. That gives the divider's fillMaxHeight a bounded height equal to the icon buttons.
    Surface(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .then(modifier),
        shape = RoundedCornerShape(15.dp),
        contentColor = MaterialTheme.colors.secondary
    ) {
        // SpaceEvenly spreads the close button, the divider and the share button across the width
        // set by the caller, which is 130 dp on this screen.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Close is never gated by enabled, so the screen can be left while paused.
            IconButton(onClick = onExitClicked) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // A 1 dp vertical rule in the current content colour, which here is the theme's
            // secondary colour set by the Surface.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(LocalContentColor.current)
            )
            // Sharing is ignored while the screen is not resumed
            IconButton(onClick = throttle { if (enabled) onShareClicked() }) {
                Icon(imageVector = Icons.Default.Share, contentDescription = null)
            }
        }
    }
}

private fun shareBitmap(context: Context, velneRaViewModel: VelneRaViewModel, bitmap: Bitmap) {
    // The view model builds the intent from the bitmap. It starts from the composition's context,
    // whichever kind of Context that is.
    context.startActivity(velneRaViewModel.createShareIntent(bitmap))
}

/**
 * Unwraps exactly one ContextWrapper level and finishes the base only if it is an Activity. In any
 * other case the safe casts produce null and nothing happens.
 */
private fun finishHostActivity(context: Context) {
    (context as? ContextWrapper)?.baseContext
        ?.let { baseContext ->
            baseContext as? Activity
        }?.finish()
}

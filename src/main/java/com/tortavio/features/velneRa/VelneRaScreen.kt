/*
 * Builds the VelneRa results screen, a horizontal pager with one page per event, plus a bottom bar
 * to close the screen or share an image of the current page. The view-model overload collects
 * events and the unit locale from VelneRaViewModel, subscribes to its analytics event subject for
 * as long as it is composed, and hands exit and share handling to the stateless overload. The page
 * index is shared by the pager, the per-event capture controllers, the title and the background
 * colour. Sharing captures the current page through its controller and starts a chooser whose
 * result is broadcast to ShareIntentReceiver.
 */
package com.tortavio.features.velneRa

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.format.DateFormat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.tortavio.R
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.features.challengetracker.ChallengeDataType
import com.tortavio.ui.DevicePreviews
import com.tortavio.ui.components.ComposableLifeCycle
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.ui.theme.VelneraOrange
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.ui.theme.LighterOrange
import com.tortavio.ui.theme.PrimaryText
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.formatWeight
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun VelneRaScreen(model: VelneRaViewModel = viewModel()) {
  val context = LocalContext.current

  // Observe analytics tracking results while the screen is shown
  DisposableEffect(model.analyticsTracker) {
    // Each value emitted by the tracker's subject is passed to context.observable; because the
    // effect is keyed on model.analyticsTracker, a new tracker disposes the old subscription and
    // subscribes again.
    val disposable = model.analyticsTracker.getEventSubject().subscribe {
      context.observable(it)
    }
    // Disposing when the screen leaves composition stops the subscription from holding the
    // context.
    onDispose {
      disposable.dispose()
    }
  }

  // Delegates to the stateless overload; exit first sends the close analytics event, then finishes
  // the activity.
  VelneRaScreen(
    events = model.getEvents(),
    locale = model.getUnitLocale(),
    onExit = {
      model.sendCloseShareSheetAnalyticEvent()
      exitScreen(context)
    },
    onShare = { bitmap ->
      shareScreen(context, model, bitmap)
    }
  )
}

/**
 * Unwraps exactly one ContextWrapper layer and finishes only if its base context is an Activity;
 * any other context, or a deeper wrapper chain, makes this a no-op.
 */
private fun exitScreen(context: Context) {
  (context as? ContextWrapper)?.baseContext?.let {
    if (it is Activity) it.finish()
  }
}

private fun shareScreen(context: Context, model: VelneRaViewModel, bitmap: Bitmap) {
  // The chooser writes the chosen component into the intent, so it must stay mutable
  val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
    // SHARING_TYPE is always the value set below.
    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
  } else {
    PendingIntent.FLAG_UPDATE_CURRENT
  }
  // Together with the receiver intent, this request code identifies the PendingIntent, so repeated
  // shares reuse and update the same one.
  val requestCode = 112
  // The broadcast to ShareIntentReceiver fires after the user picks a target. SHARING_TYPE tells
  // it the share came from VelneRa.
  val pendingIntent = PendingIntent.getBroadcast(
    context, requestCode, Intent(
      context, ShareIntentReceiver::class.java
    ).putExtra("SHARING_TYPE", ChallengeDataType.VelneRa.id), flags
  )
  // The chooser has an empty title and wraps the share intent that model.createShareIntent builds
  // from the captured bitmap.
  context.startActivity(
    Intent.createChooser(
      model.createShareIntent(bitmap),
      "", pendingIntent.intentSender
    )
  )
}

/**
 * Stateless overload used by the view-model version and by previews. Events must not be empty,
 * because the current page is read by index to pick the background.
 */
@Composable
fun VelneRaScreen(
  events: List<VelneRaEvent>,
  locale: UnitLocale = UnitLocale.IMPERIAL,
  onExit: () -> Unit = {},
  onShare: (Bitmap) -> Unit = {}
) {
  // The page count is read through a lambda, so it follows events.size on each recomposition.
  val pagerState = rememberPagerState(pageCount = { events.size })

  val isShareEnabled = remember { mutableStateOf(true) }

  // One capture controller per event, in the same order as the pages. The events count should stay
  // stable, because each rememberCaptureController call is remembered by its position in this
  // loop.
  val controllers = events.map { rememberCaptureController() }

  // The background follows the settled page, so the scaffold and top bar recolour as the user
  // swipes; for example, a Classic page gives VelneraOrange and a Spring24 page gives
  // LighterOrange.
  val backgroundColor = events[pagerState.currentPage].layout.backgroundForLayout()
  // Sharing is only enabled while the screen is resumed
  ComposableLifeCycle { _, event ->
    isShareEnabled.value = event == Lifecycle.Event.ON_RESUME
  }

  Scaffold(
    topBar = { VelneRaTopAppBar(pagerState.getCurrentTitle(events), backgroundColor, onBackClick = onExit) },
    backgroundColor = backgroundColor
  ) { contentPadding ->
    Box(
      Modifier
        .fillMaxSize()
        .padding(contentPadding)
    ) {
      // Each page gets its index along with the full controller list and the onShare callback;
      // page indices line up with controller indices.
      HorizontalPager(
        state = pagerState,
        modifier = Modifier,
      ) { page ->
        velneRaPage(page, events, controllers, onShare, locale, backgroundColor)
      }
      Column(
        Modifier
          .align(Alignment.BottomCenter)
          .padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // getOrNull returns null when the page index has no controller, and then tapping share
        // does nothing.
        val controller = controllers.getOrNull(pagerState.currentPage)
        // Share only starts a capture on the current page's controller; it does not receive a
        // bitmap here.
        ExitShareButton(
          onExit = onExit,
          onShare = { controller?.capture() },
          modifier = Modifier
            .padding(bottom = 22.dp)
            .size(130.dp, 50.dp),
          isEnabled = isShareEnabled.value
        )
        // With a single event there is nothing to swipe to, so the dot indicator is left out.
        if (events.size > 1) {
          HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = events.size,
            modifier = Modifier
              .testTag("pagerIndicator"),
            activeColor = MaterialTheme.colors.onPrimary
          )
        }
      }
    }
  }
}

/**
 * Formats the current event type's title string with the event's year as its argument. It returns
 * an empty string when there is no event at the current page or the event has no date.
 */
@Composable
private fun PagerState.getCurrentTitle(events: List<VelneRaEvent>): String {
  val context = LocalContext.current
  val current = events.getOrNull(currentPage)
  val date = current?.date
  return if (current != null && date != null) {
    context.getString(current.type.titleStringId, (date.year))
  } else ""
}

/**
 * Maps each layout to its screen colour; the when is exhaustive, so adding a layout value requires
 * a branch here and in Logo.
 */
@Composable
fun VelneRaLayout.backgroundForLayout(): Color =
  when (this) {
    VelneRaLayout.Classic -> VelneraOrange
    VelneRaLayout.Spring24 -> LighterOrange
  }

/**
 * The box fills the bar, so the back button sits at the start while the title is centred across
 * the full width rather than in the space after the icon.
 */
@Composable
private fun VelneRaTopAppBar(
  title: String,
  background: Color,
  onBackClick: () -> Unit = {}
) {
  TopAppBar(
    backgroundColor = background,
    contentColor = MaterialTheme.colors.onPrimary,
    elevation = 0.dp
  ) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(background),
      contentAlignment = Alignment.CenterStart
    ) {
      IconButton(onClick = onBackClick) {
        Icon(
          Icons.AutoMirrored.Default.ArrowBack,
          tint = MaterialTheme.colors.onPrimary,
          contentDescription = ""
        )
      }
      Text(
        title,
        modifier = Modifier.align(Alignment.Center),
        color = MaterialTheme.colors.onPrimary,
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = klavikaFontFamily
      )
    }
  }
}

/**
 * Wraps the page content in a Surface with the layout's colour, and forces high content alpha so
 * text and icons inside are drawn fully opaque.
 */
@Composable
private fun BaseVelneRaScreen(
  event: VelneRaEvent,
  runDate: LocalDateTime?,
  elapsedTime: String,
  locale: UnitLocale,
  background: Color = event.layout.backgroundForLayout()
) {
  Surface(color = background, contentColor = MaterialTheme.colors.onPrimary) {
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
      baseVelneRaContent(event, background, locale, runDate, elapsedTime)
    }
  }
}

/**
 * Picks the logo drawable for the layout; FillHeight scales it to the height that the caller's
 * modifier gives.
 */
@Composable
fun Logo(logoID: VelneRaLayout, modifier: Modifier = Modifier) {
  val painter = when (logoID) {
    VelneRaLayout.Classic -> R.drawable.dri_tri_logo
    VelneRaLayout.Spring24 -> R.drawable.velnera_2024_logo
  }
  Image(
    painterResource(painter), null,
    modifier,
    contentScale = ContentScale.FillHeight
  )
}

/**
 * Shows the run date above a large italic duration inside a rounded white-surface card.
 */
@Composable
private fun DurationBox(
  time: LocalDateTime?,
  duration: String,
  textColor: Color,
  modifier: Modifier = Modifier
) {
  // Asks the platform for the locale's best pattern for a full month name, two-digit day and
  // four-digit year, then uppercases the result in that locale. A null time gives an empty line.
  // It is remembered without keys, so it is computed once per entry into composition.
  val time = remember {
    val locale = Locale.getDefault()
    time?.format(
      DateTimeFormatter.ofPattern(
        DateFormat.getBestDateTimePattern(
          locale,
          "MMMM dd, yyyy"
        )
      )
    )?.uppercase(locale) ?: ""
  }
  Surface(
    modifier.testTag("duration_box"),
    shape = RoundedCornerShape(18.dp)
  ){
    Column(
      Modifier.padding(horizontal = 22.dp, vertical = 12.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        time,
        style = MaterialTheme.typography.subtitle1.copy(
          color = PrimaryText, fontWeight = FontWeight.Bold, fontFamily = klavikaFontFamily
        )
      )
      Spacer(Modifier.height(8.dp))
      Text(
        duration, style = MaterialTheme.typography.h3.copy(
          color = textColor,
          fontSize = 44.sp,
          fontWeight = FontWeight.Bold,
          fontStyle = FontStyle.Italic,
          fontFamily = klavikaFontFamily,
          platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
      )
    }
  }
}

/**
 * Centred italic headline taken from the velnera_conquered string, tagged for UI tests.
 */
@Composable
fun VelneRaHeader(modifier: Modifier = Modifier) {
  Text(
    stringResource(R.string.velnera_conquered), modifier.testTag("classic_header"),
    fontFamily = klavikaFontFamily,
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.h1.copy(fontStyle = FontStyle.Italic)
  )
}

/**
 * Lays out the event pill and the detail list side by side, 26dp apart and centred as a group.
 */
@Composable
fun EventDetailsRow(
  event: VelneRaEvent,
  locale: UnitLocale,
  modifier: Modifier = Modifier
) {
  Row(
    modifier,
    horizontalArrangement = Arrangement.spacedBy(26.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically
  ) {
    EventPill(
      event.type,
      locale,
      event.weightLBS,
      event.layout
    )
    EventDetails(event, locale)
  }
}

/**
 * Renders the event type as a rounded pill whose text uses the layout colour, so it matches the
 * screen behind it.
 */
@Composable
private fun EventPill(
  type: VelneRaType,
  locale: UnitLocale,
  weight: Int? = null,
  layout: VelneRaLayout = VelneRaLayout.Classic,
  textColor: Color = layout.backgroundForLayout()
) {

  // Only strength events on the Spring24 layout use the compact single-line style: 12sp and at
  // most one line.
  val spring24single =
    layout == VelneRaLayout.Spring24 && type in listOf(VelneRaType.StrengthRun, VelneRaType.StrengthWalk)
  val eventText = when (type) {
    VelneRaType.FullRun, VelneRaType.FullWalk -> stringResource(R.string.velnera_full)
    VelneRaType.RelayWalk, VelneRaType.RelayRun -> stringResource(R.string.velnera_relay)
    VelneRaType.SprintRun, VelneRaType.SprintWalk -> stringResource(
      R.string.velnera_sprint
    )

    // The strength label is followed by the formatted weight, joined by " | " in the compact style
    // or a line break otherwise. Only the plain text of the annotated string is kept.
    VelneRaType.StrengthRun, VelneRaType.StrengthWalk -> buildAnnotatedString {
      append(stringResource(R.string.velnera_strength))
      append(if (spring24single) " | " else "\n")
      append(locale.formatWeight(weight))
    }.text
  }

  // Max intrinsic width sizes the pill to its widest line, and the minimum size keeps short labels
  // at least 76 by 24dp.
  Surface(
    Modifier
      .width(IntrinsicSize.Max)
      .height(IntrinsicSize.Min)
      .defaultMinSize(minWidth = 76.dp, minHeight = 24.dp),
    shape = RoundedCornerShape(12.dp)
  ) {
    Text(
      eventText,
      Modifier
        .wrapContentHeight(Alignment.CenterVertically)
        .wrapContentWidth(Alignment.CenterHorizontally)
        .padding(horizontal = 12.dp),
      color = textColor,
      fontSize = if (spring24single) 12.sp else 20.sp,
      fontStyle = FontStyle.Italic,
      fontWeight = FontWeight(700),
      fontFamily = klavikaFontFamily,
      textAlign = TextAlign.Center,
      maxLines = if (spring24single) 1 else Int.MAX_VALUE,
    )
  }


}

/**
 * Lists the event type's row, reps and distance strings, each with its own icon; the distance
 * string is the imperial or metric variant depending on the locale.
 */
@Composable
private fun EventDetails(event: VelneRaEvent, locale: UnitLocale) {
  val type = event.type
  val distance = remember(event) {
    when (locale) {
      UnitLocale.IMPERIAL -> event.type.distanceImperialStringId
      UnitLocale.METRIC -> event.type.distanceMetricStringId
    }
  }
  Column(
    Modifier
      .height(IntrinsicSize.Max),
    verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start
  ) {
    // When showIconsOnly is true, all three rows show only their icons.
    EventDetailItem(R.drawable.ic_wave, type.rowStringId, event.showIconsOnly)
    EventDetailItem(R.drawable.ic_strength, type.repsStringId, event.showIconsOnly)
    EventDetailItem(R.drawable.ic_shoe, distance, event.showIconsOnly)
  }
}

@Composable
private fun EventDetailItem(@DrawableRes icon: Int, @StringRes text: Int, hideText: Boolean) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
  ) {
    // The 19dp minimum icon width keeps text in the three rows starting at the same x even if the
    // icons differ in width.
    Icon(painterResource(icon), "", Modifier.defaultMinSize(minWidth = 19.dp))
    if (!hideText) {
      Text(
        stringResource(text),
        style = MaterialTheme.typography.body2.copy(fontFamily = klavikaFontFamily)
      )
    }
  }
}

/**
 * Shows the run date, formatted like DurationBox, above the elapsed time. elapsedTime2 holds the
 * formatted date, not a time, and is remembered once without keys.
 */
@Composable
fun DateTimeColumn(runDate: LocalDateTime?, elapsedTime: String) {
  val elapsedTime2 = remember {
    val locale = Locale.getDefault()
    runDate?.format(
      DateTimeFormatter.ofPattern(
        DateFormat.getBestDateTimePattern(
          locale,
          "MMMM dd, yyyy"
        )
      )
    )?.uppercase(locale) ?: ""
  }
  Column(
    Modifier
      .testTag("date_time_column"),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      elapsedTime2,
      style = MaterialTheme.typography.subtitle1.copy(
        fontWeight = FontWeight(400),
        fontFamily = klavikaFontFamily
      )
    )
    Text(
      elapsedTime,
      style = MaterialTheme.typography.h3.copy(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = klavikaFontFamily,
      )
    )
  }
}

/**
 * Renders a pill with a close button and a share button separated by a thin divider.
 */
@Composable
private fun ExitShareButton(
  onExit: () -> Unit,
  onShare: () -> Unit,
  modifier: Modifier = Modifier,
  isEnabled: Boolean = true
) {
  val tertiaryRaised = RoundedCornerShape(15.dp)
  Surface(
    Modifier
      .height(IntrinsicSize.Min)
      .then(modifier),
    shape = tertiaryRaised, contentColor = MaterialTheme.colors.primary
  ) {
    Row(
      Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top
    ) {
      IconButton(onClick = onExit) {
        Icon(Icons.Default.Close, "", Modifier.testTag("exit_button"))
      }
      // The divider can fill the height only because the surface measures at its minimum intrinsic
      // height; without that, fillMaxHeight would stretch to the caller's bounds.
      Box(Modifier.width(1.dp).fillMaxHeight().background(LocalContentColor.current))
      IconButton(
        onClick = remember(isEnabled, onShare){
          {
            if (isEnabled) {
              onShare()
            }
          }
        }
      ) {
        Icon(painterResource(R.drawable.ic_share), "", Modifier.testTag("share_button"))
      }
    }
  }
}

/**
 * Preview of the duration card with the current time and a fixed duration string.
 */
@Composable
@Preview(showBackground = true)
private fun DurationBoxPreview() {
  OrangeTheoryTheme {
    DurationBox(LocalDateTime.now(), "13:12:51", VelneraOrange)
  }
}

/**
 * Previews the pill variants: compact Spring24 strength, two-line Classic strength, relay and
 * sprint.
 */
@Composable
@Preview(showBackground = true, widthDp = 360)
private fun EventPillPreview() {
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {
    EventPill(
      VelneRaType.StrengthRun,
      UnitLocale.IMPERIAL,
      20,
      VelneRaLayout.Spring24
    )

    EventPill(
      VelneRaType.StrengthRun,
      UnitLocale.IMPERIAL,
      20
    )

    EventPill(
      VelneRaType.RelayRun,
      UnitLocale.IMPERIAL
    )

    EventPill(
      VelneRaType.SprintWalk,
      UnitLocale.IMPERIAL
    )
  }
}

@Composable
@Preview
private fun VelneRaHeaderPreview() {
  VelneRaHeader(Modifier.padding(12.dp))
}

@Composable
@Preview(showBackground = true)
private fun VelneRaTopAppBarPreview() {
  OrangeTheoryTheme {
    VelneRaTopAppBar(title = "VelneRa in 30 sec!", background = VelneraOrange)
  }
}


/**
 * Previews a Classic strength event rendered through BaseVelneRaScreen.
 */
@Preview(showBackground = true)
@Composable
private fun VelneRaBaseScreenPreview() {
  val event = remember {
    VelneRaEvent(VelneRaType.StrengthRun, "49:21:31", LocalDateTime.now(), false, 20, VelneRaLayout.Classic)
  }
  OrangeTheoryTheme {
    BaseVelneRaScreen(event, LocalDateTime.now(), "19:21:30", UnitLocale.IMPERIAL)
  }
}

/**
 * Same preview as the Classic one but with the Spring24 layout, to compare the two colour and pill
 * styles.
 */
@Preview(showBackground = true)
@Composable
private fun VelneRaBaseScreenSpring2024Preview() {
  val event = remember {
    VelneRaEvent(
      VelneRaType.StrengthRun,
      "49:21.31",
      LocalDateTime.now(),
      false,
      20,
      VelneRaLayout.Spring24
    )
  }
  OrangeTheoryTheme {
    BaseVelneRaScreen(event, LocalDateTime.now(), "19:21:30", UnitLocale.IMPERIAL)
  }
}

/**
 * The preview has four events, so the pager can be swiped and the indicator is shown; the first
 * page uses the Spring24 layout.
 */
@DevicePreviews
@Composable
private fun VelneRaScreenPreview() {
  val events = remember {
    listOf(
      VelneRaEvent(
        VelneRaType.StrengthRun,
        "49:21:31",
        LocalDateTime.now(),
        false,
        20,
        VelneRaLayout.Spring24
      ),
      VelneRaEvent(VelneRaType.RelayWalk, "49:21:31", LocalDateTime.now()),
      VelneRaEvent(VelneRaType.SprintWalk, "49:21.31", LocalDateTime.now()),
      VelneRaEvent(VelneRaType.FullRun, "49:21.31", LocalDateTime.now(), true)
    )
  }

  OrangeTheoryTheme {
    VelneRaScreen(events = events, locale = UnitLocale.IMPERIAL)
  }
}

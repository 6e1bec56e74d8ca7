/*
 * Renders a screen for turning cross-regional billing on or off. The view-model overload collects
 * UI state and turns a ShowSnackbarUnknownError event into a snackbar with a retry action. It
 * reports the snackbar's outcome through finishAttempt and then hands rendering to the stateless
 * overload. The stateless overload builds bulleted annotated text with a hanging indent sized from
 * the measured bullet width. It draws a gradient background with faded edges and sends toggle and
 * finish taps out through callbacks, while CheckListItem draws each checked line.
 */
package app.booking.ui

import android.content.Context
import android.text.Annotation
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tortavio.R
import com.tortavio.viewmodel.activities.CrossRegionalBillingViewModel
import androidx.compose.material.TextButton
import app.theme.ColorPalette
import app.ble.device.annotatedStringResource
import app.ble.device.urlString

/**
 * View-model backed entry point for the cross-regional billing screen.
 *
 * Shows a snackbar when the view model emits [CrossRegionalBillingViewModel.SnackbarEvent.ShowSnackbarUnknownError]
 * and reports back whether its action was used.
 */
@Composable
fun CrossRegionalBillingScreen(
    context: Context = LocalContext.current,
    viewModel: CrossRegionalBillingViewModel,
    onFinish: () -> Unit = {},
) {
    // Created here and passed down so that the host the effect shows snackbars on is the same one
    // the Scaffold renders; the stateless overload's default would otherwise make a second, unseen
    // host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // this function and may rekey the effect below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the current event, so the block reruns when it
    // changes. A key change cancels this coroutine, including a pending showSnackbar, and
    // launches it again.
    LaunchedEffect(state.event) {
        // A null event means there is nothing to show, so the view model is not called.
        val event = state.event ?: return@LaunchedEffect
        // Any other event type is ignored here and produces no snackbar and no finishAttempt call.
        if (event !is CrossRegionalBillingViewModel.SnackbarEvent.ShowSnackbarUnknownError) {
            return@LaunchedEffect
        }

        // Suspends until the snackbar times out, is dismissed or has its action tapped; both
        // strings are read through context when the effect runs, and the action label is the retry
        // text in upper case.
        val result = snackbarHostState.showSnackbar(
            context.getString(R.string.cross_regional_billing_updated),
            context.getString(R.string.retry).uppercase(),
            SnackbarDuration.Short,
        )
        // Tapping the action reports true and a timeout or dismissal reports false; if a new event
        // cancels this coroutine first, neither call is made.
        when (result) {
            SnackbarResult.ActionPerformed -> viewModel.finishAttempt(true)
            SnackbarResult.Dismissed -> viewModel.finishAttempt(false)
        }
    }

    // Context and the text measurer fall back to the stateless overload's defaults, and toggle
    // changes go straight to the view model through a method reference.
    CrossRegionalBillingScreen(
        snackbarHostState = snackbarHostState,
        isLoading = state.isLoading,
        isToggleOn = state.isCrossRegionalBillingEnabled,
        onToggleCrossRegionalBilling = viewModel::setCrossRegionalCreditCardOptIn,
        onFinish = onFinish,
    )
}

/**
 * Stateless cross-regional billing screen: explanatory copy, a check list, the billing toggle
 * (disabled while loading) and a finish button.
 */
@Composable
fun CrossRegionalBillingScreen(
    context: Context = LocalContext.current,
    textMeasurer: TextMeasurer = rememberTextMeasurer(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    isLoading: Boolean = false,
    isToggleOn: Boolean = false,
    onToggleCrossRegionalBilling: (Boolean) -> Unit = {},
    onFinish: () -> Unit = {},
) {
    // Two tabs, a bullet and two tabs; this one string is both the item prefix and the text
    // measured for the hanging indent.
    val bullet = "\t\t" + "\u2022" + "\t\t"
    val bodyStyle = MaterialTheme.typography.body2

    // Wrapped lines of a bullet item are indented by the width of the bullet prefix.
    val bulletWidth = remember(bodyStyle, textMeasurer) {
        // The result is in pixels, and it is remembered against the style and measurer so
        // measuring reruns only when one of them changes.
        textMeasurer.measure(bullet, bodyStyle).size.width
    }
    // TextIndent needs a TextUnit, so the pixel width is divided by density times font scale; for
    // example, 60 px at density 3.0 and font scale 1.0 gives 20.sp.
    val bulletIndent = with(LocalDensity.current) { bulletWidth.toSp() }
    // Only restLine is set, so a paragraph's first line starts at the margin where its bullet sits
    // and wrapped lines start one bullet width in; the style covers the whole text, including the
    // intro.
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = bulletIndent))

    // Maps annotation keys in the string resources to styles, and a null result leaves that
    // annotation unstyled; "url" spans here are underlined only.
    val spanStyles: (Annotation) -> SpanStyle? = { annotation ->
        when (annotation.key) {
            "highlight" -> SpanStyle(fontWeight = FontWeight.Bold)
            "url" -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> null
        }
    }

    // Each resource is turned into styled text by annotatedStringResource using the mapping above.
    val intro = annotatedStringResource(R.string.cross_regional_billing_intro, spanStyles)
    val firstItem = annotatedStringResource(R.string.cross_regional_billing_item_one, spanStyles)
    val secondItem = annotatedStringResource(R.string.cross_regional_billing_item_two, spanStyles)
    val thirdItem = annotatedStringResource(R.string.cross_regional_billing_item_three, spanStyles)
    val closing = annotatedStringResource(R.string.cross_regional_billing_closing, spanStyles)

    // Each appendLine ends a paragraph, so every item gets the paragraph indent; the second and
    // third items carry two extra tabs before the bullet, and the closing has no trailing newline,
    // so the text ends without a blank line.
    val detailsText = buildAnnotatedString {
        withStyle(paragraphStyle) {
            appendLine(intro)
            append(bullet)
            appendLine(firstItem)
            append("\t\t" + bullet)
            appendLine(secondItem)
            append("\t\t" + bullet)
            appendLine(thirdItem)
            append(bullet)
            append(closing)
        }
    }

    // The Scaffold supplies the snackbar slot and the content padding applied to the box below.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF017FAD), Color(0xFF13396A)),
                    ),
                )
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    // Content is drawn first and the mask then keeps it with the mask's alpha:
                    // fully visible between 10% and 90% of the height and ramping to transparent
                    // at both edges. The offscreen layer makes DstIn act on this layer's pixels
                    // alone, so the image and column fade, while the gradient background, applied
                    // before the layer, does not.
                    drawContent()
                    // Fades the content out at the top and bottom edges.
                    drawRect(
                        brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.1f to Color.Black,
                            0.9f to Color.Black,
                            1f to Color.Transparent,
                        ),
                        blendMode = BlendMode.DstIn,
                    )
                },
        ) {
            // This is a decorative image, so the null description keeps it out of accessibility.
            // Fit keeps its aspect ratio inside the box, and because it is declared first it draws
            // beneath the column.
            Image(
                painter = painterResource(R.drawable.ic_cross_regional_billing),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit,
            )

            // The insets and horizontal padding sit outside verticalScroll, so they stay fixed
            // while the content scrolls. spacedBy also spaces the spacers, so the first gap above
            // the title is 27 + 20 = 47 dp.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 27.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(27.dp),
                )

                // The title is limited to 80% of the column width.
                Text(
                    text = stringResource(R.string.cross_regional_billing_title),
                    modifier = Modifier.fillMaxWidth(0.8f),
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.h5,
                )

                Text(
                    text = stringResource(R.string.cross_regional_billing_subtitle),
                    color = Color.White,
                    style = MaterialTheme.typography.body2,
                )

                CheckListItem(R.string.cross_regional_billing_check_item_one)
                CheckListItem(R.string.cross_regional_billing_check_item_two)
                CheckListItem(R.string.cross_regional_billing_check_item_three)

                // The whole row handles the toggle, so tapping the label or the switch calls
                // onToggleCrossRegionalBilling with the negated value; for example, when
                // isToggleOn is false the callback receives true. The row is disabled while
                // loading and announced with the switch role.
                Row(
                    modifier = Modifier.toggleable(
                        value = isToggleOn,
                        enabled = !isLoading,
                        role = Role.Switch,
                        onValueChange = onToggleCrossRegionalBilling,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.cross_regional_billing_toggle),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        style = MaterialTheme.typography.body2,
                    )
                    // A null onCheckedChange keeps the switch from handling clicks itself, so the
                    // row stays the only click target, and its enabled state is kept in step with
                    // the row's.
                    Switch(
                        checked = isToggleOn,
                        onCheckedChange = null,
                        enabled = !isLoading,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = Color.Green,
                            checkedTrackAlpha = 1f,
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = Color.LightGray,
                            uncheckedTrackAlpha = 1f,
                        ),
                    )
                }

                // The button only calls onFinish and reads neither the toggle nor the loading
                // state.
                TextButton(
                    onClick = onFinish,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    border = null,
                    colors = ButtonDefaults.textButtonColors(contentColor = ColorPalette.accent),
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }

                // The content description gives accessibility services one summary string for this
                // block of bulleted text.
                Text(
                    text = detailsText,
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.cross_regional_billing_details_description)
                    },
                    color = Color.White,
                    style = MaterialTheme.typography.body2,
                )

                // urlString receives the resource id and an underline style for the link text.
                Text(
                    text = urlString(
                        R.string.cross_regional_billing_learn_more,
                        SpanStyle(textDecoration = TextDecoration.Underline),
                    ),
                    color = Color.White,
                    style = MaterialTheme.typography.body2,
                )

                // This spacer matches the top spacer, so the end of the scrolled content has the
                // same 27 dp spacer.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(27.dp),
                )
            }
        }
    }
}

/** A check-marked line of text; "highlight" annotations in the resource are shown in bold. */
@Composable
private fun CheckListItem(textRes: Int) {
    // Only "highlight" is styled here, so unlike the screen's details text, any "url" annotation
    // in these resources gets no underline.
    val text = annotatedStringResource(
        textRes,
        { annotation: Annotation ->
            if (annotation.key == "highlight") {
                SpanStyle(fontWeight = FontWeight.Bold)
            } else {
                null
            }
        },
    )

    Row {
        // The icon is decorative and the text carries the meaning. The row keeps its default top
        // alignment, so the check stays beside the first line when the text wraps.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White,
        )
        // The horizontal padding puts 8 dp between the icon and the text and also 8 dp at the
        // text's trailing edge.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = Color.White,
            style = MaterialTheme.typography.body2,
        )
    }
}

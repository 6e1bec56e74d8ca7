/*
 * Provides the app's Compose buttons: a gradient-filled button, an outlined button, a split
 * exit/share button, and previews for them. OtfButton builds an enabled and a dimmed horizontal
 * brush plus transparent-background colors, then hands them to GradientButton. GradientButton
 * picks the brush, colors and elevation for the current enabled state and draws them on a
 * clickable Material Surface. The same interactionSource feeds both the Surface and the elevation
 * lookup, so the shadow follows press state. ExitShareButton uses a plain Surface with shared
 * elevation and leaves both click targets to ExitShareButtonContent.
 */
package com.tortavio.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.tortavio.databinding.SplitExitShareButtonBinding
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.ui.theme.SecondaryText
import androidx.compose.material.ExperimentalMaterialApi

/**
 * A Gradient Button with OTF Brand Color. It draws a horizontal gradient of [gradientColors]
 * behind the content, defaulting to the orange gradient.
 */
@Composable
fun OtfButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    gradientColors: List<Color> = OtfButtonDefaults.orangeGradientColor,
    shape: Shape = OtfButtonDefaults.roundedButtonShape,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = OtfButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The enabled brush spreads gradientColors, in list order, across the button's width.
    val enabledGradient = Brush.horizontalGradient(
        colors = gradientColors
    )
    // Each color keeps its hue but gets alpha 0.8; a fully opaque stop becomes 80% opaque in the
    // disabled state.
    val disabledGradient = Brush.horizontalGradient(
        colors = gradientColors.map { it.copy(alpha = 0.8f) }
    )

    // The transparent enabled background means the Surface adds no fill of its own, leaving the
    // brush as the visible color. When disabled the background switches to black, and content
    // stays white in both states.
    val color = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = Color.White,
        disabledBackgroundColor = Color.Black,
        disabledContentColor = Color.White
    )
    GradientButton(
        enabledBrush = enabledGradient,
        disabledBrush = disabledGradient,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = color,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Passes everything straight to Material OutlinedButton. By default it has no elevation, and both
 * the border and the content color use SecondaryText. Shape and padding match OtfButton.
 */
@Composable
fun OutlinedOtfButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = OtfButtonDefaults.roundedButtonShape,
    border: BorderStroke? = ButtonDefaults.outlinedBorder.copy(
        brush = SolidColor(
            SecondaryText
        )
    ),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(
        contentColor = SecondaryText
    ),
    contentPadding: PaddingValues = OtfButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

@Composable
@Preview(showBackground = true)
private fun OtfButtonPreview() {
    OrangeTheoryTheme {
        OtfButton(onClick = {}) {

            Text("Button")
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun OutlinedOtfButtonPreview() {
    OrangeTheoryTheme {
        OutlinedOtfButton(onClick = {}) {
            Text(text = "Outlinedf")
        }
    }
}

/**
 * Does the shared drawing for gradient buttons. The state-dependent brush goes to
 * GradientButtonContent inside the Surface, while colors, border and elevation stay on the
 * Surface.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun GradientButton(
    enabledBrush: Brush,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    disabledBrush: Brush? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = OtfButtonDefaults.roundedButtonShape,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
    contentPadding: PaddingValues = OtfButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // If disabledBrush is null, the disabled button reuses the enabled brush, so only colors and
    // elevation change with state.
    val finalBrush = if (enabled) {
        enabledBrush
    } else {
        disabledBrush ?: enabledBrush
    }
    // The State object is kept, not just its value, because its alpha is read again when
    // LocalContentAlpha is provided below.
    val contentColor = colors.contentColor(enabled = enabled)
    val backgroundColor = colors.backgroundColor(enabled = enabled).value
    // The Surface gets the content color at full opacity, and the real alpha travels through
    // LocalContentAlpha. For example, a content color with alpha 0.5 reaches the Surface as
    // opaque, with LocalContentAlpha set to 0.5.
    val finalContentColor = contentColor.value.copy(alpha = 1f)

    // A null elevation means a flat 0.dp. Otherwise the elevation comes from the enabled state and
    // the interactions on the same source the Surface uses.
    val shadowElevation =
        elevation?.elevation(enabled = enabled, interactionSource = interactionSource)?.value ?: 0.dp

    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = backgroundColor,
        contentColor = finalContentColor,
        border = border,
        elevation = shadowElevation,
        interactionSource = interactionSource
    ) {
        // Restores the alpha that was stripped from the Surface's content color, so text and icons
        // inside still dim by the color's own alpha.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.value.alpha) {
            GradientButtonContent(
                brush = finalBrush,
                contentPadding = contentPadding,
                content = content
            )
        }
    }
}

/**
 * Builds a two-part exit/share control. Its default gradient is the orange one reversed, so it
 * runs the opposite way from OtfButton.
 */
@Composable
fun ExitShareButton(
    onExit: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
    gradientColors: List<Color> = OtfButtonDefaults.orangeGradientColor.reversed(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    exitEnabled: Boolean = true,
    shareEnabled: Boolean = true,
    exitContentDescription: String? = null,
    shareContentDescription: String? = null
) {
    // The corner radius is fixed at 15.dp and, unlike the other buttons, cannot be passed in.
    val shape = RoundedCornerShape(15.dp)
    val contentColor = MaterialTheme.colors.onPrimary
    // The whole control counts as enabled for elevation when either half is enabled; it only
    // counts as disabled when both exit and share are off.
    val shadowElevation =
        elevation?.elevation(
            enabled = shareEnabled || exitEnabled,
            interactionSource = interactionSource
        )?.value ?: 0.dp

    // This Surface has no onClick and receives no interactionSource, so it is not clickable
    // itself. Here interactionSource is used only to compute the elevation above.
    Surface(
        shape = shape,
        contentColor = contentColor,
        modifier = modifier,
        border = null,
        elevation = shadowElevation
    ) {
        // BoxWithConstraints gives ExitShareButtonContent a scope that carries the incoming size
        // constraints.
        BoxWithConstraints() {
            ExitShareButtonContent(
                gradientColors = gradientColors,
                exitEnabled = exitEnabled,
                shareEnabled = shareEnabled,
                onExit = onExit,
                onShare = onShare,
                exitContentDescription = exitContentDescription,
                shareContentDescription = shareContentDescription
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ExitShareButtonPreview() {
    // Stacks the Compose ExitShareButton above the inflated SplitExitShareButtonBinding layout,
    // twice, so the two can be compared on screen.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ExitShareButton(
            onExit = { },
            onShare = { })
        AndroidViewBinding(SplitExitShareButtonBinding::inflate)
        // In this second composable row, share is disabled while exit stays enabled.
        ExitShareButton(onExit = {

        }, onShare = {

        }, shareEnabled = false)
        // The update block is empty, so this inflated layout is shown as inflated, with no state
        // applied to it.
        AndroidViewBinding(
            factory = SplitExitShareButtonBinding::inflate,
            update = {
            })

    }
}

@Composable
@Preview(showBackground = true)
private fun GradientButtonPreview() {
    // Renders the same default OtfButton as OtfButtonPreview, with the orange gradient and enabled
    // state.
    OrangeTheoryTheme {
        OtfButton(onClick = { }) {
            Text(text = "Button")
        }
    }
}

/*
 * Compose buttons in three forms. ExitShareButton puts two icon buttons on a rounded gradient
 * surface, split by a 1dp divider, and lays a translucent tint over each half that is disabled.
 * OtfButton builds a horizontal gradient and a faded copy of it, then hands both to the private
 * GradientButton. GradientButton picks one of the two brushes by enabled state and paints it
 * behind a content Row inside a clickable Surface. OutlinedOtfButton forwards to Material's
 * OutlinedButton, with border and content colors taken from ColorPalette. In each, a null
 * elevation falls back to 0.dp.
 */
package app.ui

import com.tortavio.util.functions.extensions.linearGradient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.tortavio.util.classes.throttle
import app.theme.ColorPalette
import com.tortavio.ui.components.OtfButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi

/**
 * isFirst enables the exit half and isLast enables the share half. Both default to true, so by
 * default both actions are live and no tint is drawn. The default buttonColors turns
 * OtfButtonDefaults.orangeGradientColor into a List.
 */
@Composable
fun ExitShareButton(
    onExit: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
    buttonColors: List<Color> = OtfButtonDefaults.orangeGradientColor.toList(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isFirst: Boolean = true,
    isLast: Boolean = true
) {
    // The elevation gets isLast || isFirst as its enabled flag. So the surface only switches to
    // the disabled elevation when both halves are disabled.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(15.dp),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = elevation?.elevation(isLast || isFirst, interactionSource)?.value ?: 0.dp
    ) {
        // BoxWithConstraints supplies maxWidth and maxHeight, which size the tint overlays to the
        // measured box. The overlays are declared after the Row, so they draw on top of it.
        BoxWithConstraints {
            // This is a plain Int that becomes dp where it is used. It sets the divider width and
            // is also taken off each overlay's half-width.
            val dividerWidth = 1
            // height(IntrinsicSize.Min) gives the Row a finite height set by its tallest child.
            // This lets the divider's fillMaxHeight match the icon buttons. The gradient comes
            // from the project's linearGradient extension, called with buttonColors and 135f.
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = 135.dp, minHeight = 58.dp)
                    .height(IntrinsicSize.Min)
                    .background(Brush.linearGradient(buttonColors, 135f)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exit clicks reach onExit only while isFirst is true.
                IconButton(
                    onClick = onExit,
                    modifier = Modifier.testTag("exitButton"),
                    enabled = isFirst
                ) {
                    Icon(imageVector = Icons.Filled.ExitToApp, contentDescription = null)
                }

                // The divider is painted in LocalContentColor, which the enclosing Surface sets to
                // onSurface.
                Spacer(
                    Modifier
                        .width(dividerWidth.dp)
                        .fillMaxHeight()
                        .background(LocalContentColor.current)
                )

                // Share clicks go through throttle; exit clicks go straight to onExit.
                IconButton(
                    onClick = throttle { onShare() },
                    modifier = Modifier.testTag("shareButton"),
                    enabled = isLast
                ) {
                    Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                }
            }

            // Dim the half of a disabled button
            if (!isFirst) Spacer(
                Modifier
                    .height(maxHeight)
                    .width(maxWidth / 2 - dividerWidth.dp)
                    .background(MaterialTheme.colors.primaryVariant.copy(alpha = 0.12f))
                    .align(Alignment.CenterStart)
            )

            // Both overlays can show at once. In a 135dp-wide box, each is 135 / 2 - 1 = 66.5dp
            // wide, anchored to its own edge. That leaves a 2dp strip around the divider untinted.
            if (!isLast) Spacer(
                Modifier
                    .height(maxHeight)
                    .width(maxWidth / 2 - dividerWidth.dp)
                    .background(MaterialTheme.colors.primaryVariant.copy(alpha = 0.12f))
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * The Surface background comes from colors.backgroundColor, which is transparent by default. The
 * brush is painted on the inner Row, and the Surface clips it to shape.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GradientButton(
    backgroundBrush: Brush,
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
    // If no disabledBrush is given, a disabled button keeps backgroundBrush. Then only the Surface
    // color, content alpha and elevation show the disabled state.
    val brush = if (enabled || disabledBrush == null) backgroundBrush else disabledBrush
    // This is read as State through the delegate, so a change to enabled recomposes with the
    // matching content color.
    val contentColor by colors.contentColor(enabled)

    // The content color is passed fully opaque here. Its original alpha is supplied separately
    // through LocalContentAlpha just below.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp,
        interactionSource = interactionSource
    ) {
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            // Content text defaults to the theme's button typography unless the caller overrides
            // it.
            ProvideTextStyle(MaterialTheme.typography.button) {
                // background(brush) comes before defaultMinSize and padding. So the gradient fills
                // the padded area as well as the content, and the Row is at least
                // ButtonDefaults.MinWidth by MinHeight.
                Row(
                    Modifier
                        .background(brush)
                        .defaultMinSize(
                            minWidth = ButtonDefaults.MinWidth,
                            minHeight = ButtonDefaults.MinHeight
                        )
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}

@Composable
fun OtfButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    colors: List<Color> = OtfButtonDefaults.orangeGradientColor,
    shape: Shape = OtfButtonDefaults.roundedButtonShape,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = OtfButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // This brush is used while enabled. The gradient runs left to right across the colors in list
    // order.
    val gradient = Brush.horizontalGradient(colors)

    // The disabled gradient uses the same colors at 0.8 alpha. It sits over the Surface's
    // Color.Black disabled background, so roughly 20% black shows through. An opaque orange
    // therefore looks darker when disabled.
    val secondaryColor = colors
        .map { it.copy(alpha = 0.8f) }

    // Content stays white whether enabled or disabled. The background is transparent when enabled
    // and black when disabled, so the brush alone shows when enabled.
    GradientButton(
        backgroundBrush = gradient,
        onClick = onClick,
        modifier = modifier,
        disabledBrush = Brush.horizontalGradient(secondaryColor),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            disabledBackgroundColor = Color.Black,
            disabledContentColor = Color.White
        ),
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Every argument is passed unchanged to OutlinedButton. Elevation defaults to null, which gives a
 * flat button. Both the border and the content color default to ColorPalette.outlineColor.
 */
@Composable
fun OutlinedOtfButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = OtfButtonDefaults.roundedButtonShape,
    border: BorderStroke = ButtonDefaults.outlinedBorder.copy(brush = SolidColor(ColorPalette.outlineColor)),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = ColorPalette.outlineColor),
    contentPadding: PaddingValues = OtfButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) = OutlinedButton(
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

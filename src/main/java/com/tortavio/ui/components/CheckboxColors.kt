/*
 * Supplies a Material CheckboxColors whose fill and border are picked separately for each enabled
 * flag and toggle state, from colours passed in or taken from the theme. Each method returns its
 * choice through rememberUpdatedState, so a new colour argument reaches the same State on
 * recomposition.
 */
package com.tortavio.ui.components

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Like [CheckboxDefaults.colors], with the box fill and the border of each state set apart: an
 * unchecked box is filled with [uncheckedBoxColor], a disabled one with [disabledCheckedBoxColor] or
 * [disabledUncheckedBoxColor], and a disabled unchecked box is outlined in [borderColor].
 */
@Composable
fun CheckboxDefaults.colorsAll(
    checkedColor: Color = MaterialTheme.colors.secondary,
    uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    checkmarkColor: Color = MaterialTheme.colors.surface,
    disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    borderColor: Color = disabledColor,
    uncheckedBoxColor: Color = Color.Transparent,
    disabledCheckedBoxColor: Color = disabledColor,
    disabledUncheckedBoxColor: Color = Color.Transparent
): CheckboxColors = object : CheckboxColors {
    // An Off box shows no checkmark. On and Indeterminate both use checkmarkColor.
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> =
        rememberUpdatedState(if (state == ToggleableState.Off) Color.Transparent else checkmarkColor)

    // Checks run in order. For example, enabled and On gives checkedColor, and disabled and
    // Indeterminate gives disabledCheckedBoxColor.
    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> =
        rememberUpdatedState(
            when {
                // Off must be tested first, since the next branch catches every remaining enabled
                // state.
                enabled && state == ToggleableState.Off -> uncheckedBoxColor
                enabled -> checkedColor
                state == ToggleableState.Off -> disabledUncheckedBoxColor
                else -> disabledCheckedBoxColor
            }
        )

    // An enabled box is outlined in checkedColor once it is On or Indeterminate. A disabled
    // checked box keeps disabledColor.
    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> =
        rememberUpdatedState(
            when {
                enabled && state == ToggleableState.Off -> uncheckedColor
                enabled -> checkedColor
                state == ToggleableState.Off -> borderColor
                else -> disabledColor
            }
        )
}

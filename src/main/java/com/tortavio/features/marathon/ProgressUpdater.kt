/*
 * Copies an Animatable's current value into a MutableState each time it is invoked, so composables
 * reading progress follow the animation.
 */
package com.tortavio.features.marathon

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

internal class ProgressUpdater(private val progress: MutableState<Float>) : (Animatable<Float, AnimationVector1D>) -> Unit
{
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        progress.value = animatable.value
    }
}

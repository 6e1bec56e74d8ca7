// Stand-in for com.canopas.intro-showcase-view:introshowcaseview (not served): IntroShowcase and its target modifier.
package com.canopas.lib.showcase

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.window.Popup
import com.canopas.lib.showcase.component.ShowcaseStyle

class IntroShowcaseState internal constructor() {
    internal val targets = mutableStateMapOf<Int, IntroShowcaseTarget>()
    var currentTargetIndex by mutableIntStateOf(0)
        internal set
}

internal class IntroShowcaseTarget(val style: ShowcaseStyle, val content: @Composable () -> Unit)

@Composable
fun rememberIntroShowcaseState(): IntroShowcaseState = remember { IntroShowcaseState() }

class IntroShowcaseScope(private val state: IntroShowcaseState) {
    /** Registers this element as target [index]; its [content] is shown while that target is showcased. */
    fun Modifier.introShowCaseTarget(
        index: Int,
        style: ShowcaseStyle = ShowcaseStyle.Default,
        content: @Composable () -> Unit
    ): Modifier = onGloballyPositioned {
        state.targets[index] = IntroShowcaseTarget(style, content)
    }
}

/**
 * Shows [content]; while [showIntroShowCase] is true the registered targets are shown one after the
 * other over a dimmed screen. A tap moves to the next target (a tap outside it ends the showcase when
 * [dismissOnClickOutside]); after the last one [onShowCaseCompleted] runs.
 */
@Composable
fun IntroShowcase(
    showIntroShowCase: Boolean = true,
    onShowCaseCompleted: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    state: IntroShowcaseState = rememberIntroShowcaseState(),
    content: @Composable IntroShowcaseScope.() -> Unit
) {
    val scope = remember(state) { IntroShowcaseScope(state) }
    scope.content()

    val target = state.targets[state.currentTargetIndex]
    if (showIntroShowCase && target != null) {
        val next = {
            state.currentTargetIndex++
            if (state.targets[state.currentTargetIndex] == null) onShowCaseCompleted()
        }
        Popup(onDismissRequest = onShowCaseCompleted) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(target.style.backgroundColor.copy(alpha = target.style.backgroundAlpha))
                    .clickable { if (dismissOnClickOutside) onShowCaseCompleted() else next() },
                contentAlignment = Alignment.Center
            ) {
                Box(Modifier.clickable { next() }) { target.content() }
            }
        }
    }
}

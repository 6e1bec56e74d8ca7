/*
 * Holds composable lambdas that show MayhemShareScreen, the second wrapping the first in
 * OrangeTheoryTheme.
 */
package com.tortavio.features.mayhem

import androidx.compose.runtime.Composable
import com.tortavio.ui.theme.OrangeTheoryTheme

internal object ComposableSingletonsMayhemShareFragmentKt {
    val lambda1 = @Composable {
            MayhemShareScreen()
    }

    val lambda2 = @Composable {
        OrangeTheoryTheme(lambda1)
    }
}

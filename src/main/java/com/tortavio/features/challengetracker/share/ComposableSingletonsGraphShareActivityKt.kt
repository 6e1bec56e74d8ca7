/*
 * Stores two composable lambdas; the second renders the first, which calls GraphShareSheetScreen
 * with no arguments.
 */
package com.tortavio.features.challengetracker.share

import androidx.compose.runtime.Composable
import com.tortavio.ui.theme.OrangeTheoryTheme

object `ComposableSingletons$GraphShareActivityKt` {
    internal var lambda_1: @Composable () -> Unit = {
        GraphShareSheetScreen()
    }

    /**
     * Passes lambda_1 as the theme's content.
     */
    internal var lambda_2: @Composable () -> Unit = {
        OrangeTheoryTheme(lambda_1)
    }
}

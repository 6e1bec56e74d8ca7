package com.tortavio.features.velneRa

import androidx.compose.runtime.Composable
import com.tortavio.ui.theme.OrangeTheoryTheme

object `ComposableSingletons$VelneRaFragmentKt` {
    internal var lambda_1: @Composable () -> Unit = {
        VelneRaScreen()
    }

    /**
     * Runs VelneRaScreen inside OrangeTheoryTheme by calling lambda_1 when composed.
     */
    internal var lambda_2: @Composable () -> Unit = {
        OrangeTheoryTheme(lambda_1)
    }
}

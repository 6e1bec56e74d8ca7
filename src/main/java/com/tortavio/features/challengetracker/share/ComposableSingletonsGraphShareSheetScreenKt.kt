/*
 * Holds one composable lambda that draws GraphShareSheetScreen from a fixed ChartDataModel of
 * literal numbers and labels, with imperial units.
 */
package com.tortavio.features.challengetracker.share

import androidx.compose.runtime.Composable
import com.tortavio.data.remote.response.TelemetryData
import com.tortavio.util.functions.extensions.UnitLocale

object `ComposableSingletons$GraphShareSheetScreenKt` {
    /**
     * Each call builds a new TelemetryData of three empty strings and an empty list before
     * drawing.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val data = TelemetryData("", "", "", emptyList())
        GraphShareSheetScreen(
            ChartDataModel(23,
                120,
                100,
                34,
                800,
                data,
                null,
                UnitLocale.IMPERIAL,
                "Formatted Date here too long here",
                "Coach Name",
                "Orange 60",
                "Sam Carter"))
    }
}

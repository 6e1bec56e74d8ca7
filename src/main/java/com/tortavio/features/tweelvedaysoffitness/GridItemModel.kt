/*
 * Describes one tile of a twelve-day grid. It holds string and drawable resources for the tile's
 * covered and uncovered looks, plus its rotation, padding and day data.
 */
package com.tortavio.features.tweelvedaysoffitness

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.tortavio.data.local.DayTwelveDaysInfo

class GridItemModel(
    val index: Int,
    @StringRes val uncoveredTitle: Int,
    @StringRes val coveredTitle: Int,
    @DrawableRes val uncoveredBackgroundResourceId: Int,
    @DrawableRes val coveredBackgroundResourceId: Int,
    private val uncoveredColor: Color,
    private val coveredColor: Color,
    val rotation: Float,
    val padding: Int,
    val dayTwelveDaysInfo: DayTwelveDaysInfo
) {
    /**
     * Is recomputed on each read. It gives the covered colour while the day's info is redacted and
     * the uncovered colour otherwise.
     */
    val color: Color
        get() = if (dayTwelveDaysInfo.isRedacted)
            coveredColor
        else
            uncoveredColor

}

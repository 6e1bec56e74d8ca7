/*
 * Defines ten fixed display styles for the VelneRa share. Each is a singleton holding five string
 * resource ids: title, subtitle, icon, description and color. Because the class is sealed, a when
 * expression over its objects can cover them all without an else branch.
 */
package com.tortavio.features.challenges.share.velneRa

import androidx.annotation.StringRes
import com.tortavio.R

/**
 * All five parameters, the icon and color included, are annotated as string resources, so each
 * must be an R.string id.
 */
sealed class VelneRaStyle(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @StringRes val iconResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val colorResId: Int
) {
    /**
     * Alpha and Charlie differ only in title, as do Bravo and Delta. Alpha and Bravo differ in
     * description row and color text.
     */
    object VelneRaStyleAlpha : VelneRaStyle(
        R.string.dri_tri_title_2023,
        R.string.dri_tri_subtitle_player_number,
        R.string.ic_dri_tri_blue,
        R.string.dri_tri_display_row_2023_1,
        R.string.dri_tri_blue_text
    )
    object VelneRaStyleCharlie : VelneRaStyle(
        R.string.dri_tri_title_2023_alt,
        R.string.dri_tri_subtitle_player_number,
        R.string.ic_dri_tri_blue,
        R.string.dri_tri_display_row_2023_1,
        R.string.dri_tri_blue_text
    )
    object VelneRaStyleBravo : VelneRaStyle(
        R.string.dri_tri_title_2023,
        R.string.dri_tri_subtitle_player_number,
        R.string.ic_dri_tri_blue,
        R.string.dri_tri_display_row_2023_2,
        R.string.dri_tri_purple_text
    )
    object VelneRaStyleDelta : VelneRaStyle(
        R.string.dri_tri_title_2023_alt,
        R.string.dri_tri_subtitle_player_number,
        R.string.ic_dri_tri_blue,
        R.string.dri_tri_display_row_2023_2,
        R.string.dri_tri_purple_text
    )
    /**
     * Echo and Foxtrot share the 2024 title, subtitle and icon and differ in description row and
     * color text. Golf and Hotel do the same with the 2025 set.
     */
    object VelneRaStyleEcho : VelneRaStyle(
        R.string.dri_tri_title_2024,
        R.string.dri_tri_subtitle_2024_player_number,
        R.string.ic_dri_tri_mango,
        R.string.dri_tri_display_row_2024_1,
        R.string.dri_tri_mango_text
    )
    object VelneRaStyleFoxtrot : VelneRaStyle(
        R.string.dri_tri_title_2024,
        R.string.dri_tri_subtitle_2024_player_number,
        R.string.ic_dri_tri_mango,
        R.string.dri_tri_display_row_2024_2,
        R.string.dri_tri_cream_text
    )
    object VelneRaStyleGolf : VelneRaStyle(
        R.string.dri_tri_title_2025,
        R.string.dri_tri_subtitle_2025_player_number,
        R.string.ic_dri_tri_orange,
        R.string.dri_tri_display_row_2025_1,
        R.string.dri_tri_orange_text
    )
    object VelneRaStyleHotel : VelneRaStyle(
        R.string.dri_tri_title_2025,
        R.string.dri_tri_subtitle_2025_player_number,
        R.string.ic_dri_tri_orange,
        R.string.dri_tri_display_row_2025_2,
        R.string.dri_tri_light_blue_text
    )
    /**
     * India and Juliet pair a 2026 title and the mango icon with the subtitle, description rows
     * and color texts used by Alpha and Bravo.
     */
    object VelneRaStyleIndia : VelneRaStyle(
        R.string.dri_tri_title_2026,
        R.string.dri_tri_subtitle_player_number,
        R.string.ic_dri_tri_mango,
        R.string.dri_tri_display_row_2023_1,
        R.string.dri_tri_blue_text
    )
    object VelneRaStyleJuliet : VelneRaStyle(
        R.string.dri_tri_title_2026,
        R.string.dri_tri_subtitle_player_number,
        R.string.ic_dri_tri_mango,
        R.string.dri_tri_display_row_2023_2,
        R.string.dri_tri_purple_text
    )
}

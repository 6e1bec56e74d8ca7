/*
 * Maps each benchmark variant to the five string resource ids the screen shows for it: title, row,
 * reps, and imperial and metric distance. Each Full object differs from its Relay counterpart only
 * in the title id, and each Walk object differs from its Run partner only in the two distance ids.
 * Strength objects are the only ones that point at dri_tri distance strings.
 */
package com.tortavio.features.velneRa

import com.tortavio.R

/**
 * Holds only resource ids, so a caller must resolve them through Android resources. It is sealed
 * with eight singleton objects, so a when over it can be exhaustive without an else branch.
 */
sealed class VelneRaType(
    val titleStringId: Int,
    val rowStringId: Int,
    val repsStringId: Int,
    val distanceImperialStringId: Int,
    val distanceMetricStringId: Int
) {
    /* OTF Sprint Run */
    object SprintRun : VelneRaType(
        R.string.velnera_sprint_year,
        R.string.velnera_row_1000,
        R.string.velnera_rep_150,
        R.string.velnera_run_155_mile,
        R.string.velnera_run_250_km
    )

    /* OTF Sprint Walk */
    object SprintWalk : VelneRaType(
        R.string.velnera_sprint_year,
        R.string.velnera_row_1000,
        R.string.velnera_rep_150,
        R.string.velnera_walk_75_mile,
        R.string.velnera_walk_125_km
    )

    /* OTF Full Run */
    object FullRun : VelneRaType(
        R.string.velnera_full_year,
        R.string.velnera_row_2000,
        R.string.velnera_rep_300,
        R.string.velnera_run_310_mile,
        R.string.velnera_run_5_km
    )

    /* OTF Full Walk */
    object FullWalk : VelneRaType(
        R.string.velnera_full_year,
        R.string.velnera_row_2000,
        R.string.velnera_rep_300,
        R.string.velnera_walk_155_mile,
        R.string.velnera_walk_250_km
    )

    /* OTF Relay Run */
    object RelayRun : VelneRaType(
        R.string.velnera_relay_year,
        R.string.velnera_row_2000,
        R.string.velnera_rep_300,
        R.string.velnera_run_310_mile,
        R.string.velnera_run_5_km
    )

    /* OTF Relay Walk */
    object RelayWalk : VelneRaType(
        R.string.velnera_relay_year,
        R.string.velnera_row_2000,
        R.string.velnera_rep_300,
        R.string.velnera_walk_155_mile,
        R.string.velnera_walk_250_km
    )

    /* OTF Strength Run */
    object StrengthRun : VelneRaType(
        R.string.velnera_strength_label,
        R.string.velnera_row_900,
        R.string.velnera_rep_300_dumbell,
        R.string.dri_tri_run_incline_1_mile,
        R.string.dri_tri_run_incline_160_km
    )

    /* OTF Strength Walk */
    object StrengthWalk : VelneRaType(
        R.string.velnera_strength_label,
        R.string.velnera_row_900,
        R.string.velnera_rep_300_dumbell,
        R.string.dri_tri_walk_incline_05_mile,
        R.string.dri_tri_walk_incline_080_km
    )
}

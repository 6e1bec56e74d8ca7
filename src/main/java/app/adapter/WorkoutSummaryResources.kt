/*
 * Maps each WorkoutSummaryItemType to its title string and icon drawable for summary rows. Both
 * whens list every constant without an else, so adding a constant to the enum stops compilation
 * until both mappings cover it.
 */
package app.adapter

import com.tortavio.R
import com.tortavio.data.local.WorkoutSummaryItemType

fun WorkoutSummaryItemType.getTitleRes(): Int = when (this) {
    WorkoutSummaryItemType.CALORIES -> R.string.word_calories
    WorkoutSummaryItemType.SPLAT_POINTS -> R.string.word_splatpoints
    WorkoutSummaryItemType.AVG_HEART_RATE -> R.string.workout_summary_avg_heart_rate
    WorkoutSummaryItemType.MAX_HEART_RATE -> R.string.words_max_heart_rate
    WorkoutSummaryItemType.DISTANCE -> R.string.workout_summary_distance
    WorkoutSummaryItemType.STEPS -> R.string.words_step
    WorkoutSummaryItemType.SPEED -> R.string.words_avg_speed
}

fun WorkoutSummaryItemType.getIconRes(): Int = when (this) {
    WorkoutSummaryItemType.CALORIES -> R.drawable.ic_calories
    WorkoutSummaryItemType.SPLAT_POINTS -> R.drawable.ic_splat_point_gold
    WorkoutSummaryItemType.AVG_HEART_RATE -> R.drawable.ic_workout_summary_heart
    // Average and maximum heart rate share the same heart icon; only their titles differ.
    WorkoutSummaryItemType.MAX_HEART_RATE -> R.drawable.ic_workout_summary_heart
    WorkoutSummaryItemType.DISTANCE -> R.drawable.ic_workout_summary_distance
    WorkoutSummaryItemType.STEPS -> R.drawable.ic_steps
    WorkoutSummaryItemType.SPEED -> R.drawable.ic_treadmill_speed
}

package com.tortavio.features.marathon

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

/**
 * Class that provides the supported marathon goal distances
 *
 * @property values A [MarathonGoal] list
 * @see PreviewParameterProvider
 *
 */
class GoalPreviewProvider : PreviewParameterProvider<MarathonGoal> {
    /**
     * Each value yields one preview, rendered in this order; Bike and Strider get no preview.
     */
    override val values = sequenceOf(
        MarathonGoal.Full,
        MarathonGoal.Half,
        MarathonGoal.Ultra,
    )
}

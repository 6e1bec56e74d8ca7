/*
 * Lists the challenge objectives; Gson maps each one from the JSON text in its annotation.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

enum class ChallengeObjective {
    @SerializedName("Fat Loss")
    FatLoss,
    @SerializedName("Muscle Gain")
    MuscleGain,
    @SerializedName("None")
    None
}

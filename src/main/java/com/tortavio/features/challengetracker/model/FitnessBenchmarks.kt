/*
 * Holds one challenge's benchmark data as Gson parses it from JSON, with each property bound to a
 * PascalCase key. Best, last and previous records stay strings, and goals, the metric entry and
 * the history arrive as nested model objects.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class FitnessBenchmarks(
    @SerializedName("ChallengeCategoryId")
    val challengeCategoryId: Int? = null,
    @SerializedName("ChallengeSubCategoryId")
    val challengeSubCategoryId: Int?,
    @SerializedName("EquipmentId")
    val equipmentId: Int? = null,
    @SerializedName("EquipmentName")
    val equipmentName: String? = null,
    @SerializedName("MetricEntry")
    val metricEntry: MetricEntry? = null,
    @SerializedName("ChallengeName")
    val challengeName: String? = null,
    @SerializedName("LogoUrl")
    val logoUrl: String? = null,
    @SerializedName("BestRecord")
    val bestRecord: String? = null,
    @SerializedName("LastRecord")
    val lastRecord: String? = null,
    @SerializedName("PreviousRecord")
    val previousRecord: String? = null,
    @SerializedName("Unit")
    val unit: String? = null,
    @SerializedName("Goals")
    val goals: GoalItem? = null,
    @SerializedName("ChallengeHistories")
    val challengeHistories: List<ChallengeHistoriesItem>? = null,
)

/*
 * Holds one challenge history entry deserialized by Gson from capitalized JSON keys and passed
 * between Android components as a Parcelable. Every field defaults to null except
 * challengeObjective, which defaults to None. Dates and the total result stay raw strings.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The parcel code is generated from these constructor properties, so adding a field also changes
 * what gets written to the parcel.
 */
@Parcelize
data class ChallengeHistoriesItem(

    @SerializedName("StartDate")
    val startDate: String? = null,

    @SerializedName("BenchmarkHistories")
    val benchmarkHistories: List<BenchmarkHistoriesItem?>? = null,

    @SerializedName("ChallengeId")
    val challengeId: Int? = null,

    @SerializedName("StudioName")
    val studioName: String? = null,

    @SerializedName("TotalResult")
    val totalResult: String? = null,

    @SerializedName("StudioId")
    val studioId: Int? = null,

    @SerializedName("EndDate")
    val endDate: String? = null,

    @SerializedName("IsFinished")
    val isFinished: Boolean? = null,

    @SerializedName("ChallengeObjective")
    val challengeObjective: ChallengeObjective = ChallengeObjective.None
) : Parcelable

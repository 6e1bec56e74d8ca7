/*
 * Wraps the server's challenge-detail response and turns it into ChallengeDetailContents for
 * display. It builds a ChallengeDetailMapper from the given time and unit locale, then chooses one
 * of three mapping paths based on the challenge type.
 */
package com.tortavio.features.challengetracker.model

import com.tortavio.util.functions.extensions.UnitLocale
import com.google.gson.annotations.SerializedName
import com.tortavio.features.challengetracker.ChallengeType
import java.time.OffsetDateTime

data class ChallengeTrackerDetailResponse(
  @SerializedName("Status")
  val status: Int? = null,
  @SerializedName("Message")
  val message: String? = null,
  @SerializedName("Dto")
  val fitnessBenchmarksList: List<FitnessBenchmarks>? = null
) {

  /**
   * subCategoryId defaults to the target's value, and dateTime defaults to now. Passing a fixed
   * dateTime makes the mapped output repeatable.
   */
  fun toChallengeDetailContents(type: ChallengeType, unitLocale: UnitLocale, target: ChallengeDetailTarget? = null, subCategoryId: Int? = target?.challengeSubCategoryId, dateTime: OffsetDateTime = OffsetDateTime.now()): ChallengeDetailContents  {
    val mapper = ChallengeDetailMapper(
      now = dateTime,
      unitLocale
    )
    // With no else branch, adding a new ChallengeType stops this from compiling until the new type
    // is placed in a group.
    return when (type) {
        ChallengeType.Other,
        ChallengeType.VelneRa,
        ChallengeType.MarathonMonth -> mapper.mapResponseToDisplayItems(this, target ?: ChallengeDetailTarget.Challenge(type.code, null, subCategoryId, "", false, false))

        // The multi-week and multi-day paths ignore the target and subCategoryId.
        ChallengeType.BackAtIt,
        ChallengeType.Transformation -> mapper.mapResponseToMultiWeekChallengeItems(this)

        ChallengeType.RemixInSix,
        ChallengeType.Mayhem,
        ChallengeType.RalmeFen,
        ChallengeType.PUSH30,
        ChallengeType.TwelveDaysOfFitness -> mapper.mapResponseToMultiDaysItems(response = this)
    }
  }
}

/*
 * Gson maps one challenge record's capitalized JSON keys onto these fields; each defaults to null,
 * so absent keys stay null, and the year list may itself hold null entries.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class ChallengesItem(
	@field:SerializedName("ChallengeCategoryId")
	val challengeCategoryId: Int? = null,

	@field:SerializedName("Years")
	val years: List<YearItem?>? = null,

	@field:SerializedName("LogoUrl")
	val logoUrl: String? = null,

	@field:SerializedName("ChallengeSubCategoryId")
	val challengeSubCategoryId: Int? = null,

	@field:SerializedName("ChallengeName")
	val challengeName: String? = null
)

/*
 * Holds one challenge as parsed by Gson from JSON keys such as "ChallengeName", along with its
 * per-year items and logo; any missing key leaves its field null.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class ProgramItem(
	@field:SerializedName("ChallengeCategoryId")
	val challengeCategoryId: Int? = null,
	@field:SerializedName("ChallengeSubCategoryId")
	val challengeSubCategoryId: Int? = null,
	@field:SerializedName("ChallengeName")
	val challengeName: String? = null,
	@field:SerializedName("Years")
	val years: List<YearItem?>? = null,
	@field:SerializedName("LogoUrl")
	val logoUrl: String? = null
)

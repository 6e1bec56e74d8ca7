/*
 * Holds a member's personal stats for seven periods, from this week through all time, as Gson
 * fills them from the JSON keys in each annotation; unit is the only nullable, reassignable field.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class MemberLifetimeStatsResponse(
	@SerializedName(value = "unit")
	var unit: Unit?,
	
	@SerializedName(value = "lastYear")
	val lastYear: PersonalStatsData,
	
	@SerializedName(value = "thisYear")
	val thisYear: PersonalStatsData,
	
	@SerializedName(value = "lastMonth")
	val lastMonth: PersonalStatsData,
	
	@SerializedName(value = "thisMonth")
	val thisMonth: PersonalStatsData,

	@SerializedName(value = "lastWeek")
	val lastWeek: PersonalStatsData,
	
	@SerializedName(value = "thisWeek")
	val thisWeek: PersonalStatsData,

	@SerializedName(value = "allTime")
	val allTime: PersonalStatsData
)

/*
 * Gson-mapped model of one equipment's benchmarks, holding a nullable list of year entries.
 */
package com.tortavio.features.challengetracker.model

import com.google.gson.annotations.SerializedName

data class BenchmarksItem(

	@field:SerializedName("Years")
	val years: List<YearItem?>? = null,

	@field:SerializedName("LogoUrl")
	val logoUrl: String? = null,

	@field:SerializedName("EquipmentId")
	val equipmentId: Int? = null,

	@field:SerializedName("EquipmentName")
	val equipmentName: String? = null
)

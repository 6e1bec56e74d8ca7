/*
 * Converts one service entry from the JSON into a local MemberService, replacing a null count or
 * remaining with 0 and a null expiration with Date(0), the start of the epoch.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.MemberService
import java.util.Date

data class MemberServicesResponse(
	@SerializedName(value = "remaining") val remaining: Int? = 0,
	@SerializedName(value = "serviceName") val serviceName: String,
	@SerializedName(value = "count") val count: Int? = 0,
	@SerializedName(value = "updatedDate") val updatedDate: Date?,
	@SerializedName(value = "expirationDate") val expirationDate: Date?
) {
	fun toMemberService(): MemberService {
		return MemberService(
			quantity = count ?: 0,
			remaining = remaining ?: 0,
			expirationDate = expirationDate ?: Date(0),
			name = serviceName
		)
	}
}

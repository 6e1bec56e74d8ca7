/*
 * Maps one purchase record from the server JSON into the local MemberPurchase. toMemberPurchase
 * turns the UTC timestamp into a long date in the device zone, rounds the price to two decimals
 * and takes the studio name and currency code from the optional studio.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.MemberPurchase
import com.tortavio.data.remote.partials.Studio
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Formatter
import java.util.Locale

data class MemberPurchasesResponse(
	@SerializedName(value = "memberPurchaseUUId") val purchaseUuid: String = "",
	@SerializedName(value = "name") val name: String = "",
	@SerializedName(value = "price") val price: String = "",
	@SerializedName(value = "memberPurchaseDateTime") val memberPurchaseDateTime: String = "",

	@SerializedName(value = "createdDate") val createdDate: String = "",
	@SerializedName(value = "updatedDate") val updatedDate: String = "",
	@SerializedName(value = "isDeleted") val isDeleted: Boolean = false,

	@SerializedName(value = "studio") val studio: Studio?
) {
	fun toMemberPurchase(): MemberPurchase {
		val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
		// The Z is matched as literal text, so the time is parsed as local and then pinned to UTC
		// before shifting to the system zone; an empty or differently shaped string throws.
		val dateTime = LocalDateTime
			.parse(memberPurchaseDateTime, formatter)
			.atZone(ZoneId.of("UTC"))
			.withZoneSameInstant(ZoneId.systemDefault())
		val memberPurchaseDate = Date.from(dateTime.toInstant())
		// Each %t conversion consumes its own argument, hence the date passed three times, giving
		// month name, day and year in the default locale.
		val purchaseDateNow = Formatter()
			.format(
				Locale.getDefault(),
				"%tB %td, %tY",
				memberPurchaseDate,
				memberPurchaseDate,
				memberPurchaseDate
			)
			.toString()
		// Falls back to the raw price when it is not a number
		val priceCleaned = try {
			// Rounds with the default locale, so "12.5" becomes "12.50", possibly with a comma
			// separator.
			String.format("%.2f", price.toFloat())
		} catch (_: Exception) { price }
		val studioName = studio?.name ?: ""
		val cpiName = this.name
		val purchaseCreatedDate: Date = memberPurchaseDate ?: Date()
		return MemberPurchase(
			displayedDate = purchaseDateNow,
			studioName = studioName,
			productName = cpiName,
			price = priceCleaned,
			datePurchased = purchaseCreatedDate,
			countryCurrencyCode = studio?.studioLocation?.country?.countryCurrencyCode ?: ""
		)
	}
}

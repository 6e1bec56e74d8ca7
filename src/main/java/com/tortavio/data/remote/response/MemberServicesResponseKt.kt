/*
 * Turns a service list into class pack items: entries failing requiredDataNotNull are dropped, the
 * rest are ordered by quantity, and each price is kept raw and also formatted for the studio
 * currency and device language; a null list yields null.
 */
@file:JvmName("MemberServicesResponseKt")

package com.tortavio.data.remote.response

import app.ble.device.formatCurrencyForLocale
import com.tortavio.data.local.ClassPackItem
import java.util.Locale

fun List<Service>?.buildClassPackItems(): List<ClassPackItem>? =
	this?.filter { it.requiredDataNotNull() }
		?.sortedBy { it.quantity }
		?.map { service ->
			val currentLanguage = Locale.getDefault().toLanguageTag()
			ClassPackItem(
				uuid = service.uuid ?: "",
				classAmount = service.quantity?.toString() ?: "",
				classType = service.quantity?.toLong() ?: 0L,
				name = service.name ?: "",
				priceRaw = service.price?.toFloatOrNull()?.let { service.price.toString() }
					?: "0.00",
				price = service.price?.toFloatOrNull()?.let {
					formatCurrencyForLocale(
						service.studio
							?.studioLocation
							?.country
							?.countryCurrencyCode,
						service.price.toDouble(),
						currentLanguage
					)
				} ?: "0.00",
				taxRate = service.taxRate ?: "",
				currencyCode = service.studio?.studioLocation?.country?.countryCurrencyCode,
				langCode = currentLanguage
			)
		}

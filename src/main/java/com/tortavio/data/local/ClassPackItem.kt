package com.tortavio.data.local

import app.ble.device.formatCurrencyForLocale

import app.graphics.parseLocalizedDouble

import java.text.NumberFormat
import java.util.Locale

/**
 * Holds one class pack's price, tax rate and locale codes as strings, parsing them on demand to
 * format a tax percentage and a taxed total.
 */
open class ClassPackItem(
    val uuid: String = "",
    val classAmount:String = "",
    val classType: Long = 0,
    val name: String = "",
    val price:String? = "0.00",
    val priceRaw:String = "0.00",
    val taxRate: String = "0.00",
    val currencyCode: String? = "US",
    val langCode: String? = "en-US") {

    fun taxRate(): String {
        val taxRate = parseLocalizedDouble(taxRate)
        // The percent formatter multiplies by 100, so a rate of 0.075 prints as 7.5%.
        return NumberFormat.getPercentInstance(Locale.getDefault()).apply {
            this.maximumFractionDigits = 2
        }.format(taxRate)
    }

    fun total(): String {
        val price = parseLocalizedDouble(priceRaw)
        val taxRate = parseLocalizedDouble(taxRate)
        // The rate is a fraction of priceRaw, so 10.00 at 0.08 gives 10.80.
        val total = price + (price * taxRate)

        return formatCurrencyForLocale(currencyCode, total, langCode)
    }
}

/*
 * Builds web page addresses for a given locale string by putting that string, lowercased, into a
 * fixed path template. Each locale-taking function uses the same pattern, and a blank locale falls
 * back to the matching en-us address.
 */
package com.tortavio.util.functions.extensions

import java.util.Locale

fun orangeTheoryFAQURL(localeStr: String): String {
    return if (localeStr.isNotBlank()) String.format(
        "https://www.studio-brand.example/%s/app-faq",
        localeStr.lowercase(Locale.getDefault())
    )
    else "https://www.studio-brand.example/en-us/app-faq"
}

fun orangeTheoryPrivacyPolicyURL(localeStr: String): String {
    return if (localeStr.isNotBlank()) String.format(
        "https://www.studio-brand.example/%s/privacy-policy",
        localeStr.lowercase(Locale.getDefault())
    )
    else "https://www.studio-brand.example/en-us/privacy-policy"
}

fun doNotSellMyInfoURL(localeStr: String): String {
    return if (localeStr.isNotBlank()) String.format(
        "https://privacy.studio-brand.example/%s/consumer/request_form",
        localeStr.lowercase(Locale.getDefault())
    )
    else "https://privacy.studio-brand.example/en-us/consumer/request_form"
}

fun shopGearURL(localeStr: String): String {
    return if (localeStr.isNotBlank()) String.format(
        "https://shop.studio-brand.example/%s/Main/Default",
        localeStr.lowercase(Locale.getDefault())
    )
    else "https://shop.studio-brand.example/en-us/Main/Default"
}

fun marketingSMSTermsAndConditionURL(localeStr: String): String {
    return if (localeStr.isNotBlank()) String.format(
        "https://www.studio-brand.example/%s/sms-terms-of-service",
        localeStr.lowercase(Locale.getDefault())
    )
    else "https://www.studio-brand.example/en-us/sms-terms-of-service"
}

/**
 * Takes no locale and returns the privacy site root, unlike doNotSellMyInfoURL above.
 */
fun doNotSellMyInfoUrl(): String {
    return "https://privacy.studio-brand.example/"
}

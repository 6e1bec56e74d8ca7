/*
 * Holds a member referrer id read from JSON and builds referral links that differ only in their
 * tracking medium.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Referral(
    @SerializedName("memberReferrerUUId")
    val uuid: String = ""
) {

    /**
     * The medium tag ("em", "qr" or "sms" from the three public builders) and the uuid are
     * inserted into the query string without URL encoding.
     */
    private fun generateUrl(medium: String): String {
        return "https://www.fitness-club.example/en-us/?utm_medium=$medium&utm_source=adb&utm_term=corporate&utm_campaign=2--MemberReferral&utm_content=$uuid"
    }

    fun generateEmailUrl(): String {
        return generateUrl("em")
    }

    fun generateQRUrl(): String {
        return generateUrl("qr")
    }

    fun generateSMSUrl(): String {
        return generateUrl("sms")
    }

}

/*
 * Gson-mapped card summary: name on card, card type and last four digits, each defaulting to
 * empty.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

class MemberCreditCard(
    @SerializedName("nameOnCard") val name: String? = "",
    @SerializedName("ccType") val ccType: String? = "",
    @SerializedName("ccLast4") val ccLast4: String? = ""
)

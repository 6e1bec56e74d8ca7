/*
 * Terms-and-conditions identifiers plus notification phone and email, all defaulting to empty
 * strings.
 */
package com.tortavio.data.local

data class MembersTermsConditions(
        val termsConditionsId:String = "",
        val termsConditionsUUID:String = "",
        val notificationPhone:String = "",
        val notificationEmail:String = ""
)

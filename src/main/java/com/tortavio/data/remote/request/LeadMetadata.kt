/*
 * Describes the context sent with a lead: the client and studio it belongs to, optional form and
 * referral details, campaign parameters and ad click ids.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Only the client, studio fields and UTM block must be passed; every other field defaults to null.
 */
data class LeadMetadata(
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("studio_id")
    val studioId: String,
    @SerializedName("studio_number")
    val studioNumber: String,
    @SerializedName("form_type")
    val formType: String? = null,
    @SerializedName("referral_code")
    val referralCode: String? = null,
    @SerializedName("utm_parameters")
    val utmPara: LeadUtm,
    @SerializedName("fbclid")
    val fbclid: String? = null,
    @SerializedName("gclid")
    val gclid: String? = null,
    @SerializedName("ttclid")
    val ttclid: String? = null,
    @SerializedName("msclkid")
    val msclkid: String? = null
)

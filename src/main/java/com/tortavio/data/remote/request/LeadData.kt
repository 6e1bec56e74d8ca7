/*
 * Lead contact details and consent flags, mapped from camelCase properties to snake_case JSON keys
 * by SerializedName.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Text opt-ins are required, while both email opt-ins are nullable yet have no default, so callers
 * must still pass them.
 */
data class LeadData(
  @SerializedName("email") val email: String,
  @SerializedName("phone_number") val phoneNumber: String,
  @SerializedName("first_name") val firstName: String,
  @SerializedName("last_name") val lastName: String,
  @SerializedName("postal_code") val postalCode: String,
  @SerializedName("marketing_text_opt_in") val marketingTextOptIn: Boolean,
  @SerializedName("transactional_text_opt_in") val transactionalTextOptIn: Boolean,
  @SerializedName("marketing_email_opt_in") val marketingEmailOptIn: Boolean?,
  @SerializedName("transactional_email_opt_in") val transactionalEmailOptIn: Boolean?
)

/*
 * Email opt-in flags for marketing and transactional mail, both defaulting to false.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("marketing_opt_in") val marketingOptIn: Boolean = false,
    @SerializedName("transactional_opt_in") val transactionalOptIn: Boolean = false,
)

/*
 * Two SMS opt-in flags read from snake_case keys; every parameter has a default, so missing keys
 * leave false.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Sms(
  @SerializedName("marketing_opt_in")
  val marketingOptIn: Boolean = false,
  @SerializedName("transactional_opt_in")
  val transactionalOptIn: Boolean = false
)

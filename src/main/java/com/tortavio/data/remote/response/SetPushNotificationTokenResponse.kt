/*
 * Gson fills this single-value model from the reply's "status" field.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class SetPushNotificationTokenResponse(
  @SerializedName("status")
  val status: String
)

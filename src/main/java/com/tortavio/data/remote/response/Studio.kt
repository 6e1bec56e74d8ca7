/*
 * Gson model of a studio's id, license number and name, each mapped from its JSON key.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Studio(
  @SerializedName("id")
  val id: String,
  @SerializedName("license_number")
  val licenseNumber: String,
  @SerializedName("name")
  val name: String
)

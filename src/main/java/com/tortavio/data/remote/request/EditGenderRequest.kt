/*
 * Wraps the string value of a Gender in a Gson request body under the "gender" key.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.Gender

data class EditGenderRequest(
  @SerializedName("gender") val gender: String
) {
  companion object {
    fun fromGender(gender: Gender) = EditGenderRequest(gender.value)
  }
}

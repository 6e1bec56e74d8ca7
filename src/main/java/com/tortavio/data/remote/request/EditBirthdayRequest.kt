package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName
import java.util.Date
import util.AppStateChecks

data class EditBirthdayRequest(
  /**
   * Formatted using [AppStateChecks.birthDateFormat]
   */
  @SerializedName("birthDay") val birthDay: String
) {
  companion object {
    /**
     * Always formats through AppStateChecks.birthDateFormat(), so the string matches the format
     * documented on birthDay.
     */
    fun fromDate(date: Date) = EditBirthdayRequest(AppStateChecks.birthDateFormat().format(date))
  }
}

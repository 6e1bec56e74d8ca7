package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName
import java.util.Date
import com.tortavio.util.constants.OTF_DATE_FORMATTER

data class EditBirthdayRequest(
  /**
   * Formatted using [OTF_DATE_FORMATTER]
   */
  @SerializedName("birthDay") val birthDay: String
) {
  companion object {
    /**
     * Always formats through OTF_DATE_FORMATTER, so the string matches the format
     * documented on birthDay.
     */
    fun fromDate(date: Date) = EditBirthdayRequest(OTF_DATE_FORMATTER.format(date))
  }
}

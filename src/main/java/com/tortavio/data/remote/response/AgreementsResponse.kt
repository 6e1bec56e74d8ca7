/*
 * Converts a JSON agreement into the local Agreement model, turning null strings into empty ones
 * and parsing updatedDate as an OffsetDateTime.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class AgreementsResponse(
    @SerializedName("agreementUUId") val uuid: String?,
    @SerializedName("agreementTypeId") val agreementTypeId: Int = -1,
    @SerializedName("fileUrl") val fileUrl: String? = "",
    @SerializedName("updatedDate") val dateTime: String? = ""
) {
    fun toAgreement(): com.tortavio.data.local.Agreement {
        // Each T becomes a space so the timestamp fits the space-separated pattern, and X demands
        // an offset or Z after the three fraction digits; an empty or null updatedDate makes parse
        // throw DateTimeParseException.
        return com.tortavio.data.local.Agreement(
            uuid = this.uuid ?: "",
            agreementTypeId = this.agreementTypeId,
            fileUrl = this.fileUrl ?: "",
            dateTime = OffsetDateTime.parse(
                (this.dateTime ?: "").replace("T", " "),
                DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd HH:mm:ss.SSSX"
                )
            )
        )
    }
}

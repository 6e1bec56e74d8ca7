/*
 * Request body listing agreement ids under the "agreementIds" JSON key.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class AgreementsRequest(
    @SerializedName("agreementIds")
    val agreementIds: List<String>
)

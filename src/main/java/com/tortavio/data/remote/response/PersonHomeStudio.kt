/*
 * A person's home studio as returned by the people API, with a check on whether its status marks
 * it as integrated.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.partials.StudioStatus

data class PersonHomeStudio(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("status") val status: String? = null,
) {
    /**
     * Presale, inactive, hidden and permanently closed studios are not integrated.
     */
    fun isStudioIntegrated(): Boolean = StudioStatus.values().none { it.status == status }
}

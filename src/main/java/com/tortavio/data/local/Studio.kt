/*
 * Describes a studio; defaults give empty strings, mboStudioId -1, null zone and country, and
 * isIntegrated true.
 */
package com.tortavio.data.local

data class Studio(
    val studioUUId: String = "",
    val studioName: String = "",
    val studioNumber: String = "",
    val mboStudioId: Int = -1,
    val timeZone: String? = null,
    val countryCode: String? = null,
    val isIntegrated: Boolean? = true,
) {
    /**
     * Exact, case-sensitive match, so a null countryCode or "us" yields false.
     */
    fun isUS(): Boolean {
        return countryCode == "US"
    }
}

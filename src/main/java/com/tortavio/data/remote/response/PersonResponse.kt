package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.Gender

/**
 * Reply of the people endpoint, with the same snake_case keys as UpdatePersonRequest.
 */
data class PersonResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("leaderboard_username")
    val leaderboardUsername: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("weight_unit")
    val weightUnit: String? = null,
    @SerializedName("height_unit")
    val heightUnit: String? = null,
    @SerializedName("weight_value")
    val weightValue: Double? = null,
    @SerializedName("height_value")
    val heightValue: Double? = null,
    @SerializedName("communication_preferences")
    val preferences: Preferences? = null,
    @SerializedName("cross_regional_cc_copy_opt_in")
    val crossRegionalCreditCardOptIn: Boolean? = null,
    @SerializedName("mailing_address")
    val personAddress: PersonAddress? = null,
    @SerializedName("home_studio")
    val homeStudio: PersonHomeStudio? = null,
    @SerializedName("primary_payment_method")
    val primaryPaymentMethod: PrimaryPaymentMethod? = null
) {
    /**
     * Matched case-insensitively against Gender values; anything else is UNSPECIFIED.
     */
    fun parseGender(): Gender =
        Gender.values().firstOrNull { it.value.equals(sex, ignoreCase = true) } ?: Gender.UNSPECIFIED
}

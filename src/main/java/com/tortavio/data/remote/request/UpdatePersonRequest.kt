/*
 * Holds a person update body with snake_case JSON keys, reusing the address, home studio and
 * preferences types from the response models. Every field is nullable and defaults to null, so a
 * caller names only the values it sets.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.response.PersonAddress
import com.tortavio.data.remote.response.PersonHomeStudio
import com.tortavio.data.remote.response.Preferences

/**
 * Several property names differ from their keys: preferences maps to communication_preferences,
 * personAddress to mailing_address, and crossRegionalCreditCardOptIn to
 * cross_regional_cc_copy_opt_in. Weight and height each pair a unit string with a Double value.
 * homeStudio and homeStudioId are separate keys, and both can be set.
 */
data class UpdatePersonRequest(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("communication_preferences")
    val preferences: Preferences? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("weight_unit")
    val weightUnit: String? = null,
    @SerializedName("height_unit")
    val heightUnit: String? = null,
    @SerializedName("weight_value")
    val weightValue: Double? = null,
    @SerializedName("height_value")
    val heightValue: Double? = null,
    @SerializedName("cross_regional_cc_copy_opt_in")
    val crossRegionalCreditCardOptIn: Boolean? = null,
    @SerializedName("mailing_address")
    val personAddress: PersonAddress? = null,
    @SerializedName("home_studio")
    val homeStudio: PersonHomeStudio? = null,
    @SerializedName("home_studio_id")
    val homeStudioId: String? = null
)

package com.tortavio.data.local.localaddress

/**
 * Every field is nullable, so a country may arrive without an id, code, description or state list.
 */
data class Country(
    var CountryId: String?,
    var CountryCode: String?,
    var Description: String?,
    var States: List<State>?
)

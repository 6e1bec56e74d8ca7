/*
 * Holds the nullable list of Country records that make up this response.
 */
package com.tortavio.data.local.localaddress

data class CountryStateProvinceTerritoryResponse(
    var countryStateProvinceTerritoryList: List<Country>?
)

/*
 * Holds one geocoding match: its address components, formatted address text, geometry, place id
 * and type strings.
 */
package com.tortavio.data.remote.partials.maps

data class GeocodingResult(val address_components: List<AddressComponent>,
                           val formatted_address: String,
                           val geometry: Geometry,
                           val place_id: String,
                           val types: List<String>)

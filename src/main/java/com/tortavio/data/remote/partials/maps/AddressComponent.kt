/*
 * Holds one named part of an address; both names default to empty strings, while types has no
 * default.
 */
package com.tortavio.data.remote.partials.maps

data class AddressComponent(val long_name: String = "",
                            val short_name: String = "",
                            val types: List<String>)

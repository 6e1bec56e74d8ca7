/*
 * Holds a latitude and longitude as Float values, unlike the LatLng corners in Bounds.
 */
package com.tortavio.data.remote.partials.maps

data class Location(val lat: Float,
                    val lng: Float)

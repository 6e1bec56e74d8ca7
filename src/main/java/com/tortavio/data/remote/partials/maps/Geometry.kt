/*
 * Groups a match's location and location type with two Bounds values, bounds and viewport.
 */
package com.tortavio.data.remote.partials.maps

data class Geometry(val bounds: Bounds,
                    val location: Location,
                    val location_type: String,
                    val viewport: Bounds)

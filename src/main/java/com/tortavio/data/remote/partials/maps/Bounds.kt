/*
 * Pairs northeast and southwest LatLng corners that mark out a rectangular map area.
 */
package com.tortavio.data.remote.partials.maps

import com.google.android.gms.maps.model.LatLng

data class Bounds(val northeast: LatLng,
                  val southwest: LatLng)

/*
 * Holds one studio's display details, map position, and home and favorite flags as a shelf item;
 * favorited can change after construction while every other field is fixed.
 */
package com.tortavio.data.remote.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.tortavio.util.classes.Measurement

/**
 * A ShelfItem that contains detailed information about a single studio.
 *
 * Equality and hashing are based on studioId only.
 * */
data class StudioResultViewModel(
    val studioName: String = "",
    val studioNumber: String = "",
    val studioDistance: Measurement.Length?,
    val addressLineOne: String = "",
    val addressLineTwo: String = "",
    val studioCity: String = "",
    val phone: String = "",
    val studioCountry: String = "",
    val latLng: LatLng,
    val studioId: String = "",
    val homeStudio: Boolean,
    var favorited: Boolean,
    val contactEmail: String = "",
    val mboStudioId: Int = -1
) : StudioShelfItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true
        }
        if (other !is StudioResultViewModel) { return false
        }
        // Every other field is ignored, so two results with the same studioId but different
        // favorited values compare equal.
        if (studioId != other.studioId) {
            return false
        } else return true
    }

    override fun hashCode(): Int {
        // Matches equals, so hash-based sets and maps keep one entry per studioId.
        return studioId.hashCode()
    }
}

/*
 * Turns studio API responses into StudioResultViewModel objects, either one at a time or across a
 * list. Each list builder passes every response through the nullable buildViewModel. That function
 * drops studios that are missing, have no location, or are not ACTIVE or COMING_SOON, and it
 * measures each remaining studio's distance from the user. Existing view models can later be
 * rebuilt with fresh home-studio and favorite flags without recomputing distance or address data.
 */
package com.tortavio.data.remote.viewmodel.factory

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.tortavio.data.remote.partials.StudioLocation
import com.tortavio.data.remote.response.StudioResponse
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.util.classes.Measurement
import java.util.NoSuchElementException

/**
 * Returns null when the studio or its location is missing, or when its status is anything other
 * than ACTIVE or COMING_SOON. Otherwise missing text fields become empty strings, a missing mboId
 * becomes -1, and homeStudio is true only when the uuid equals homeStudioUuid.
 */
fun buildViewModel(studio: StudioResponse?, homeStudioUuid: String, isFavorite: Boolean, lastUserLocation: LatLng?): StudioResultViewModel? {
    val studioOpen: StudioResponse? = studio
    val isStudioOpen: Boolean = studioOpen?.studioStatus == StudioResponse.Status.ACTIVE ||
            studio?.studioStatus == StudioResponse.Status.COMING_SOON
    val mNullable: StudioLocation? = studio?.studioLocation
    if (studio != null && mNullable != null && isStudioOpen) {
        try {
            // A missing latitude or longitude falls back to 0.0, so the studio is still built at
            // that coordinate rather than skipped.
            val m = LatLng(mNullable.latitude?.toDouble() ?: 0.0, mNullable.longitude?.toDouble() ?: 0.0)
            // With no known user location this yields -1f, which goes to Measurement.createLength
            // unchanged.
            val distance = calculateDistance(m, lastUserLocation)
            return StudioResultViewModel(
                studioName = studio.name ?: "",
                studioNumber = studio.number ?: "",
                studioDistance = Measurement.createLength(distance),
                addressLineOne = mNullable.physicalAddress,
                addressLineTwo = mNullable.physicalAddress2 ?: "",
                studioCity = mNullable.physicalCity,
                phone = mNullable.phoneNumber ?: "",
                latLng = m,
                studioId = studio.uuid ?: "",
                homeStudio = studio.uuid == homeStudioUuid,
                favorited = isFavorite,
                contactEmail = studio.contactEmail ?: "",
                mboStudioId = studio.mboId?.toInt() ?: -1
            )
        } catch (e: NoSuchElementException) {
            // A NoSuchElementException thrown while building drops only this studio instead of
            // failing the caller.
            return null
        }
    } else {
        return null
    }
}

/**
 * Copies every field of an existing view model and recomputes only homeStudio and favorited, so
 * distance and coordinates stay as first computed.
 */
fun buildViewModel(studio: StudioResultViewModel, homeStudioUuid: String, isFavorite: Boolean): StudioResultViewModel {
    return StudioResultViewModel(
        studioName = studio.studioName,
        studioNumber = studio.studioNumber,
        studioDistance = studio.studioDistance,
        addressLineOne = studio.addressLineOne,
        addressLineTwo = studio.addressLineTwo,
        studioCity = studio.studioCity,
        phone = studio.phone,
        latLng = studio.latLng,
        studioId = studio.studioId,
        homeStudio = studio.studioId == homeStudioUuid,
        favorited = isFavorite,
        contactEmail = studio.contactEmail,
        mboStudioId = studio.mboStudioId
    )
}

fun List<StudioResponse>?.buildFavoriteStudioResultViewModels(homeStudioUuid: String, lastUserLocation: LatLng?): List<StudioResultViewModel> {
    return if (this != null) {
        val studioResultViewModels = mutableListOf<StudioResultViewModel>()
        for (studioResponse in this) {
            // Studios rejected by buildViewModel are skipped, so the result can be shorter than
            // the input; a null list gives an empty list.
            buildViewModel(studioResponse, homeStudioUuid, isFavorite = true, lastUserLocation)
                ?.let { studioResultViewModels.add(it) }
        }
        studioResultViewModels
    } else {
        emptyList()
    }
}

fun StudioResponse?.buildFavoriteStudioResultsViewModel(homeStudioUuid: String, lastUserLocation: LatLng?): StudioResultViewModel? {
    return buildViewModel(this, homeStudioUuid, isFavorite = true, lastUserLocation)
}

fun List<StudioResponse>?.buildStudioResultViewModels(homeStudioUuid: String, favoriteStudios: List<StudioResultViewModel>, lastUserLocation: LatLng?): List<StudioResultViewModel> {
    return if (this != null) {
        val studioResultViewModels = mutableListOf<StudioResultViewModel>()
        for (studioResponse in this) {
            // A studio counts as a favorite when its uuid matches the studioId of any entry in
            // favoriteStudios; a null uuid is compared as an empty string.
            buildViewModel(
                studioResponse,
                homeStudioUuid,
                isFavorite = containsStudio(favoriteStudios, studioResponse.uuid ?: ""),
                lastUserLocation
            )
                ?.let { studioResultViewModels.add(it) }
        }
        studioResultViewModels
    } else {
        emptyList()
    }
}

fun calculateDistance(studioLocation: LatLng, lastUserLocation: LatLng?): Float {
    // Location.distanceBetween writes the distance in metres to index 0 and, when the array has
    // room, the initial bearing to index 1.
    val distanceResults = FloatArray(2)
    if (lastUserLocation != null) {
        Location.distanceBetween(lastUserLocation.latitude, lastUserLocation.longitude,
                studioLocation.latitude, studioLocation.longitude, distanceResults)
        return distanceResults[0]
    }
    return -1f
}

private fun containsStudio(favoriteStudios: List<StudioResultViewModel>, studioId: String): Boolean {
    // Linear scan that stops at the first match; for example, studioId "b" against favorites "a",
    // "b" returns true at the second entry.
    if (favoriteStudios.isEmpty()) return false
    for (studio in favoriteStudios) {
        if (studio.studioId == studioId) return true
    }
    return false
}

/**
 * Keeps the order and size of the receiver list, with each entry rebuilt against the given home
 * and favorite ids.
 */
fun List<StudioResultViewModel>.rebuildForFavorites(homeStudioUuid: String, favoriteStudios: List<StudioResultViewModel>): List<StudioResultViewModel> {
    val studioResultViewModels = mutableListOf<StudioResultViewModel>()
    for (studioResponse in this) {
        studioResultViewModels.add(buildViewModel(studioResponse, homeStudioUuid, containsStudio(favoriteStudios, studioResponse.studioId)))
    }
    return studioResultViewModels
}

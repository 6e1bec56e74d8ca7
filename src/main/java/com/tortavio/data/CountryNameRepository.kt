package com.tortavio.data

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * Country lookups: a location to its ISO country code through the platform Geocoder, and a country
 * code to its display name.
 */
class CountryNameRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Runs the Geocoder on subscription, so callers choose the thread. A location with no address
     * fails with NoSuchElementException.
     */
    @Suppress("DEPRECATION")
    fun getCountry(latLng: LatLng): Single<String> = Single.fromCallable {
        Geocoder(context, Locale.getDefault())
            .getFromLocation(latLng.latitude, latLng.longitude, 1)
            ?.firstOrNull()
            ?.countryCode
            ?: throw NoSuchElementException("No country at $latLng")
    }

    companion object {
        /**
         * "US" gives "United States" in the default locale; a null or blank code gives "".
         */
        fun getCountryNameFromCountryCode(countryCode: String?): String =
            if (countryCode.isNullOrBlank()) "" else Locale("", countryCode).displayCountry
    }
}

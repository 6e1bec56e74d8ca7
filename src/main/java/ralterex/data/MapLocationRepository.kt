/*
 * Keeps the in-memory state of a tracked route: the recorded location updates, the latest update,
 * and a running speed sum and count for an average. onLocationUpdate only refreshes lastUpdate and
 * forwards the fix, while recordLocationUpdate appends to the route, skipping the first one after
 * construction or clear, and publishes the list. Both streams are PublishSubjects, so only current
 * subscribers get each item. getLocationUpdates and locationUpdatesSubject hand out the live
 * mutable list, not a copy, so later adds and removals show up for anyone holding it. clear resets
 * the counters and the list but leaves trackingState and both subjects as they are.
 */
package ralterex.data

import mapstate.TrackingState
import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.tortavio.util.classes.UserPreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ralterex.data.local.Coordinates
import ralterex.data.local.LocationCoordinates
import ralterex.data.local.LocationUpdateData
import io.reactivex.rxjava3.subjects.PublishSubject

class MapLocationRepository @Inject constructor(
    @ApplicationContext private val context: Context, private val gson: Gson,
    private val userPreferenceManager: UserPreferenceManager
) {
    /**
     * Only used to drop the first recorded update; once it reaches 1 it stays there until clear.
     */
    private var skippedUpdateCount = 0
    private var lastUpdate: LocationUpdateData? = null
    private var lastLatLng: LatLng? = null
    private var locationUpdates = ArrayList<LocationUpdateData>()
    private var totalSpeed: Double = 0.0
    private var speedSampleCount: Int = 0
    var trackingState = TrackingState.ACTIVE
    private val locationSubject: PublishSubject<Location> = PublishSubject.create()

    private val locationUpdatesSubject: PublishSubject<ArrayList<LocationUpdateData>> =
        PublishSubject.create()

    fun clear() {
        skippedUpdateCount = 0
        lastLatLng = null
        locationUpdates.clear()
        totalSpeed = 0.0
        speedSampleCount = 0
        lastUpdate = null
    }

    fun getAverageSpeed(): Double {
        // Guards against dividing by zero when there are no samples; for samples 3.0, 4.0 and 5.0
        // the result is 12.0 / 3 = 4.0.
        return if (speedSampleCount > 0) totalSpeed / speedSampleCount else 0.0
    }

    fun getLocationSubject(): PublishSubject<Location> {
        return locationSubject
    }

    fun getLastUpdate(): LocationUpdateData? {
        return lastUpdate
    }

    fun getLocationUpdatesSubject(): PublishSubject<ArrayList<LocationUpdateData>> {
        return locationUpdatesSubject
    }

    fun getLocationUpdates(): ArrayList<LocationUpdateData> {
        return locationUpdates
    }

    // Remove duplicate updates at the end of the locationUpdates list if it has more than 2 entries
    fun removeStaleUpdates() {
        // find the index of the last point that is different than the current point, scanning from end of list
        if (locationUpdates.size > 2) {
            // Reading from a snapshot keeps the comparisons stable while entries are removed from
            // the live list.
            val updates = ArrayList<LocationUpdateData>()
            updates.addAll(locationUpdates)
            // Index 0 is never removed. For distances [0, 5, 8, 8, 8], indices 4 and 3 match their
            // predecessor and are dropped, index 2 differs and stops the loop, leaving [0, 5, 8];
            // the first entry of the trailing run is kept.
            for (index in updates.size - 1 downTo 1) {
                if (updates[index].currentTotalDistance == updates[index - 1].currentTotalDistance) {
                    locationUpdates.removeAt(index)
                } else {
                    // found last new point or beyond end of list
                    break
                }
            }
        }
    }

    fun onLocationUpdate(location: Location) {
        // Only the location is filled in, and altitude is not copied, so Coordinates keeps its
        // default altitude of 0.0.
        val newLocationUpdate = LocationUpdateData(
            location = LocationCoordinates(
                Coordinates(
                    longitude = location.longitude,
                    latitude = location.latitude,
                    bearing = location.bearing
                )
            )
        )

        // This update is not added to locationUpdates and not sent on locationUpdatesSubject.
        lastUpdate = newLocationUpdate
        locationSubject.onNext(location)
    }

    /**
     * Nothing is filtered, so a negative or NaN sample goes straight into the average.
     */
    fun addSpeedSample(newSpeed: Double) {
        totalSpeed += newSpeed
        speedSampleCount++
    }

    fun recordLocationUpdate(newLocationUpdateData: LocationUpdateData, newLocation: Location) {
        // Drop the first update
        if(locationUpdates.size != 0 || skippedUpdateCount >= 1) {
            lastUpdate = newLocationUpdateData
            locationUpdates.add(newLocationUpdateData)
            // The same list instance is emitted each time, so a subscriber that keeps it sees
            // later changes.
            locationUpdatesSubject.onNext(locationUpdates)
        } else {
            skippedUpdateCount++
        }
        // Sent in both branches, so location subscribers still get the fix whose update was
        // dropped.
        locationSubject.onNext(newLocation)
    }

}

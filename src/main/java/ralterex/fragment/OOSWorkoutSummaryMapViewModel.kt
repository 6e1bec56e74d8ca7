/*
 * Formats a workout pace for display on the summary map. A speed in metres per second is converted
 * to miles or kilometres per hour, depending on the user's unit system, and then turned into
 * seconds per mile or kilometre. The unit system is read fresh from the preference manager each
 * time, so a changed setting takes effect on the next call.
 */
package ralterex.fragment

import analytics2.AnalyticsTracker
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.roundToDecimals
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.SpeedUnit
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ralterex.data.MapLocationRepository
import android.content.Context
import javax.inject.Inject

@HiltViewModel
class OOSWorkoutSummaryMapViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    mapLocationRepository: MapLocationRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val locations = mapLocationRepository.getLocationUpdates()

    /**
     * Reads the preference on every access rather than caching it, so formatPace always follows
     * the current setting.
     */
    val speedUnit: UnitLocale
        get() = userPreferenceManager.getUnitSystem()

    // Below this speed no pace is shown
    private val minSpeed = 0.1

    /**
     * Example: 4.4704 m/s in IMPERIAL gives 10.0 mph, and 3600 / 10.0 = 360 seconds per mile,
     * which formatHms renders. A null speed becomes 0.0 and shows a zero pace.
     */
    fun formatPace(mps: Double): String {
        val speed = Measurement.createSpeed(mps, SpeedUnit.MPS)
        val mph = when (speedUnit) {
            UnitLocale.IMPERIAL -> speed?.mph?.roundToDecimals(2) ?: 0.0
            UnitLocale.METRIC -> speed?.kph?.roundToDecimals(2) ?: 0.0
        }

        // The comparison runs after rounding to two decimals, so a near-zero speed never reaches
        // the division. For example, 0.03 m/s is about 0.067 mph, rounds to 0.07, falls below 0.1
        // and gives 0 seconds.
        val seconds = if (mph >= minSpeed) { 3600 / mph } else { 0.0 }
        return Measurement.Pace.formatHms(seconds)
    }
}

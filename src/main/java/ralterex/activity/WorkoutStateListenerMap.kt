package ralterex.activity

import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneListener

/**
 * Extends HeartZoneListener, so implementers must also handle zone-change callbacks.
 */
interface WorkoutStateListenerMap : HeartZoneListener {
    fun startWorkout()
    fun finishWorkout()
    fun pauseWorkout()
    fun resumeWorkout()
    fun onCountdownFinished(startingZone: HeartZone)
}

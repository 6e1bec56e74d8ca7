package ralterex.activity

import com.tortavio.view.Zone
import com.tortavio.view.ZoneChangedListener

/**
 * Extends ZoneChangedListener, so implementers must also handle zone-change callbacks.
 */
interface WorkoutStateListenerMap : ZoneChangedListener {
    fun startWorkout()
    fun finishWorkout()
    fun pauseWorkout()
    fun resumeWorkout()
    fun onCountdownFinished(startingZone: Zone)
}

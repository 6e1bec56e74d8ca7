package ralterex.activity

import app.ui.summary.HeartRateZone2
import com.tortavio.view.ZoneChangedListener

/**
 * Extends ZoneChangedListener, so implementers must also handle zone-change callbacks.
 */
interface WorkoutStateListenerMap : ZoneChangedListener {
    fun startWorkout()
    fun finishWorkout()
    fun pauseWorkout()
    fun resumeWorkout()
    fun onCountdownFinished(startingZone: HeartRateZone2)
}

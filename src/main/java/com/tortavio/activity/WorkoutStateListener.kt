package com.tortavio.activity

import com.tortavio.view.Zone
import com.tortavio.view.ZoneChangedListener

interface WorkoutStateListener: ZoneChangedListener {
    fun startWorkout()
    fun pauseWorkout()
    fun resumeWorkout()
    fun finishWorkout()
    /**
     * Receives the zone that applies once the countdown ends.
     */
    fun onCountdownFinished(startingZone: Zone)
}

/*
 * Workout lifecycle callbacks, on top of heart zone callbacks; when the countdown finishes it
 * reports the starting heart zone.
 */
package com.tortavio.activity

import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneListener

interface WorkoutStateListener: HeartZoneListener {
    fun startWorkout()
    fun pauseWorkout()
    fun resumeWorkout()
    fun finishWorkout()
    fun onCountdownFinished(startingZone: HeartZone)
}

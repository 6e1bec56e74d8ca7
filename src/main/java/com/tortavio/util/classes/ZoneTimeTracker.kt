/*
 * Times how long a workout spends in each of five heart zones, next to a separate total timer.
 * Each zone owns an ElapsedTimer whose callback stores that zone's millis and pushes all five
 * values to timeListener. Zone 4 and zone 5 updates also push a calorie figure to calorieListener.
 * Callers drive the tracker with startZone, then changeZone on each transition, pauseZone to stop
 * a zone, and reset to drop the listeners.
 */
package com.tortavio.util.classes

import app.ui.summary.HeartZone
import logging.AppLogger
import kotlin.math.roundToInt

class ZoneTimeTracker(
    totalListener: ((Long, Long) -> Unit)?,
    private var calorieListener: ((Int) -> Unit)?,
    private var timeListener: ((Long, Long, Long, Long, Long) -> Unit)?
) {
    /**
     * Built from totalListener but never started here; callers reach it through getTotalTimer, and
     * reset only detaches it.
     */
    private val totalTimer = ElapsedTimer(totalListener)

    /**
     * Each of these fields holds the latest value its zone timer reported; the value is assigned,
     * not added to.
     */
    private var zone1Millis: Long = 0
    private var zone2Millis: Long = 0
    private var zone3Millis: Long = 0
    private var zone4Millis: Long = 0
    private var zone5Millis: Long = 0

    private var currentZone = HeartZone.ZONE_1

    private val zone1Timer = ElapsedTimer(this::updateZone1Millis)
    private val zone2Timer = ElapsedTimer(this::updateZone2Millis)
    private val zone3Timer = ElapsedTimer(this::updateZone3Millis)
    private val zone4Timer = ElapsedTimer(this::updateZone4Millis)
    private val zone5Timer = ElapsedTimer(this::updateZone5Millis)

    private fun timerForZone(zone: HeartZone): ElapsedTimer = when (zone) {
        HeartZone.ZONE_1 -> zone1Timer
        HeartZone.ZONE_2 -> zone2Timer
        HeartZone.ZONE_3 -> zone3Timer
        HeartZone.ZONE_4 -> zone4Timer
        HeartZone.ZONE_5 -> zone5Timer
    }

    /**
     * Converts both times to minutes and rounds their sum. For example, 90,000 ms and 60,000 ms
     * give 1.5 + 1.0 = 2.5, which rounds to 3.
     */
    private fun calculateCalories(zone4Time: Long, zone5Time: Long): Int {
        val minutesInZone4 = zone4Time.toDouble() / 60000.0
        val minutesInZone5 = zone5Time.toDouble() / 60000.0
        return (minutesInZone4 + minutesInZone5).roundToInt()
    }

    private fun updateZone1Millis(millis: Long, runLength: Long) {
        zone1Millis = millis
        timeListener?.invoke(zone1Millis, zone2Millis, zone3Millis, zone4Millis, zone5Millis)
    }

    private fun updateZone2Millis(millis: Long, runLength: Long) {
        zone2Millis = millis
        timeListener?.invoke(zone1Millis, zone2Millis, zone3Millis, zone4Millis, zone5Millis)
    }

    private fun updateZone3Millis(millis: Long, runLength: Long) {
        zone3Millis = millis
        timeListener?.invoke(zone1Millis, zone2Millis, zone3Millis, zone4Millis, zone5Millis)
    }

    private fun updateZone4Millis(millis: Long, runLength: Long) {
        zone4Millis = millis
        timeListener?.invoke(zone1Millis, zone2Millis, zone3Millis, zone4Millis, zone5Millis)
        val calories = calculateCalories(zone4Millis, zone5Millis)
        calorieListener?.invoke(calories)
    }

    private fun updateZone5Millis(millis: Long, runLength: Long) {
        zone5Millis = millis
        timeListener?.invoke(zone1Millis, zone2Millis, zone3Millis, zone4Millis, zone5Millis)
        val calories = calculateCalories(zone4Millis, zone5Millis)
        calorieListener?.invoke(calories)
    }

    fun getCurrentZone() = currentZone

    fun getTotalTimer() = totalTimer

    /**
     * Stops oldZone's timer before starting newZone's. currentZone is updated so that reset later
     * stops the right timer.
     */
    fun changeZone(newZone: HeartZone, oldZone: HeartZone) {
        timerForZone(oldZone).stop()
        timerForZone(newZone).start()
        currentZone = newZone
        AppLogger.log("Zone Changed: ${newZone.name}")
    }

    fun pauseZone(pausingZone: HeartZone) {
        timerForZone(pausingZone).stop()
    }

    /**
     * The listeners are cleared first, so later timer callbacks reach no one. Only the current
     * zone's timer is stopped.
     */
    fun reset() {
        calorieListener = null
        timeListener = null
        totalTimer.detach()
        timerForZone(currentZone).stop()
    }

    fun startZone(startingZone: HeartZone) {
        currentZone = startingZone
        timerForZone(startingZone).start()
    }
}

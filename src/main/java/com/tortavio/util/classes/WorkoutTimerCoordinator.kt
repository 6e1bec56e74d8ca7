/*
 * Keeps one Timer per Zone plus an overall workoutTimer that callers drive directly. Zone timers
 * are started and stopped as the current zone changes, so each accumulates the time spent while
 * its zone is current. Every zone tick reports all five totals, and ticks from ZONE_4 and ZONE_5
 * also report points derived from their combined time.
 */
package com.tortavio.util.classes

import android.util.Log
import com.tortavio.view.Zone
import kotlin.math.roundToInt

class WorkoutTimerCoordinator(
    mainTimerCallback: ((milli: Long, delta: Long) -> Unit)? = null,
    var splatPointCallBack: ((splatPoint: Int) -> Unit)? = null,
    var zoneTimerCallback: ((grayZone: Long, blueZone: Long, greenZone: Long, orangeZone: Long, redZone: Long) -> Unit)? = null
) {

    /**
     * Records which zone's timer is running, so removeListeners knows which one to stop.
     */
    var currentZone = Zone.ZONE_1

    private var grayZoneTime = 0L
    private var blueZoneTime = 0L
    private var greenZoneTime = 0L
    private var orangeZoneTime = 0L
    private var redZoneTime = 0L

    val workoutTimer: Timer = Timer(mainTimerCallback)

    /**
     * Each zone timer stores its own running total and then passes every total, in the order gray,
     * blue, green, orange, red.
     */
    private val grayTimer = Timer { milli, _ ->
        grayZoneTime = milli
        zoneTimerCallback?.invoke(grayZoneTime, blueZoneTime, greenZoneTime, orangeZoneTime, redZoneTime)
    }

    private val blueTimer = Timer { milli, _ ->
        blueZoneTime = milli
        zoneTimerCallback?.invoke(grayZoneTime, blueZoneTime, greenZoneTime, orangeZoneTime, redZoneTime)
    }

    private val greenTimer = Timer { milli, _ ->
        greenZoneTime = milli
        zoneTimerCallback?.invoke(grayZoneTime, blueZoneTime, greenZoneTime, orangeZoneTime, redZoneTime)
    }

    private val orangeTimer = Timer { milli, _ ->
        orangeZoneTime = milli
        zoneTimerCallback?.invoke(grayZoneTime, blueZoneTime, greenZoneTime, orangeZoneTime, redZoneTime)
        // Points depend only on the ZONE_4 and ZONE_5 totals, so only these two timers report
        // them.
        splatPointCallBack?.invoke(calculateSplatPoints(orangeZoneTime, redZoneTime))
    }

    private val redTimer = Timer { milli, _ ->
        redZoneTime = milli
        zoneTimerCallback?.invoke(grayZoneTime, blueZoneTime, greenZoneTime, orangeZoneTime, redZoneTime)
        splatPointCallBack?.invoke(calculateSplatPoints(orangeZoneTime, redZoneTime))
    }

    fun removeListeners() {
        splatPointCallBack = null
        zoneTimerCallback = null
        workoutTimer.removeCallbacks()
        // Stops only the current zone's timer; workoutTimer keeps ticking, with its callback
        // cleared.
        getTimerForZone(currentZone).stopTimer()
    }

    fun onZoneChanged(newZone: Zone, oldZone: Zone) {
        getTimerForZone(oldZone).stopTimer()
        getTimerForZone(newZone).startTimer()
        currentZone = newZone
        Log.e("Zone Changed:", newZone.name)
    }

    fun startZoneTimers(startingZone: Zone) {
        currentZone = startingZone
        getTimerForZone(startingZone).startTimer()
    }

    fun pauseZoneTimers(pausingZone: Zone) {
        getTimerForZone(pausingZone).stopTimer()
    }

    private fun getTimerForZone(zone: Zone): Timer = when (zone) {
        Zone.ZONE_1 -> grayTimer
        Zone.ZONE_2 -> blueTimer
        Zone.ZONE_3 -> greenTimer
        Zone.ZONE_4 -> orangeTimer
        Zone.ZONE_5 -> redTimer
    }

    private fun calculateSplatPoints(orangeZone: Long, redZone: Long): Int {
        // Minutes in the two zones are summed before rounding, e.g. 90,000 ms orange plus 30,000
        // ms red is 1.5 + 0.5 = 2 points.
        val orangeMin: Double = orangeZone / 60000.0  //Convert to minutes
        val redMin: Double = redZone / 60000.0
        return (orangeMin + redMin).roundToInt()
    }
}

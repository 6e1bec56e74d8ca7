package com.tortavio.view

import app.ui.summary.HeartRateZone2

/**
 * Called with the zone that was left and the zone that was entered.
 */
interface ZoneChangedListener {
    fun onZoneChanged(oldZone: HeartRateZone2, newZone: HeartRateZone2)
}

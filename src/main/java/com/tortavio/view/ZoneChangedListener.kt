/*
 * Callback told which Zone was left and which was entered.
 */
package com.tortavio.view

interface ZoneChangedListener {
    fun onZoneChanged(oldZone: Zone, newZone: Zone)
}

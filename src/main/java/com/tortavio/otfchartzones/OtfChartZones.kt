/*
 * Thin factory that hands five zones, red through gray, to ZoneChartFragment.newInstance.
 */
package com.tortavio.otfchartzones

class OtfChartZones {
    fun getChartInstance(redZone: Zone, orangeZone: Zone, greenZone: Zone, blueZone: Zone, grayZone: Zone) = ZoneChartFragment.newInstance(redZone, orangeZone, greenZone, blueZone, grayZone)
}

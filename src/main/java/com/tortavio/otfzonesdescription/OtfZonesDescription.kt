/*
 * Factory that passes five zone descriptions, red through gray, straight to
 * ZonesDescriptionFragment.newInstance and returns the fragment it creates.
 */
package com.tortavio.otfzonesdescription

class OtfZonesDescription {
    fun getZonesDescriptionFragment(redZone: ZoneDescription, orangeZone: ZoneDescription, greenZone: ZoneDescription, blueZone: ZoneDescription, grayZone: ZoneDescription)
            = ZonesDescriptionFragment.newInstance(redZone, orangeZone, greenZone, blueZone, grayZone)
}

/*
 * Declares a callback that receives both the previous and the current heart zone.
 */
package app.ui.summary;

public abstract interface HeartZoneListener {

    public abstract void onZoneChanged(HeartZone previousZone, HeartZone currentZone);
}

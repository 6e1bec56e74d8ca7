package app.ui.summary;

public abstract interface HeartZoneListener {

    /**
     * Called with the zone before and the zone after, in that order.
     */
    public abstract void onZoneChanged(HeartRateZone2 previousZone, HeartRateZone2 currentZone);
}

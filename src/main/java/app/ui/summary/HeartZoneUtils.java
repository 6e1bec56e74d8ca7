/*
 * Maps a heart rate either to a HeartZone constant or to a zone icon drawable. Both methods use
 * the minimum heart rates of ZONE_2 to ZONE_5 as boundaries, and each range includes its own
 * minimum but not the next zone's minimum. Anything that fits no range falls back to ZONE_1 or to
 * the gray icon.
 */
package app.ui.summary;

import com.tortavio.R;

public abstract class HeartZoneUtils {

    // Returns the icon resource of the zone the heart rate falls into; zone 1 and null use the default icon.
    public static final int getZoneIcon(Float heartRate) {
        if (heartRate != null) {
            float value = heartRate;
            HeartZone zone3 = HeartZone.ZONE_3;
            // A rate exactly equal to ZONE_3's minimum fails the first test and is green, not
            // blue. A NaN rate fails every comparison and gets the gray icon.
            if (value < zone3.getMinHeartRate() && heartRate >= HeartZone.ZONE_2.getMinHeartRate()) {
                return R.drawable.ic_heart_zone_blue;
            }
            float value1 = heartRate;
            HeartZone zone4 = HeartZone.ZONE_4;
            if (value1 < zone4.getMinHeartRate() && heartRate >= zone3.getMinHeartRate()) {
                return R.drawable.ic_heart_zone_green;
            }
            float value2 = heartRate;
            HeartZone zone5 = HeartZone.ZONE_5;
            if (value2 < zone5.getMinHeartRate() && heartRate >= zone4.getMinHeartRate()) {
                return R.drawable.ic_heart_zone_orange;
            }
            if (heartRate >= zone5.getMinHeartRate()) {
                return R.drawable.ic_heart_zone_red;
            }
        }
        return R.drawable.ic_heart_zone_gray;
    }

    /**
     * Uses the same ranges as getZoneIcon. A rate below ZONE_2's minimum, or NaN, matches no test
     * and returns ZONE_1.
     */
    public static final HeartZone zoneForHeartRate(float heartRate) {
        HeartZone zone3 = HeartZone.ZONE_3;
        if (heartRate < zone3.getMinHeartRate()) {
            HeartZone zone2 = HeartZone.ZONE_2;
            if (heartRate >= zone2.getMinHeartRate()) {
                return zone2;
            }
        }
        HeartZone zone4 = HeartZone.ZONE_4;
        if (heartRate < zone4.getMinHeartRate() && heartRate >= zone3.getMinHeartRate()) {
            return zone3;
        }
        HeartZone zone5 = HeartZone.ZONE_5;
        if (heartRate < zone5.getMinHeartRate() && heartRate >= zone4.getMinHeartRate()) {
            return zone4;
        }
        // Rates at or above ZONE_5's minimum have no upper bound, so any high value lands in
        // ZONE_5.
        if (heartRate >= zone5.getMinHeartRate()) {
            return zone5;
        }
        return HeartZone.ZONE_1;
    }
}

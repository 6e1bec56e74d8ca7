/*
 * Five heart-rate zones, each holding its bounds, a range value, its number and a notification
 * color; the bounds run from 0.5 at the bottom of ZONE_1 to 1.0 at the top of ZONE_5. Callers read
 * them through the getters or iterate getEntries() in declaration order, ZONE_1 first.
 */
package app.ui.summary;

import com.tortavio.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HeartZone {
    /**
     * Arguments are zone number, minimum, maximum, range and notification color; HeartZoneUtils
     * reads only the minimums.
     */
    ZONE_1(1, 0.5F, 0.6F, 0.11F, R.color.workout_notification_gray),
    ZONE_2(2, 0.61F, 0.7F, 0.1F, R.color.workout_notification_blue),
    ZONE_3(3, 0.71F, 0.83F, 0.13F, R.color.workout_notification_green),
    ZONE_4(4, 0.84F, 0.91F, 0.08F, R.color.workout_notification_orange),
    /**
     * Each minimum sits 0.01 above the previous maximum, for example ZONE_2 ends at 0.7 and ZONE_3
     * starts at 0.71.
     */
    ZONE_5(5, 0.92F, 1.0F, 0.08F, R.color.workout_notification_red);

    private final float minHeartRate;
    private final float maxHeartRate;
    /**
     * Stored as given, not computed from the two bounds.
     */
    private final float heartRateRange;
    private final int zoneNumber;
    /**
     * A color resource id such as R.color.workout_notification_red, not a packed ARGB value, so it
     * must be resolved through resources before it can be drawn.
     */
    private final int notificationColor;
    private static final EnumEntries<HeartZone> $ENTRIES = EnumEntriesKt.enumEntries(values());

    HeartZone(int zoneNumber, float minHeartRate, float maxHeartRate, float heartRateRange, int notificationColor) {
        this.zoneNumber = zoneNumber;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.heartRateRange = heartRateRange;
        this.notificationColor = notificationColor;
    }

    public final float getMinHeartRate() {
        return minHeartRate;
    }

    public final float getMaxHeartRate() {
        return maxHeartRate;
    }

    public final float getHeartRateRange() {
        return heartRateRange;
    }

    public final int getZoneNumber() {
        return zoneNumber;
    }

    public final int getNotificationColor() {
        return notificationColor;
    }

    /**
     * Returns the same immutable list on every call, built once when the enum loads.
     */
    public static EnumEntries<HeartZone> getEntries() {
        return $ENTRIES;
    }
}

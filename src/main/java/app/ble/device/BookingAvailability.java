/*
 * Names six booking availability states, from open and full through waitlist positions to booked;
 * getEntries returns them in declaration order.
 */
package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingAvailability {
    Available,
    Full,
    OnWaitlist,
    OnWaitlistKnownPosition,
    HasWaitlist,
    Booked;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(
            BookingAvailability.values()
    );

    public static EnumEntries getEntries() {
        return BookingAvailability.$ENTRIES;
    }
}

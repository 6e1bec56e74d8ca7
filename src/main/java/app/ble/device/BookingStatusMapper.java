/*
 * Turns a booking status into a display label and keeps a color resource for the labels that show
 * one.
 */
package app.ble.device;

import com.tortavio.R;
import kotlin.collections.MapsKt;

import com.tortavio.data.remote.partials.BookingStatus;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class BookingStatusMapper {
    /**
     * Read-only map from label to color resource: green for Attended, dark gray for both
     * cancellation labels, no entry for None.
     */
    private static final Map statusLabels;

    static {
        Pair[] pairs = new Pair[] {
                TuplesKt.to(BookingStatusLabel.Attended, R.color.green),
                TuplesKt.to(BookingStatusLabel.Cancelled, R.color.dark_gray),
                TuplesKt.to(BookingStatusLabel.LateCancelled, R.color.dark_gray)
        };

        statusLabels = MapsKt.mapOf(pairs);
    }

    /**
     * Null, and every status other than CheckedIn, Cancelled and LateCancelled, maps to None.
     */
    public static final BookingStatusLabel toStatusLabel(BookingStatus $this$toStatusLabel) {
        // Checks run CheckedIn, LateCancelled, Cancelled in turn, so CheckedIn becomes Attended
        // and each cancellation keeps its own label.
        return $this$toStatusLabel == null
                ? BookingStatusLabel.None
                : ($this$toStatusLabel == BookingStatus.CheckedIn
                    ? BookingStatusLabel.Attended
                    : (
                            $this$toStatusLabel == BookingStatus.LateCancelled
                                    ? BookingStatusLabel.LateCancelled
                                    : ($this$toStatusLabel == BookingStatus.Cancelled ? BookingStatusLabel.Cancelled : BookingStatusLabel.None)
                    ));
    }
}

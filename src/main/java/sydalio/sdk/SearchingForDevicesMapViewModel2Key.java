package sydalio.sdk;

import android.content.Context;

/**
 * Told by the view registry when it is handed its first context.
 */
public interface SearchingForDevicesMapViewModel2Key {
    void onContext(Context context);
}

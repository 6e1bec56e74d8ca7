package sydalio.sdk;

import android.app.Activity;

/**
 * What the overlays need from the running app.
 */
public interface SdkCore {
    /**
     * The activity in the foreground, or null when none is resumed.
     */
    Activity getCurrentActivity();

    void closeApplication();
}

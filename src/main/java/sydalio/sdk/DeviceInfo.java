package sydalio.sdk;

import android.os.Build;

/**
 * The device locale that picks the plural rules.
 */
public interface DeviceInfo {
    String getLanguage();

    String getCountry();

    /**
     * Devices whose spinner dropdown cannot open from an overlay window on API level 30.
     */
    static boolean isAffectedDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

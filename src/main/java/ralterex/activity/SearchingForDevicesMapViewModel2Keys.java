/*
 * Holds the fully qualified view model class name in a static field.
 */
package ralterex.activity;

public abstract class SearchingForDevicesMapViewModel2Keys {
    public static String className = "ralterex.activity.SearchingForDevicesMapViewModel2";
}

/*
 * Holds the fully qualified view model class name in a static field.
 */
package ralterex.fragment;

public abstract class OOSWorkoutSummaryMapViewModelKeys {
    public static String className = "ralterex.fragment.OOSWorkoutSummaryMapViewModel";
}

package renverio.activity;

/**
 * Class containing the name for the ViewModel.
 */
public abstract class ViewModelClassNameHolder {
  /**
   * Holds the same value as ViewModelClassName.className; keep the two in step.
   */
  public static String className = "renverio.activity.SearchingForDevicesGuidedWorkoutsViewModel2";
}

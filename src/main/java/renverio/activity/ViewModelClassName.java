package renverio.activity;

/**
 * Class containing the name for the ViewModel.
 */
public abstract class ViewModelClassName {
  /**
   * Must equal the view model's fully qualified name; update it whenever that class is renamed or
   * moved.
   */
  public static String className = "renverio.activity.SearchingForDevicesGuidedWorkoutsViewModel2";
}

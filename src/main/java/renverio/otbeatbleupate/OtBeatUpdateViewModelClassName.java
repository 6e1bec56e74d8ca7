/*
 * Holds the fully qualified class name of OtBeatUpdateViewModel.
 */
package renverio.otbeatbleupate;

public abstract class OtBeatUpdateViewModelClassName {
  public static String viewModelClassName = "renverio.otbeatbleupate.OtBeatUpdateViewModel";
}

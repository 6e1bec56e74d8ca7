/*
 * Keeps the OtBeatUpdateViewModel class name as a key string.
 */
package renverio.otbeatbleupate;

public abstract class OtBeatUpdateViewModelKey {
  public static String viewModelClassName = "renverio.otbeatbleupate.OtBeatUpdateViewModel";
}

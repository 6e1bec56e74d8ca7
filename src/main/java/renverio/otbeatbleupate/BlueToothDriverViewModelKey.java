/*
 * Keeps the nested BlueToothDriverViewModel binary class name as a key string.
 */
package renverio.otbeatbleupate;

public abstract class BlueToothDriverViewModelKey {
  public static String viewModelClassName = "renverio.otbeatbleupate.BlueToothDriverActivity$BlueToothDriverViewModel";
}

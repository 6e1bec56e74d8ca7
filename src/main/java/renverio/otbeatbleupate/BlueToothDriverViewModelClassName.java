/*
 * Holds the binary class name of the nested BlueToothDriverViewModel.
 */
package renverio.otbeatbleupate;

public abstract class BlueToothDriverViewModelClassName {
  public static String viewModelClassName = "renverio.otbeatbleupate.BlueToothDriverActivity$BlueToothDriverViewModel";
}

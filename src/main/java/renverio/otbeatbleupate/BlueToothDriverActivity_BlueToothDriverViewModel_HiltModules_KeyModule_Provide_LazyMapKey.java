/*
 * Holds the class name string that keys BlueToothDriverActivity.BlueToothDriverViewModel in the
 * key-set map, plus a typed field that keeps the nested class referenced.
 */
package renverio.otbeatbleupate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BlueToothDriverActivity.BlueToothDriverViewModel keepFieldType;

  public static String lazyClassKeyName = "renverio.otbeatbleupate.BlueToothDriverActivity$BlueToothDriverViewModel";
}

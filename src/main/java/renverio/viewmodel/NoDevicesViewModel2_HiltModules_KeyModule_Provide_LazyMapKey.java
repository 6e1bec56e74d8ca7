/*
 * Stores NoDevicesViewModel2's fully qualified name as the key-module lazy class key, with a typed
 * field keeping the class from removal.
 */
package renverio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NoDevicesViewModel2_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NoDevicesViewModel2 keepFieldType;

  public static String lazyClassKeyName = "renverio.viewmodel.NoDevicesViewModel2";
}

/*
 * Stores OtBeatUpdateViewModel's fully qualified name as the key-module lazy class key, with a
 * typed field that keeps the class from being stripped.
 */
package renverio.otbeatbleupate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OtBeatUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OtBeatUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "renverio.otbeatbleupate.OtBeatUpdateViewModel";
}

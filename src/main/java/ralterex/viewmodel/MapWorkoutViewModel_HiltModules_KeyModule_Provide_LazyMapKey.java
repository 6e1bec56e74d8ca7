/*
 * Holds MapWorkoutViewModel's fully qualified name as a string map key, and the @KeepFieldType
 * field keeps that class so the name still resolves after shrinking.
 */
package ralterex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MapWorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MapWorkoutViewModel keepFieldType;

  public static String lazyClassKeyName = "ralterex.viewmodel.MapWorkoutViewModel";
}

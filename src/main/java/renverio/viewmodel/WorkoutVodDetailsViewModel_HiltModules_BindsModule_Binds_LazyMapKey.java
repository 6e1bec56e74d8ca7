/*
 * Holds WorkoutVodDetailsViewModel's fully qualified name as a lazy map key string, and keeps a
 * typed field so that class survives shrinking.
 */
package renverio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WorkoutVodDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WorkoutVodDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "renverio.viewmodel.WorkoutVodDetailsViewModel";
}

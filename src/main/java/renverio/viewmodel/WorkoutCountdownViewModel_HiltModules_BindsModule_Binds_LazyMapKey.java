/*
 * Holds WorkoutCountdownViewModel's fully qualified name as a lazy map key string, and keeps a
 * typed field so that class survives shrinking.
 */
package renverio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WorkoutCountdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WorkoutCountdownViewModel keepFieldType;

  public static String lazyClassKeyName = "renverio.viewmodel.WorkoutCountdownViewModel";
}

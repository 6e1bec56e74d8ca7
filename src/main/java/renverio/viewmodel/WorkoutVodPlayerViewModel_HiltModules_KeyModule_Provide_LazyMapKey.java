/*
 * Stores WorkoutVodPlayerViewModel's fully qualified name as the key-module lazy class key, with a
 * typed field keeping the class from being stripped.
 */
package renverio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WorkoutVodPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WorkoutVodPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "renverio.viewmodel.WorkoutVodPlayerViewModel";
}

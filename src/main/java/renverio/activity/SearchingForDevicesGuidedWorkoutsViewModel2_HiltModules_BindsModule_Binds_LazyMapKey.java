/*
 * Holds the class name string that keys SearchingForDevicesGuidedWorkoutsViewModel2 in the binds
 * map, plus a typed field that keeps that class referenced.
 */
package renverio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchingForDevicesGuidedWorkoutsViewModel2 keepFieldType;

  public static String lazyClassKeyName = "renverio.activity.SearchingForDevicesGuidedWorkoutsViewModel2";
}

/*
 * Pairs a string key naming WorkoutsViewModel with a static field of that type.
 */
package com.tortavio.features.home.performance.workouts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WorkoutsViewModel_HiltModules$BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WorkoutsViewModel keepFieldType;

  /**
   * The class annotation lets a shrinker that renames the class rewrite this name.
   */
  public static String lazyClassKeyName = "com.tortavio.features.home.performance.workouts.WorkoutsViewModel";
}

/*
 * Holds PerformanceDetailViewModel's class name as a string key; the annotations keep the class
 * and let a shrinker rename the string along with it.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformanceDetailViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerformanceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.activity.PerformanceDetailViewModel";
}

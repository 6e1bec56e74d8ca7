/*
 * Gives HeartRateZonesViewModel a class-name string key, for a class-keyed map that should not
 * have to load the class.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HeartRateZonesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its declared type keeps HeartRateZonesViewModel reachable during code shrinking.
   */
  @KeepFieldType
  static HeartRateZonesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.activity.HeartRateZonesViewModel";
}

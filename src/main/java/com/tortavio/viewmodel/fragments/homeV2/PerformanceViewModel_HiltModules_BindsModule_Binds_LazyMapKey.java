/*
 * Names the class that keys PerformanceViewModel's binding in the Hilt ViewModel map;
 * @IdentifierNameString lets the shrinker rewrite this string if the class is renamed.
 */
package com.tortavio.viewmodel.fragments.homeV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PerformanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.homeV2.PerformanceViewModel";
}

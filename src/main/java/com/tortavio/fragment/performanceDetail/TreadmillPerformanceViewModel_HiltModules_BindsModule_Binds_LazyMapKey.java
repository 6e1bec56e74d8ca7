/*
 * Holds the view model's class name as a string map key; the typed field and annotations keep that
 * class and its name consistent under shrinking.
 */
package com.tortavio.fragment.performanceDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TreadmillPerformanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TreadmillPerformanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.fragment.performanceDetail.TreadmillPerformanceViewModel";
}

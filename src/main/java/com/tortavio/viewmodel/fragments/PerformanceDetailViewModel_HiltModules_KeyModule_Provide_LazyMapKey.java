/*
 * Pairs the PerformanceDetailViewModel class-name string, used as the lazy key of its key-set
 * entry, with a typed field that keeps the class from being shrunk away.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformanceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerformanceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.PerformanceDetailViewModel";
}

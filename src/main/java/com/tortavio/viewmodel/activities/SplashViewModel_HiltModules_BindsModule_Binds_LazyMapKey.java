/*
 * Pairs the SplashViewModel class-name string, used as the lazy key of its ViewModel binding, with
 * a typed field that keeps the class from being shrunk away.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.activities.SplashViewModel";
}

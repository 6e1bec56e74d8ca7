/*
 * Pairs the WelcomeViewModel class-name string, used as the lazy key of its ViewModel binding,
 * with a typed field that keeps the class from being shrunk away.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.activities.WelcomeViewModel";
}

/*
 * Pairs the CreateAccountFragmentViewModel class-name string, used as the lazy key of its
 * ViewModel binding, with a typed field that keeps the class from being shrunk or renamed out of
 * step.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CreateAccountFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreateAccountFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.CreateAccountFragmentViewModel";
}

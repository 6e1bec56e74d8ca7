/*
 * Pairs the ForgotPasswordFragmentViewModel class-name string, used as the lazy key of its key-set
 * entry, with a typed field that keeps the class from being shrunk or renamed out of step.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ForgotPasswordFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ForgotPasswordFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.ForgotPasswordFragmentViewModel";
}

/*
 * Names the class that keys UnrecognizedEmailFragmentViewModel's binding in the Hilt ViewModel
 * map; @IdentifierNameString lets the shrinker rewrite this string if the class is renamed.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UnrecognizedEmailFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UnrecognizedEmailFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.UnrecognizedEmailFragmentViewModel";
}

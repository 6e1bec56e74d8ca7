/*
 * Names the class that puts HomeFragmentViewModel in Hilt's key set of ViewModels it creates;
 * keepFieldType makes the shrinker keep that class so the name resolves.
 */
package com.tortavio.viewmodel.fragments.homeV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.homeV2.HomeFragmentViewModel";
}

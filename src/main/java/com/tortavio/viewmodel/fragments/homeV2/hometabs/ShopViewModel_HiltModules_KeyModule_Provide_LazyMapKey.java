/*
 * Names the class that puts ShopViewModel in Hilt's key set of ViewModels it creates;
 * keepFieldType makes the shrinker keep that class so the name resolves.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShopViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.homeV2.hometabs.ShopViewModel";
}

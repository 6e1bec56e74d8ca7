/*
 * Names the class that keys AspireViewModel's binding in the Hilt ViewModel map;
 * @IdentifierNameString lets the shrinker rewrite this string if the class is renamed later.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AspireViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AspireViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.homeV2.performancetabs.AspireViewModel";
}

/*
 * Names the class that keys UpcomingClassesViewModel's binding in the Hilt ViewModel map;
 * @IdentifierNameString lets the shrinker rewrite this string if the class is renamed.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpcomingClassesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UpcomingClassesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.home.UpcomingClassesViewModel";
}

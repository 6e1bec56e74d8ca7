/*
 * Names the class that keys SettingsFragmentViewModel's binding in the Hilt ViewModel map;
 * @IdentifierNameString lets the shrinker rewrite this string if the class is renamed later.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.home.SettingsFragmentViewModel";
}

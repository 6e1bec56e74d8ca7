/*
 * Gives SearchingForDevicesViewModel's class name as a string key for Dagger's lazy class-key map;
 * keepFieldType keeps the class itself referenced.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchingForDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchingForDevicesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.activity.SearchingForDevicesViewModel";
}

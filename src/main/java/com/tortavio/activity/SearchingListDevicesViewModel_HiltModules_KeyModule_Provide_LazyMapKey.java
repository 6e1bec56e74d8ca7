/*
 * Gives SearchingListDevicesViewModel's class name as the string key under which Dagger's lazy
 * class-key map provides it; keepFieldType keeps the class referenced.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchingListDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SearchingListDevicesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.activity.SearchingListDevicesViewModel";
}

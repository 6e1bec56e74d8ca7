/*
 * Names the class that puts DeviceSummaryViewModel in Hilt's key set of ViewModels it creates;
 * keepFieldType makes the shrinker keep that class so this name still resolves.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeviceSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DeviceSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.homeV2.performancetabs.DeviceSummaryViewModel";
}

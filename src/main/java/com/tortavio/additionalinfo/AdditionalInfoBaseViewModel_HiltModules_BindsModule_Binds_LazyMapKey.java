/*
 * Keeps AdditionalInfoBaseViewModel's class name as a string map key; the annotations let a
 * shrinker keep the class and rename the string with it.
 */
package com.tortavio.additionalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AdditionalInfoBaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdditionalInfoBaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.additionalinfo.AdditionalInfoBaseViewModel";
}

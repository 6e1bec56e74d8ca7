/*
 * Holds AdditionalInformationViewModel's class name as a string key; the annotations keep the
 * class and let a shrinker rename the string along with it.
 */
package com.tortavio.additionalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AdditionalInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AdditionalInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.additionalinfo.AdditionalInformationViewModel";
}

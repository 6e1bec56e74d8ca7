/*
 * Holds the view model's class name as a string key; the typed field keeps the class, and the
 * string follows any renaming.
 */
package com.tortavio.inbody;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BodyCompHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BodyCompHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.inbody.BodyCompHomeViewModel";
}

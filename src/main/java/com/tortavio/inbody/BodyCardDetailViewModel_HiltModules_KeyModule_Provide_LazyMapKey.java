/*
 * Keeps the view model's class name as a string map key; the typed field and annotations keep
 * class and string matched under shrinking.
 */
package com.tortavio.inbody;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BodyCardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BodyCardDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.inbody.BodyCardDetailViewModel";
}

/*
 * Same RalmeFenViewModel name string and typed field as the BindsModule class; both must spell the
 * class's fully qualified name identically.
 */
package com.tortavio.features.ralmefen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RalmeFenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RalmeFenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.ralmefen.RalmeFenViewModel";
}

/*
 * Keeps MayhemShareViewModel's fully qualified name as a string key for Dagger's lazy class-key
 * map, with a typed field referencing that class.
 */
package com.tortavio.features.mayhem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MayhemShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MayhemShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.mayhem.MayhemShareViewModel";
}

/*
 * Registers FoundDevicesViewModel in Dagger's lazy class-key map under its fully qualified name as
 * a string, with a field typed with that class.
 */
package com.tortavio.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FoundDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FoundDevicesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.fragment.FoundDevicesViewModel";
}

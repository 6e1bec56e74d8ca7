/*
 * Maps TwelveDaysViewModel into Dagger's lazy class-key map by its fully qualified name as a
 * string, with a field typed with that class beside it.
 */
package com.tortavio.features.tweelvedaysoffitness;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TwelveDaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TwelveDaysViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.tweelvedaysoffitness.TwelveDaysViewModel";
}

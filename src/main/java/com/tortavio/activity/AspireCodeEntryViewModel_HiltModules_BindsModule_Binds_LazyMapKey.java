/*
 * Gives AspireCodeEntryViewModel a class-name string key, for a class-keyed map that should not
 * have to load the class.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AspireCodeEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its declared type keeps AspireCodeEntryViewModel reachable during code shrinking.
   */
  @KeepFieldType
  static AspireCodeEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.activity.AspireCodeEntryViewModel";
}

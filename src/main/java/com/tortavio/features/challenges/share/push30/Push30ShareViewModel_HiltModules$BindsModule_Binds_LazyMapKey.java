/*
 * Stores Push30ShareViewModel's fully qualified name as a string map key. The annotation lets the
 * shrinker rewrite the string if it renames the class.
 */
package com.tortavio.features.challenges.share.push30;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class Push30ShareViewModel_HiltModules$BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static Push30ShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challenges.share.push30.Push30ShareViewModel";
}

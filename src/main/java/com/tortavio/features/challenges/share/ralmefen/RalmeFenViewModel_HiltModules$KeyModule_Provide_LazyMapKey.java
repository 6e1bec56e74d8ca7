/*
 * String key naming RalmeFenViewModel in a class-keyed map. The annotation marks it as an
 * identifier, so the shrinker can keep it in step with renames.
 */
package com.tortavio.features.challenges.share.ralmefen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RalmeFenViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RalmeFenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challenges.share.ralmefen.RalmeFenViewModel";
}

/*
 * Provides the string key naming MarathonShareViewModel for a lazy class-keyed map; its typed
 * static field keeps the class in place when code is shrunk.
 */
package com.tortavio.features.challenges.share.marathon;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MarathonShareViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MarathonShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challenges.share.marathon.MarathonShareViewModel";
}

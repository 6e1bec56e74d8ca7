/*
 * Pairs a string key naming ShareViewDataViewModel with a static field of that type.
 */
package com.tortavio.features.challengetracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShareViewDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShareViewDataViewModel keepFieldType;

  /**
   * The class annotation lets a shrinker that renames the class rewrite this name.
   */
  public static String lazyClassKeyName = "com.tortavio.features.challengetracker.ShareViewDataViewModel";
}

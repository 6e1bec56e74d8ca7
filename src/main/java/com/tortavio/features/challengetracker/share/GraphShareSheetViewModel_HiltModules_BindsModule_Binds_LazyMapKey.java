/*
 * Pairs a string key holding GraphShareSheetViewModel's full name with a static field of that
 * type.
 */
package com.tortavio.features.challengetracker.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GraphShareSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GraphShareSheetViewModel keepFieldType;

  /**
   * The class annotation lets a shrinker that renames the class rewrite this name.
   */
  public static String lazyClassKeyName = "com.tortavio.features.challengetracker.share.GraphShareSheetViewModel";
}

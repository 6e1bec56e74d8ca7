/*
 * Pairs VideoActivityViewModel with the class-name string serving as its lazy map key.
 */
package com.tortavio.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VideoActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The declared type, not the value, binds class and key.
   */
  @KeepFieldType
  static VideoActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.video.VideoActivityViewModel";
}

/*
 * Class-name key for VelneRaViewModel in a class-keyed map. The annotation lets the shrinker
 * rewrite the string if the class is renamed.
 */
package com.tortavio.features.challenges.share.velneRa;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VelneRaViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VelneRaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challenges.share.velneRa.VelneRaViewModel";
}

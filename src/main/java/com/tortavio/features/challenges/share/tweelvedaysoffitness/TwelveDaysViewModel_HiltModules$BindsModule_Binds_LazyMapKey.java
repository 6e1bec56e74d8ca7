/*
 * Keeps TwelveDaysViewModel's full class name as the string key for a class-keyed map. The typed
 * static field keeps that class reachable after shrinking.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TwelveDaysViewModel_HiltModules$BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TwelveDaysViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysViewModel";
}

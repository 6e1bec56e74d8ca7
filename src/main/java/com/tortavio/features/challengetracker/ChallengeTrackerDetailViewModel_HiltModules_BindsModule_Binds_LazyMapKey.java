/*
 * Holds ChallengeTrackerDetailViewModel's full class name as a string map key. The typed static
 * field keeps that class from being removed by shrinking.
 */
package com.tortavio.features.challengetracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeTrackerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChallengeTrackerDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challengetracker.ChallengeTrackerDetailViewModel";
}

/*
 * Pairs a string key holding CustomChallengeCalendarViewModel's full name with a static field of
 * that type.
 */
package com.tortavio.features.challengetracker.customcalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CustomChallengeCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CustomChallengeCalendarViewModel keepFieldType;

  /**
   * The class annotation lets a shrinker that renames the class rewrite this string to match.
   */
  public static String lazyClassKeyName = "com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarViewModel";
}

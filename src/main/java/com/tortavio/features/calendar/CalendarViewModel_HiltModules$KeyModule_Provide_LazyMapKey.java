/*
 * Supplies CalendarViewModel's fully qualified name as a string map key; the annotated static
 * field of that type keeps the class present after shrinking.
 */
package com.tortavio.features.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CalendarViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.calendar.CalendarViewModel";
}

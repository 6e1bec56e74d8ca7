/*
 * Stores the string that keys BookingViewModel in a lazily class-keyed map; the annotated static
 * field of that type keeps the class from being stripped.
 */
package com.tortavio.features.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BookingViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BookingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.booking.BookingViewModel";
}

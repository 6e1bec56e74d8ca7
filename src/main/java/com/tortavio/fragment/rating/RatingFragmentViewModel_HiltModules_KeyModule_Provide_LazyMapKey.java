/*
 * Stores the view model's class name as a string key; the typed field and annotations let
 * shrinking keep the class and rename the string with it.
 */
package com.tortavio.fragment.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RatingFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RatingFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.fragment.rating.RatingFragmentViewModel";
}

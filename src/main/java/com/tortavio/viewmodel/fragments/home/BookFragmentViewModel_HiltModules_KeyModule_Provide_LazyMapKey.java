/*
 * Names the class that puts BookFragmentViewModel in Hilt's key set of ViewModels it creates;
 * keepFieldType makes the shrinker keep that class so the name resolves.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BookFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BookFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.home.BookFragmentViewModel";
}

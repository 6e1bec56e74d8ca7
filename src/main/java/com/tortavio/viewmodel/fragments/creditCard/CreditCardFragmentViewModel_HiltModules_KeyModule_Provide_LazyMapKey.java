/*
 * Names the class that puts CreditCardFragmentViewModel in Hilt's key set of ViewModels it
 * creates; keepFieldType makes the shrinker keep that class so this name resolves.
 */
package com.tortavio.viewmodel.fragments.creditCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CreditCardFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CreditCardFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.creditCard.CreditCardFragmentViewModel";
}

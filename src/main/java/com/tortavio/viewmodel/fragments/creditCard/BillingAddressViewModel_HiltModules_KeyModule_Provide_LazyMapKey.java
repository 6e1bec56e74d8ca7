/*
 * Names the class that puts BillingAddressViewModel in Hilt's key set of ViewModels it creates;
 * keepFieldType makes the shrinker keep that class so this name resolves.
 */
package com.tortavio.viewmodel.fragments.creditCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BillingAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BillingAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.fragments.creditCard.BillingAddressViewModel";
}

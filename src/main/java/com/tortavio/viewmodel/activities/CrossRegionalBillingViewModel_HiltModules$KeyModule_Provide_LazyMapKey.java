/*
 * Pairs CrossRegionalBillingViewModel with its qualified name string for use as a lazy class map
 * key.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CrossRegionalBillingViewModel_HiltModules$KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CrossRegionalBillingViewModel keepFieldType;

  /**
   * Rewritten by the shrinker if the class is renamed.
   */
  public static String lazyClassKeyName = "com.tortavio.viewmodel.activities.CrossRegionalBillingViewModel";
}

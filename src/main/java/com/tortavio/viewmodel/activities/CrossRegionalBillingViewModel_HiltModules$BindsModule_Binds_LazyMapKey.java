/*
 * Stores CrossRegionalBillingViewModel's qualified class name as the string form of a lazy class
 * map key.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CrossRegionalBillingViewModel_HiltModules$BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference keeps the class from being stripped.
   */
  @KeepFieldType
  static CrossRegionalBillingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.activities.CrossRegionalBillingViewModel";
}

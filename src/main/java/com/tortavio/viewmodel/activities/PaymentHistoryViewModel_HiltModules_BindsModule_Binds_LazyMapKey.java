/*
 * Stores PaymentHistoryViewModel's qualified class name as the string form of a lazy class map
 * key.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference keeps the class from being stripped.
   */
  @KeepFieldType
  static PaymentHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.activities.PaymentHistoryViewModel";
}

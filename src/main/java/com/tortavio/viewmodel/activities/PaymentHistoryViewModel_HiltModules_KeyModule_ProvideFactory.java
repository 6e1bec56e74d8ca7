/*
 * Supplies the Boolean that registers PaymentHistoryViewModel in Hilt's view-model key set, taken
 * from PaymentHistoryViewModel_HiltModules.KeyModule.provide(). create() returns one shared,
 * stateless instance.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() to meet the Factory<Boolean> contract.
    return provide();
  }

  public static PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PaymentHistoryKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder that the JVM initializes only when create() first reads it, giving a lazily
   * built singleton with no synchronization code.
   */
  private abstract static class PaymentHistoryKeyHolder {
    static final PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

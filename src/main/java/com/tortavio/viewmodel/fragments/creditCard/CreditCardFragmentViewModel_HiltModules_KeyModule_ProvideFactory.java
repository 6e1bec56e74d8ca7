/*
 * Supplies the HiltViewModelMap.KeySet Boolean for CreditCardFragmentViewModel by delegating to
 * its key module. get() boxes the value, and create() returns the single factory kept in a holder
 * class.
 */
package com.tortavio.viewmodel.fragments.creditCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditCardFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class on first use from create(), so INSTANCE is built lazily and
   * only once.
   */
  private abstract static class InstanceHolder {
    static final CreditCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

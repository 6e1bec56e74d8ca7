/*
 * Gives the Boolean qualified as HiltViewModelMap.KeySet for BillingAddressViewModel, read through
 * the key module. create() returns one shared factory.
 */
package com.tortavio.viewmodel.fragments.creditCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the flag can be read without a factory; get() boxes this same value into a Boolean.
   */
  public static boolean provide() {
    return BillingAddressViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

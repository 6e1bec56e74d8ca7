/*
 * Hands out the Boolean from BuyConfirmationViewModel_HiltModules.KeyModule.provide as a Factory.
 * create always returns the same lazily built instance, and the qualifier places the value in
 * Hilt's view model key set.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide into a Boolean on each call, as the Factory interface
   * requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final BuyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

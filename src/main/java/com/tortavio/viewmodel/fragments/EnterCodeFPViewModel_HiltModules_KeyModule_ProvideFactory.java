/*
 * Hands out the Boolean for EnterCodeFPViewModel under the HiltViewModelMap.KeySet qualifier;
 * get() boxes the result of provide(), which calls
 * EnterCodeFPViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnterCodeFPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterCodeFPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterCodeFPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily built single INSTANCE returned by create(); it is safe to share because the factory
   * keeps no fields.
   */
  private abstract static class InstanceHolder {
    static final EnterCodeFPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterCodeFPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

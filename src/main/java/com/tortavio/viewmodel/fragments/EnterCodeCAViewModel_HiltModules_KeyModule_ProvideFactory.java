/*
 * Yields the Boolean for EnterCodeCAViewModel under the HiltViewModelMap.KeySet qualifier; get()
 * boxes what provide() returns, and provide() forwards to
 * EnterCodeCAViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnterCodeCAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterCodeCAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterCodeCAViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared INSTANCE is created on first use of create(); class initialization guarantees
   * it is built only once.
   */
  private abstract static class InstanceHolder {
    static final EnterCodeCAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterCodeCAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Binds SecBySecViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> under the
 * HiltViewModelMap.KeySet qualifier; get() boxes the value.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SecBySecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecBySecViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecBySecViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class, so repeated create()
   * calls return the same factory.
   */
  private abstract static class InstanceHolder {
    static final SecBySecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecBySecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

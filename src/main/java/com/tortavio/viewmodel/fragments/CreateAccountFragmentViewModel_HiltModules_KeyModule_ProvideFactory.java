/*
 * Provides the Boolean for CreateAccountFragmentViewModel under the HiltViewModelMap.KeySet
 * qualifier; get() boxes the value from provide(), which delegates to
 * CreateAccountFragmentViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single stateless INSTANCE is made when create() first loads this class, and
   * class initialization runs only once even with concurrent callers.
   */
  private abstract static class InstanceHolder {
    static final CreateAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

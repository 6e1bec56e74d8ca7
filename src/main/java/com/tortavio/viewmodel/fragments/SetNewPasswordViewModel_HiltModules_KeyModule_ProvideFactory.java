/*
 * Delivers the boolean from SetNewPasswordViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory<Boolean>, with the binding qualified by HiltViewModelMap.KeySet; get() boxes
 * it.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetNewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() is first called. The JVM initializes
   * the class once, so every caller receives the same object.
   */
  private abstract static class InstanceHolder {
    static final SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

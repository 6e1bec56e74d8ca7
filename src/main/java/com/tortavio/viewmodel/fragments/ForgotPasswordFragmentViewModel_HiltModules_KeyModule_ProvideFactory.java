/*
 * Hands Dagger, through its Factory interface, the boolean that
 * ForgotPasswordFragmentViewModel_HiltModules.KeyModule.provide() returns, boxed by get(). The
 * binding carries the HiltViewModelMap.KeySet qualifier, and create() always returns one shared
 * instance.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only when create() first touches it, and runs the static initializer
   * once, so every caller gets the same factory without explicit locking.
   */
  private abstract static class InstanceHolder {
    static final ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean that the qualifier annotation ties to HiltViewModelMap.KeySet for
 * UnrecognizedEmailFragmentViewModel. provide() reads that value from the key module, and create()
 * hands out one shared factory.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnrecognizedEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnrecognizedEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from the holder class. The JVM initializes that class only when
    // it is first accessed, so the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnrecognizedEmailFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final UnrecognizedEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnrecognizedEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the boolean from StudioDetailViewModel_HiltModules.KeyModule.provide() as a Factory,
 * keyed by the HiltViewModelMap.KeySet qualifier.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudioDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands every caller the same stateless instance instead of allocating a new one.
   */
  public static StudioDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudioDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's class initialisation creates INSTANCE once, on first use.
   */
  private abstract static class InstanceHolder {
    static final StudioDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudioDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

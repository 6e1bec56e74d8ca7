/*
 * Dagger factory for the key-set entry of PerformanceDetailViewModel; get boxes the true returned
 * by the module's static provide, and create hands out one shared factory.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance; the holder class is loaded, and the instance built, only on the
   * first call, without explicit locking.
   */
  public static PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerformanceDetailViewModel_HiltModules$KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps PerformanceDetailViewModel_HiltModules.KeyModule.provide() in a Factory<Boolean>, with the
 * HiltViewModelMap.KeySet qualifier on the binding; get() autoboxes the result.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerformanceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded on the first call to create(), and the JVM runs its static initializer
   * exactly once, so one factory instance serves every caller.
   */
  private abstract static class InstanceHolder {
    static final PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

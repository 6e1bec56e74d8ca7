/*
 * Supplies the Boolean for AllPerformanceViewModel under the HiltViewModelMap.KeySet qualifier;
 * get() autoboxes the primitive returned by provide(), which only forwards to
 * AllPerformanceViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllPerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllPerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllPerformanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on the first create() call and shared by every caller, which works
   * because the factory holds no state.
   */
  private abstract static class InstanceHolder {
    static final AllPerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPerformanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

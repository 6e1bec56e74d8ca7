/*
 * Exposes the boolean from PerformanceDetailSheetViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>, qualified with Hilt's HiltViewModelMap.KeySet; get() boxes the primitive
 * result.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerformanceDetailSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerformanceDetailSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerformanceDetailSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping INSTANCE in a nested class delays its creation until create() first uses it. JVM class
   * initialization runs once, so all callers share one factory.
   */
  private abstract static class InstanceHolder {
    static final PerformanceDetailSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceDetailSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
